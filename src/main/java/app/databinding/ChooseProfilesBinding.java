/*
 * Declares the view references and the handler slot for the profile-choice layout, and inflates
 * that layout into a concrete binding. Callers use inflate and then setClickHandler, which a
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import com.bravalia.hindicalenders.R;

public abstract class ChooseProfilesBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Held for the subclass that implements setClickHandler; nothing in this class reads it.
   */
  protected ClickHandler clickHandler;

  /**
   * Only stores the views the subclass found, so which layout view lands in which field depends on
   * the argument order the subclass passes.
   */
  protected ChooseProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      LinearLayout container, TextView textSix, TextView textSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.container = container;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  /**
   * Uses the library's default binding component, so it matches calling the four-argument form
   * with that component.
   */
  @NonNull
  public static ChooseProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_choose_profiles through ViewDataBinding.inflateInternal; when
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static ChooseProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseProfilesBinding>inflateInternal(inflater, R.layout.fragment_choose_profiles, root, attachToRoot, component);
  }
}
