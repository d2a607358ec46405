/*
 * Declares the views of the settings screen: a back icon, three material switches, and texts for
 * the individual settings entries. It has no data variables, so the concrete subclass only locates
 * these views and passes them to the constructor. Callers reach the views through the public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Base of the activity_settings binding: its views and variables; SettingsFragmentBindingImpl binds them.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchMaterial switchFestival;

  @NonNull
  public final SwitchMaterial switchHoro;

  @NonNull
  public final SwitchMaterial switchNotificationSound;

  @NonNull
  public final TextView tvCalendarPermission;

  @NonNull
  public final TextView tvChangeRashi;

  @NonNull
  public final TextView tvChangelamguage;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLeagal;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMoreApps;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are positional, and many share the TextView type, so passing two in the wrong order
   * compiles but wires each field to the other's view.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      SwitchMaterial switchFestival,
      SwitchMaterial switchHoro,
      SwitchMaterial switchNotificationSound,
      TextView tvCalendarPermission,
      TextView tvChangeRashi,
      TextView tvChangelamguage,
      TextView tvFb,
      TextView tvFeedback,
      TextView tvLeagal,
      TextView tvLogout,
      TextView tvMoreApps,
      TextView tvRate,
      TextView tvVersion) {
    // Each field is assigned once here and never changes, so a binding always refers to the views
    // of the layout it was created for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchFestival = switchFestival;
    this.switchHoro = switchHoro;
    this.switchNotificationSound = switchNotificationSound;
    this.tvCalendarPermission = tvCalendarPermission;
    this.tvChangeRashi = tvChangeRashi;
    this.tvChangelamguage = tvChangelamguage;
    this.tvFb = tvFb;
    this.tvFeedback = tvFeedback;
    this.tvLeagal = tvLeagal;
    this.tvLogout = tvLogout;
    this.tvMoreApps = tvMoreApps;
    this.tvRate = tvRate;
    this.tvVersion = tvVersion;
  }
}
