/*
 * Holds the views of a section with an icon, a progress bar, title and subtitle texts and two
 * recycler views, plus a bindable click handler field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * No setter is declared here, so any assignment of this handler happens in a subclass.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Views are stored by position into final fields, so subclasses must pass them in this order.
   */
  protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ProgressBar progress, RecyclerView primaryList, RecyclerView secondaryList,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progress = progress;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
