/*
 * Binds a birth-details form whose only variable is a click handler. The constructor casts twenty
 * mapped slots into the superclass's view fields, clears the mapping tags on the five views it
 * touches, and builds four click listeners, each with this binding as its callback and an id from
 * 1 to 4 that onItemClick() switches on. executeBindings() attaches those listeners to four text
 * views only when the invalidate bit 0x2 is set, which invalidateAll() does at construction.
 * Clicks read the current presenter at click time, so setPresenter() changes behaviour without
 * re-attaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class BirthDetailsFormBinding extends  FragmentBirthDetailsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen views are found by id in slots 5 to 19; slots 0 to 4 are tagged views found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_category_details_title, 7);
        sViewsWithIds.put(R.id.iv_banner, 8);
        sViewsWithIds.put(R.id.gender_group, 9);
        sViewsWithIds.put(R.id.male, 10);
        sViewsWithIds.put(R.id.female, 11);
        sViewsWithIds.put(R.id.txt_name_label, 12);
        sViewsWithIds.put(R.id.txt_name, 13);
        sViewsWithIds.put(R.id.txt_gender, 14);
        sViewsWithIds.put(R.id.ctnr_date_time, 15);
        sViewsWithIds.put(R.id.txt_birth_date, 16);
        sViewsWithIds.put(R.id.txt_birth_time, 17);
        sViewsWithIds.put(R.id.lyt_place, 18);
        sViewsWithIds.put(R.id.txt_place, 19);
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;

    public BirthDetailsFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BirthDetailsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
            );
        this.titleText.setTag(null);
        this.dobText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable ClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings() only checks 0x2, so setting a
            // presenter rebinds no view; the listeners already look the presenter up on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // All four cases do the same thing: with a presenter set, the click and its view go to
        // presenter.onClick(); with none, the click is dropped. For example, a tap on timeText
        // arrives with source id 1.
        switch(sourceId) {
            case 1: {
                // presenter
                ClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                // presenter
                ClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                // presenter
                ClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
            case 4: {
                // presenter
                ClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate; after construction the flags are 0x2,
        // so the first pass wires titleText to 4, dobText to 3, timeText to 1 and nameLabel to 2.
        // A later setPresenter() sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(clickListener4);
            this.dobText.setOnClickListener(clickListener3);
            this.timeText.setOnClickListener(clickListener1);
            this.nameLabel.setOnClickListener(clickListener2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replacing rather than OR-ing drops a pending presenter bit, which executeBindings()
            // never reads anyway.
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
    // Only variable id 17 is accepted; any other id returns false and changes nothing.
    if (17 == variableId) {
      setPresenter((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
