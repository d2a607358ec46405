/*
 * Wires thirteen clickable views of a menu grid (a header layout, an icon image and eleven section
 * layouts) to one click handler variable. Each view gets its own ClickListener, built with this
 * binding and a source id from 1 to 13. onItemClick, the callback those listeners are given,
 * treats every one of those ids alike and passes the clicked view to the current handler.
 * Listeners are attached once, on the rebind that follows invalidateAll. setViewModel only stores
 * the handler, so swapping handlers needs no re-attachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class MenuGridBinding extends SectionGridBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the root and all thirteen bound views are found only through their layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener13;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener9;

    public MenuGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: slot 0 is the root layout kept here, and slots 1 to 13 go to the
        // parent class in the order its constructor expects, not in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MenuGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            );
        this.headerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        this.sectionFour.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionFive.setTag(null);
        this.sectionSix.setTag(null);
        this.sectionSeven.setTag(null);
        this.sectionEight.setTag(null);
        this.sectionNine.setTag(null);
        this.sectionTen.setTag(null);
        this.sectionEleven.setTag(null);
        setRootTag(root);
        // listeners
        clickListener7 = new ClickListener(this, 7);
        clickListener5 = new ClickListener(this, 5);
        clickListener4 = new ClickListener(this, 4);
        clickListener12 = new ClickListener(this, 12);
        clickListener2 = new ClickListener(this, 2);
        clickListener10 = new ClickListener(this, 10);
        clickListener8 = new ClickListener(this, 8);
        clickListener6 = new ClickListener(this, 6);
        clickListener3 = new ClickListener(this, 3);
        clickListener1 = new ClickListener(this, 1);
        clickListener13 = new ClickListener(this, 13);
        clickListener11 = new ClickListener(this, 11);
        clickListener9 = new ClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the one that makes executeBindings attach all listeners; the
                // earlier all-ones value is replaced, not merged.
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
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks only bit 0x1, which executeBindings never tests, so a new handler triggers a
            // rebind pass that changes no view; the handler is read from this.viewModel at click
            // time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so this block runs once; a later
        // setViewModel gives 0x1, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with a listener id; since onItemClick handles all ids the same way,
            // which id goes to which view does not change the outcome.
            this.headerLayout.setOnClickListener(clickListener10);
            this.iconImage.setOnClickListener(clickListener1);
            this.sectionOne.setOnClickListener(clickListener7);
            this.sectionTwo.setOnClickListener(clickListener5);
            this.sectionThree.setOnClickListener(clickListener12);
            this.sectionFour.setOnClickListener(clickListener11);
            this.sectionFive.setOnClickListener(clickListener13);
            this.sectionSix.setOnClickListener(clickListener2);
            this.sectionSeven.setOnClickListener(clickListener4);
            this.sectionEight.setOnClickListener(clickListener3);
            this.sectionNine.setOnClickListener(clickListener6);
            this.sectionTen.setOnClickListener(clickListener8);
            this.sectionEleven.setOnClickListener(clickListener9);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 7:
            case 5:
            case 4:
            case 12:
            case 2:
            case 10:
            case 8:
            case 6:
            case 3:
            case 1:
            case 13:
            case 11:
            case 9:
            {
                // viewModel
                ClickHandler viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before any handler is set, or after it is set to null, is
                // dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {









                    // Example: sectionTwo's listener was built with id 5, which lands in this
                    // case, so the handler receives the sectionTwo view.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is refused; a value of a type other than ClickHandler throws ClassCastException
    // from the cast.
    if (17 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
