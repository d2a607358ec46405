package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the toolbar view, its back button and title; no data variables are bound.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;
  public final android.widget.ImageView backButton;
  public final android.widget.TextView titleText;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, android.widget.ImageView backButton, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
