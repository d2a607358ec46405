/*
 * Keeps a layout's thumbnail image and title text as public final fields, set once by a subclass
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the article_categories binding: its views and variables; ThumbnailCardBinding binds them.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumnail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two views are stored in parameter order, image then text; no variables are declared here.
   */
  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumnail,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumnail = ivThumnail;
    this.tvTitle = tvTitle;
  }
}
