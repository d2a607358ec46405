/*
 * Binds a form layout of many views and routes clicks from five of them to one ClickHandler. The
 * views found by id fill slots 6 to 21, and slots 0 to 5 hold the root and five more views. The
 * constructor creates five ClickListener objects, each with its own source id, and the first
 * executeBindings pass attaches them. On a click, onItemClick reads the current item at that
 * moment. Because of this, swapping the handler with setItem takes effect without reattaching
 * listeners. Bit 0x2 means attach listeners and bit 0x1 means the item changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import click.listeners.ClickListener;
import com.bravalia.hindicalenders.R;

/**
 * Binds the Dorrotec form layout: keeps the views found by id and sends clicks from five views to
 * one shared click handler, chosen by a source id.
 */
@SuppressWarnings("unchecked")
public class DorrotecFormBinding extends DetailBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 6 because slots 1 to 5 are taken by the views that get
        // click listeners.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_category_details_title, 8);
        sViewsWithIds.put(R.id.iv_banner, 9);
        sViewsWithIds.put(R.id.gender_group, 10);
        sViewsWithIds.put(R.id.male, 11);
        sViewsWithIds.put(R.id.female, 12);
        sViewsWithIds.put(R.id.txt_name_label, 13);
        sViewsWithIds.put(R.id.txt_gender, 14);
        sViewsWithIds.put(R.id.ctnr_date_time, 15);
        sViewsWithIds.put(R.id.txt_birth_date, 16);
        sViewsWithIds.put(R.id.txt_birth_time, 17);
        sViewsWithIds.put(R.id.lyt_place, 18);
        sViewsWithIds.put(R.id.txt_place, 19);
        sViewsWithIds.put(R.id.btn_price_rashi, 20);
        sViewsWithIds.put(R.id.btn_price_know_about, 21);
    }

    /**
     * Slot 0 of the bindings array, kept here because the base class does not take the root.
     */
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Each listener carries a source id (1 to 5). onItemClick uses that id to pick
     * its case.
     */
    private final android.view.View.OnClickListener mCallbackGenderFemale;
    private final android.view.View.OnClickListener mCallbackBirthDate;
    private final android.view.View.OnClickListener mCallbackGenderMale;
    private final android.view.View.OnClickListener mCallbackBack;
    private final android.view.View.OnClickListener mCallbackBanner;

    // State
    private long mDirtyFlags = -1L;

    public DorrotecFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 is the root, 1 to 5 are the click targets, and 6 to 21 are the
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DorrotecFormBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[6],
                (android.widget.LinearLayout) bindings[5],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (android.widget.RadioButton) bindings[12],
                (android.widget.RadioGroup) bindings[10],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[9],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.RadioButton) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[1],
                (TextView) bindings[13],
                (TextView) bindings[19]
        );
        // These five views get listeners in executeBindings. Their tags are cleared after mapping
        // so they carry no binding marker.
        this.contentLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        this.tvFourth.setTag(null);
        // setRootTag links the root view back to this binding; the listeners must exist before
        // invalidateAll schedules the pass that attaches them.
        setRootTag(root);
        // listeners
        mCallbackGenderFemale = new ClickListener(this, 2);
        mCallbackBirthDate = new ClickListener(this, 4);
        mCallbackGenderMale = new ClickListener(this, 3);
        mCallbackBack = new ClickListener(this, 1);
        mCallbackBanner = new ClickListener(this, 5);
        // Sets bit 0x2, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites, rather than ORs, the flags with 0x2. The bit 0x2 is the only one
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable app.action.ClickHandler Item) {
        // Setting 0x1 does not make executeBindings reattach listeners; they need no reattaching,
        // since each click reads mItem afresh.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id setVariable maps to setItem, so observers of that property are told
        // the item changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Every case does the same thing: it reads mItem once and, if it is non-null, passes the
        // clicked view to its onClick. A click with no item set is dropped, and an unknown
        // sourceId does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                app.action.ClickHandler item1 = this.mItem;
                boolean itemJavaLangObjectNull1;
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {


                    item1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.action.ClickHandler item2 = this.mItem;
                boolean itemJavaLangObjectNull2;
                itemJavaLangObjectNull2 = (item2) != (null);
                if (itemJavaLangObjectNull2) {


                    item2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.action.ClickHandler item3 = this.mItem;
                boolean itemJavaLangObjectNull3;
                itemJavaLangObjectNull3 = (item3) != (null);
                if (itemJavaLangObjectNull3) {


                    item3.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.action.ClickHandler item4 = this.mItem;
                boolean itemJavaLangObjectNull4;
                itemJavaLangObjectNull4 = (item4) != (null);
                if (itemJavaLangObjectNull4) {


                    item4.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                app.action.ClickHandler item5 = this.mItem;
                boolean itemJavaLangObjectNull5;
                itemJavaLangObjectNull5 = (item5) != (null);
                if (itemJavaLangObjectNull5) {


                    item5.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setItem racing with this pass sets a bit
        // that survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the invalidateAll bit attaches listeners. For example, flags 0x1 from setItem alone
        // skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairing goes by source id: contentLayout fires id 5, labelText 4, valueText 2,
            // noteText 3 and tvFourth 1. The field names of the listeners need not match the views
            // they are attached to.
            this.contentLayout.setOnClickListener(mCallbackBanner);
            this.labelText.setOnClickListener(mCallbackBirthDate);
            this.valueText.setOnClickListener(mCallbackGenderFemale);
            this.noteText.setOnClickListener(mCallbackGenderMale);
            this.tvFourth.setOnClickListener(mCallbackBack);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // For example, setVariable(17, handler) calls setItem and returns true; a value that is not a
    // ClickHandler throws ClassCastException at the cast.
    if (17 == variableId) {
      setItem((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
