/*
 * Binds the event-creation screen's views to a CreateEventViewModel in both directions and routes
 * its clicks. When the view model's LiveData changes, onFieldChange sets one bit per field in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the flagged LiveData, and pushes the values into text inputs, the checkbox, the switch,
 * error layouts and the included progress binding. User edits travel back through the
 * InverseBindingListener fields, which copy view state into the matching LiveData. Clicks pass
 * through ClickListener instances to onItemClick, which reads the current view model or
 * ClickHandler at click time. setViewModel and setEvent (or setVariable) must be called before
 * these paths do any work, since each one skips work while its target is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BindingAdapters2;
import app.action.ClickHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import click.listeners.ClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bravalia.qualetec.viewmodel.events.CreateEventViewModel;

/**
 * Extends ActivityCreateEventBinding, which receives every view reference through the super
 * constructor and holds mViewModel and mEvent. It implements ClickListener.ClickCallback so that
 * each ClickListener built here calls back into onItemClick with its own source id.
 */
public class CreateEventActivityBinding extends ActivityCreateEventBinding implements ClickListener.ClickCallback {

    /**
     * Describes the two included layouts. View index 1 holds layout_toolbar, stored at bindings
     * index 33, and view index 2 holds layout_progress_bar, stored at index 34. mapBindings uses
     * this to build those child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each placed at an array index from 35
     * to 39. No binding expression in executeBindings touches them; they are only handed to the
     * superclass as references.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CoordinatorLayout is at bindings index 0 and the AppBarLayout at index 1. They are
     * kept here only so the constructor can clear their tags, and no binding step reads them
     * afterwards.
     */
    private final CoordinatorLayout mboundView0;
    private final AppBarLayout mboundView1;
    /**
     * These click listeners are built once in the constructor and attached to views only in the
     * 0x2000000 branch of executeBindings. Each carries the source id that onItemClick dispatches
     * on.
     */
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback49;
    /**
     * Inverse binding for allDayCheckBox: when the box is toggled, it copies isChecked into
     * getAllDay(). CompoundButtonBindingAdapter.setListeners installs it during the invalidateAll
     * pass of executeBindings. It does nothing while mViewModel or the LiveData is null, so
     * toggles made before setViewModel are not stored.
     */
    private InverseBindingListener allDayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean allDayIsChecked = allDayCheckBox.isChecked();
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> viewModelAllDay = viewModel.getAllDay();
                if ((viewModelAllDay != null)) {
                    // setValue notifies this binding's own observer on slot 2, so the state makes
                    // a round trip: bit 0x4 is set and the next pass calls setChecked with the
                    // same value. CompoundButtonBindingAdapter.setChecked only writes when the
                    // state differs, which ends the loop.
                    viewModelAllDay.setValue(allDayIsChecked);
                }
            }
        }
    };
    /**
     * Runs on every text change of reminderDateInput. getTextString turns the current text into a
     * String, and the listener stores it in getReminderDate(). It skips the write while the view
     * model or the LiveData is missing.
     */
    private InverseBindingListener reminderDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reminderDateText = TextViewBindingAdapter.getTextString(reminderDateInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelReminderDate = viewModel.getReminderDate();
                if ((viewModelReminderDate != null)) {
                    // Writing the value marks slot 5, and the next pass hands the same text back
                    // to TextViewBindingAdapter.setText. That adapter leaves the field alone when
                    // the contents are unchanged, so typing does not reset the input.
                    viewModelReminderDate.setValue(reminderDateText);
                }
            }
        }
    };
    /**
     * Copies the edited descriptionInput text into getDescription(). It follows the same null rules as
     * the other text listeners.
     */
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionText = TextViewBindingAdapter.getTextString(descriptionInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelDescription = viewModel.getDescription();
                if ((viewModelDescription != null)) {
                    viewModelDescription.setValue(descriptionText);
                }
            }
        }
    };
    /**
     * Same pattern for fromDateInput and getFromDate(). The fromDatePicker click only calls
     * setDatePickerTarget, so this listener is the path by which a value placed in the field
     * reaches the view model.
     */
    private InverseBindingListener fromDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fromDateText = TextViewBindingAdapter.getTextString(fromDateInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelFromDate = viewModel.getFromDate();
                if ((viewModelFromDate != null)) {
                    viewModelFromDate.setValue(fromDateText);
                }
            }
        }
    };
    /**
     * Copies fromTimeInput into getFromTime(). This LiveData is observed on slot 21, so the write
     * comes back as bit 0x200000 and refreshes this same field.
     */
    private InverseBindingListener fromTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fromTimeText = TextViewBindingAdapter.getTextString(fromTimeInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelFromTime = viewModel.getFromTime();
                if ((viewModelFromTime != null)) {
                    viewModelFromTime.setValue(fromTimeText);
                }
            }
        }
    };
    /**
     * Copies the edited locationInput text into getLocation(). It is skipped silently when the view
     * model or its LiveData is null.
     */
    private InverseBindingListener locationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String locationText = TextViewBindingAdapter.getTextString(locationInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelLocation = viewModel.getLocation();
                if ((viewModelLocation != null)) {
                    viewModelLocation.setValue(locationText);
                }
            }
        }
    };
    /**
     * Copies reminderTimeInput into getReminderTime(), observed on slot 12, so the write sets bit
     * 0x1000.
     */
    private InverseBindingListener reminderTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reminderTimeText = TextViewBindingAdapter.getTextString(reminderTimeInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelReminderTime = viewModel.getReminderTime();
                if ((viewModelReminderTime != null)) {
                    viewModelReminderTime.setValue(reminderTimeText);
                }
            }
        }
    };
    /**
     * Copies the edited titleInput text into getTitle(). It is skipped silently when the view model or
     * its LiveData is null.
     */
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleText = TextViewBindingAdapter.getTextString(titleInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelTitle = viewModel.getTitle();
                if ((viewModelTitle != null)) {
                    viewModelTitle.setValue(titleText);
                }
            }
        }
    };
    /**
     * Copies toDateInput into getToDate(). Its own observation slot is 14, so the write is
     * reflected as bit 0x4000.
     */
    private InverseBindingListener toDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String toDateText = TextViewBindingAdapter.getTextString(toDateInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelToDate = viewModel.getToDate();
                if ((viewModelToDate != null)) {
                    viewModelToDate.setValue(toDateText);
                }
            }
        }
    };
    /**
     * Copies toTimeInput into getToTime(). Slot 0 observes that LiveData, so the write sets bit
     * 0x1 and the next pass re-applies the text through setText.
     */
    private InverseBindingListener toTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String toTimeText = TextViewBindingAdapter.getTextString(toTimeInput);
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> viewModelToTime = viewModel.getToTime();
                if ((viewModelToTime != null)) {
                    viewModelToTime.setValue(toTimeText);
                }
            }
        }
    };
    /**
     * Inverse binding for switchView: copies its checked state into getReminderEnabled(), observed
     * on slot 11 (bit 0x800). It is null-guarded like the other listeners.
     */
    private InverseBindingListener reminderEnabledandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean reminderEnabledIsChecked = switchView.isChecked();
            CreateEventViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> viewModelReminderEnabled = viewModel.getReminderEnabled();
                if ((viewModelReminderEnabled != null)) {
                    viewModelReminderEnabled.setValue(reminderEnabledIsChecked);
                }
            }
        }
    };

    /**
     * Holds one bit per pending update. Bits 0x1 to 0x400000 match localFieldId 0 to 22 (bit = 1
     * << id); 0x800000 is set by setEvent, 0x1000000 by setViewModel and 0x2000000 by
     * invalidateAll. It starts at -1L with all bits set, but the constructor's invalidateAll
     * overwrites it with 0x2000000 before any pass runs. Every read and write of it is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 40 is the size of the bindings array that mapBindings fills, indices 0 to 39. The same
        // count is passed to mapBindings in the public constructor, and the two numbers must
        // agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The toolbar include sits under bindings[1], the AppBarLayout. The progress include sits
        // under bindings[2], which the private constructor casts to the MaterialCardView passed as
        // cardView.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{33},
                new int[]{com.bravalia.hindicalenders.R.layout.layout_toolbar});
        sIncludes.setIncludes(2, new String[]{"layout_progress_bar"}, new int[]{34},
                new int[]{com.bravalia.hindicalenders.R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.lblFromDate, 35);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.lblToDate, 36);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ivReminder, 37);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rvAttach, 38);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_button, 39);
    }

    /**
     * mapBindings walks the view tree under root once and returns the views and child bindings,
     * indexed as sIncludes and sViewsWithIds describe. The private constructor then casts each
     * slot.
     */
    public CreateEventActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * The 23 passed to super is the number of local observation slots; it matches localFieldId 0
     * to 22 in onFieldChange and updateLiveDataRegistration. Array slots are cast by position, so
     * a slot holding a different view type would fail here with ClassCastException.
     */
    private CreateEventActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23, (Button) bindings[30], (Button) bindings[31], (MaterialButton) bindings[29], (MaterialCardView) bindings[2], (MaterialCheckBox) bindings[19], (TextInputEditText) bindings[24], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputEditText) bindings[11], (TextInputEditText) bindings[21], (TextInputEditText) bindings[27], (TextInputEditText) bindings[4], (TextInputEditText) bindings[14], (TextInputEditText) bindings[17], (AppCompatImageView) bindings[37], (MaterialTextView) bindings[35], (MaterialTextView) bindings[36], (LinearLayout) bindings[39], (LinearLayout) bindings[32], (LoadingBinding) bindings[34], (SwitchCompat) bindings[22], (RecyclerView) bindings[38], (TextInputLayout) bindings[23], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (TextInputLayout) bindings[10], (TextInputLayout) bindings[20], (TextInputLayout) bindings[26], (TextInputLayout) bindings[3], (TextInputLayout) bindings[13], (TextInputLayout) bindings[16], (ToolbarBinding) bindings[33], (View) bindings[25], (View) bindings[9], (View) bindings[12], (View) bindings[28], (View) bindings[15], (View) bindings[18]);
        // Clearing the tags removes the markers mapBindings used to locate the views, so each
        // view's tag is free for other code once the binding exists.
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.attachButton.setTag(null);
        this.cardView.setTag(null);
        this.allDayCheckBox.setTag(null);
        this.reminderDateInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.fromDateInput.setTag(null);
        this.fromTimeInput.setTag(null);
        this.locationInput.setTag(null);
        this.reminderTimeInput.setTag(null);
        this.titleInput.setTag(null);
        this.toDateInput.setTag(null);
        this.toTimeInput.setTag(null);
        this.helpLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of the included progressLayout, so a rebind requested by
        // the child is routed through this binding. The toolbar is linked the same way below.
        setContainedBinding(this.progressLayout);
        this.switchView.setTag(null);
        this.reminderDateLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        this.fromDateLayout.setTag(null);
        this.fromTimeLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.reminderTimeLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.toDateLayout.setTag(null);
        this.toTimeLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.reminderDatePicker.setTag(null);
        this.fromDatePicker.setTag(null);
        this.fromTimePicker.setTag(null);
        this.reminderTimePicker.setTag(null);
        this.toDatePicker.setTag(null);
        this.toTimePicker.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The number passed to each ClickListener is the sourceId that onItemClick
        // switches on. The field names do not match these ids; for example mCallback50 is id 7,
        // which is the attachment button.
        this.mCallback50 = new ClickListener(this, 7);
        this.mCallback44 = new ClickListener(this, 10);
        this.mCallback48 = new ClickListener(this, 5);
        this.mCallback42 = new ClickListener(this, 8);
        this.mCallback46 = new ClickListener(this, 6);
        this.mCallback54 = new ClickListener(this, 9);
        this.mCallback55 = new ClickListener(this, 2);
        this.mCallback53 = new ClickListener(this, 4);
        this.mCallback47 = new ClickListener(this, 3);
        this.mCallback49 = new ClickListener(this, 1);
        // Called last, after every callback field exists, because the pass it schedules is the one
        // that attaches these listeners to their views.
        invalidateAll();
    }

    /**
     * Forwards the owner to both included bindings, so LiveData they observe follows the same
     * lifecycle as the LiveData observed by this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the click handler and marks bit 0x800000. No mask in executeBindings tests that bit,
     * because onItemClick reads mEvent when a click happens; the rebind request just runs the
     * usual pass.
     */
    @Override
    public void setEvent(ClickHandler Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // 105 is also the id that setVariable maps back to setEvent.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Marks 0x1000000, which is part of every field mask in executeBindings (for example 0x3000100
     * for the title). The next pass therefore re-reads each LiveData from the new view model and
     * re-points slots 0 to 17 and 20 to 22 at it. Passing null clears those fields and
     * registrations.
     */
    @Override
    public void setViewModel(CreateEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * The library calls this when an object observed in slot localFieldId changes, and it
     * dispatches by slot to a handler that sets that slot's dirty bit. Returning true makes the
     * library request a rebind, and an unknown slot returns false. Slots 18 and 19 carry the
     * included toolbar and progress bindings instead of LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelToTime((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitleError((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelAllDay((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelToDateError((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelReminderTimeError((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelReminderDate((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelDescriptionError((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelFromDateError((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelFromTimeError((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelReminderDateError((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelReminderEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelReminderTime((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelToDate((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeViewModelLocation((MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeViewModelFromDate((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 19:
                return onChangeProgressLayout((LoadingBinding) object, fieldId);
            case 20:
                return onChangeViewModelLocationError((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeViewModelFromTime((MutableLiveData<String>) object, fieldId);
            case 22:
                return onChangeViewModelToTimeError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below has this shape. fieldId 0 means the whole object changed, which is what
     * a LiveData update reports, so the slot's bit (1 << localFieldId, here 1 << 0 = 0x1) is set
     * and true is returned. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelToTime(MutableLiveData<String> ViewModelToTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleError(MutableLiveData<String> ViewModelTitleError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 gives bit 0x4, which the 0x3000004 mask turns into a setChecked on allDayCheckBox.
     */
    private boolean onChangeViewModelAllDay(MutableLiveData<Boolean> ViewModelAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToDateError(MutableLiveData<String> ViewModelToDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReminderTimeError(MutableLiveData<String> ViewModelReminderTimeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReminderDate(MutableLiveData<String> ViewModelReminderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionError(MutableLiveData<String> ViewModelDescriptionError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromDateError(MutableLiveData<String> ViewModelFromDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 gives 1 << 8 = 0x100, and executeBindings picks it up through the mask 0x3000100
     * before calling setText on titleInput.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromTimeError(MutableLiveData<String> ViewModelFromTimeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReminderDateError(MutableLiveData<String> ViewModelReminderDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReminderEnabled(MutableLiveData<Boolean> ViewModelReminderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReminderTime(MutableLiveData<String> ViewModelReminderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 gives 0x2000, which drives progressLayout.setLoading through the 0x3002000 mask.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToDate(MutableLiveData<String> ViewModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocation(MutableLiveData<String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromDate(MutableLiveData<String> ViewModelFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 is not part of any mask in executeBindings. The pass still ends with
     * executeBindingsOn(toolbar), which updates the included binding itself.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 is handled the same way as the toolbar bit: no field mask tests it, and
     * executeBindingsOn(progressLayout) at the end of the pass applies the child's own changes.
     */
    private boolean onChangeProgressLayout(LoadingBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocationError(MutableLiveData<String> ViewModelLocationError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromTime(MutableLiveData<String> ViewModelFromTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 gives 0x400000, the last slot bit. The next bit, 0x800000, belongs to setEvent, so a
     * new observed field would need its bit placed above 0x2000000 and the super count of 23
     * raised.
     */
    private boolean onChangeViewModelToTimeError(MutableLiveData<String> ViewModelToTimeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock. A change that arrives during the pass sets
     * a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, and every LiveData below comes from this same reference. The
        // locals start as null or false, which is what a view receives when the view model or its
        // LiveData is null.
        CreateEventViewModel viewModel = mViewModel;
        String viewModelToTimeGet = null;
        MutableLiveData<String> viewModelTitleError = null;
        String viewModelTitleErrorGet = null;
        boolean viewModelAllDayGet = false;
        MutableLiveData<String> viewModelToDateError = null;
        String viewModelToDateErrorGet = null;
        MutableLiveData<String> viewModelReminderTimeError = null;
        String viewModelReminderTimeErrorGet = null;
        String viewModelReminderDateGet = null;
        MutableLiveData<String> viewModelDescriptionError = null;
        String viewModelDescriptionErrorGet = null;
        MutableLiveData<String> viewModelFromDateError = null;
        String viewModelFromDateErrorGet = null;
        String viewModelTitleGet = null;
        MutableLiveData<String> viewModelFromTimeError = null;
        String viewModelFromTimeErrorGet = null;
        MutableLiveData<String> viewModelReminderDateError = null;
        String viewModelReminderDateErrorGet = null;
        boolean viewModelReminderEnabledGet = false;
        String viewModelReminderTimeGet = null;
        boolean viewModelLoadingGet = false;
        String viewModelToDateGet = null;
        String viewModelDescriptionGet = null;
        String viewModelLocationGet = null;
        String viewModelFromDateGet = null;
        MutableLiveData<String> viewModelLocationError = null;
        String viewModelLocationErrorGet = null;
        String viewModelFromTimeGet = null;
        MutableLiveData<String> viewModelToTimeError = null;
        String viewModelToTimeErrorGet = null;

        // 0x373ffff is the union of all field masks: slots 0 to 17 and 20 to 22, plus the
        // view-model and invalidate bits. When only the toolbar, progress or event bits are set,
        // no LiveData is read.
        if ((dirtyFlags & 0x373ffffL) != 0) {
            // Each block's mask is its slot bit OR 0x3000000. For example, toTime's 0x3000001
            // fires after its own LiveData changes (0x1), after setViewModel (0x1000000) or after
            // invalidateAll (0x2000000).
            if ((dirtyFlags & 0x3000001L) != 0) {
                MutableLiveData<String> viewModelToTime = null;
                if (viewModel != null) {
                    viewModelToTime = viewModel.getToTime();
                }
                // updateLiveDataRegistration moves slot 0 onto the current LiveData, or clears it
                // when the value is null, so a later setValue comes back as onFieldChange with
                // localFieldId 0. It runs even when viewModel is null, which drops the observation
                // of a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelToTime);
                if (viewModelToTime != null) {
                    viewModelToTimeGet = viewModelToTime.getValue();
                }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                if (viewModel != null) {
                    viewModelTitleError = viewModel.getTitleError();
                }
                updateLiveDataRegistration(1, viewModelTitleError);
                if (viewModelTitleError != null) {
                    viewModelTitleErrorGet = viewModelTitleError.getValue();
                }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                MutableLiveData<Boolean> viewModelAllDay = null;
                if (viewModel != null) {
                    viewModelAllDay = viewModel.getAllDay();
                }
                updateLiveDataRegistration(2, viewModelAllDay);
                // safeUnbox turns a null Boolean into false, so a missing or unset allDay value
                // leaves the checkbox unchecked.
                viewModelAllDayGet = ViewDataBinding.safeUnbox(viewModelAllDay != null ? viewModelAllDay.getValue() : null);
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                if (viewModel != null) {
                    viewModelToDateError = viewModel.getLocationError();
                }
                updateLiveDataRegistration(3, viewModelToDateError);
                if (viewModelToDateError != null) {
                    viewModelToDateErrorGet = viewModelToDateError.getValue();
                }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                if (viewModel != null) {
                    viewModelReminderTimeError = viewModel.getDescriptionError();
                }
                updateLiveDataRegistration(4, viewModelReminderTimeError);
                if (viewModelReminderTimeError != null) {
                    viewModelReminderTimeErrorGet = viewModelReminderTimeError.getValue();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                MutableLiveData<String> viewModelReminderDate = null;
                if (viewModel != null) {
                    viewModelReminderDate = viewModel.getReminderDate();
                }
                updateLiveDataRegistration(5, viewModelReminderDate);
                if (viewModelReminderDate != null) {
                    viewModelReminderDateGet = viewModelReminderDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                if (viewModel != null) {
                    viewModelDescriptionError = viewModel.getDescriptionError();
                }
                updateLiveDataRegistration(6, viewModelDescriptionError);
                if (viewModelDescriptionError != null) {
                    viewModelDescriptionErrorGet = viewModelDescriptionError.getValue();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                if (viewModel != null) {
                    viewModelFromDateError = viewModel.getFromDateError();
                }
                updateLiveDataRegistration(7, viewModelFromDateError);
                if (viewModelFromDateError != null) {
                    viewModelFromDateErrorGet = viewModelFromDateError.getValue();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                if (viewModel != null) {
                    viewModelFromTimeError = viewModel.getFromDateError();
                }
                updateLiveDataRegistration(9, viewModelFromTimeError);
                if (viewModelFromTimeError != null) {
                    viewModelFromTimeErrorGet = viewModelFromTimeError.getValue();
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                if (viewModel != null) {
                    viewModelReminderDateError = viewModel.getReminderDateError();
                }
                updateLiveDataRegistration(10, viewModelReminderDateError);
                if (viewModelReminderDateError != null) {
                    viewModelReminderDateErrorGet = viewModelReminderDateError.getValue();
                }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                MutableLiveData<Boolean> viewModelReminderEnabled = null;
                if (viewModel != null) {
                    viewModelReminderEnabled = viewModel.getReminderEnabled();
                }
                updateLiveDataRegistration(11, viewModelReminderEnabled);
                viewModelReminderEnabledGet = ViewDataBinding.safeUnbox(viewModelReminderEnabled != null ? viewModelReminderEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                MutableLiveData<String> viewModelReminderTime = null;
                if (viewModel != null) {
                    viewModelReminderTime = viewModel.getReminderTime();
                }
                updateLiveDataRegistration(12, viewModelReminderTime);
                if (viewModelReminderTime != null) {
                    viewModelReminderTimeGet = viewModelReminderTime.getValue();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // The loading state comes from getShowProgress(), and the steps below map a
                    // null value to false by hand, the same result safeUnbox gives for the other
                    // Boolean fields.
                    viewModelLoading = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(13, viewModelLoading);
                Boolean viewModelLoadingValue = null;
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
                if (viewModelLoadingValue != null) {
                    viewModelLoadingGet = viewModelLoadingValue;
                } else {
                    viewModelLoadingGet = false;
                }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                MutableLiveData<String> viewModelToDate = null;
                if (viewModel != null) {
                    viewModelToDate = viewModel.getToDate();
                }
                updateLiveDataRegistration(14, viewModelToDate);
                if (viewModelToDate != null) {
                    viewModelToDateGet = viewModelToDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                MutableLiveData<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(15, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                MutableLiveData<String> viewModelLocation = null;
                if (viewModel != null) {
                    viewModelLocation = viewModel.getLocation();
                }
                updateLiveDataRegistration(16, viewModelLocation);
                if (viewModelLocation != null) {
                    viewModelLocationGet = viewModelLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                MutableLiveData<String> viewModelFromDate = null;
                if (viewModel != null) {
                    viewModelFromDate = viewModel.getFromDate();
                }
                updateLiveDataRegistration(17, viewModelFromDate);
                if (viewModelFromDate != null) {
                    viewModelFromDateGet = viewModelFromDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                if (viewModel != null) {
                    viewModelLocationError = viewModel.getReminderDateError();
                }
                updateLiveDataRegistration(20, viewModelLocationError);
                if (viewModelLocationError != null) {
                    viewModelLocationErrorGet = viewModelLocationError.getValue();
                }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                MutableLiveData<String> viewModelFromTime = null;
                if (viewModel != null) {
                    viewModelFromTime = viewModel.getFromTime();
                }
                updateLiveDataRegistration(21, viewModelFromTime);
                if (viewModelFromTime != null) {
                    viewModelFromTimeGet = viewModelFromTime.getValue();
                }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                if (viewModel != null) {
                    viewModelToTimeError = viewModel.getToTimeError();
                }
                updateLiveDataRegistration(22, viewModelToTimeError);
                if (viewModelToTimeError != null) {
                    viewModelToTimeErrorGet = viewModelToTimeError.getValue();
                }
            }
        }
        // Listeners are attached only after invalidateAll()
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Source ids from the constructor: cancelButton is 8, saveButton is 9 and attachButton
            // is 7. Only 8 and 9 reach ClickHandler; 7 goes to the view model.
            this.cancelButton.setOnClickListener(mCallback42);
            this.saveButton.setOnClickListener(mCallback54);
            this.attachButton.setOnClickListener(mCallback50);
            // A null OnCheckedChangeListener means only the inverse listener is installed, so
            // toggling the checkbox has no other callback from this binding.
            CompoundButtonBindingAdapter.setListeners(this.allDayCheckBox, null, allDayandroidCheckedAttrChanged);
            // The three nulls are the beforeTextChanged, onTextChanged and afterTextChanged hooks.
            // Only the inverse listener is wired, and it fires on each text change.
            TextViewBindingAdapter.setTextWatcher(this.reminderDateInput, null, null, null, reminderDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fromDateInput, null, null, null, fromDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fromTimeInput, null, null, null, fromTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, locationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reminderTimeInput, null, null, null, reminderTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.toDateInput, null, null, null, toDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.toTimeInput, null, null, null, toTimeandroidTextAttrChanged);
            // helpLayout uses source id 10, which onItemClick also forwards to ClickHandler with
            // the clicked view.
            this.helpLayout.setOnClickListener(mCallback44);
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, reminderEnabledandroidCheckedAttrChanged);
            // The picker ids are reminderDate 5, fromDate 1, fromTime 2, reminderTime 6, toDate 3
            // and toTime 4. onItemClick turns each id into the matching setDatePickerTarget or
            // setTimePickerTarget call.
            this.reminderDatePicker.setOnClickListener(mCallback48);
            this.fromDatePicker.setOnClickListener(mCallback49);
            this.fromTimePicker.setOnClickListener(mCallback55);
            this.reminderTimePicker.setOnClickListener(mCallback46);
            this.toDatePicker.setOnClickListener(mCallback47);
            this.toTimePicker.setOnClickListener(mCallback53);
        }
        // Each view write below runs only when its own slot bit or one of the 0x3000000 bits is
        // set. A change in one field therefore rewrites only that field and leaves the cursor in
        // the others alone.
        if ((dirtyFlags & 0x3000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allDayCheckBox, viewModelAllDayGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            // After the inverse listener writes text back, this call receives the same text.
            // setText skips unchanged contents, which ends that round trip.
            TextViewBindingAdapter.setText(this.reminderDateInput, viewModelReminderDateGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            TextViewBindingAdapter.setText(this.fromDateInput, viewModelFromDateGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            TextViewBindingAdapter.setText(this.fromTimeInput, viewModelFromTimeGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.locationInput, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(this.reminderTimeInput, viewModelReminderTimeGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.toDateInput, viewModelToDateGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            TextViewBindingAdapter.setText(this.toTimeInput, viewModelToTimeGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // setLoading stores the value in the included binding.
            // executeBindingsOn(progressLayout) at the end of this pass applies it in the same
            // pass.
            this.progressLayout.setLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelReminderEnabledGet);
        }
        // Each error layout is refreshed only when its own slot bit or the view-model or
        // invalidate bits are set.
        if ((dirtyFlags & 0x3000400L) != 0) {
            BindingAdapters2.bindInputError(this.reminderDateLayout, viewModelReminderDateError);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            BindingAdapters2.bindInputError(this.descriptionLayout, viewModelDescriptionError);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            BindingAdapters2.bindInputError(this.fromDateLayout, viewModelFromDateError);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            BindingAdapters2.bindInputError(this.fromTimeLayout, viewModelFromTimeError);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            BindingAdapters2.bindInputError(this.locationLayout, viewModelLocationError);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            BindingAdapters2.bindInputError(this.reminderTimeLayout, viewModelReminderTimeError);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            BindingAdapters2.bindInputError(this.titleLayout, viewModelTitleError);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            BindingAdapters2.bindInputError(this.toDateLayout, viewModelToDateError);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            BindingAdapters2.bindInputError(this.toTimeLayout, viewModelToTimeError);
        }
        // The included bindings are flushed last, after setLoading above, so the progress layout
        // shows the new value without waiting for another pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressLayout);
    }

    /**
     * Returns true if this binding or either included binding has work. It checks its own flags
     * first under the lock, then asks the two children outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x2000000. Every field mask
     * includes that bit, so the next pass refreshes every field and attaches all listeners again.
     * Both included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        toolbar.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Each ClickListener calls this with the source id it was given in the constructor. mViewModel
     * and mEvent are read now, not at bind time, so replacing them takes effect on the next click
     * without a rebind. A null target makes the click do nothing, and an unknown id falls through
     * the switch.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        CreateEventViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        ClickHandler event = mEvent;
        boolean eventJavaLangObjectNull = false;
        int viewModelFromDateType = 0;
        int viewModelFromTimeType = 0;
        int viewModelToDateType = 0;
        int viewModelToTimeType = 0;
        int viewModelReminderDateType = 0;
        int viewModelReminderTimeType = 0;

        switch (sourceId) {
            // fromDatePicker: asks the view model for its from-date type and passes it to
            // setDatePickerTarget. Cases 3 and 5 do the same for the to-date and reminder-date
            // pickers with their own type getters.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelFromDateType = viewModel.getTypeFromDate();
                    viewModel.setDatePickerTarget(viewModelFromDateType);
                }
                break;
            }
            case 10: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // The clicked view is passed through, so the handler can tell helpLayout,
                    // cancelButton and saveButton apart by the view.
                    event.onClick(callbackArg_0);
                }
                break;
            }
            // fromTimePicker: the time cases (2, 4 and 6) use setTimePickerTarget with the type
            // from getTypeFromTime, getTypeToTime or getTypeReminderTime.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelFromTimeType = viewModel.getTypeFromTime();
                    viewModel.setTimePickerTarget(viewModelFromTimeType);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelToDateType = viewModel.getTypeToDate();
                    viewModel.setDatePickerTarget(viewModelToDateType);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelToTimeType = viewModel.getTypeToTime();
                    viewModel.setTimePickerTarget(viewModelToTimeType);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelReminderDateType = viewModel.getTypeReminderDate();
                    viewModel.setDatePickerTarget(viewModelReminderDateType);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelReminderTimeType = viewModel.getTypeReminderTime();
                    viewModel.setTimePickerTarget(viewModelReminderTimeType);
                }
                break;
            }
            // attachButton: calls onAttachmentClicked with no arguments; the clicked view is not
            // used.
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAttachmentClicked();
                }
                break;
            }
            // Cases 8 and 9 are cancelButton and saveButton. They make the same onClick call as
            // case 10.
            case 8: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

  /**
   * Routes a variable set by id to the typed setter: 105 goes to setEvent and 136 to setViewModel,
   * the same ids those setters notify. Any other id returns false, telling the caller this layout
   * has no such variable. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (105 == variableId) {
      setEvent((ClickHandler) variable);
      return true;
    }
    if (136 == variableId) {
      setViewModel((CreateEventViewModel) variable);
      return true;
    }
    return false;
  }
}
