/*
 * Binds activity_create_social_event: the iv_back image, ly_help layout and title text found by
 * id, plus an included settings form kept as header. setViewModel stores a ClickHandler and
 * schedules a rebind. executeBindings then hands the handler to the header and points the back and
 * help clicks at its onClick. Until a handler is set, those two views have no click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;

/**
 * Binding for activity_create_social_event: the base's views are found by id and its included layouts through sIncludes.
 */
public class ActivityCreateSocialEventBinding extends ImageTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, iv_back at 1, the include at 2, ly_help at 3 and title at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The ly_item_social_event_basic include sits in the root and lands in slot 2, which the
    // constructor casts to SettingsFormBinding.
    sIncludes.setIncludes(0, new String[] {"ly_item_social_event_basic"}, new int[] {2}, new int[] {R.layout.ly_item_social_event_basic});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.ly_help, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityCreateSocialEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCreateSocialEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SettingsFormBinding) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]);
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ClickHandler viewModel) {
    // Stored before the flag is set, so the pass that requestRebind schedules reads the new
    // handler.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // setViewModel is the way to set the handler; setVariable refuses every id.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The header gets the handler only when bit 0x1 is set, by invalidateAll or setViewModel.
    if ((dirtyFlags & 0x1L) != 0) header.setClickHandler(viewModel);
    // back and help reach the activity's onClick, which tells them apart by id
    View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
    // The null check above is needed because a method reference on a null receiver throws
    // NullPointerException. A null listener clears any earlier one, and each pass creates a new
    // listener object.
    imageView.setOnClickListener(click);
    container.setOnClickListener(click);
    // Runs the header's own pending bindings after it has received the handler.
    executeBindingsOn(header);
  }
}
