/*
 * Declares typed view references for the event creation screen and the two variables its layout
 * binds: a ClickHandler and a CreateEventViewModel. A concrete subclass passes every view to the
 * single constructor. The constructor stores each view in a final field, so these references never
 * change for the life of the binding. The start, end and reminder date and time groups each have a
 * TextInputLayout, its TextInputEditText and a separate plain View field named as a picker.
 * Callers set the two variables through setEvent and setViewModel, whose bodies live in the
 * subclass.
 */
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
 * Abstract, so the layout's concrete binding must extend it and implement both setters, while
 * callers can keep references typed as this class.
 */
public abstract class ActivityCreateEventBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button saveButton;

  public final MaterialButton attachButton;

  public final MaterialCardView cardView;

  public final MaterialCheckBox allDayCheckBox;

  public final TextInputEditText reminderDateInput;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText fromDateInput;

  public final TextInputEditText fromTimeInput;

  public final TextInputEditText locationInput;

  public final TextInputEditText reminderTimeInput;

  public final TextInputEditText titleInput;

  public final TextInputEditText toDateInput;

  public final TextInputEditText toTimeInput;

  public final AppCompatImageView reminderIcon;

  public final MaterialTextView fromLabel;

  public final MaterialTextView toLabel;

  public final LinearLayout buttonLayout;

  public final LinearLayout helpLayout;

  /**
   * progressLayout and toolbar are typed as binding classes of included layouts, so views inside
   * them are reached through those bindings rather than through fields here.
   */
  public final LoadingBinding progressLayout;

  public final SwitchCompat switchView;

  public final RecyclerView attachmentList;

  public final TextInputLayout reminderDateLayout;

  public final TextInputLayout descriptionLayout;

  public final TextInputLayout fromDateLayout;

  public final TextInputLayout fromTimeLayout;

  public final TextInputLayout locationLayout;

  public final TextInputLayout reminderTimeLayout;

  public final TextInputLayout titleLayout;

  public final TextInputLayout toDateLayout;

  public final TextInputLayout toTimeLayout;

  public final ToolbarBinding toolbar;

  /**
   * The six picker fields are typed as plain View, so only View methods such as setOnClickListener
   * or setVisibility can be used on them without a cast.
   */
  public final View reminderDatePicker;

  public final View fromDatePicker;

  public final View fromTimePicker;

  public final View reminderTimePicker;

  public final View toDatePicker;

  public final View toTimePicker;

  /**
   * Storage for the two layout variables; both are null until assigned, so code that reads them
   * must allow for null.
   */
  protected ClickHandler mEvent;

  protected CreateEventViewModel mViewModel;

  /**
   * Takes every view as an argument and assigns each to its final field; the parameter order must
   * match the subclass's call exactly, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  protected ActivityCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button saveButton, MaterialButton attachButton,
      MaterialCardView cardView, MaterialCheckBox allDayCheckBox, TextInputEditText reminderDateInput,
      TextInputEditText descriptionInput, TextInputEditText fromDateInput,
      TextInputEditText fromTimeInput, TextInputEditText locationInput,
      TextInputEditText reminderTimeInput, TextInputEditText titleInput,
      TextInputEditText toDateInput, TextInputEditText toTimeInput,
      AppCompatImageView reminderIcon, MaterialTextView fromLabel, MaterialTextView toLabel,
      LinearLayout buttonLayout, LinearLayout helpLayout, LoadingBinding progressLayout,
      SwitchCompat switchView, RecyclerView attachmentList, TextInputLayout reminderDateLayout,
      TextInputLayout descriptionLayout, TextInputLayout fromDateLayout,
      TextInputLayout fromTimeLayout, TextInputLayout locationLayout,
      TextInputLayout reminderTimeLayout, TextInputLayout titleLayout,
      TextInputLayout toDateLayout, TextInputLayout toTimeLayout, ToolbarBinding toolbar,
      View reminderDatePicker, View fromDatePicker, View fromTimePicker, View reminderTimePicker, View toDatePicker, View toTimePicker) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track,
    // and the superclass must be built before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.attachButton = attachButton;
    this.cardView = cardView;
    this.allDayCheckBox = allDayCheckBox;
    this.reminderDateInput = reminderDateInput;
    this.descriptionInput = descriptionInput;
    this.fromDateInput = fromDateInput;
    this.fromTimeInput = fromTimeInput;
    this.locationInput = locationInput;
    this.reminderTimeInput = reminderTimeInput;
    this.titleInput = titleInput;
    this.toDateInput = toDateInput;
    this.toTimeInput = toTimeInput;
    this.reminderIcon = reminderIcon;
    this.fromLabel = fromLabel;
    this.toLabel = toLabel;
    this.buttonLayout = buttonLayout;
    this.helpLayout = helpLayout;
    this.progressLayout = progressLayout;
    this.switchView = switchView;
    this.attachmentList = attachmentList;
    this.reminderDateLayout = reminderDateLayout;
    this.descriptionLayout = descriptionLayout;
    this.fromDateLayout = fromDateLayout;
    this.fromTimeLayout = fromTimeLayout;
    this.locationLayout = locationLayout;
    this.reminderTimeLayout = reminderTimeLayout;
    this.titleLayout = titleLayout;
    this.toDateLayout = toDateLayout;
    this.toTimeLayout = toTimeLayout;
    this.toolbar = toolbar;
    this.reminderDatePicker = reminderDatePicker;
    this.fromDatePicker = fromDatePicker;
    this.fromTimePicker = fromTimePicker;
    this.reminderTimePicker = reminderTimePicker;
    this.toDatePicker = toDatePicker;
    this.toTimePicker = toTimePicker;
  }

  /**
   * Abstract, so how a new handler reaches the views is decided by the concrete binding, and a
   * call on this type always dispatches to that subclass.
   */
  public abstract void setEvent(ClickHandler event);

  public abstract void setViewModel(CreateEventViewModel viewModel);
}
