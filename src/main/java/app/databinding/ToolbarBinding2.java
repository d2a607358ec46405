/*
 * Binds a toolbar layout whose root is the Toolbar itself, with a back button and a title text
 * found by id, and hands all three to ToolbarBinding. No variables are declared. executeBindings
 * just clears the flag and setVariable rejects every id, so the caller sets the title and the
 * back-button behaviour on the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding2 extends ToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public ToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is declared at the end of the class; it is usable here because static
        // initialisation runs before any instance is built.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view cast to Toolbar, so the layout's root must be a Toolbar or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used on the root toolbar.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag keeps hasPendingBindings true until executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The back button and title take slots 1 and 2 of the size-3 array built in the public
    // constructor.
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.back_button, 1);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.title_text, 2);
  }

  /**
   * -1 sets every bit, so the binding reads as pending until invalidateAll assigns 0x1.
   */
  private long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
