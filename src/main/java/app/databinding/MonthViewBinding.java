/*
 * Binding for the month view fragment layout. It nests three included bindings: a header, a footer
 * and a two-text block. Alongside them are a RecyclerView, a scroll view, a progress bar and
 * several plain views. The ClickHandler variable is passed in through setModel, which a concrete
 * subclass implements. The inflate methods build R.layout.fragment_month_view with the given
 * parent and attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;

public abstract class MonthViewBinding extends ViewDataBinding {
  /**
   * Nested binding for the included header layout; its views are reached through this object.
   */
  public final RecyclerListBinding3 headerBinding;

  public final RecyclerView recyclerView;

  public final RecyclerListBinding4 footerBinding;

  /**
   * Nested two-text binding; it has its own setModel, so passing the handler here does not by
   * itself reach it unless the subclass forwards it.
   */
  public final TwoTextBinding includedBinding;

  public final LinearLayout linearLayout;

  public final View divider;

  public final TextView textView;

  public final RelativeLayout relativeLayout;

  /**
   * The scroll view that wraps the content; the RecyclerView inside it scrolls with it rather than
   * on its own.
   */
  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  /**
   * Null until setModel runs; read by the subclass when it binds.
   */
  protected ClickHandler model;

  protected MonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListBinding3 headerBinding, RecyclerView recyclerView,
      RecyclerListBinding4 footerBinding, TwoTextBinding includedBinding,
      LinearLayout linearLayout, View divider, TextView textView, RelativeLayout relativeLayout,
      NestedScrollView scrollView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.footerBinding = footerBinding;
    this.includedBinding = includedBinding;
    this.linearLayout = linearLayout;
    this.divider = divider;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
  }

  public abstract void setModel(ClickHandler model);

  /**
   * Fragments usually pass their container with attachToParent false, because the fragment manager
   * adds the returned root view itself.
   */
  public static MonthViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthViewBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Casts the generic binding returned for fragment_month_view to this type, using the component
    // given by the caller.
    return (MonthViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_month_view, parent, attachToParent, component);
  }
}
