/*
 * Binds a help-message layout inside a relative root: a close image, an animation view, two linear
 * containers and two title texts, passed to SplashBinding. There are no data variables.
 * executeBindings only clears the dirty flag set by the constructor, so content and visibility
 * come from the layout or other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public class HelpMessageBinding extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 1);
        sViewsWithIds.put(R.id.tv_title1, 2);
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.lot_image, 4);
        sViewsWithIds.put(R.id.ly_message, 5);
        // Slots 1 to 6 follow this id order. The constructor then reorders them: cancel_help in
        // slot 6 is the first view argument and lot_image in slot 4 is the second.
        sViewsWithIds.put(R.id.cancel_help, 6);
    }

    private final android.widget.RelativeLayout rootLayout;

    // State
    private long mDirtyFlags = -1L;

    public HelpMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HelpMessageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[6],
                (com.airbnb.lottie.LottieAnimationView) bindings[4],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        // Slot 0 is the root RelativeLayout, kept locally. Its tag is cleared before setRootTag
        // attaches this binding to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted.
    return false;
  }
}
