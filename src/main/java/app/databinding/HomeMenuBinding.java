/*
 * Wires six menu views to one ClickHandler. Each view gets its own ClickListener built with this
 * binding and a source id, and clicks come back through onItemClick, which passes the clicked view
 * to the current handler. The listeners are created once in the constructor. They are attached
 * only when the invalidate bit 0x2 is set, and the constructor's invalidateAll sets it for the
 * first pass. setClickHandler only stores the handler and marks 0x1; no binding work depends on
 * it, because onItemClick reads mClickHandler at click time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeMenuBinding extends IconGridBinding implements click.listeners.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 of the 12-slot array are found by these ids. The constructor casts them to
        // LinearLayout and ImageView, so the layout's views must have those types.
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_logo, 7);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.search, 8);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_lang, 9);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rate, 10);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.share, 11);
    }

    private final android.widget.LinearLayout layoutRoot;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public HomeMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 local fields: nothing is observed, and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
        );
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.row1.setTag(null);
        this.row2.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        // Slot 0 is the root LinearLayout, kept here because the superclass constructor is not
        // given it.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new click.listeners.ClickListener(this, 6);
        // Source ids pair with views in executeBindings as icon1 1, icon2 2, row1 4, row2 5, row3
        // 3 and row4 6. onItemClick treats ids 1 to 6 alike, so the pairing matters only for its
        // range check.
        mCallback4 = new click.listeners.ClickListener(this, 4);
        mCallback5 = new click.listeners.ClickListener(this, 5);
        mCallback3 = new click.listeners.ClickListener(this, 3);
        mCallback1 = new click.listeners.ClickListener(this, 1);
        mCallback2 = new click.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setClickHandler(app.action.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // only the six menu callbacks are forwarded
        switch (sourceId) {
            // Ids outside 1 to 6 are dropped, and every id in range takes the same path.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            default:
                return;
        }
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        app.action.ClickHandler clickHandler = this.mClickHandler;


        // A click that comes before setClickHandler, or after it was given null, is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // The handler receives the clicked view, not the source id, so it must tell the menu
            // entries apart by the view.
            clickHandler.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches listeners. Bit 0x1 from setClickHandler matches no block, so such a
        // pass just clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icon1.setOnClickListener(mCallback1);
            this.icon2.setOnClickListener(mCallback2);
            this.row1.setOnClickListener(mCallback4);
            this.row2.setOnClickListener(mCallback5);
            this.row3.setOnClickListener(mCallback3);
            this.row4.setOnClickListener(mCallback6);
        }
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
            // Setting 0x2 makes the next pass reattach all six listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 17 is the only variable accepted; other ids return false.
    if (17 == variableId) {
      setClickHandler((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
