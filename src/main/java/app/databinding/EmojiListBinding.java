/*
 * Binds a LinearLayout-rooted layout holding a back icon (tvBack, an AppCompatImageView) and the
 * rvEmoji RecyclerView. Both go to RecyclerIconBinding and the root is kept locally. No variables
 * are accepted, so setVariable rejects every id and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public class EmojiListBinding extends RecyclerIconBinding {
  public EmojiListBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: index 0 is the root, 1 is tvBack and 2 is rvEmoji. sViewsWithIds pairs each id
    // with the index that the constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EmojiListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatImageView) bindings[1]);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvBack, 1);
    sViewsWithIds.put(R.id.rvEmoji, 2);
  }

  // views
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the -1L start value with the one bit this class uses. hasPendingBindings
        // stays true until executeBindings zeroes the field.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
