/*
 * Finds eight views of a profile-choosing screen by id and wires four of them to one click
 * handler. setClickHandler stores the handler and schedules a pass. executeBindings then builds a
 * single listener from the handler and attaches it to each of the four views, so all four clicks
 * reach the same handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_choose_profiles: the base's views are found by id.
 */
public class FragmentChooseProfilesBinding extends ChooseProfilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_profile, 1);
    sViewsWithIds.put(R.id.btn_female, 2);
    sViewsWithIds.put(R.id.btn_male, 3);
    sViewsWithIds.put(R.id.text_four, 4);
    sViewsWithIds.put(R.id.text_five, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.start_match, 7);
    sViewsWithIds.put(R.id.text_seven, 8);
  }

  private long mDirtyFlags = -1L;

  public FragmentChooseProfilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, with ids filling 1 to 8 in the order of the base constructor's parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentChooseProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    setRootTag(root);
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
  public void setClickHandler(@Nullable ClickHandler clickHandler) {
    // Setting the same bit as invalidateAll is enough, because the pass always rewires all four
    // listeners whatever change caused it.
    this.clickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The four views the fragment's onClick tells apart by id reach its handler.
    ClickHandler handler = this.clickHandler;
    // The method reference captures the handler held at this pass, so a later setClickHandler
    // takes effect only after the next pass. A null handler yields a null listener, which removes
    // any listener set by an earlier pass.
    View.OnClickListener click = handler == null ? null : handler::onClick;
    // Example: after setClickHandler(h) and a pass, tapping any of these four views calls
    // h.onClick with that view as the argument.
    this.textOne.setOnClickListener(click);
    this.textTwo.setOnClickListener(click);
    this.textThree.setOnClickListener(click);
    this.textSix.setOnClickListener(click);
  }
}
