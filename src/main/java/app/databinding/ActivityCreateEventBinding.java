package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bravalia.qualetec.viewmodel.events.CreateEventViewModel;

/**
 * Binding for the create event screen; every view is final and assigned once in the constructor,
 * so views cannot be swapped later.
 */
public abstract class ActivityCreateEventBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button saveButton;

  public final MaterialButton dateButton;

  public final MaterialCardView cardView;

  public final MaterialCheckBox allDayCheckBox;

  public final TextInputEditText titleInput;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText locationInput;

  public final TextInputEditText startDateInput;

  public final TextInputEditText startTimeInput;

  public final TextInputEditText endDateInput;

  public final TextInputEditText endTimeInput;

  public final TextInputEditText repeatInput;

  public final TextInputEditText reminderInput;

  public final AppCompatImageView iconView;

  public final MaterialTextView titleLabel;

  public final MaterialTextView subtitleLabel;

  public final LinearLayout headerLayout;

  public final LinearLayout detailsLayout;

  /**
   * An included layout, so it is itself a binding rather than a plain view.
   */
  public final LoadingBinding colorPicker;

  public final SwitchCompat switchView;

  public final RecyclerView attendeeList;

  public final TextInputLayout titleLayout;

  public final TextInputLayout descriptionLayout;

  public final TextInputLayout locationLayout;

  public final TextInputLayout startDateLayout;

  public final TextInputLayout startTimeLayout;

  public final TextInputLayout endDateLayout;

  public final TextInputLayout endTimeLayout;

  public final TextInputLayout repeatLayout;

  public final TextInputLayout reminderLayout;

  /**
   * Also an included binding; its own pending bindings run with this one's.
   */
  public final ToolbarBinding toolbar;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  /**
   * Set through setEvent; click expressions in the layout read it at bind time.
   */
  protected ClickHandler mEvent;

  /**
   * Set through setViewModel; expressions reading it rebind when it is replaced.
   */
  protected CreateEventViewModel mViewModel;

  /**
   * Arguments must come in exactly this order, since subclasses pass views positionally from the
   * mapped bindings array.
   */
  protected ActivityCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button saveButton, MaterialButton dateButton,
      MaterialCardView cardView, MaterialCheckBox allDayCheckBox, TextInputEditText titleInput,
      TextInputEditText descriptionInput, TextInputEditText locationInput,
      TextInputEditText startDateInput, TextInputEditText startTimeInput,
      TextInputEditText endDateInput, TextInputEditText endTimeInput,
      TextInputEditText repeatInput, TextInputEditText reminderInput,
      AppCompatImageView iconView, MaterialTextView titleLabel, MaterialTextView subtitleLabel,
      LinearLayout headerLayout, LinearLayout detailsLayout, LoadingBinding colorPicker,
      SwitchCompat switchView, RecyclerView attendeeList, TextInputLayout titleLayout,
      TextInputLayout descriptionLayout, TextInputLayout locationLayout,
      TextInputLayout startDateLayout, TextInputLayout startTimeLayout,
      TextInputLayout endDateLayout, TextInputLayout endTimeLayout,
      TextInputLayout repeatLayout, TextInputLayout reminderLayout, ToolbarBinding toolbar,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6) {
    // Must run first; the base class keeps the root view and the local field count used for
    // observing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.dateButton = dateButton;
    this.cardView = cardView;
    this.allDayCheckBox = allDayCheckBox;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.locationInput = locationInput;
    this.startDateInput = startDateInput;
    this.startTimeInput = startTimeInput;
    this.endDateInput = endDateInput;
    this.endTimeInput = endTimeInput;
    this.repeatInput = repeatInput;
    this.reminderInput = reminderInput;
    this.iconView = iconView;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.colorPicker = colorPicker;
    this.switchView = switchView;
    this.attendeeList = attendeeList;
    this.titleLayout = titleLayout;
    this.descriptionLayout = descriptionLayout;
    this.locationLayout = locationLayout;
    this.startDateLayout = startDateLayout;
    this.startTimeLayout = startTimeLayout;
    this.endDateLayout = endDateLayout;
    this.endTimeLayout = endTimeLayout;
    this.repeatLayout = repeatLayout;
    this.reminderLayout = reminderLayout;
    this.toolbar = toolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  /**
   * A null handler is allowed at this level; what clicks do then depends on the concrete subclass.
   */
  public abstract void setEvent(ClickHandler event);

  public abstract void setViewModel(CreateEventViewModel viewModel);
}
