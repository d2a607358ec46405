/*
 * Binds a reminder form to a NoteEditorViewModel in both directions and wires its buttons either
 * to a ClickHandler or to the view model. Each LiveData the form reads is registered under a local
 * id from 0 to 12. A change to one calls onFieldChange, which sets the matching dirty bit, and
 * executeBindings later rereads only the LiveData whose bit is set, or all of them when the
 * holidayData bit 0x4000 or the full-invalidate bit 0x8000 is set, and pushes the values into the
 * views. User edits flow back through the InverseBindingListener fields, which write field text or
 * switch state into the same LiveData. The included toolbar and progress bindings are invalidated,
 * checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.action.BindingAdapters2;
import app.action.ClickHandler;
import click.listeners.ClickListener;
import app.notes.NoteEditorViewModel;

public class ReminderBinding3 extends FormBinding3 implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 23 slots. Slot 1, the app bar, includes the toolbar layout, whose binding lands in
    // slot 18. Slot 3, the card, includes the progress layout, whose binding lands in slot 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {18},
            new int[] {com.bravalia.hindicalenders.R.layout.layout_toolbar});
    sIncludes.setIncludes(3, 
            new String[] {"layout_progress_bar"},
            new int[] {19},
            new int[] {com.bravalia.hindicalenders.R.layout.layout_progress_bar});
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no expressions, so mapBindings places them by id into slots
    // 20 to 22.
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.scrollContainer, 20);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ivReminder, 21);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_button, 22);
  }
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  private final com.google.android.material.appbar.AppBarLayout appBarLayout;
  private final android.widget.TextView progressTextView;
  // listeners
  private InverseBindingListener titleTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of holidayData.reminderDate
      String holidayDataReminderDateInNameInputGetText = TextViewBindingAdapter.getTextString(nameInput);
      // The view model is read when the edit happens, so the edit goes to whichever model is
      // current at that moment.
      NoteEditorViewModel holidayData = ReminderBinding3.this.mHolidayData;
      if (holidayData != null) {
        MutableLiveData<String> holidayDataReminderDate = holidayData.getReminderDate();
        if (holidayDataReminderDate != null) {
          holidayDataReminderDate.setValue(holidayDataReminderDateInNameInputGetText);
        }
      }
    }
  };
  /**
   * Writes emailInput's text into getDescription(), the value that executeBindings binds into
   * emailInput.
   */
  private InverseBindingListener timeTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of holidayData.description
      String holidayDataDescriptionInEmailInputGetText = TextViewBindingAdapter.getTextString(emailInput);
      NoteEditorViewModel holidayData = ReminderBinding3.this.mHolidayData;
      if (holidayData != null) {
        MutableLiveData<String> holidayDataDescription = holidayData.getDescription();
        if (holidayDataDescription != null) {
          holidayDataDescription.setValue(holidayDataDescriptionInEmailInputGetText);
        }
      }
    }
  };
  /**
   * Writes passwordInput's text into getReminderTime(), the value that executeBindings binds into
   * passwordInput.
   */
  private InverseBindingListener dateTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of holidayData.reminderTime
      String holidayDataReminderTimeInPasswordInputGetText = TextViewBindingAdapter.getTextString(passwordInput);
      NoteEditorViewModel holidayData = ReminderBinding3.this.mHolidayData;
      if (holidayData != null) {
        MutableLiveData<String> holidayDataReminderTime = holidayData.getReminderTime();
        if (holidayDataReminderTime != null) {
          holidayDataReminderTime.setValue(holidayDataReminderTimeInPasswordInputGetText);
        }
      }
    }
  };
  /**
   * Writes phoneInput's text into getTitle(), the value that executeBindings binds into
   * phoneInput.
   */
  private InverseBindingListener locationTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of holidayData.title
      String holidayDataTitleInPhoneInputGetText = TextViewBindingAdapter.getTextString(phoneInput);
      NoteEditorViewModel holidayData = ReminderBinding3.this.mHolidayData;
      if (holidayData != null) {
        MutableLiveData<String> holidayDataTitle = holidayData.getTitle();
        if (holidayDataTitle != null) {
          holidayDataTitle.setValue(holidayDataTitleInPhoneInputGetText);
        }
      }
    }
  };
  /**
   * Writes the switch's checked state into getReminderEnabled(); the primitive is boxed to a
   * Boolean for setValue.
   */
  private InverseBindingListener switchAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of holidayData.reminderEnabled
      boolean switchViewIsChecked = switchView.isChecked();
      NoteEditorViewModel holidayData = ReminderBinding3.this.mHolidayData;
      if (holidayData != null) {
        MutableLiveData<Boolean> holidayDataReminderEnabled = holidayData.getReminderEnabled();
        if (holidayDataReminderEnabled != null) {
          holidayDataReminderEnabled.setValue(switchViewIsChecked);
        }
      }
    }
  };

  public ReminderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot from mapBindings is cast to the view type the base class expects; slot 0, the
   * coordinator root, and slots 1 and 2 are kept only in this class.
   */
  private ReminderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 is the number of local observable ids that onFieldChange handles, 0 through 12.
    super(bindingComponent, root, 13
      , (android.widget.Button) bindings[15]
      , (android.widget.Button) bindings[16]
      , (com.google.android.material.card.MaterialCardView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[13]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[17]
      , (app.databinding.LoadingBinding) bindings[19]
      , (androidx.appcompat.widget.SwitchCompat) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[20]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (app.databinding.ToolbarBinding) bindings[18]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[14]
      );
    this.btnPrimary.setTag(null);
    this.btnSecondary.setTag(null);
    this.card.setTag(null);
    this.nameInput.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.phoneInput.setTag(null);
    this.layoutBottom.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.appBarLayout.setTag(null);
    this.progressTextView = (android.widget.TextView) bindings[2];
    this.progressTextView.setTag(null);
    // Registers the included progress binding as a child so that its rebind requests go through
    // this binding; the toolbar is registered the same way below.
    setContainedBinding(this.infoView);
    this.switchView.setTag(null);
    this.nameLayout.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordLayout.setTag(null);
    this.phoneLayout.setTag(null);
    setContainedBinding(this.toolbar);
    this.topDivider.setTag(null);
    this.bottomDivider.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 1);
    mCallback3 = new ClickListener(this, 5);
    mCallback4 = new ClickListener(this, 2);
    mCallback5 = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8000 is the full-invalidate bit; every guard in executeBindings includes it, so the
        // next pass rereads every value and reattaches every listener.
        mDirtyFlags = 0x8000L;
    }
    // The included bindings are invalidated too, so their next run rebinds everything as well.
    toolbar.invalidateAll();
    infoView.invalidateAll();
    // requestRebind schedules executeBindings instead of running it at once, so several changes
    // made before the next frame share one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts, because this binding runs them at the end of
    // its own pass.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (infoView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData registered through updateLiveDataRegistration is observed only once a lifecycle
    // owner is set, so the owner is passed on to the included bindings as well.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    infoView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setClickHandler(ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // No guard in executeBindings tests bit 0x2000. The click callbacks read mClickHandler when
      // a click happens, so a new handler takes effect without any view update.
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public void setHolidayData(NoteEditorViewModel HolidayData) {
    this.mHolidayData = HolidayData;
    synchronized(this) {
      // 0x4000 is part of every data guard, so a new view model rereads and re-registers all of
      // its LiveData; with null, every value falls back to null or false.
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
    // case sets the bit 1 shifted left by that id. For example, id 3, registered for
    // getTimeError(), sets 0x8, which guards that same read. Ids 9 and 10 are cast to the included
    // toolbar and progress bindings, and any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHolidayDataHeading((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeHolidayDataDescription((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeHolidayDataReminderEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeHolidayDataTitle((MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeHolidayDataNotesDate((MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeHolidayDataReminderDate((MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeHolidayDataReminderTime((MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeHolidayDataDescriptionError((MutableLiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeHolidayDataTitleError((MutableLiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
      case 10 :
        return onChangeInfoView((app.databinding.LoadingBinding) object, fieldId);
      case 11 :
        return onChangeHolidayDataReminderDateError((MutableLiveData<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeHolidayDataLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHolidayDataHeading(MutableLiveData<java.lang.String> HolidayDataHeading, int fieldId) {
    // fieldId 0 is the whole-object id, meaning the LiveData value itself changed; returning true
    // asks for a rebind, while other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataDescription(MutableLiveData<java.lang.String> HolidayDataDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataReminderEnabled(MutableLiveData<java.lang.Boolean> HolidayDataReminderEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataTitle(MutableLiveData<java.lang.String> HolidayDataTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataNotesDate(MutableLiveData<java.lang.String> HolidayDataNotesDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataReminderDate(MutableLiveData<java.lang.String> HolidayDataReminderDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataReminderTime(MutableLiveData<java.lang.String> HolidayDataReminderTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataDescriptionError(MutableLiveData<java.lang.String> HolidayDataDescriptionError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataTitleError(MutableLiveData<java.lang.String> HolidayDataTitleError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
    // A change in the toolbar sets 0x200, which lies outside the 0xd9ff data mask, so the
    // resulting pass runs the included bindings without rereading the view model.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInfoView(app.databinding.LoadingBinding InfoView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataReminderDateError(MutableLiveData<java.lang.String> HolidayDataReminderDateError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolidayDataLoading(MutableLiveData<java.lang.Boolean> HolidayDataLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock so that a change arriving during the pass
      // marks new work instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // holidayData
    NoteEditorViewModel holidayData2 = mHolidayData;
    // These defaults reach the views when holidayData or a LiveData is null: the text becomes
    // empty, the switch unchecked and loading false.
    MutableLiveData<java.lang.String> holidayDataTitleError = null;
    java.lang.String holidayDataReminderTime = null;
    boolean holidayDataLoading = false;
    MutableLiveData<java.lang.String> holidayDataReminderDateError = null;
    java.lang.String holidayDataNotesDate = null;
    java.lang.String holidayDataReminderDate = null;
    MutableLiveData<java.lang.String> holidayDataDescriptionError = null;
    java.lang.String holidayDataTitle = null;
    java.lang.String holidayDataDescription = null;
    MutableLiveData<java.lang.String> holidayDataDateError = null;
    boolean holidayDataReminderEnabled = false;

    // 0xd9ff covers every LiveData bit plus 0x4000 and 0x8000. It leaves out 0x200 and 0x400 for
    // the included bindings and 0x2000 for the click handler, none of which need a value reread.
    if ((dirtyFlags & 0xd9ffL) != 0) {
        // Every block has the same shape: the bit 1 shifted by its id, plus 0xc000 for a new view
        // model or a full invalidate. For example, a title change sets 0x80, so only the 0xc080
        // block rereads getTitle() and only phoneInput's text is set again.
        if ((dirtyFlags & 0xc001L) != 0) {
            if (holidayData2 != null) {
                // read holidayData.titleError
                holidayDataTitleError = holidayData2.getTitleError();
            }
            // Registering under the id points the observer at the current LiveData and drops the
            // old one when the view model changed; a null LiveData just clears the slot.
            updateLiveDataRegistration(0, holidayDataTitleError);
            if (holidayDataTitleError != null) {
                // read holidayData.titleError.getValue()
                holidayDataTitleError.getValue();
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            LiveData<java.lang.String> holidayDataReminderTimeData = null;
            if (holidayData2 != null) {
                // read holidayData.reminderTime
                holidayDataReminderTimeData = holidayData2.getReminderTime();
            }
            updateLiveDataRegistration(1, holidayDataReminderTimeData);
            if (holidayDataReminderTimeData != null) {
                // read holidayData.reminderTime.getValue()
                holidayDataReminderTime = holidayDataReminderTimeData.getValue();
            }
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            LiveData<java.lang.Boolean> holidayDataLoading1 = null;
            if (holidayData2 != null) {
                // read holidayData.loading
                holidayDataLoading1 = holidayData2.getShowProgress();
            }
            updateLiveDataRegistration(2, holidayDataLoading1);
            java.lang.Boolean holidayDataLoadingValue = null;
            if (holidayDataLoading1 != null) {
                // read holidayData.loading.getValue()
                holidayDataLoadingValue = holidayDataLoading1.getValue();
            }
            // A null loading value counts as not loading.
            if (holidayDataLoadingValue != null) {
                holidayDataLoading = holidayDataLoadingValue;
            } else {
                holidayDataLoading = false;
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            if (holidayData2 != null) {
                // read holidayData.reminderDateError
                holidayDataReminderDateError = holidayData2.getTimeError();
            }
            updateLiveDataRegistration(3, holidayDataReminderDateError);
            if (holidayDataReminderDateError != null) {
                // read holidayData.reminderDateError.getValue()
                holidayDataReminderDateError.getValue();
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            LiveData<java.lang.String> holidayDataNotesDateData = null;
            if (holidayData2 != null) {
                // read holidayData.notesDate
                holidayDataNotesDateData = holidayData2.getNotesDate();
            }
            updateLiveDataRegistration(4, holidayDataNotesDateData);
            if (holidayDataNotesDateData != null) {
                holidayDataNotesDate = holidayDataNotesDateData.getValue();
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            LiveData<java.lang.String> holidayDataReminderDateData = null;
            if (holidayData2 != null) {
                // read holidayData.reminderDate
                holidayDataReminderDateData = holidayData2.getReminderDate();
            }
            updateLiveDataRegistration(5, holidayDataReminderDateData);
            if (holidayDataReminderDateData != null) {
                holidayDataReminderDate = holidayDataReminderDateData.getValue();
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            if (holidayData2 != null) {
                // read holidayData.descriptionError
                holidayDataDescriptionError = holidayData2.getDescriptionError();
            }
            updateLiveDataRegistration(6, holidayDataDescriptionError);
            if (holidayDataDescriptionError != null) {
                // read holidayData.descriptionError.getValue()
                holidayDataDescriptionError.getValue();
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            LiveData<java.lang.String> holidayDataTitleData = null;
            if (holidayData2 != null) {
                // read holidayData.title
                holidayDataTitleData = holidayData2.getTitle();
            }
            updateLiveDataRegistration(7, holidayDataTitleData);
            if (holidayDataTitleData != null) {
                holidayDataTitle = holidayDataTitleData.getValue();
            }
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            LiveData<java.lang.String> holidayDataDescriptionData = null;
            if (holidayData2 != null) {
                // read holidayData.description
                holidayDataDescriptionData = holidayData2.getDescription();
            }
            updateLiveDataRegistration(8, holidayDataDescriptionData);
            if (holidayDataDescriptionData != null) {
                holidayDataDescription = holidayDataDescriptionData.getValue();
            }
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            if (holidayData2 != null) {
                // read holidayData.dateError
                holidayDataDateError = holidayData2.getDateError();
            }
            updateLiveDataRegistration(11, holidayDataDateError);
            if (holidayDataDateError != null) {
                // read holidayData.dateError.getValue()
                holidayDataDateError.getValue();
            }
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            LiveData<java.lang.Boolean> holidayDataReminderEnabledData = null;
            if (holidayData2 != null) {
                // read holidayData.reminderEnabled
                holidayDataReminderEnabledData = holidayData2.getReminderEnabled();
            }
            updateLiveDataRegistration(12, holidayDataReminderEnabledData);
            // safeUnbox maps both a null LiveData and a null value to false.
            holidayDataReminderEnabled = androidx.databinding.ViewDataBinding.safeUnbox(
                    holidayDataReminderEnabledData != null ? holidayDataReminderEnabledData.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x8000L) != 0) {
        // Listeners and text watchers are attached only on a full invalidate, because these
        // objects are created once and never replaced.
        this.btnPrimary.setOnClickListener(mCallback5);
        this.btnSecondary.setOnClickListener(mCallback1);
        // The before, on and after callbacks are null; the last argument is the
        // InverseBindingListener that setTextWatcher calls on each text change.
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, titleTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, timeTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, dateTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, locationTextAttrChanged);
        // The bottom layout and both dividers become clickable through the same callback path as
        // the two buttons.
        this.layoutBottom.setOnClickListener(mCallback3);
        CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchAttrChanged);
        this.topDivider.setOnClickListener(mCallback2);
        this.bottomDivider.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xc020L) != 0) {
        // setText leaves the field alone when its text already matches, so a value that came from
        // this field's own watcher does not loop back into it.
        TextViewBindingAdapter.setText(this.nameInput, holidayDataReminderDate);
    }
    if ((dirtyFlags & 0xc100L) != 0) {
        TextViewBindingAdapter.setText(this.emailInput, holidayDataDescription);
    }
    if ((dirtyFlags & 0xc002L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, holidayDataReminderTime);
    }
    if ((dirtyFlags & 0xc080L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, holidayDataTitle);
    }
    if ((dirtyFlags & 0xc010L) != 0) {
        // notesDate is shown one way only; no listener writes it back.
        TextViewBindingAdapter.setText(this.progressTextView, holidayDataNotesDate);
    }
    if ((dirtyFlags & 0xc004L) != 0) {
        // The value is passed to the included binding through its setter instead of being set on a
        // view here.
        this.infoView.setLoading(holidayDataLoading);
    }
    if ((dirtyFlags & 0xd000L) != 0) {
        // Like setText, setChecked skips a switch that already has this state, so the write-back
        // from switchAttrChanged does not cycle.
        CompoundButtonBindingAdapter.setChecked(this.switchView, holidayDataReminderEnabled);
    }
    if ((dirtyFlags & 0xc800L) != 0) {
        // setup errors
        BindingAdapters2.bindInputError(this.nameLayout, holidayDataDateError);
    }
    if ((dirtyFlags & 0xc040L) != 0) {
        BindingAdapters2.bindInputError(this.emailLayout, holidayDataDescriptionError);
    }
    if ((dirtyFlags & 0xc008L) != 0) {
        // passwordLayout shows getTimeError() and phoneLayout shows getTitleError(), each
        // refreshed only when its own bit or 0xc000 is set.
        BindingAdapters2.bindInputError(this.passwordLayout, holidayDataReminderDateError);
    }
    if ((dirtyFlags & 0xc001L) != 0) {
        BindingAdapters2.bindInputError(this.phoneLayout, holidayDataTitleError);
    }
        // Included bindings run after this one so that they see the data just set, such as the
        // infoView loading state.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.infoView);
  }
  // callback impls
  private android.view.View.OnClickListener mCallback1;
  private android.view.View.OnClickListener mCallback2;
  private android.view.View.OnClickListener mCallback3;
  private android.view.View.OnClickListener mCallback4;
  private android.view.View.OnClickListener mCallback5;
  // callback functions
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    boolean callbackArg_0JavaLangObjectNull = false;
    // sourceId is the id each ClickListener was built with in the constructor. Ids 3, 4 and 5 pass
    // the clicked view to mClickHandler, ids 1 and 2 call the view model, and nothing happens when
    // the needed target is null.
    switch (sourceId) {
      case 4: {
        ClickHandler clickHandler = this.mClickHandler;
        // clickHandler != null
        callbackArg_0JavaLangObjectNull = (clickHandler) != (null);
        if (callbackArg_0JavaLangObjectNull) {
            // The clicked view is passed to onClick, so one handler can tell btnSecondary,
            // btnPrimary and layoutBottom apart by it.
            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        NoteEditorViewModel holidayData = this.mHolidayData;
        // holidayData != null
        callbackArg_0JavaLangObjectNull = (holidayData) != (null);
        if (callbackArg_0JavaLangObjectNull) {
            // Runs on a topDivider click, id 1.
            holidayData.enableReminderTime();
        }
        break;
      }
      case 5: {
        ClickHandler clickHandler = this.mClickHandler;
        // clickHandler != null
        callbackArg_0JavaLangObjectNull = (clickHandler) != (null);
        if (callbackArg_0JavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        NoteEditorViewModel holidayData = this.mHolidayData;
        // holidayData != null
        callbackArg_0JavaLangObjectNull = (holidayData) != (null);
        if (callbackArg_0JavaLangObjectNull) {
            // Runs on a bottomDivider click, id 2.
            holidayData.enableReminderDate();
        }
        break;
      }
      case 3: {
        ClickHandler clickHandler = this.mClickHandler;
        // clickHandler != null
        callbackArg_0JavaLangObjectNull = (clickHandler) != (null);
        if (callbackArg_0JavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 105 and 136 are the same ones that the two setters notify; any other id returns false.
    if (105 == variableId) {
      setClickHandler((ClickHandler) variable);
      return true;
    }
    if (136 == variableId) {
      setHolidayData((NoteEditorViewModel) variable);
      return true;
    }
    return false;
  }
}
