/*
 * Fills the PDF download screen's base binding with views located by id and keeps a single dirty
 * flag, because the layout declares no variables or expressions. The public constructor maps the
 * inflated tree into a six-slot array. The private one casts slots 1 to 5 into the base fields,
 * tags the root and schedules the first pass; every later pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_dorrotec_pdf_download: the base's views are found by id.
 */
public class FragmentDorrotecPdfDownloadBindingImpl extends FragmentDorrotecPdfDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array returned by mapBindings; slot 0 is kept for the root,
    // so the five views take slots 1 to 5 and the casts in the constructor must follow the same
    // numbering.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.btn_download, 2);
    sViewsWithIds.put(R.id.btn_my_pdf, 3);
    sViewsWithIds.put(R.id.tv_profile_name, 4);
    sViewsWithIds.put(R.id.progress_layout, 5);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentDorrotecPdfDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDorrotecPdfDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]);
    // Tags the root with this binding so the binding can later be looked up from the view.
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
    // The layout has no variables, so every id is refused and false tells the caller nothing was
    // set.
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
      // Nothing is written into the views; clearing the flag is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
