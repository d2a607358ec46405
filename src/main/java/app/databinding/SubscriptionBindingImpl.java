/*
 * Forwards clicks on seven views to one ClickHandler and binds no data values. The constructors
 * map a 30-slot view array, pass it to the superclass, clear the tags of the seven views that take
 * listeners, and create seven ClickListener callbacks, each with its own source id.
 * executeBindings attaches the callbacks when bit 0x2 is pending, and onItemClick hands the
 * clicked view to viewModel, which setViewModel or setVariable sets. mDirtyFlags, guarded by a
 * lock on this, is shared by invalidateAll, setViewModel, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class SubscriptionBindingImpl extends ScrollableHomeBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 8 to 29. Slots 1 to 7 have no entry, so mapBindings finds those views through
    // their binding tags, and slot 0 is the root.
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.nested_scroll, 8);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_review, 9);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_sub_three, 10);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_per_month3_tick, 11);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_every_3, 12);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_period_3, 13);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_trial_3, 14);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_amount_3, 15);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_sub_six, 16);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_per_month6_tick, 17);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_6_every, 18);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_period_6, 19);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_trial_6, 20);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_amount_6, 21);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_sub_one, 22);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_per_month_tick, 23);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_every, 24);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_period, 25);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_trial, 26);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_amount, 27);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_Note, 28);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_free_trail, 29);
  }

  /**
   * Slot 0, which the superclass does not receive.
   */
  @NonNull
  private final LinearLayout mRoot;

  /**
   * Each callback is final and built once in the constructor, so a view keeps the same listener
   * object across rebinds.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  public SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 slots: the root at 0, tagged views at 1 to 7, and id-mapped views at 8 to 29.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; each cast must match the
    // layout's view class at that slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        );
    // Clears the tag on each view that gets a listener, and below on mRoot; setRootTag then ties
    // this binding to root.
    this.container.setTag(null);
    this.headerContainer.setTag(null);
    this.footerContainer.setTag(null);
    this.headerIcon.setTag(null);
    this.sectionOne.setTag(null);
    this.sectionThree.setTag(null);
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.textFour.setTag(null);
    setRootTag(root);
    // The second argument is the source id handed to onItemClick; for example,
    // headerIcon uses mCallback7 with id 1.
    mCallback1 = new ClickListener(this, 6);
    mCallback2 = new ClickListener(this, 4);
    mCallback3 = new ClickListener(this, 2);
    mCallback4 = new ClickListener(this, 7);
    mCallback5 = new ClickListener(this, 5);
    mCallback6 = new ClickListener(this, 3);
    mCallback7 = new ClickListener(this, 1);
    // Runs after all seven callbacks exist, so the rebind it schedules never attaches a null
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests listener wiring. setViewModel only adds 0x1, so on its own it does not
        // rewire views, while any later invalidateAll wires them again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void setViewModel(@Nullable ClickHandler ViewModel) {
    // Listeners read this field at click time, so storing it is enough for the next click; null
    // makes clicks do nothing.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 105 is the same id setVariable checks, so both paths notify the same property.
    notifyPropertyChanged(105);
    // The rebind this schedules sees only 0x1, unless 0x2 is also pending, so it clears the flags
    // and touches no view.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // All seven cases do the same thing, so the id tells the handler nothing beyond the view it
    // also receives. Ids outside 1 to 7 fall through and do nothing. For example, sectionOne's
    // listener carries id 6 and lands in case 6.
    switch(sourceId) {
      case 6: {
        // Copied to a local so the null check and the call use one reference, even if setViewModel
        // runs in between.
        ClickHandler viewModel_1 = this.viewModel;
        if (viewModel_1 != null) {
            viewModel_1.onClick(callbackArg_0);
        }
        return;
      }
      case 4: {
        ClickHandler viewModel_2 = this.viewModel;
        if (viewModel_2 != null) {
            viewModel_2.onClick(callbackArg_0);
        }
        return;
      }
      case 2: {
        ClickHandler viewModel_3 = this.viewModel;
        if (viewModel_3 != null) {
            viewModel_3.onClick(callbackArg_0);
        }
        return;
      }
      case 7: {
        ClickHandler viewModel_4 = this.viewModel;
        if (viewModel_4 != null) {
            viewModel_4.onClick(callbackArg_0);
        }
        return;
      }
      case 5: {
        ClickHandler viewModel_5 = this.viewModel;
        if (viewModel_5 != null) {
            viewModel_5.onClick(callbackArg_0);
        }
        return;
      }
      case 3: {
        ClickHandler viewModel_6 = this.viewModel;
        if (viewModel_6 != null) {
            viewModel_6.onClick(callbackArg_0);
        }
        return;
      }
      case 1: {
        ClickHandler viewModel_7 = this.viewModel;
        if (viewModel_7 != null) {
            viewModel_7.onClick(callbackArg_0);
        }
        return;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset in one locked step, so a flag set during the view work below
    // stays for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // click listeners are attached only on the initial bind
    if ((dirtyFlags & 0x2L) != 0) {
      // Pairs each view with its callback; container gets mCallback5, so its clicks carry id 5.
      this.container.setOnClickListener(mCallback5);
      this.headerContainer.setOnClickListener(mCallback2);
      this.footerContainer.setOnClickListener(mCallback6);
      this.headerIcon.setOnClickListener(mCallback7);
      this.sectionOne.setOnClickListener(mCallback1);
      this.sectionThree.setOnClickListener(mCallback4);
      this.textFour.setOnClickListener(mCallback3);
    }
  }

  /**
   * Though declared here, it is initialized right after the superclass constructor returns, before
   * invalidateAll in the constructor replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 105 is taken. A null value passes the cast and clears the handler, a value that is
    // not a ClickHandler throws ClassCastException, and any other id returns false.
    if (105 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
