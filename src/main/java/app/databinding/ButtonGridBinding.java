/*
 * Keeps typed references to the four row layouts of a button grid and a bindable click handler. A
 * concrete subclass supplies the views through the constructor and implements the handler setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class ButtonGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowOneLayout;

  @NonNull
  public final LinearLayout rowTwoLayout;

  @NonNull
  public final LinearLayout rowThreeLayout;

  @NonNull
  public final LinearLayout rowFourLayout;

  /**
   * Bindable, so a subclass can report changes to it as a property. Only subclasses and classes in
   * this package can reach it directly, and nothing in this class reads or writes it.
   */
  @Bindable
  protected ClickHandler clickHandler;

  protected ButtonGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowOneLayout, LinearLayout rowTwoLayout, LinearLayout rowThreeLayout,
      LinearLayout rowFourLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
  }

  /**
   * Implemented by the concrete subclass, which decides how the handler is stored and whether a
   * rebind follows.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
