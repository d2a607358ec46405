/*
 * Binds the fragment_papa_samayam layout. It exposes a root linear layout and two included
 * NoScrollListBinding sections, and it holds two bindable PapaSamyam objects, one per section. The
 * static inflate methods inflate that layout through the data binding library and return the
 * binding. No setters are declared here for the two objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam;
import com.bravalia.hindicalenders.R;

public abstract class FragmentPapaSamyamBinding extends ViewDataBinding {
  /**
   * These are bindings of included layouts, not plain views, so their own views are reached
   * through them.
   */
  @NonNull
  public final NoScrollListBinding sectionFirst;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NoScrollListBinding sectionSecond;

  @Bindable
  protected PapaSamyam papaSamyamFirst;

  @Bindable
  protected PapaSamyam papaSamyamSecond;

  protected FragmentPapaSamyamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListBinding sectionFirst, LinearLayout root, NoScrollListBinding sectionSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionFirst = sectionFirst;
    this.root = root;
    this.sectionSecond = sectionSecond;
  }

  @NonNull
  public static FragmentPapaSamyamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPapaSamyamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed fragment_papa_samayam resource, attaches it to root only
    // when attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentPapaSamyamBinding>inflateInternal(inflater, R.layout.fragment_papa_samayam, root, attachToRoot, component);
  }
}
