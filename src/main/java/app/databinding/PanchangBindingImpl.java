/*
 * Connects a screen's previous and next arrows, share icon, date text and weekday text to a
 * ClickHandler. The constructor maps the inflated tree into typed views and creates five click
 * callbacks; executeBindings attaches them and sets the date text pattern; onItemClick forwards
 * each click to the current listener. mDirtyFlags records what changed between passes: setters and
 * the observer callback set bits under the object lock, and executeBindings reads and clears them.
 * Because the callbacks read listener when a click happens, a new listener applies without
 * attaching the callbacks again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.action.BindingAdapters;
import app.action.ClickHandler;

import click.listeners.ClickListener;

import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.hindicalenders.R;

public class PanchangBindingImpl extends PanchangBinding2 implements ClickListener.ClickCallback {
  /**
   * There are no included layouts; only the pager is found by id, and views 0 to 5 are found by
   * their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager fills slot 6, and tagged slots 0 to 5 fill the rest, giving the seven slots passed
    // to mapBindings.
    sViewsWithIds.put(R.id.viewpager, 6);
  }

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass; 0x1 marks a
   * panchang change, 0x2 a new listener and 0x8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public PanchangBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the length of the bindings array: one slot for each mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PanchangBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields; slot 0 is the only one onFieldChange handles, as the
    // panchang object.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ViewPager) bindings[6]
        );
    // Clears the lookup tags on the mapped views, and setRootTag then links the root view to this
    // binding so the binding can be fetched from that view.
    this.previousArrow.setTag(null);
    this.nextArrow.setTag(null);
    this.shareIcon.setTag(null);
    this.contentLayout.setTag(null);
    this.dateText.setTag(null);
    this.weekText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListener(this, 4);
    mCallback6 = new ClickListener(this, 5);
    mCallback3 = new ClickListener(this, 2);
    mCallback4 = new ClickListener(this, 3);
    mCallback2 = new ClickListener(this, 1);
    // Replaces the starting bits with 0x8, so the first pass attaches the listeners and the text
    // pattern.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set, including the starting -1, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the 0x8 branch is the only work executeBindings does,
        // so a full rebind covers every partial bit.
        mDirtyFlags = 0x8L;
    }
    // Schedules executeBindings for later instead of running it here.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observed slot 0 is handled; any other slot reports no change, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangePanchang((PanchangBeen) object, fieldId);
    }
    return false;
  }
  private boolean onChangePanchang(PanchangBeen Panchang, int fieldId) {
    // field id 0 means every property of the observed object changed
    if (fieldId == 0) {
      synchronized(this) {
              // Returning true tells the base class the change was taken and a rebind should be
              // scheduled.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListener(@Nullable ClickHandler Listener) {
    // onItemClick reads this field when a click happens, so the next click uses the new handler
    // even before the rebind runs.
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells this binding's property observers that id 17, the id setVariable routes to
    // setListener, has changed.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setPanchang(@Nullable PanchangBeen Panchang) {
    // Only stores the value: no dirty bit is set here, and no rebind is requested.
    this.panchang = Panchang;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags inside the lock, so bits set while the views are being written
      // stay for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners and the date format are only bound on a full rebind
    if ((dirtyFlags & 0x8L) != 0) {
        // For example, after setListener alone the snapshot is 0x2, and 0x2 & 0x8 is 0, so nothing
        // here runs; after invalidateAll it is 0x8, so all five listeners and the pattern are set.
        this.previousArrow.setOnClickListener(mCallback2);
        this.nextArrow.setOnClickListener(mCallback3);
        this.shareIcon.setOnClickListener(mCallback4);
        this.dateText.setOnClickListener(mCallback5);
        BindingAdapters.setCalendarText(this.dateText, "dd MMM");
        this.weekText.setOnClickListener(mCallback6);
    }
  }
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // All five ids are handled the same way: the clicked view goes to the one listener, which must
    // tell the views apart itself.
    switch(sourceId) {
      case 1: {
        boolean listenerJavaLangObjectNull = false;
        ClickHandler listener = this.listener;

        // While no listener is set, a click is ignored without error.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        boolean listenerJavaLangObjectNull = false;
        ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        boolean listenerJavaLangObjectNull = false;
        ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        boolean listenerJavaLangObjectNull = false;
        ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        boolean listenerJavaLangObjectNull = false;
        ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 17 is the only id accepted, and it goes through setListener so the flags and the
    // notification stay in step; any other id returns false.
    if (17 == variableId) {
      setListener((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
