/*
 * Wraps a layout whose LinearLayout root holds one included layout, which the parent class exposes
 * as an ImageDetailBinding. The binding passes its ClickHandler listener to that included binding
 * as its view model and drives the included binding's passes: the pending check, full invalidation
 * and execution each reach into it as well. Bit 0x1 of dirtyFlags marks a change the included
 * binding reports, and 0x4 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import com.bravalia.hindicalenders.R;

public class SocialEventDetailBindingImpl extends BaseViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: 0 for the root and 1 for the include, which is declared under root slot 0 with
    // its tag name, its target slot 1 and its layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"ly_social_event_detail_item"}, new int[] {1},
        new int[] {R.layout.ly_social_event_detail_item});
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  private final LinearLayout root;

  public SocialEventDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SocialEventDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: onFieldChange handles slot 0 as the included binding.
    super(bindingComponent, root, 1
        , (app.databinding.ImageDetailBinding) bindings[1]
        );
    // Marks the include as contained, so its rebind requests go through this binding.
    this.setContainedBinding(this.includedLayout);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // Inside this constructor, root means the View parameter, which hides the field of the same
    // name, so setRootTag tags the parameter view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The include can have work queued even while this binding's own flags are clear.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x4 and also invalidates the include, so one call refreshes both.
        dirtyFlags = 0x4L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageDetail((app.databinding.ImageDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImageDetail(app.databinding.ImageDetailBinding ImageDetail, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the listener once, so the check and the push below use the same value.
    ClickHandler panchangListener = this.listener;

    // Mask 0x6 covers bits 0x2 and 0x4: after invalidateAll the snapshot is 0x4, and 0x4 & 0x6 is
    // 4, so the listener is pushed; a change reported only by the include gives 0x1, and 0x1 & 0x6
    // is 0, so the view model is left unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
        this.includedLayout.setViewModel(panchangListener);
    }
    // Runs the include's pending bindings in step with this pass, whatever the flags here.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every id, so listener cannot be set through setVariable on this class.
    return false;
  }
}
