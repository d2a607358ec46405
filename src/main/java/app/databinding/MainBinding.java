/*
 * Looks up thirteen views of the home screen by id and hands them to the base class constructor in
 * slot order. No data variables exist, so the binding does nothing beyond tracking a single dirty
 * bit that the first pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.NonSwipeableViewPager;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

/**
 * Binding for home_activity: the base's views are found by id.
 */
public class MainBinding extends MainActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each put maps a view id to its slot in the bindings array; slot 0 is the root, so slots 1 to
    // 13 are filled and the array needs 14 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_app_bar, 1);
    sViewsWithIds.put(R.id.fab_layout, 2);
    sViewsWithIds.put(R.id.fab, 3);
    sViewsWithIds.put(R.id.fab_checklist, 4);
    sViewsWithIds.put(R.id.fab_notes, 5);
    sViewsWithIds.put(R.id.fab_events, 6);
    sViewsWithIds.put(R.id.fab_holidays, 7);
    sViewsWithIds.put(R.id.fab_SocialEvents, 8);
    sViewsWithIds.put(R.id.frameFab, 9);
    sViewsWithIds.put(R.id.main_container, 10);
    sViewsWithIds.put(R.id.bottom_nav, 11);
    sViewsWithIds.put(R.id.main_layout, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
  }

  private long mDirtyFlags = -1L;

  public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 must stay one more than the largest slot in sViewsWithIds, or reading bindings[13]
    // below would go out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers above: for example bindings[3] is the view with id fab and is
    // cast to ExpandableFab, so reordering either list without the other hands the wrong view to a
    // field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (BottomAppBar) bindings[1]
        , (ExpandableFabLayout) bindings[2]
        , (ExpandableFab) bindings[3]
        , (FabOption) bindings[4]
        , (FabOption) bindings[5]
        , (FabOption) bindings[6]
        , (FabOption) bindings[7]
        , (FabOption) bindings[8]
        , (FrameLayout) bindings[9]
        , (FragmentContainerView) bindings[10]
        , (BottomNavigationView) bindings[11]
        , (RelativeLayout) bindings[12]
        , (NonSwipeableViewPager) bindings[13]);
    setRootTag(root);
    // Setting the dirty bit here schedules the first rebind, after which hasPendingBindings turns
    // false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; no view receives data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
