/*
 * Binds a form with a submit button, an icon view, two text inputs and a language spinner to a
 * ClickHandler view model. The private constructor builds two ClickListener callbacks with ids 1
 * and 2. executeBindings attaches them when the full invalidation flag is set, and each click
 * comes back through onItemClick to the view model's onClick. setVariable and setViewModel share
 * the id 17, and dirty flags guarded by synchronized blocks record what needs rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class LanguageEditBinding extends FormBinding2 implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor and reused on every rebind, so reattaching the listeners
     * never allocates new ones.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LanguageEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanguageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order: slot 2 is the submit button and slot 1 the icon, and the
        // two text inputs are passed as slot 4 and then slot 3.
        super(bindingComponent, root, 0, (Button) bindings[2],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[3], (ImageView) bindings[1]
                , (Spinner) bindings[5]);
        // Slots 1 and 2 have no entry in the static block, unlike slots 3 to 5, and these are the
        // two views whose tags are cleared here.
        this.submitButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The id passed to each listener selects its case in onItemClick: 2 is submitButton
        // and 1 is iconView.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClickHandler ViewModel) {
        // Stores the handler, sets bit 1 and requests a rebind. Trace: with the flags at 0, a call
        // leaves them at 1. executeBindings then reads 1, and 1 & 2 is 0, so the listeners are not
        // reattached. They still reach the new handler, because onItemClick reads viewModel at
        // click time.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Uses the same id that setVariable checks, so observers of that property hear about the
        // change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Both cases run the same null-checked call. The id only tells which view was clicked, and
        // callbackArg_0 carries that view to the handler.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull;
                // The handler is read once into a local, so the check and the call use the same
                // reference; when it is null, the click does nothing.
                ClickHandler viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull;
                ClickHandler viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a concurrent setViewModel sets a fresh bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // A full invalidation comes from the constructor, so both listeners are in place after
            // the first bind.
            this.submitButton.setOnClickListener(mCallback2);
            this.iconView.setOnClickListener(mCallback1);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.et_wrong, 3);
        sViewsWithIds.put(R.id.et_correct, 4);
        sViewsWithIds.put(R.id.language_spinner, 5);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller the variable belongs to no field here.
    if (17 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
