/*
 * Holds the WeekView of a week view fragment. Static inflate methods create the binding from the
 * fragment_week_view layout, and the short form delegates with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.bravalia.hindicalenders.R;

public abstract class WeekViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WeekView weekView;

  protected WeekViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekView = weekView;
  }

  @NonNull
  public static WeekViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_week_view under root and adds it to root only when attachToRoot is true.
    // With a null root, nothing is attached.
    return ViewDataBinding.<WeekViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_week_view, root, attachToRoot, component);
  }
}
