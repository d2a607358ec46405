package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the AttendeeItemBinding binding: its views and variables; AttendeeItemBindingImpl binds them.
 */
public abstract class AttendeeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDp;

  @NonNull
  public final TextView tvEventAttendingStatus;

  @NonNull
  public final TextView tvName;

  protected AttendeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDp,
      TextView tvEventAttendingStatus,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDp = ivDp;
    this.tvEventAttendingStatus = tvEventAttendingStatus;
    this.tvName = tvName;
  }
}
