/*
 * Binds one checklist row, a check box and a text field, two ways to a CheckListItemObservable
 * whose title and checked values are MutableLiveData. setItem or a LiveData change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits,
 * re-registers observers on the LiveData the current item holds, and pushes their values into the
 * views. In the other direction, the two inverse listeners copy the user's edits into the same
 * LiveData. Dirty bits: 0x1 title changed, 0x2 checked changed, 0x4 item replaced, 0x8 full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable;
import com.bravalia.hindicalenders.R;

public class CheckListItemBinding extends ItemCheckListBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps two views found by resource id to their slots in the bindings array; slots 0 to 2 (root,
   * check box, text field) are found by binding tag instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tlItem, 3);
    sViewsWithIds.put(R.id.btnClear, 4);
  }
  /**
   * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x8 before any
   * bind runs.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  private androidx.databinding.InverseBindingListener checkedListener;
  private androidx.databinding.InverseBindingListener titleListener;

  public CheckListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CheckListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed-field slots: slot 0 holds the title LiveData and slot 1 the
    // checked LiveData, the same ids used by onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
      , (AppCompatImageView) bindings[4]
      , (MaterialCheckBox) bindings[1]
      , (TextInputEditText) bindings[2]
      , (TextInputLayout) bindings[3]
      );
    this.checkBox.setTag(null);
    this.inputEdit.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // writes the check box state back into item.checked
    checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = CheckListItemBinding.this.checkBox.isChecked();

            CheckListItemObservable viewModel = CheckListItemBinding.this.mItem;

            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no item, or an item without a checked LiveData, the new box state is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {

                            // viewModel.checked
                            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = viewModel.getChecked();
                            boolean viewModelCheckedJavaLangObjectNull = false;
                            // viewModel.checked != null
                            viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                            if (viewModelCheckedJavaLangObjectNull) {

                                viewModelChecked.setValue(((newValue) ? (true) : (false)));
                            }
            }
        }
    };
    // writes the edited text back into item.title
    titleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is written back even when it is unchanged. The rebind that follows passes
            // the same string to setText, which leaves identical text alone, so the two directions
            // do not loop.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(CheckListItemBinding.this.inputEdit);
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel
            CheckListItemObservable viewModel = CheckListItemBinding.this.mItem;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.setValue(((callbackArg_0)));
                }
            }
        }
    };
    // The first bind runs with mItem still null, so the box starts unchecked and the field empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone falls inside the 0xd, 0xe and 0x8 masks and
        // so selects every branch of executeBindings.
        mDirtyFlags = 0x8L;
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
  public void setItem(CheckListItemObservable Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 falls in both the 0xd and 0xe masks, so a new item re-reads title and checked and
      // moves the observers onto the new item's LiveData.
      mDirtyFlags |= 0x4L;
    }
    // Announces the change under the same id that setVariable accepts.
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // LiveData changes arrive with fieldId 0; any other id is ignored and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 lies only in the 0xd mask, so a title change rebinds the text field and leaves the
        // check box alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 lies only in the 0xe mask, so a checked change touches only the check box.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are taken and cleared under the lock, a change that arrives during this
    // pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleJavaLangStringTitleGetValue = null;
    java.lang.Boolean viewModelCheckedGetValue = null;
    boolean viewModelCheckedAndroidDatabindingViewDataBindingSafeUnbox1 = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
    com.bravalia.qualetec.network.model.checklist.CheckListItemObservable viewModel = mItem;

    // 0xf covers all four bits. For example, flags 0x2 skip the title block (0x2 & 0xd = 0) and
    // enter the checked block (0x2 & 0xe = 2).
    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // This runs even when viewModelTitle is null, so switching to an item without
                    // a title LiveData drops the observer on the old one.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        titleJavaLangStringTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(1, viewModelChecked);

                    if (viewModelChecked != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = viewModelChecked.getValue();
                    }

                    // A null item or a null checked value unboxes to false, so the box shows
                    // unchecked.
                    viewModelCheckedAndroidDatabindingViewDataBindingSafeUnbox1 = ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
    }

    if ((dirtyFlags & 0xeL) != 0) {

                // On the first bind this runs before the listeners are attached, so the initial
                // value is not echoed back through checkedListener.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedAndroidDatabindingViewDataBindingSafeUnbox1);
    }
    // Listeners are attached only on a full rebind. They read this.mItem at event time, so a later
    // setItem needs no re-attach.
    if ((dirtyFlags & 0x8L) != 0) {

                    CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.titleListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, titleJavaLangStringTitleGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 75 is accepted; any other id returns false, which tells the caller that this layout
    // lacks that variable.
    if (75 == variableId) {
      setItem((CheckListItemObservable) variable);
      return true;
    }
    return false;
  }
}
