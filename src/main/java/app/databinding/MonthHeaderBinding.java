/*
 * Binds a month header of four image buttons and two texts and forwards clicks on the images to
 * one ClickHandler. The title and month-name texts are found by id in slots 5 and 6. The four
 * images fill slots 1 to 4 and get ClickListener objects with source ids 1 to 4. The first binding
 * pass, triggered by invalidateAll in the constructor, attaches those listeners. After that, each
 * click reads the current mItem, so setItem only needs to store the handler and notify. Bit 0x2
 * stands for attach listeners and bit 0x1 for item changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import click.listeners.ClickListener;
import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public class MonthHeaderBinding extends FourImageBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        // Id-mapped views start at slot 5 because slots 1 to 4 are the four images that take click
        // listeners.
        sViewsWithIds.put(R.id.tv_month_name, 6);
    }

    /**
     * Slot 0, the root ConstraintLayout, which the base class does not take.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Source ids: previous is 1, today is 2, close is 3, next is 4. onItemClick
     * switches on these.
     */
    private final android.view.View.OnClickListener mCallbackPrevious;
    private final android.view.View.OnClickListener mCallbackNext;
    private final android.view.View.OnClickListener mCallbackToday;
    private final android.view.View.OnClickListener mCallbackClose;

    // State
    private long mDirtyFlags = -1L;

    public MonthHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, four clickable images and the two id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MonthHeaderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );
        // The images' tags are cleared after mapping so that they carry no binding marker once
        // wired.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPrevious = new ClickListener(this, 1);
        mCallbackNext = new ClickListener(this, 4);
        mCallbackToday = new ClickListener(this, 2);
        mCallbackClose = new ClickListener(this, 3);
        // Runs after the listeners are built, so the pass it schedules has non-null listeners to
        // attach.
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
            // Overwrites the flags with 0x2, the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable app.action.ClickHandler Item) {
        // Bit 0x1 is not checked by executeBindings. The new handler still takes effect because
        // each click reads mItem at that time.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 matches the id that setVariable routes to setItem.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // All four cases read mItem once into a local and, if it is non-null, pass the clicked
        // view to its onClick. A click with no item is ignored, and a sourceId outside 1 to 4
        // falls through with no action.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                app.action.ClickHandler item1 = this.mItem;
                boolean itemJavaLangObjectNull1;
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {


                    item1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.action.ClickHandler item2 = this.mItem;
                boolean itemJavaLangObjectNull2;
                itemJavaLangObjectNull2 = (item2) != (null);
                if (itemJavaLangObjectNull2) {


                    item2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.action.ClickHandler item3 = this.mItem;
                boolean itemJavaLangObjectNull3;
                itemJavaLangObjectNull3 = (item3) != (null);
                if (itemJavaLangObjectNull3) {


                    item3.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.action.ClickHandler item4 = this.mItem;
                boolean itemJavaLangObjectNull4;
                itemJavaLangObjectNull4 = (item4) != (null);
                if (itemJavaLangObjectNull4) {


                    item4.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so bits set by a concurrent setItem stay for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, flags 0x1 from setItem alone skip this block; only invalidateAll's 0x2
        // attaches listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // firstImage fires source id 1, secondImage 4, thirdImage 3 and fourthImage 2. The
            // ClickHandler sees only the clicked view, so it must tell the images apart by the
            // view.
            this.firstImage.setOnClickListener(mCallbackPrevious);
            this.secondImage.setOnClickListener(mCallbackNext);
            this.thirdImage.setOnClickListener(mCallbackClose);
            this.fourthImage.setOnClickListener(mCallbackToday);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a ClickHandler fails at the cast with ClassCastException; any other id
    // returns false.
    if (17 == variableId) {
      setItem((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
