/*
 * Binds a layout rooted at a frame layout so that clicks on four image views reach a shared click
 * handler. The constructor maps thirteen slots, clears the tags of the tagged views, creates four
 * click listeners carrying source ids 1 to 4 and invalidates everything, and the first
 * executeBindings attaches the listeners. setClickHandler, called directly or through setVariable,
 * only stores the handler, which onItemClick reads at each click. The remaining views are found by
 * id and handed to the superclass untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import click.listeners.ClickListener;

import com.bravalia.hindicalenders.R;

public class WeatherBindingImpl extends HomeFragmentBinding4 implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are assigned by id, and slots 0 to 5 hold the root and the five views
        // located by tag.
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tv_noData, 7);
        sViewsWithIds.put(R.id.tv_place, 8);
        sViewsWithIds.put(R.id.tv_condition_text, 9);
        sViewsWithIds.put(R.id.tv_current_temp, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.rv_hour, 12);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;

    public WeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, which differs from slot order; for
        // example, slot 5 is passed before slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // These five views and the root were located by their tags, so those tags are cleared
        // here, while views found by id keep theirs.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerFour = new click.listeners.ClickListener(this, 4);
        clickListenerTwo = new click.listeners.ClickListener(this, 2);
        clickListenerThree = new click.listeners.ClickListener(this, 3);
        clickListenerOne = new click.listeners.ClickListener(this, 1);
        // Overwrites the all-ones initial flags with bit 0x2, which is the bit that makes the
        // first pass attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setClickHandler(@Nullable app.action.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on bit 0x2, so the new
            // handler is used from the next click without rebinding any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Takes a snapshot of the flags and clears them under the lock, so bits set during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageOne.setOnClickListener(clickListenerOne);
            this.imageTwo.setOnClickListener(clickListenerTwo);
            // imageThree gets source id 4 and imageFour gets id 3. Because every id forwards the
            // same way, this does not change what a click does.
            this.imageThree.setOnClickListener(clickListenerFour);
            this.imageFour.setOnClickListener(clickListenerThree);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean callbackArg_0JavaLangObjectNull = false;
        // A single read keeps the null check and the call on the same handler, even if the field
        // is replaced in the meantime.
        app.action.ClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        callbackArg_0JavaLangObjectNull = (clickHandler) != (null);
        // All four ids do the same thing: they pass the clicked view to onClick when a handler is
        // set and otherwise drop the click. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                if (callbackArg_0JavaLangObjectNull) {
                    clickHandler.onClick((callbackArg_0));
                }
                break;
            }
            case 2: {
                if (callbackArg_0JavaLangObjectNull) {
                    clickHandler.onClick((callbackArg_0));
                }
                break;
            }
            case 3: {
                if (callbackArg_0JavaLangObjectNull) {
                    clickHandler.onClick((callbackArg_0));
                }
                break;
            }
            case 4: {
                if (callbackArg_0JavaLangObjectNull) {
                    clickHandler.onClick((callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 17 is the property id that setClickHandler also notifies, and all other ids return false.
    if (17 == variableId) {
      setClickHandler((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
