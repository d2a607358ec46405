/*
 * Holds two text views and a handler slot for a layout whose concrete subclass implements
 * setClickHandler; it offers no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class DetailTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Protected so the subclass that implements setClickHandler can store and read it.
   */
  protected ClickHandler clickHandler;

  protected DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
