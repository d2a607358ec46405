/*
 * Finds three views of a layout by id, an ImageView and two TextViews, and exposes them as public
 * fields; no variables are bound. The public constructor maps the tree into a four-slot array. The
 * private constructor casts slots 1 to 3 into the fields, tags the root and marks the binding
 * dirty. executeBindings only clears the dirty bit, so filling the views is left to the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Binding for rv_rating_feedback: the base's views are found by id.
 */
public class ProfileItemBinding2 extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide which array entry each field is read from in the private
    // constructor; for example tv_review is slot 3 and becomes tvReview.
    sViewsWithIds.put(R.id.iv_profile, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_review, 3);
  }

  @NonNull
  public final android.widget.ImageView ivProfile;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvReview;

  /**
   * Stays non-zero from construction until the first executeBindings, so hasPendingBindings
   * reports true during that window.
   */
  private long mDirtyFlags = -1L;

  public ProfileItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivProfile = (android.widget.ImageView) bindings[1];
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvReview = (android.widget.TextView) bindings[3];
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
  }
}
