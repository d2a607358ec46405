/*
 * Holds a left and a right panel layout and a bindable click handler that a concrete subclass sets
 * through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class TwoPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Both panels are stored in final fields, and a subclass passes the left panel first.
   */
  protected TwoPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

}
