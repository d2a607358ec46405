/*
 * Concrete binding for the profile-editing layout, which has no variables and no expressions. The
 * static block maps view ids to slots in the bindings array. The public constructor has
 * mapBindings fill a fifteen-slot array, and the private one casts each slot to its view type,
 * hands the views to EditProfileBaseBinding and keeps slot 0 as the root layout. The dirty flag
 * only records that a rebind is due: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class EditProfileBinding extends EditProfileBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 14. Slot 0 is left for the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.tv_profile, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.picture, 5);
        sViewsWithIds.put(R.id.etFirstName, 6);
        sViewsWithIds.put(R.id.etLastName, 7);
        sViewsWithIds.put(R.id.etUserName, 8);
        sViewsWithIds.put(R.id.tvBirthDay, 9);
        sViewsWithIds.put(R.id.tv_selectRashi, 10);
        sViewsWithIds.put(R.id.tv_selectCity, 11);
        sViewsWithIds.put(R.id.tv_selectCategory, 12);
        sViewsWithIds.put(R.id.et_email, 13);
        sViewsWithIds.put(R.id.et_mobile, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EditProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slots 0 to 14, the largest slot mapped above. Adding an id with
        // a higher slot needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot. R.id.et_email maps to 13, so bindings[13]
        // becomes etEmail, and R.id.tv_selectCategory at 12 becomes tvCategory. A slot holding
        // another view type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping is done. setRootTag then associates this
        // binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and requests the first rebind.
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
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is updated because the layout binds no values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call reports false.
    return false;
  }
}
