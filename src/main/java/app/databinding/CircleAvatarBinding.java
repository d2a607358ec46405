/*
 * Abstract base storing three view references for a concrete subclass to bind: a LinearLayout
 * root, a CircleImageView and a title TextView.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the share_grid_item binding: its views and variables; ProfileItemBinding3 binds them.
 */
public abstract class CircleAvatarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * CircleImageView extends ImageView, so image-loading code written for ImageView also works on
   * it.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      de.hdodenhof.circleimageview.CircleImageView profileImage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.tvTitle = tvTitle;
  }
}
