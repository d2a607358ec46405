/*
 * Keeps a layout's thumbnail, duration and title views as public final fields, each set once by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the playlist_item_card binding: its views and variables; VideoItemBinding binds them.
 */
public abstract class ImageTextsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivThumnail;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The two TextViews share a type, so a subclass that swaps tvDuration and tvTitle compiles but
   * shows each value in the wrong view.
   */
  protected ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivThumnail,
      android.widget.TextView tvDuration,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumnail = ivThumnail;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }
}
