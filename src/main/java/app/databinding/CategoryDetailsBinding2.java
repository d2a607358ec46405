/*
 * Binds a form layout of text, radio, image and edit views and routes four click listeners to one
 * ClickHandler view model. A single mapBindings pass finds the views, which are passed to the
 * superclass. Four of them get listeners that carry source ids 1 to 4 into onItemClick. A
 * dirty-bit mask guarded by synchronized(this) records pending work, and executeBindings attaches
 * the listeners only on the full-rebind bit that invalidateAll sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class CategoryDetailsBinding2 extends FormScreenBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts. Views found by id go into slots 5 through 19, while slots 0
     * to 4 hold the root and the four views bound by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.app_bar, 5);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_back, 6);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_category_details_title, 7);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_banner, 8);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.gender_group, 9);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.male, 10);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.female, 11);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.txt_name_label, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.txt_name, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.txt_gender, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ctnr_date_time, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.txt_birth_date, 16);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.txt_birth_time, 17);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.lyt_place, 18);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.txt_place, 19);
    }

    /**
     * One listener per clickable view; each passes its own source id to onItemClick.
     */
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener birthDateClickListener;
    private final View.OnClickListener birthTimeClickListener;

    private final RelativeLayout rootLayout2;
    /**
     * Bit 0x1 means the view model was set and 0x2 means a full rebind. The -1 start is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    public CategoryDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CategoryDetailsBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (RadioButton) bindings[11]
                , (RadioGroup) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[18]
                , (RadioButton) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (EditText) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
        );

        // Clears the lookup tags on the tagged views now that mapBindings has found them.
        this.titleText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);

        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);

        this.valueOne.setTag(null);

        this.setRootTag(root);

        // Source ids are 4 for submitClickListener, 2 for backClickListener, 3 for
        // birthDateClickListener and 1 for birthTimeClickListener. executeBindings attaches them
        // to titleText, valueOne, labelOne and labelTwo respectively.
        this.submitClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 2);
        this.birthDateClickListener = new ClickListener(this, 3);
        this.birthTimeClickListener = new ClickListener(this, 1);

        // Sets bit 0x2 so the first pass attaches all four listeners.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ClickHandler viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);

        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                ClickHandler viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
        }

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.submitClickListener);
            this.labelOne.setOnClickListener(this.birthDateClickListener);
            this.labelTwo.setOnClickListener(this.birthTimeClickListener);
            this.valueOne.setOnClickListener(this.backClickListener);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
