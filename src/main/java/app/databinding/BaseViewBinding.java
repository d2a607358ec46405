/*
 * Abstract base that holds one included child binding and an optional click handler; a concrete
 * subclass passes the child in and does the binding work.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_event_detail binding: its views and variables; SocialEventDetailBindingImpl binds them.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
  @NonNull
  public final app.databinding.ImageDetailBinding includedLayout;

  /**
   * Protected and nullable, so subclasses can read it and must allow it to be unset.
   */
  @Nullable
  protected app.action.ClickHandler listener;

  protected BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.ImageDetailBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
  }
}
