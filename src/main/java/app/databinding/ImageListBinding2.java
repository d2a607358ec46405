/*
 * Holds a layout's views, a heading, an image and a RecyclerView, plus a ClickHandler that the
 * subclass must accept through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.action.ClickHandler;

/**
 * Base of the fragment_bakthi_store binding: its views and variables; BakthiBinding binds them.
 */
public abstract class ImageListBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView list;

  @NonNull
  public final RecyclerView rvBakthi;

  /**
   * Protected, so the subclass's setPresenter can store the handler; null is allowed.
   */
  @Nullable
  protected ClickHandler presenter;

  protected ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading,
      ImageView list,
      RecyclerView rvBakthi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.list = list;
    this.rvBakthi = rvBakthi;
  }

  /**
   * Each subclass decides how a new handler is stored and rebound.
   */
  public abstract void setPresenter(@Nullable ClickHandler Presenter);
}
