/*
 * Abstract binding for a form of four EditTexts, an avatar ImageView, a Switch, a RecyclerView,
 * nine row layouts and many TextViews, all kept as public final fields. A concrete subclass passes
 * the 31 views to the protected constructor and implements setClickHandler for the one @Bindable
 * variable. There is no inflate method, so instances come only from such a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

@SuppressWarnings("unchecked")
public abstract class SettingsFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The EditTexts are exposed directly, and this class holds no variable for their contents, so
   * callers read entered text from these fields.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView labelOneText;

  @NonNull
  public final TextView labelTwoText;

  @NonNull
  public final TextView labelThreeText;

  @NonNull
  public final LinearLayout rowOneLayout;

  @NonNull
  public final LinearLayout rowTwoLayout;

  @NonNull
  public final LinearLayout rowThreeLayout;

  @NonNull
  public final LinearLayout rowFourLayout;

  @NonNull
  public final LinearLayout rowFiveLayout;

  @NonNull
  public final LinearLayout rowSixLayout;

  @NonNull
  public final LinearLayout rowSevenLayout;

  @NonNull
  public final LinearLayout rowEightLayout;

  @NonNull
  public final LinearLayout rowNineLayout;

  /**
   * No adapter or layout manager is set on optionsList in this class.
   */
  @NonNull
  public final RecyclerView optionsList;

  /**
   * This is the framework android.widget.Switch, not an AppCompat or Material switch.
   */
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final TextView valueThreeText;

  @NonNull
  public final TextView valueFourText;

  @NonNull
  public final TextView valueFiveText;

  @NonNull
  public final TextView valueSixText;

  @NonNull
  public final TextView valueSevenText;

  @NonNull
  public final TextView valueEightText;

  @NonNull
  public final TextView valueNineText;

  @NonNull
  public final TextView valueTenText;

  @NonNull
  public final TextView valueElevenText;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Positional: 31 views after the three base arguments. Many share a type, with eleven value
   * TextViews, nine row layouts and four EditTexts, so a misordered call compiles but stores views
   * under the wrong fields.
   */
  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText nameEdit, EditText emailEdit, EditText phoneEdit,
      EditText addressEdit, ImageView avatarImage, TextView labelOneText, TextView labelTwoText,
      TextView labelThreeText, LinearLayout rowOneLayout, LinearLayout rowTwoLayout,
      LinearLayout rowThreeLayout, LinearLayout rowFourLayout, LinearLayout rowFiveLayout,
      LinearLayout rowSixLayout, LinearLayout rowSevenLayout, LinearLayout rowEightLayout,
      LinearLayout rowNineLayout, RecyclerView optionsList, Switch toggleSwitch,
      TextView valueOneText, TextView valueTwoText, TextView valueThreeText, TextView valueFourText,
      TextView valueFiveText, TextView valueSixText, TextView valueSevenText, TextView valueEightText,
      TextView valueNineText, TextView valueTenText, TextView valueElevenText) {
    // The view fields are assigned after the base constructor returns, so that constructor never
    // sees them set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.avatarImage = avatarImage;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.rowSixLayout = rowSixLayout;
    this.rowSevenLayout = rowSevenLayout;
    this.rowEightLayout = rowEightLayout;
    this.rowNineLayout = rowNineLayout;
    this.optionsList = optionsList;
    this.toggleSwitch = toggleSwitch;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.valueFourText = valueFourText;
    this.valueFiveText = valueFiveText;
    this.valueSixText = valueSixText;
    this.valueSevenText = valueSevenText;
    this.valueEightText = valueEightText;
    this.valueNineText = valueNineText;
    this.valueTenText = valueTenText;
    this.valueElevenText = valueElevenText;
  }

  /**
   * ClickHandler exposes onClick(View), which SubscriptionBindingImpl calls from onItemClick.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
