/*
 * Binds a checklist edit screen to a CheckListEditViewModel held as presenter and a ClickHandler
 * held as viewModel. Each LiveData it observes from the presenter, and each of the two included
 * bindings, owns one bit in mDirtyFlags. A change sets that bit through onFieldChange, and
 * executeBindings later takes a snapshot of the bits, re-reads only the matching LiveData and
 * pushes the values into the text fields, the switch, the error layouts and the toolbar. In the
 * other direction, five InverseBindingListeners copy edited text and the switch state back into
 * the presenter's MutableLiveData. All click listeners call onItemClick with a source id, which
 * sends ids 1 and 2 to the presenter and ids 3 to 5 to the viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.action.BindingAdapters2;
import app.action.ClickHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import checklist.CheckListEditViewModel;
import click.listeners.ClickListener;

/**
 * Inherits the view fields, the two included bindings and the presenter and viewModel variables it
 * uses. Implementing ClickListener.ClickCallback lets the single onItemClick method serve every
 * click source.
 */
public class ActivityAddCheckListBinding extends SettingsFormBinding2 implements ClickListener.ClickCallback {

    /**
     * Twenty-seven slots are mapped from the layout. Slots 18 and 19 are filled by the included
     * footerBinding and progress-bar layouts, and slots 20 to 26 by the plain ids listed below. This
     * count must match the one passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(27);
    /**
     * Maps plain view ids with no binding expressions to their slot in the bindings array, so
     * mapBindings finds them by id. Slots that appear neither here nor in includedLayouts are
     * found by their binding tags.
     */
    private static final SparseIntArray viewsIdMap;

