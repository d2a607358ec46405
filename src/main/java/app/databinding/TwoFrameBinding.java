/*
 * Exposes two FrameLayout containers, left and right, which callers fill with their own views or
 * fragments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoFrameBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  protected TwoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
  }
}
