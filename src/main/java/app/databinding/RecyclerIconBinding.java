/*
 * Holds a RecyclerView and an AppCompatImageView as public final fields for a subclass that finds
 * them by id. The constructor stores both views as given and forwards the component, the root and
 * the observed-field count to the library base.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the emoji_layout binding: its views and variables; EmojiListBinding binds them.
 */
public abstract class RecyclerIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final AppCompatImageView tvBack;

  protected RecyclerIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmoji,
      AppCompatImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmoji = rvEmoji;
    this.tvBack = tvBack;
  }
}
