package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the LocationHeaderBinding binding: its views and variables; LocationHeaderBindingImpl binds them.
 */
public abstract class LocationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout lySetYourLoc;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFirst;

  protected LocationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation,
      LinearLayout lySetYourLoc,
      TextView tvCity,
      TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.lySetYourLoc = lySetYourLoc;
    this.tvCity = tvCity;
    this.tvFirst = tvFirst;
  }
}
