/*
 * Binds a reminder editing screen to a HolidayEditViewModel. Four text inputs and a switch stay
 * two-way in sync with the model's MutableLiveData, four input layouts show error LiveData, a
 * header text shows the holiday date and an included binding shows loading. Each observed object
 * owns one dirty bit from 0x1 to 0x1000; 0x2000 marks the click handler, 0x4000 the model and
 * 0x8000 a full rebind. onFieldChange turns notifications into bits, and executeBindings reads and
 * clears them and refreshes only the views they cover. Five click listeners send taps either to
 * model actions or to the ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.action.BindingAdapters2;
import app.action.ClickHandler;
import click.listeners.ClickListener;
import app.viewmodel.HolidayEditViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ReminderBinding2 extends ProfileEditBinding implements ClickListener.ClickCallback {
    /**
     * Allocates 23 slots: indices 0 to 17 are tagged views, 18 and 19 the two included bindings,
     * and 20 to 22 the untagged ids in mViews.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray mViews;
    /**
     * Inverse side of nameInput: on each text change it copies the text into the model's
     * getReminderDate LiveData. The edit is dropped if there is no model or the LiveData is null.
     * executeBindings writes that LiveData back into nameInput, so setValue here causes a rebind
     * that sets the same text.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String variable = TextViewBindingAdapter.getTextString(nameInput);
            HolidayEditViewModel temp = ReminderBinding2.this.viewModel;
            boolean viewModelJavaVariable = temp != null;
            if (viewModelJavaVariable) {
                MutableLiveData<String> temporary = temp.getReminderDate();
                boolean stringVariable = temporary != null;
                if (stringVariable) {
                    temporary.setValue(variable);
                }
            }
        }
    };
    /**
     * Same pattern for emailInput and the model's getDescription LiveData.
     */
    private InverseBindingListener subtitleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String variable = TextViewBindingAdapter.getTextString(emailInput);
            HolidayEditViewModel temporary = ReminderBinding2.this.viewModel;
            boolean viewModelJavaVariable = temporary != null;
            if (viewModelJavaVariable) {
                MutableLiveData<String> description = temporary.getDescription();
                boolean stringVariable = description != null;
                if (stringVariable) {
                    description.setValue(variable);
                }
            }
        }
    };
    /**
     * Same pattern for passwordInput and the model's getReminderTime LiveData.
     */
    private InverseBindingListener dateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String variable = TextViewBindingAdapter.getTextString(passwordInput);
            HolidayEditViewModel temporary = ReminderBinding2.this.viewModel;
            boolean viewModelJavaVariable = temporary != null;
            if (viewModelJavaVariable) {
                MutableLiveData<String> variableTemp = temporary.getReminderTime();
                boolean stringVariable = variableTemp != null;
                if (stringVariable) {
                    variableTemp.setValue(variable);
                }
            }
        }
    };
    /**
     * Same pattern for phoneInput and the model's getTitle LiveData.
     */
    private InverseBindingListener timeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String variable = TextViewBindingAdapter.getTextString(phoneInput);
            HolidayEditViewModel variableModel = ReminderBinding2.this.viewModel;
            boolean viewModelJavaVariable = variableModel != null;
            if (viewModelJavaVariable) {
                MutableLiveData<String> title = variableModel.getTitle();
                boolean stringVariable = title != null;
                if (stringVariable) {
                    title.setValue(variable);
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into getReminderEnabled; the primitive is autoboxed into
     * the Boolean LiveData.
     */
    private InverseBindingListener checkedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean var = notifySwitch.isChecked();
            HolidayEditViewModel viewModelJavaVariable = ReminderBinding2.this.viewModel;
            boolean viewModelNotNull = viewModelJavaVariable != null;
            if (viewModelNotNull) {
                MutableLiveData<Boolean> data = viewModelJavaVariable.getReminderEnabled();
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    data.setValue(var);
                }
            }
        }
    };
    /**
     * Dirty bits for this binding. It starts all-ones, so the binding reads as pending until
     * invalidateAll sets it to 0x8000.
     */
    private long doc = -1L;
    private final CoordinatorLayout gradientView;
    private final AppBarLayout appBar;
    private final TextView main;
    private final View.OnClickListener editedClickListener;
    private final View.OnClickListener currentClickListener;
    private final View.OnClickListener originalClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener previousClickListener;

    static {
        // Puts layout_toolbar inside view 1 with its binding in slot 18, and layout_progress_bar
        // inside view 3 with its binding in slot 19.
        includedBindings.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{18},
                new int[]{com.bravalia.hindicalenders.R.layout.layout_toolbar});
        includedBindings.setIncludes(3, new String[]{"layout_progress_bar"}, new int[]{19},
                new int[]{com.bravalia.hindicalenders.R.layout.layout_progress_bar});
        // These three views have no binding tag and are located by id into slots 20 to 22.
        mViews = new SparseIntArray();
        mViews.put(com.bravalia.hindicalenders.R.id.scrollContainer, 20);
        mViews.put(com.bravalia.hindicalenders.R.id.ivReminder, 21);
        mViews.put(com.bravalia.hindicalenders.R.id.ly_button, 22);
    }

    public ReminderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedBindings, mViews));
    }

    private ReminderBinding2(DataBindingComponent bindingComponent, View root, Object[] array) {
        // The 13 passed here is the number of observed local fields, matching field numbers 0 to
        // 12 in onFieldChange.
        super(bindingComponent, root, 13, (Button) array[15], (Button) array[16], (MaterialCardView) array[3],
                (TextInputEditText) array[10], (TextInputEditText) array[7], (TextInputEditText) array[13],
                (TextInputEditText) array[5], (AppCompatImageView) array[21], (LinearLayout) array[22],
                (LinearLayout) array[17], (LoadingBinding) array[19], (SwitchCompat) array[8],
                (NestedScrollView) array[20], (TextInputLayout) array[9], (TextInputLayout) array[6],
                (TextInputLayout) array[12], (TextInputLayout) array[4], (ToolbarBinding) array[18],
                (View) array[11], (View) array[14]);
        saveButton.setTag(null);
        cancelButton.setTag(null);
        cardView.setTag(null);
        nameInput.setTag(null);
        emailInput.setTag(null);
        passwordInput.setTag(null);
        phoneInput.setTag(null);
        buttonLayout.setTag(null);
        gradientView = (CoordinatorLayout) array[0];
        gradientView.setTag(null);
        appBar = (AppBarLayout) array[1];
        appBar.setTag(null);
        main = (TextView) array[2];
        main.setTag(null);
        setContainedBinding(toolbarBinding);
        notifySwitch.setTag(null);
        nameLayout.setTag(null);
        emailLayout.setTag(null);
        passwordLayout.setTag(null);
        phoneLayout.setTag(null);
        setContainedBinding(toolbarBinding);
        dividerTop.setTag(null);
        dividerBottom.setTag(null);
        setRootTag(root);
        // Each listener holds an id that onItemClick branches on. Ids 1 (dividerTop) and 2
        // (dividerBottom) call model actions; ids 3 (saveButton), 4 (cancelButton) and 5
        // (buttonLayout) go to clickHandler.
        currentClickListener = new ClickListener(this, 5);
        editedClickListener = new ClickListener(this, 1);
        originalClickListener = new ClickListener(this, 2);
        previousClickListener = new ClickListener(this, 3);
        secondClickListener = new ClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for local field 5, the dateError LiveData, and sets bit 0x20. A
     * LiveData change arrives with field id 0; any other id returns false and requests no rebind.
     */
    private boolean onChangeNameField(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, reminderTime: sets bit 0x2.
     */
    private boolean onChangeDescField(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, showProgress: sets bit 0x4.
     */
    private boolean onChangeCheckedState(MutableLiveData<Boolean> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, reminderTimeError: sets bit 0x8.
     */
    private boolean onChangeTimeField(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4, reminderDate: sets bit 0x10.
     */
    private boolean onChangeSummaryField(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10, reminderDateError: sets bit 0x400. Field numbers and bits do not follow the method
     * order, so check onFieldChange when editing.
     */
    private boolean onChangeDateField(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6, title: sets bit 0x40.
     */
    private boolean onChangeCountField(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7, description: sets bit 0x80.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8, the toolbar include: sets bit 0x100.
     */
    private boolean onChangeToolbarLayout(ToolbarBinding temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9, the progress include: sets bit 0x200.
     */
    private boolean onChangeProgressBarLayout(LoadingBinding temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12, holidayDate: sets bit 0x1000.
     */
    private boolean onChangeHintField(MutableLiveData<String> temporary, int temp) {
        if (temp == 0) {
            synchronized (this) {
                doc |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11, reminderEnabled: sets bit 0x800.
     */
    private boolean onChangeEnabledFlag(MutableLiveData<Boolean> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0, titleError: sets bit 0x1.
     */
    private boolean onChangeTitleField(MutableLiveData<String> temporary, int variable) {
        if (variable == 0) {
            synchronized (this) {
                doc |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickHandler(ClickHandler variableHandler) {
        this.clickHandler = variableHandler;
        synchronized (this) {
            doc |= 0x2000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HolidayEditViewModel temporrary) {
        this.viewModel = temporrary;
        synchronized (this) {
            doc |= 0x4000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int num, View view) {
        if (num != 1) {
            if (num != 2) {
                if (num != 3) {
                    if (num != 4) {
                        if (num == 5) {
                            ClickHandler temporary = clickHandler;
                            if (temporary != null) {
                                temporary.onClick(view);
                            }
                        }
                    } else {
                        ClickHandler temporrary = clickHandler;
                        if (temporrary != null) {
                            temporrary.onClick(view);
                        }
                    }
                } else {
                    ClickHandler temporrary = clickHandler;
                    if (temporrary != null) {
                        temporrary.onClick(view);
                    }
                }
            } else {
                HolidayEditViewModel temporrary = viewModel;
                if (temporrary != null) {
                    temporrary.showEditReminder();
                }
            }
        } else {
            HolidayEditViewModel variableModel = viewModel;
            if (variableModel != null) {
                variableModel.showAddReminder();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long var;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
            // schedule another pass.
            var = doc;
            doc = 0;
        }
        HolidayEditViewModel temporary = viewModel;
        // 0xdcff keeps the eleven LiveData bits plus 0x4000 and 0x8000, and drops 0x100, 0x200 and
        // 0x2000. Example: a new reminderTime value gives var 0x2, so values is 0x2. Only the
        // 0xc002 block reads reminderTime, and only passwordInput gets new text.
        long values = var & 0xdcffL;
        String reminderTimeText;
        boolean mainVariable;
        MutableLiveData<String> reminderTimeError;
        String stringReminderDate;
        MutableLiveData<String> dateError;
        String titleText;
        String descriptionText;
        MutableLiveData<String> reminderDateError;
        String holidayDateText;
        boolean variableFlag;
        MutableLiveData<String> titleError;
        if (values != 0) {
            // Each block runs when its own bit, the model bit 0x4000 or the full bit 0x8000 is
            // set. It fetches its LiveData from the model and re-registers it under its field
            // number so later changes return through onFieldChange. It then reads the value, which
            // is null or false when the model or LiveData is null.
            if ((var & 0xc001L) != 0) {
                if (temporary != null) {
                    titleError = temporary.getTitleError();
                } else {
                    titleError = null;
                }
                updateLiveDataRegistration(0, titleError);
                if (titleError != null) {
                    String titleErrorValue = titleError.getValue();
                }
            } else {
                titleError = null;
            }
            if ((var & 0xc002L) != 0) {
                LiveData<String> reminderTime;
                if (temporary != null) {
                    reminderTime = temporary.getReminderTime();
                } else {
                    reminderTime = null;
                }
                updateLiveDataRegistration(1, reminderTime);
                if (reminderTime != null) {
                    reminderTimeText = reminderTime.getValue();
                } else {
                    reminderTimeText = null;
                }
            } else {
                reminderTimeText = null;
            }
            if ((var & 0xc004L) != 0) {
                LiveData<Boolean> loading;
                if (temporary != null) {
                    loading = temporary.getShowProgress();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                Boolean loadingValue;
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
                // A null Boolean in showProgress counts as not loading.
                if (loadingValue != null) {
                    mainVariable = loadingValue;
                } else {
                    mainVariable = false;
                }
            } else {
                mainVariable = false;
            }
            if ((var & 0xc008L) != 0) {
                if (temporary != null) {
                    reminderTimeError = temporary.getReminderTimeError();
                } else {
                    reminderTimeError = null;
                }
                updateLiveDataRegistration(3, reminderTimeError);
                if (reminderTimeError != null) {
                    String reminderTimeErrorValue = reminderTimeError.getValue();
                }
            } else {
                reminderTimeError = null;
            }
            if ((var & 0xc010L) != 0) {
                LiveData<String> reminderDate;
                if (temporary != null) {
                    reminderDate = temporary.getReminderDate();
                } else {
                    reminderDate = null;
                }
                updateLiveDataRegistration(4, reminderDate);
                if (reminderDate != null) {
                    stringReminderDate = reminderDate.getValue();
                } else {
                    stringReminderDate = null;
                }
            } else {
                stringReminderDate = null;
            }
            if ((var & 0xc020L) != 0) {
                if (temporary != null) {
                    dateError = temporary.getDateError();
                } else {
                    dateError = null;
                }
                updateLiveDataRegistration(5, dateError);
                if (dateError != null) {
                    String dateErrorValue = dateError.getValue();
                }
            } else {
                dateError = null;
            }
            if ((var & 0xc040L) != 0) {
                LiveData<String> title;
                if (temporary != null) {
                    title = temporary.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(6, title);
                if (title != null) {
                    titleText = title.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((var & 0xc080L) != 0) {
                LiveData<String> description;
                if (temporary != null) {
                    description = temporary.getDescription();
                } else {
                    description = null;
                }
                updateLiveDataRegistration(7, description);
                if (description != null) {
                    descriptionText = description.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((var & 0xc400L) != 0) {
                if (temporary != null) {
                    reminderDateError = temporary.getReminderDateError();
                } else {
                    reminderDateError = null;
                }
                updateLiveDataRegistration(10, reminderDateError);
                if (reminderDateError != null) {
                    String reminderDateErrorValue = reminderDateError.getValue();
                }
            } else {
                reminderDateError = null;
            }
            if ((var & 0xc800L) != 0) {
                MutableLiveData<Boolean> reminderEnabled;
                if (temporary != null) {
                    reminderEnabled = temporary.getReminderEnabled();
                } else {
                    reminderEnabled = null;
                }
                updateLiveDataRegistration(11, reminderEnabled);
                // safeUnbox maps a null Boolean to false, so a missing reminderEnabled value
                // leaves the switch unchecked.
                variableFlag = ViewDataBinding.safeUnbox(reminderEnabled != null ? reminderEnabled.getValue() : null);
            } else {
                variableFlag = false;
            }
            if ((var & 0xd000L) != 0) {
                LiveData<String> holidayDate;
                if (temporary != null) {
                    holidayDate = temporary.getHolidayDate();
                } else {
                    holidayDate = null;
                }
                updateLiveDataRegistration(12, holidayDate);
                if (holidayDate != null) {
                    holidayDateText = holidayDate.getValue();
                } else {
                    holidayDateText = null;
                }
            } else {
                holidayDateText = null;
            }
        } else {
            holidayDateText = null;
            descriptionText = null;
            reminderDateError = null;
            titleError = null;
            reminderTimeText = null;
            variableFlag = false;
            stringReminderDate = null;
            dateError = null;
            titleText = null;
            mainVariable = false;
            reminderTimeError = null;
        }
        // Only invalidateAll sets 0x8000, so listeners and watchers are attached once per full
        // rebind rather than on each LiveData change.
        if ((var & 0x8000L) != 0) {
            saveButton.setOnClickListener(previousClickListener);
            cancelButton.setOnClickListener(secondClickListener);
            // The watchers close the two-way loops: nameInput with reminderDate, emailInput with
            // description, passwordInput with reminderTime, and phoneInput with title.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, subtitleWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, dateWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, timeWatcher);
            buttonLayout.setOnClickListener(currentClickListener);
            // Only the inverse listener is installed; no plain checked-change listener is passed.
            CompoundButtonBindingAdapter.setListeners(notifySwitch, null, checkedWatcher);
            dividerTop.setOnClickListener(editedClickListener);
            dividerBottom.setOnClickListener(originalClickListener);
        }
        // Text updates test the full var rather than values. The result is the same because all
        // these bits lie inside 0xdcff.
        if ((var & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(nameInput, stringReminderDate);
        }
        if ((var & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(emailInput, descriptionText);
        }
        if ((var & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(passwordInput, reminderTimeText);
        }
        if ((var & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, titleText);
        }
        if ((var & 0xd000L) != 0) {
            // main is one-way: holidayDate is shown, but no watcher writes back to it.
            TextViewBindingAdapter.setText(main, holidayDateText);
        }
        if ((var & 0xc004L) != 0) {
            // Loading state goes to headerBinding as a primitive boolean.
            headerBinding.setLoading(mainVariable);
        }
        if ((values & 0xc800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(notifySwitch, variableFlag);
        }
        if ((values & 0xc400L) != 0) {
            // bindInputError receives the error LiveData itself. nameLayout shows
            // reminderDateError, emailLayout dateError, passwordLayout reminderTimeError and
            // phoneLayout titleError.
            BindingAdapters2.bindInputError(nameLayout, reminderDateError);
        }
        if ((values & 0xc020L) != 0) {
            BindingAdapters2.bindInputError(emailLayout, dateError);
        }
        if ((values & 0xc008L) != 0) {
            BindingAdapters2.bindInputError(passwordLayout, reminderTimeError);
        }
        if ((values & 0xc001L) != 0) {
            BindingAdapters2.bindInputError(phoneLayout, titleError);
        }
        // The included bindings run their own pending work after this pass, toolbar first, then
        // header.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own bits are set or the toolbar include still has work.
            if (doc != 0L) {
                return true;
            }
        }
        boolean variableBool = toolbarBinding.hasPendingBindings();
        if (variableBool) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with the full-rebind bit, and the toolbar include is invalidated
            // too. Because 0x8000 is in every mask, the next pass re-attaches listeners and
            // refreshes every view.
            doc = 0x8000L;
        }
        toolbarBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int relativeIndex) {
        // Local field numbers match the first argument of updateLiveDataRegistration in
        // executeBindings. The casts are unchecked, so each number must keep pointing at the same
        // type; unknown numbers return false.
        switch (index) {
            case 0:
                return onChangeTitleField((MutableLiveData) object, relativeIndex);
            case 1:
                return onChangeDescField((MutableLiveData) object, relativeIndex);
            case 2:
                return onChangeCheckedState((MutableLiveData) object, relativeIndex);
            case 3:
                return onChangeTimeField((MutableLiveData) object, relativeIndex);
            case 4:
                return onChangeSummaryField((MutableLiveData) object, relativeIndex);
            case 5:
                return onChangeNameField((MutableLiveData) object, relativeIndex);
            case 6:
                return onChangeCountField((MutableLiveData) object, relativeIndex);
            case 7:
                return onChangeSubtitle((MutableLiveData) object, relativeIndex);
            case 8:
                return onChangeToolbarLayout((ToolbarBinding) object, relativeIndex);
            case 9:
                return onChangeProgressBarLayout((LoadingBinding) object, relativeIndex);
            case 10:
                return onChangeDateField((MutableLiveData) object, relativeIndex);
            case 11:
                return onChangeEnabledFlag((MutableLiveData) object, relativeIndex);
            case 12:
                return onChangeHintField((MutableLiveData) object, relativeIndex);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; the model and click handler are set only through their typed
    // setters.
    return false;
  }
}
