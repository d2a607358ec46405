/*
 * Binds a five-row menu layout to one shared click handler. The constructor maps the view tree
 * into a slot array, clears binding tags, builds five listeners with fixed ids and schedules a
 * rebind. executeBindings then attaches those listeners to the rows. A click runs from a row's
 * listener into onItemClick, which passes the view on to whatever handler setClickHandler last
 * stored. Every method here that touches the dirty flags does so under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalia.hindicalenders.R;

/**
 * Handles clicks for the five menu rows; each row's listener passes its own source id into
 * onItemClick.
 */
public class CalendarMenuBindingImpl extends app.databinding.GridItemBinding implements click.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has no binding expression its slot in the mapped array, slots 6 to 15;
     * slots 0 to 5 are left to the views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar, 6);
        sViewsWithIds.put(R.id.calendar_text, 7);
        sViewsWithIds.put(R.id.shubhmuhurth, 8);
        sViewsWithIds.put(R.id.shubhmuhurth_text, 9);
        sViewsWithIds.put(R.id.holidays, 10);
        sViewsWithIds.put(R.id.holidays_text, 11);
        sViewsWithIds.put(R.id.holiday, 12);
        sViewsWithIds.put(R.id.holiday_text, 13);
        sViewsWithIds.put(R.id.dorrotec, 14);
        sViewsWithIds.put(R.id.dorrotec_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 16 slots because slot 15 is the highest index used in sViewsWithIds.
     */
    public CalendarMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot and follow the superclass's parameter order.
     * The 0 means no observable fields are tracked, which is why onFieldChange always returns
     * false.
     */
    private CalendarMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowFive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new click.listeners.ClickListener(this, 1);
        // The ids 1 to 5 passed here are the sourceId values that onItemClick switches on.
        mCallback2 = new click.listeners.ClickListener(this, 2);
        mCallback4 = new click.listeners.ClickListener(this, 4);
        mCallback5 = new click.listeners.ClickListener(this, 5);
        mCallback3 = new click.listeners.ClickListener(this, 3);
        // Runs last, so the first binding pass finds every listener already assigned.
        invalidateAll();
    }

    /**
     * Sets only flag 0x2, which makes executeBindings attach the row listeners. Any pending 0x1 is
     * overwritten, which loses nothing because onItemClick reads the handler at click time.
     */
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

    /**
     * Stores the handler, marks flag 0x1, reports property 17 and requests a rebind.
     * executeBindings does nothing for 0x1 alone, so the new handler is picked up at the next
     * click rather than through a view update.
     */
    @Override
    public void setClickHandler(@Nullable app.action.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All five cases run the same body, so the id does not change the outcome. With no handler the
     * click is ignored; otherwise the handler gets the view passed in and must tell the rows apart
     * by it. An id outside 1 to 5 matches no case.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        int handlerVariable = 0;
        // Read once into a local, so the null check and the call use the same handler even if it
        // is replaced between them.
        app.action.ClickHandler clickHandler = this.clickHandler;


        switch(sourceId) {
            case 1: {
                // clickHandler != null
                handlerVariable = (clickHandler != null) ? 1 : 0;
                // clickHandler != null
                if (handlerVariable != 0) {
                    // clickHandler.onClick(view)
                    clickHandler.onClick(view);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                handlerVariable = (clickHandler != null) ? 1 : 0;
                // clickHandler != null
                if (handlerVariable != 0) {
                    // clickHandler.onClick(view)
                    clickHandler.onClick(view);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                handlerVariable = (clickHandler != null) ? 1 : 0;
                // clickHandler != null
                if (handlerVariable != 0) {
                    // clickHandler.onClick(view)
                    clickHandler.onClick(view);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                handlerVariable = (clickHandler != null) ? 1 : 0;
                // clickHandler != null
                if (handlerVariable != 0) {
                    // clickHandler.onClick(view)
                    clickHandler.onClick(view);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                handlerVariable = (clickHandler != null) ? 1 : 0;
                // clickHandler != null
                if (handlerVariable != 0) {
                    // clickHandler.onClick(view)
                    clickHandler.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the flags under the lock; a change arriving mid-pass sets a flag again and
     * is handled by a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Rows and ids do not pair in order: rowOne gets 1, rowTwo 3, rowThree 4, rowFour 5
            // and rowFive 2.
            this.rowOne.setOnClickListener(mCallback1);
            this.rowTwo.setOnClickListener(mCallback3);
            this.rowThree.setOnClickListener(mCallback4);
            this.rowFour.setOnClickListener(mCallback5);
            this.rowFive.setOnClickListener(mCallback2);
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
    // Only id 17, the one setClickHandler reports, is accepted. Other ids return false, and a
    // value of the wrong type fails the cast.
    if (17 == variableId) {
      setClickHandler((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
