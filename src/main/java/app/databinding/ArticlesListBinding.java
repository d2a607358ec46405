/*
 * Holds direct references to an icon, a list and two labels of one inflated layout, plus a
 * bindable click handler. Subclasses pass in the view instances and implement setItemHandler to
 * store and apply the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class ArticlesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * Backing field for setItemHandler. Subclasses read it when they bind the layout, and it may be
   * null.
   */
  @Bindable
  protected ClickHandler itemHandler;

  protected ArticlesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, RecyclerView recyclerList, TextView labelFirst, TextView labelSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.recyclerList = recyclerList;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }

  public abstract void setItemHandler(@Nullable ClickHandler itemHandler);

}
