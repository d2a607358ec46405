/*
 * Binds a suggestion screen: a constraint root, a text view, a loader layout and a non-scrolling
 * list. The text view shows one field of a bindable suggestion object. setSuggestion, also
 * reachable through setVariable with id 57, stores the object, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings reads the field only when either bit is set, and it
 * writes the text through the binding adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.hindicalenders.R;

public class SadhesatiSuggestionBinding extends SadhesatiRemediesBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 and 2. Slot 1, the text view, has no id entry and is found through
        // its binding tag, and slot 0 is the root, which gives 4 slots.
        sViewsWithIds.put(R.id.rc_remidies, 3);
        sViewsWithIds.put(R.id.loader, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView suggestionText;

    public SadhesatiSuggestionBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
	}
    private SadhesatiSuggestionBinding(DataBindingComponent bindingComponent, View root0,
            Object[] bindings) {
        // Only the loader (slot 2) and the list (slot 3) go to the parent. The root and the text
        // view stay on this class.
        super(bindingComponent, root0, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Kept here because executeBindings writes its text.
        this.suggestionText = (android.widget.TextView) bindings[1];
        this.suggestionText.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next rebind to set the text even if setSuggestion was never
                // called. In that case the text becomes null.
                mDirtyFlags = 0x2L;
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
    public void setSuggestion(@Nullable com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion Suggestion) {
        super.suggestion = Suggestion;
        synchronized(this) {
            // ORed in so that a pending full invalidation (0x2) survives alongside the suggestion
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a concurrent setSuggestion
            // schedules its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestionWhatIsSadhesati = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion Suggestion = suggestion;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null suggestion leaves the text value null, so the view is cleared instead of
                // throwing.
                if (Suggestion != null) {
                    // read Suggestion.what_is_sadhesati
                    suggestionWhatIsSadhesati = Suggestion.getWhat_is_sadhesati();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.suggestionText, suggestionWhatIsSadhesati);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 57 is the only id accepted. The cast requires a SadhesatiSuggestion or null.
    if (57 == variableId) {
      setSuggestion((com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion) variable);
      return true;
    }
    return false;
  }
}
