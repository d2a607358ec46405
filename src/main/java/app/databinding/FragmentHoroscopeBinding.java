/*
 * Binds the horoscope screen onto DailyDetailBinding: an included radio-button layout in slot 1
 * becomes headerView, and 22 views found by id fill slots 2 to 23 of a 24-slot array. The click
 * handler is the only input. setClickHandler stores it, raises the dirty flag and schedules a
 * rebind, and executeBindings hands it to headerView as its presenter before running the child's
 * own pass. Invalidation, pending checks and the lifecycle owner are forwarded to headerView, so
 * parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_horoscope: the base's views are found by id and its included layouts through sIncludes.
 */
public class FragmentHoroscopeBinding extends DailyDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 24 slots: the root at 0, the included layout at 1 and the id-mapped views at 2 to 23;
    // mapBindings below is given the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, new String[] {"horoscope_radiobutton_layout"}, new int[] {1}, new int[] {R.layout.horoscope_radiobutton_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_image, 2);
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.bottom_layout, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.footer_layout, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.icon_image, 8);
    sViewsWithIds.put(R.id.spinner_layout, 9);
    sViewsWithIds.put(R.id.language_spinner, 10);
    sViewsWithIds.put(R.id.date_text, 11);
    sViewsWithIds.put(R.id.weekday_text, 12);
    sViewsWithIds.put(R.id.month_text, 13);
    sViewsWithIds.put(R.id.year_text, 14);
    sViewsWithIds.put(R.id.tithi_text, 15);
    sViewsWithIds.put(R.id.nakshatra_text, 16);
    sViewsWithIds.put(R.id.yoga_text, 17);
    sViewsWithIds.put(R.id.karana_text, 18);
    sViewsWithIds.put(R.id.sunrise_text, 19);
    sViewsWithIds.put(R.id.sunset_text, 20);
    sViewsWithIds.put(R.id.moonrise_text, 21);
    sViewsWithIds.put(R.id.moonset_text, 22);
    sViewsWithIds.put(R.id.rahukaal_text, 23);
  }

  /**
   * Every bit set, so the binding is pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentHoroscopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentHoroscopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FourTextPresenterBinding) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ScrollView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[9]
        , (Spinner) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]);
    // Contained, so rebind requests raised by headerView reach this binding.
    setContainedBinding(this.headerView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The header is invalidated as well, so a full rebind also redraws the tab row.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's flag is clear, a header with pending work makes the whole binding
    // pending.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable ClickHandler clickHandler) {
    // Stored before the flag is raised, so the pass it triggers reads the new handler; passing
    // null clears the header's presenter on that pass.
    this.clickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused; the handler can only be set through setClickHandler.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so any observed data in the included layout follows the
    // fragment's lifecycle.
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the daily / monthly / yearly / tomorrow tabs report to the fragment's handler
    headerView.setPresenter(clickHandler);
    // Runs after setPresenter, so the header's own pass already sees the current handler.
    executeBindingsOn(headerView);
  }
}
