/*
 * Binds the article detail layout. mapBindings pulls 29 views out of the inflated tree into an
 * array, the private constructor hands them to the parent binding, and one share click is routed
 * through a ClickListener into onItemClick, which forwards it to whatever ClickHandler is current.
 * State lives in mDirtyFlags under a lock on this. Setters and invalidateAll set bits and call
 * requestRebind, which schedules executeBindings, and executeBindings takes and clears those bits
 * before acting. The included ad layout binding is owned as a child, so invalidation, pending
 * checks and binding passes are all passed down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import click.listeners.ClickListener;

public class ArticleDetailBinding extends DetailFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Describes the single included layout: it sits inside the view in slot 1, and its binding is
     * stored in slot 3 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1
                , new String[] {"ad_layout"}
                , new int[] {3}
                , new int[] {com.bravalia.hindicalenders.R.layout.ad_layout});
        // Maps resource ids to array slots for views that carry no binding tag; slots 4 to 28 come
        // from here, while 0 to 3 come from tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_AppBar_Header, 4);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.emptyNote, 5);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.scrollView, 6);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.article_layout, 7);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_article_image, 8);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.cv_important_information, 9);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.important_information_layout, 10);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.article_name_layout, 11);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.cv_article_name, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_share, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layout_articleDescription, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.wv_festival_detail, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_article_detail, 16);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.heading_music, 17);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.musicFrame_layout, 18);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layout_dailyStatus, 19);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.heading_dailyStatus, 20);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_daily_status, 21);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layout_relatedArticles, 22);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.heading_relatedArticle, 23);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_relatedArticle, 24);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layout_upcomingFestival, 25);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.heading_upcoming_festival, 26);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_upcoming_festival, 27);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.musicFrame_layout_music_controller, 28);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The size 29 covers slots 0 to 28; a smaller count would leave the highest slots read by
        // the private constructor out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single case 0 in onFieldChange that
        // watches the included ad binding.
        super(bindingComponent, root, 1
                , (AdViewBaseBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.webkit.WebView) bindings[15]
                );
        // Registers the included binding as a child of this one so its bindings are driven from
        // here.
        setContainedBinding(adLayout);
        // Clears the binding tags that mapBindings used to find these views.
        this.musicLayout.setTag(null);
        this.rlShare.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The source id 1 comes back to onItemClick, which ignores it because the share view is
        // the only click target.
        mCallback = new ClickListener(this, 1);
        // invalidate any pending bindings
        invalidateAll();
    }

    /**
     * Stores the handler and sets bit 0x2. executeBindings never tests that bit, and it does not
     * need to, because onItemClick reads this.detailModel when the click happens rather than at
     * bind time.
     */
    @Override
    public void setDetailModel(ClickHandler detailModel) {
        this.detailModel = detailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Overwrites the flags instead of OR-ing, so only the invalidate-all bit remains. It then
     * cascades to the ad binding before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anything waiting for a
        // settled view also waits for the ad layout.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The share listener is attached only when bit 0x4 is set, which happens through the
        // constructor's invalidateAll. setDetailModel sets only 0x2, so it leaves the listener as
        // it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlShare.setOnClickListener(mCallback);
        }
        // Runs the child's bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(adLayout);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdLayout((AdViewBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which tells the library to schedule a rebind; any nonzero
     * field id is ignored and returns false.
     */
    private boolean onChangeAdLayout(AdViewBaseBinding AdLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * If no handler has been set, the click is dropped. Otherwise the clicked share view is passed
     * to the handler's onClick.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // detailModel
        ClickHandler detailModel = this.detailModel;



        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {



            detailModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdLayout
        flag 1 (0x2L): detailModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 17 is accepted. Any other id returns false, and a value that is not a
    // ClickHandler fails the cast.
    if (17 == variableId) {
      setDetailModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
