/*
 * Exposes the views of a tabbed list screen as final fields: an included header binding, two
 * linear layouts, a list, a scroll container, a tab layout and an empty-state label. It also
 * carries a bindable click handler. A subclass supplies the views, and it implements
 * setItemHandler to store and apply the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.action.ClickHandler;

public abstract class TabbedListBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding, not a plain view, so its views are reached through it.
   */
  @NonNull
  public final FourImageBinding headerSection;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView labelEmpty;

  /**
   * Backing field for setItemHandler. It may be null.
   */
  @Bindable
  protected ClickHandler itemHandler;

  protected TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FourImageBinding headerSection, LinearLayout layoutTop, LinearLayout layoutBottom,
      RecyclerView recyclerList, NestedScrollView scrollContainer, TabLayout tabLayout,
      TextView labelEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.recyclerList = recyclerList;
    this.scrollContainer = scrollContainer;
    this.tabLayout = tabLayout;
    this.labelEmpty = labelEmpty;
  }

  public abstract void setItemHandler(@Nullable ClickHandler itemHandler);

}
