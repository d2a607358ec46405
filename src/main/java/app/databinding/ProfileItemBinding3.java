/*
 * Binds a profile row: a linear root with a circular image and a title text. The constructor
 * locates the views by id and hands them to the parent's fields. It has no variables or
 * expressions. invalidateAll sets bit 0x1, executeBindings only clears the flags, and setVariable
 * rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.hindicalenders.R;

public class ProfileItemBinding3 extends CircleAvatarBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids fill slots 1 and 2 and slot 0 holds the root, which gives the 3 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ProfileItemBinding3(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}
    private ProfileItemBinding3(DataBindingComponent bindingComponent, View root0,
            Object[] bindings) {
        // Slot 0 is stored by the parent as rootLayout, which is why its layout tag is cleared
        // through that field.
        super(bindingComponent, root0, 0
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, so hasPendingBindings is true
                // until executeBindings runs.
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
            // With no bindings to apply, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled, so any setVariable call returns false.
    return false;
  }
}