    static {
        // The include inside slot 1 is bound into slot 18, which the constructor casts to
        // ToolbarBinding.
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{18},
                new int[]{com.bravalia.hindicalenders.R.layout.layout_toolbar});
        // The include inside slot 3 is bound into slot 19, which the constructor casts to
        // LoadingBinding.
        includedLayouts.setIncludes(3, new String[]{"layout_progress_bar"}, new int[]{19},
                new int[]{com.bravalia.hindicalenders.R.layout.layout_progress_bar});
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(com.bravalia.hindicalenders.R.id.scrollContainer, 20);
        viewsIdMap.put(com.bravalia.hindicalenders.R.id.ly, 21);
        viewsIdMap.put(com.bravalia.hindicalenders.R.id.tvCheckListItem, 22);
        viewsIdMap.put(com.bravalia.hindicalenders.R.id.btnAdd, 23);
        viewsIdMap.put(com.bravalia.hindicalenders.R.id.rvCheckList, 24);
        viewsIdMap.put(com.bravalia.hindicalenders.R.id.ivReminder, 25);
        viewsIdMap.put(com.bravalia.hindicalenders.R.id.ly_button, 26);
    }

    // Bits 0x1-0x1000 mark the observed LiveData and included bindings, 0x2000 and 0x4000 the variables,
    // 0x8000 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Built in the constructor with source id 3. A full rebind attaches it to saveButton, so its
     * clicks reach viewModel.onClick.
     */
    private final View.OnClickListener addClickListener;
    /**
     * Source id 1. It is attached to dividerTop on a full rebind, and onItemClick routes it to
     * presenter.showAddReminder().
     */
    private final View.OnClickListener backClickListener;
    /**
     * The root CoordinatorLayout from slot 0. It is kept only so its tag can be cleared, and no
     * value is bound to it.
     */
    private final CoordinatorLayout
            mboundView0;
    /**
     * This view at bindings[2] shows presenter.getChecklistDate().
     */
    private final TextView
            mboundView2;
    /**
     * This is the click source 2 handler. It calls presenter.showEditReminder().
     */
    private final View.OnClickListener reminderClickListener;
    /**
     * Source id 4, attached to cancelButton. Like id 3 it ends in viewModel.onClick, so the
     * handler tells the buttons apart by the View it receives.
     */
    private final View.OnClickListener saveClickListener;

    /**
     * Source id 5, attached to rightLayout and also forwarded to viewModel.onClick.
     */
    private final View.OnClickListener deleteClickListener;

    /**
     * This is the two-way path for addressInput. A text change is written into
     * presenter.getTitle(), the same LiveData that executeBindings reads back into addressInput
     * under local field 7 and bit 0x80.
     */
    private InverseBindingListener
            addressInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.addressInput.getText()
            String addressInputText = TextViewBindingAdapter.getTextString(addressInput);
            // presenter
            CheckListEditViewModel presenter = ActivityAddCheckListBinding.this.presenter;
            // presenter.getTitle()
            MutableLiveData<String> presenterGetTitle = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getTitle() != null
            boolean presenterGetTitleJavaLangObjectNull = false;

            // If the presenter or its LiveData is null, the typed text goes nowhere, and the next
            // full bind overwrites the field from the presenter.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterGetTitle = presenter.getTitle();

                presenterGetTitleJavaLangObjectNull = (presenterGetTitle) != (null);
                if (presenterGetTitleJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers fire there. This binding's own observer for local field 7 then sets
                    // bit 0x80.
                    presenterGetTitle.setValue((addressInputText));
                }
            }
        }
    };


    /**
     * Attached to phoneInput in executeBindings. It copies the typed text into
     * presenter.getReminderTime(), which flows back to phoneInput through local field 1 and bit
     * 0x2.
     */
    private InverseBindingListener
            contactNumberTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.phoneInput.getText()
            String phoneInputText = TextViewBindingAdapter.getTextString(phoneInput);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            CheckListEditViewModel presenter = ActivityAddCheckListBinding.this.presenter;
            // presenter.getReminderTime()
            MutableLiveData<String> presenterGetReminderTime = null;
            // presenter.getReminderTime() != null
            boolean presenterGetReminderTimeJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterGetReminderTime = presenter.getReminderTime();

                presenterGetReminderTimeJavaLangObjectNull = (presenterGetReminderTime) != (null);
                if (presenterGetReminderTimeJavaLangObjectNull) {

                    presenterGetReminderTime.setValue((phoneInputText));
                }
            }
        }
    };


    /**
     * Attached to emailInput. It writes the text into presenter.getDescription(), which is local
     * field 8 and bit 0x100, and drops the edit when the presenter or that LiveData is null.
     */
    private InverseBindingListener
            emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.emailInput.getText()
            String emailInputText = TextViewBindingAdapter.getTextString(emailInput);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getDescription() != null
            boolean presenterGetDescriptionJavaLangObjectNull = false;
            // presenter.getDescription()
            MutableLiveData<String> presenterGetDescription = null;
            // presenter
            CheckListEditViewModel presenter = ActivityAddCheckListBinding.this.presenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterGetDescription = presenter.getDescription();

                presenterGetDescriptionJavaLangObjectNull = (presenterGetDescription) != (null);
                if (presenterGetDescriptionJavaLangObjectNull) {

                    presenterGetDescription.setValue((emailInputText));
                }
            }
        }
    };


    /**
     * Attached to nameInput. It writes the text into presenter.getReminderDate(), which is local
     * field 5 and bit 0x20.
     */
    private InverseBindingListener
            nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.nameInput.getText()
            String nameInputText = TextViewBindingAdapter.getTextString(nameInput);
            // presenter
            CheckListEditViewModel presenter = ActivityAddCheckListBinding.this.presenter;
            // presenter.getReminderDate() != null
            boolean presenterGetReminderDateJavaLangObjectNull = false;
            // presenter.getReminderDate()
            MutableLiveData<String> presenterGetReminderDate = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterGetReminderDate = presenter.getReminderDate();

                presenterGetReminderDateJavaLangObjectNull = (presenterGetReminderDate) != (null);
                if (presenterGetReminderDateJavaLangObjectNull) {

                    presenterGetReminderDate.setValue((nameInputText));
                }
            }
        }
    };

    /**
     * Registered on enableSwitch through CompoundButtonBindingAdapter.setListeners. It stores
     * isChecked() into presenter.getReminderEnabled(), the LiveData observed as local field 12
     * under bit 0x1000.
     */
    private InverseBindingListener
            enableSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.enableSwitch.isChecked()
            boolean enableSwitchChecked = enableSwitch.isChecked();
            // presenter
            CheckListEditViewModel presenter = ActivityAddCheckListBinding.this.presenter;
            // presenter.getReminderEnabled()
            MutableLiveData<Boolean> presenterGetReminderEnabled = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getReminderEnabled() != null
            boolean presenterGetReminderEnabledJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterGetReminderEnabled = presenter.getReminderEnabled();

                presenterGetReminderEnabledJavaLangObjectNull = (presenterGetReminderEnabled) != (null);
                if (presenterGetReminderEnabledJavaLangObjectNull) {

                    // The primitive is autoboxed here. In the other direction, a null value is
                    // unboxed to false by safeUnbox in executeBindings.
                    presenterGetReminderEnabled.setValue((enableSwitchChecked));
                }
            }
        }
    };

    /**
     * Finds all 27 slots in one pass over root, using the layout tags, includedLayouts and
     * viewsIdMap, then hands the array to the private constructor.
     */
    public ActivityAddCheckListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewsIdMap));
    }
    /**
     * The array indices here must match viewsIdMap, includedLayouts and the tags in the layout.
     * For example, bindings[23] is avatarImage and bindings[18] is the footerBinding include. The 13 passed
     * to super is the number of observable local fields, ids 0 to 12, used by onFieldChange.
     */
    private ActivityAddCheckListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor declares. A slot whose view has a
        // different type fails here with a ClassCastException.
        super(bindingComponent, root, 13
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[17]
                , (app.databinding.LoadingBinding) bindings[19]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (app.databinding.ToolbarBinding) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
                );
        // A bound view carries its binding tag only so that mapBindings can find it. The tag is
        // cleared now that the view is held in a field.
        this.appBar.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.cardView.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.footerBinding);
        this.enableSwitch.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        // Tags the root with this binding, so looking up the binding from the root view returns
        // this object.
        setRootTag(root);

        // Each ClickListener stores its source id and calls back onItemClick(id, view). These ids
        // must match the cases in onItemClick.
        this.addClickListener = new ClickListener(this, 3);
        this.saveClickListener = new ClickListener(this, 4);
        this.deleteClickListener = new ClickListener(this, 5);
        this.backClickListener = new ClickListener(this, 1);
        this.reminderClickListener = new ClickListener(this, 2);
        // This call must come last. invalidateAll calls into footerBinding and toolbar, and the
        // first executeBindings attaches the listeners created just above.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed. 0x8000 is part of every mask in
            // executeBindings, so the full pass covers any bits that were overwritten.
            mDirtyFlags = 32768L;
        }
        // The included bindings keep their own flags, so they have to be invalidated separately.
        this.footerBinding.invalidateAll();
        this.toolbar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row cost only one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has flags set. The lock
            // guards only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 10, the LoadingBinding. Bit 0x400 is in none of the masks in executeBindings, so
     * a pass caused only by it reads nothing from the presenter.
     */
    private boolean onChangeProgressBar(LoadingBinding progressBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }


    /**
     * Local field 6, presenter.getDateError(). Bit 0x40 makes executeBindings pass that LiveData
     * to bindInputError for emailLayout.
     */
    private boolean onChangeLiveDataDate(MutableLiveData<String> presenterGetDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    /**
     * Local field 3, presenter.getReminderTimeError(). Bit 0x8 leads to a new bindInputError call
     * on phoneLayout.
     */
    private boolean onChangeLiveDataTime(MutableLiveData<String> presenterGetReminderTimeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 holds presenter.getShowProgress() and maps to bit 0x4.
     */
    private boolean onChangeLiveDataReminder(MutableLiveData<Boolean> presenterGetLoading, int fieldId) {
        // A change makes executeBindings re-read the flag and hand it to toolbar.setLoading.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    /**
     * Local field 5, presenter.getReminderDate(). Bit 0x20 makes executeBindings copy its value
     * into nameInput.
     */
    private boolean onChangeLiveDataHint(MutableLiveData<String> presenterGetReminderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12, presenter.getReminderEnabled(). Bit 0x1000 drives the checked state of
     * enableSwitch.
     */
    private boolean onChangeLiveDataLoading(MutableLiveData<Boolean> presenterGetReminderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, presenter.getTitle(). Bit 0x80 makes executeBindings copy its value into
     * addressInput.
     */
    private boolean onChangeLiveDataError(MutableLiveData<String> presenterGetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, presenter.getTitleError(). Bit 0x1 leads to a new bindInputError call on
     * addressLayout.
     */
    private boolean onChangeLiveDataName(MutableLiveData<String> presenterGetTitleError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, presenter.getReminderTime(). Bit 0x2 makes executeBindings copy its value
     * into phoneInput.
     */
    private boolean onChangeLiveDataSubtitle(MutableLiveData<String> presenterGetReminderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 holds presenter.getChecklistDate() and maps to bit 0x10.
     */
    private boolean onChangeLiveDataTitle(MutableLiveData<String> presenterGetChecklistDate2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11, presenter.getReminderDateError(). Bit 0x800 leads to a new bindInputError
     * call on nameLayout.
     */
    private boolean onChangeLiveDataSaveText(MutableLiveData<String> presenterGetReminderDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, presenter.getDescription(). Bit 0x100 makes executeBindings copy its value
     * into emailInput.
     */
    private boolean onChangeLiveDataDescription(MutableLiveData<String> presenterGetDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, the ToolbarBinding. Like 0x400, bit 0x200 selects no presenter read in
     * executeBindings.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }


    /**
     * The owner is passed on to both included bindings so their LiveData observers follow the same
     * lifecycle. The super call handles this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ClickHandler Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPresenter(CheckListEditViewModel ViewModel) {
        this.presenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Receives the local field id that updateLiveDataRegistration assigned. Each handler sets bit
     * 1 << id, for example id 7 sets 0x80. A true result makes the base class request a rebind,
     * and ids outside 0 to 12 return false. Each cast assumes the object is the one registered
     * under that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLiveDataSubtitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLiveDataReminder((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveDataTime((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeLiveDataTitle((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeLiveDataHint((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeLiveDataDate((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeLiveDataError((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeLiveDataDescription((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 10 :
                return onChangeProgressBar((LoadingBinding) object, fieldId);
            case 11 :
                return onChangeLiveDataSaveText((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeLiveDataLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // presenter
                CheckListEditViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 1 comes from dividerTop.
                    presenter.showAddReminder();
                }
                break;
            }
            case 2: {
                // presenter
                CheckListEditViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 2 comes from dividerBottom.
                    presenter.showEditReminder();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ClickHandler viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Ids 3, 4 and 5 all land in the same onClick. The clicked view is passed
                    // along so the handler can tell saveButton, cancelButton and rightLayout
                    // apart.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ClickHandler viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ClickHandler viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // presenter
        CheckListEditViewModel presenter = this.presenter;
        // presenter.getReminderTime().getValue()
        String presenterGetReminderTimeValue;
        // presenter.getShowProgress().getValue(), unboxed
        boolean presenterGetLoadingValue;
        // presenter.getReminderTimeError()
        MutableLiveData<String> presenterGetReminderTimeError;
        // presenter.getChecklistDate().getValue()
        String presenterGetChecklistDate2Value;
        // presenter.getReminderDate().getValue()
        String presenterGetReminderDateValue;
        // presenter.getDateError()
        MutableLiveData<String> presenterGetDateError;
        // presenter.getTitle().getValue()
        String presenterGetTitleValue;
        // presenter.getDescription().getValue()
        String presenterGetDescriptionValue;
        // presenter.getReminderDateError()
        MutableLiveData<String> presenterGetReminderDateError;
        // presenter.getReminderEnabled().getValue(), unboxed
        boolean presenterGetReminderEnabledValue;
        // presenter.getTitleError()
        MutableLiveData<String> presenterGetTitleError;

        // 0xd9ff covers bits 0 to 8, 11 and 12, plus 0x4000 for the presenter and 0x8000 for a
        // full rebind. It leaves out 0x200, 0x400 and 0x2000, so a change to an included binding
        // or to viewModel alone reads nothing from the presenter.
        if ((dirtyFlags & 0xd9ffL) != 0) {
            // Each block pairs one LiveData bit with 0xc000, so it runs when that LiveData
            // changed, the presenter was replaced or a full rebind was requested. For example, a
            // title edit sets only 0x80; 0x80 & 0xc001 is 0, so this block is skipped and the
            // 0xc080 block runs.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (presenter != null) {
                    // read presenter.getTitleError()
                    presenterGetTitleError = presenter.getTitleError();
                } else {
                    presenterGetTitleError = null;
                }
                // Starts observing the given object under id 0 and replaces any earlier one. With
                // the same LiveData it keeps the existing observer, and with null it stops
                // observing.
                updateLiveDataRegistration(0, presenterGetTitleError);
                if (presenterGetTitleError != null) {
                    presenterGetTitleError.getValue();
                }
            } else {
                presenterGetTitleError = null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // presenter.getReminderTime()
                MutableLiveData<String> presenterGetReminderTime;
                if (presenter != null) {
                    // read presenter.getReminderTime()
                    presenterGetReminderTime = presenter.getReminderTime();
                } else {
                    presenterGetReminderTime = null;
                }
                updateLiveDataRegistration(1, presenterGetReminderTime);
                if (presenterGetReminderTime != null) {
                    presenterGetReminderTimeValue = presenterGetReminderTime.getValue();
                } else {
                    presenterGetReminderTimeValue = null;
                }
            } else {
                presenterGetReminderTimeValue = null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                // presenter.getShowProgress()
                LiveData<Boolean> presenterGetLoading;
                if (presenter != null) {
                    // read presenter.getShowProgress()
                    presenterGetLoading = presenter.getShowProgress();
                } else {
                    presenterGetLoading = null;
                }
                updateLiveDataRegistration(2, presenterGetLoading);
                // presenter.getShowProgress().getValue()
                Boolean presenterGetLoadingBoxed;
                if (presenterGetLoading != null) {
                    presenterGetLoadingBoxed = presenterGetLoading.getValue();
                } else {
                    presenterGetLoadingBoxed = null;
                }
                // A LiveData with no value yet returns null, which is turned into false before it
                // reaches toolbar.setLoading.
                if (presenterGetLoadingBoxed != null) {
                    presenterGetLoadingValue = presenterGetLoadingBoxed;
                } else {
                    presenterGetLoadingValue = false;
                }
            } else {
                presenterGetLoadingValue = false;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                if (presenter != null) {
                    // read presenter.getReminderTimeError()
                    presenterGetReminderTimeError = presenter.getReminderTimeError();
                } else {
                    presenterGetReminderTimeError = null;
                }
                updateLiveDataRegistration(3, presenterGetReminderTimeError);
                if (presenterGetReminderTimeError != null) {
                    presenterGetReminderTimeError.getValue();
                }
            } else {
                presenterGetReminderTimeError = null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // presenter.getChecklistDate()
                LiveData<String> presenterGetChecklistDate2;
                if (presenter != null) {
                    // read presenter.getChecklistDate()
                    presenterGetChecklistDate2 = presenter.getChecklistDate();
                } else {
                    presenterGetChecklistDate2 = null;
                }
                updateLiveDataRegistration(4, presenterGetChecklistDate2);
                if (presenterGetChecklistDate2 != null) {
                    presenterGetChecklistDate2Value = presenterGetChecklistDate2.getValue();
                } else {
                    presenterGetChecklistDate2Value = null;
                }
            } else {
                presenterGetChecklistDate2Value = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // presenter.getReminderDate()
                MutableLiveData<String> presenterGetReminderDate;
                if (presenter != null) {
                    // read presenter.getReminderDate()
                    presenterGetReminderDate = presenter.getReminderDate();
                } else {
                    presenterGetReminderDate = null;
                }
                updateLiveDataRegistration(5, presenterGetReminderDate);
                if (presenterGetReminderDate != null) {
                    presenterGetReminderDateValue = presenterGetReminderDate.getValue();
                } else {
                    presenterGetReminderDateValue = null;
                }
            } else {
                presenterGetReminderDateValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                if (presenter != null) {
                    // read presenter.getDateError()
                    presenterGetDateError = presenter.getDateError();
                } else {
                    presenterGetDateError = null;
                }
                updateLiveDataRegistration(6, presenterGetDateError);
                if (presenterGetDateError != null) {
                    presenterGetDateError.getValue();
                }
            } else {
                presenterGetDateError = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                // presenter.getTitle()
                MutableLiveData<String> presenterGetTitle;
                if (presenter != null) {
                    // read presenter.getTitle()
                    presenterGetTitle = presenter.getTitle();
                } else {
                    presenterGetTitle = null;
                }
                updateLiveDataRegistration(7, presenterGetTitle);
                if (presenterGetTitle != null) {
                    presenterGetTitleValue = presenterGetTitle.getValue();
                } else {
                    presenterGetTitleValue = null;
                }
            } else {
                presenterGetTitleValue = null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // presenter.getDescription()
                MutableLiveData<String> presenterGetDescription;
                if (presenter != null) {
                    // read presenter.getDescription()
                    presenterGetDescription = presenter.getDescription();
                } else {
                    presenterGetDescription = null;
                }
                updateLiveDataRegistration(8, presenterGetDescription);
                if (presenterGetDescription != null) {
                    presenterGetDescriptionValue = presenterGetDescription.getValue();
                } else {
                    presenterGetDescriptionValue = null;
                }
            } else {
                presenterGetDescriptionValue = null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (presenter != null) {
                    // read presenter.getReminderDateError()
                    presenterGetReminderDateError = presenter.getReminderDateError();
                } else {
                    presenterGetReminderDateError = null;
                }
                // This uses id 11, not 9, because onFieldChange gives ids 9 and 10 to the included
                // bindings.
                updateLiveDataRegistration(11, presenterGetReminderDateError);
                if (presenterGetReminderDateError != null) {
                    presenterGetReminderDateError.getValue();
                }
            } else {
                presenterGetReminderDateError = null;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                // presenter.getReminderEnabled()
                MutableLiveData<Boolean> presenterGetReminderEnabled;
                if (presenter != null) {
                    // read presenter.getReminderEnabled()
                    presenterGetReminderEnabled = presenter.getReminderEnabled();
                } else {
                    presenterGetReminderEnabled = null;
                }
                updateLiveDataRegistration(12, presenterGetReminderEnabled);
                // safeUnbox turns a missing or null value into false, so the switch stays
                // unchecked until the presenter sets a value.
                presenterGetReminderEnabledValue = ViewDataBinding.safeUnbox(
                        presenterGetReminderEnabled != null ? presenterGetReminderEnabled.getValue() : null);
            } else {
                presenterGetReminderEnabledValue = false;
            }
        } else {
            presenterGetReminderEnabledValue = false;
            presenterGetTitleError = null;
            presenterGetReminderTimeValue = null;
            presenterGetChecklistDate2Value = null;
            presenterGetReminderDateValue = null;
            presenterGetLoadingValue = false;
            presenterGetReminderTimeError = null;
            presenterGetTitleValue = null;
            presenterGetDescriptionValue = null;
            presenterGetDateError = null;
            presenterGetReminderDateError = null;
        }

        // Listeners and text watchers are attached only on a full rebind, which the constructor
        // triggers once. They read presenter and viewModel when an event fires, so replacing
        // either one needs no new attachment.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.saveButton.setOnClickListener(addClickListener);
            this.cancelButton.setOnClickListener(saveClickListener);
            // A non-null InverseBindingListener installs a watcher that calls onChange after each
            // text change, which starts the write-back into the presenter.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, contactNumberTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputandroidTextAttrChanged);
            this.rightLayout.setOnClickListener(deleteClickListener);
            // The user listener is null, so only the inverse listener hears changes to the checked
            // state.
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, enableSwitchandroidCheckedAttrChanged);
            this.dividerTop.setOnClickListener(backClickListener);
            this.dividerBottom.setOnClickListener(reminderClickListener);
        }

        if ((dirtyFlags & 0xc020L) != 0) {
            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, so an edit written back into the LiveData does not loop round and reset the
            // field.
            TextViewBindingAdapter.setText(this.nameInput, presenterGetReminderDateValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, presenterGetDescriptionValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, presenterGetReminderTimeValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, presenterGetTitleValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, presenterGetChecklistDate2Value);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The boolean from presenter.getShowProgress() is handed to the included toolbar
            // binding.
            this.toolbar.setLoading(presenterGetLoadingValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // setChecked changes the switch only when its state differs, so the inverse listener's
            // write does not bounce back.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, presenterGetReminderEnabledValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The LiveData itself is passed to bindInputError, not its current value. With no
            // presenter it receives null.
            BindingAdapters2.bindInputError(this.nameLayout, presenterGetReminderDateError);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingAdapters2.bindInputError(this.emailLayout, presenterGetDateError);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAdapters2.bindInputError(this.phoneLayout, presenterGetReminderTimeError);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            BindingAdapters2.bindInputError(this.addressLayout, presenterGetTitleError);
        }
        // The included bindings are flushed last, after this layout has pushed the loading state
        // into footerBinding.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.toolbar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 105 and 136 are the ids that setViewModel and setPresenter pass to notifyPropertyChanged.
    // Any other id returns false, and a value of the wrong type throws a ClassCastException.
    if (105 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    if (136 == variableId) {
      setPresenter((CheckListEditViewModel) variable);
      return true;
    }
    return false;
  }
}
