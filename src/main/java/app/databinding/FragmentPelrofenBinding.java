/*
 * Binds the pelrofen screen onto PanchangDetailBinding3: slot 1 is an included pelrofen_tab
 * layout, slots 2 to 10 are views found by id, and the view in slot 11 is wrapped in a new
 * DualListBindingImpl before reaching the base. The click handler is the one input. Each pass
 * gives it to searchBar, sets it as the click listener of six views and then runs searchBar's own
 * pass. Invalidation, pending checks and the lifecycle owner are forwarded to searchBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_pelrofen: the base's views are found by id and its included layouts through sIncludes.
 */
public class FragmentPelrofenBinding extends PanchangDetailBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 12 slots: the root at 0, the included tab at 1 and the id-mapped views at 2 to 11, the same
    // count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"pelrofen_tab"}, new int[] {1}, new int[] {R.layout.pelrofen_tab});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.iv_next, 4);
    sViewsWithIds.put(R.id.iv_prev, 5);
    sViewsWithIds.put(R.id.root_layout, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
    sViewsWithIds.put(R.id.tv_date, 8);
    sViewsWithIds.put(R.id.tv_today, 9);
    sViewsWithIds.put(R.id.nakshatra_text, 10);
    sViewsWithIds.put(R.id.pelrofen_lists, 11);
  }

  private long mDirtyFlags = -1L;

  public FragmentPelrofenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPelrofenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11 is mapped by id and so holds a plain View; the DualListBindingImpl for it is created
    // here rather than taken from the include table.
    super(bindingComponent, root, 0
        , new DualListBindingImpl(bindingComponent, (View) bindings[11])
        , (DetailTextBinding) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
    // Contained, so rebind requests from searchBar are routed through this binding.
    setContainedBinding(this.searchBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // searchBar is invalidated too, so a full rebind also refreshes the child.
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes this binding pending even when its own flag is clear.
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable ClickHandler clickHandler) {
    // Stored before the flag is raised, so the pass it schedules reads the new handler.
    this.clickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused; the handler arrives only through setClickHandler.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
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
    // The handler reaches searchBar before executeBindingsOn below, so the child's pass sees it.
    searchBar.setClickHandler(clickHandler);
    // close, info, next, previous, date and today reach the fragment's onClick, which tells them apart by id
    View.OnClickListener click = clickHandler == null ? null : clickHandler::onClick;
    // Each listed view has setOnClickListener called on it directly, so every one of them must be
    // non-null by the time a pass runs.
    for (View view : new View[]{prevButtonImage, nextButtonImage, shareImage, bookmarkImage, dateText, tithiText}) {
      view.setOnClickListener(click);
    }
    executeBindingsOn(searchBar);
  }
}
