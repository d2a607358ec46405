/*
 * Binds a month screen whose three toolbar icons all forward clicks to one ClickHandler. The
 * constructor makes three ClickListener objects with source ids 1 to 3, and executeBindings
 * attaches them on a full invalidate. onItemClick reads handler at click time and passes it the
 * clicked view. The handler can therefore tell the icons apart only by that view, since every id
 * makes the same call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class MonthViewBinding2 extends ToolbarBinding3 implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 4 to 11 come from view ids. Slots 1 to 3 are the three icons found by layout tags,
    // which are cleared after mapping.
    viewIdMap.put(com.bravalia.hindicalenders.R.id.parent, 4);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.toolbar, 5);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.tv_title, 6);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.tv_sub_title, 7);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.monthviewcontainer, 8);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.containerWeek, 9);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.ly_no_net, 10);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.progress, 11);
  }

  private final android.widget.RelativeLayout rootContainer;

  private final android.view.View.OnClickListener previousMonthClickListener;

  private final android.view.View.OnClickListener nextMonthClickListener;

  private final android.view.View.OnClickListener titleClickListener;

  private long dirtyFlags = -1L;
  
  public MonthViewBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Twelve slots, 0 to 11, matching the highest id slot above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    
  }

  private MonthViewBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // No observed fields, because the handler is read directly when a click arrives.
    super(bindingComponent, root, 0
    	, (android.widget.FrameLayout) bindings[9]
    	, (android.widget.ImageView) bindings[1]
    	, (android.widget.ImageView) bindings[3]
    	, (android.widget.ImageView) bindings[2]
    	, (android.widget.LinearLayout) bindings[10]
    	, (android.widget.FrameLayout) bindings[8]
    	, (android.widget.LinearLayout) bindings[4]
    	, (android.widget.ProgressBar) bindings[11]
    	, (androidx.appcompat.widget.Toolbar) bindings[5]
    	, (android.widget.TextView) bindings[7]
    	, (android.widget.TextView) bindings[6]
    );
    this.navigationIcon.setTag(null);
    this.shareIcon.setTag(null);
    this.searchIcon.setTag(null);
    this.rootContainer = (android.widget.RelativeLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    // listeners
    previousMonthClickListener = new ClickListener(this, 3);
    nextMonthClickListener = new ClickListener(this, 1);
    titleClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void setHandler(ClickHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      // 0x1 is outside the 0x2 mask in executeBindings, so no listener is reattached. They read
      // handler on every click anyway.
      dirtyFlags |= 0x1L;
    }
    // 17 is also the id that setVariable checks.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(final int sourceId, final View callbackArg_0) {
    // Each case makes the same null-checked onClick call with the clicked view. An id outside 1 to
    // 3 does nothing.
    switch(sourceId) {
      case 1: {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ClickHandler handler = this.handler;
        // handler.onClick(callbackArg_0)
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // While handler is null, the click is simply dropped.
        if (handlerJavaLangObjectNull) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ClickHandler handler = this.handler;
        // handler.onClick(callbackArg_0)
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ClickHandler handler = this.handler;
        // handler.onClick(callbackArg_0)
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change made during the pass is kept for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: the constructor sets 0x2, and 0x2 & 0x2 is nonzero, so all three icons get
    // listeners. A later setHandler leaves 0x1, and 0x1 & 0x2 = 0 skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.navigationIcon.setOnClickListener(nextMonthClickListener);
      this.shareIcon.setOnClickListener(previousMonthClickListener);
      this.searchIcon.setOnClickListener(titleClickListener);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment drops any pending 0x1, which has no binding step of its own.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setHandler((ClickHandler) variable);
      return true;
    }
    // Other ids return false and leave handler as it was.
    return false;
  }
}
