/*
 * Concrete binding for the numerology form, which declares no variables and no expressions. The
 * static block gives each view id a slot, and the public constructor lets mapBindings fill a
 * 22-slot array from the root. The private constructor casts the slots in NumerologyBaseBinding's
 * argument order and keeps slot 0 as the root layout. A single dirty flag tracks whether a rebind
 * is pending: invalidateAll raises it, hasPendingBindings reads it and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class NumerologyBinding extends NumerologyBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 map view ids. Slot 0 is the root LinearLayout, which is read separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title_numerology, 2);
        sViewsWithIds.put(R.id.subtitle_numerology, 3);
        sViewsWithIds.put(R.id.form_header, 4);
        sViewsWithIds.put(R.id.input_name, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.radio_male, 7);
        sViewsWithIds.put(R.id.radio_female, 8);
        sViewsWithIds.put(R.id.ly_birthDate, 9);
        sViewsWithIds.put(R.id.birth_date, 10);
        sViewsWithIds.put(R.id.ly_birthdate_desc, 11);
        sViewsWithIds.put(R.id.input_birth_date, 12);
        sViewsWithIds.put(R.id.ly_birthTime, 13);
        sViewsWithIds.put(R.id.birth_time, 14);
        sViewsWithIds.put(R.id.ly_birthTime_desc, 15);
        sViewsWithIds.put(R.id.input_birth_time, 16);
        sViewsWithIds.put(R.id.ly_birthPlace, 17);
        sViewsWithIds.put(R.id.title_birth_place, 18);
        sViewsWithIds.put(R.id.tv_birth_place, 19);
        sViewsWithIds.put(R.id.btn_get_numerology, 20);
        sViewsWithIds.put(R.id.ly_location, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NumerologyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, covering slots 0 to 21. Adding a view id means raising
        // this number as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NumerologyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. R.id.birth_date is slot 10,
        // so bindings[10] comes first and becomes tvBirthDate, while R.id.btn_get_numerology at 20
        // is cast to Button as the third argument. A slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping is done. setRootTag then associates this
        // binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones starting value, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which executeBindings also writes.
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
        // Returns false for every field because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as there are no values to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids exist, so every call is rejected.
    return false;
  }
}
