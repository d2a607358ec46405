/*
 * Binds the article detail layout. One mapBindings pass finds the views and two included layouts,
 * which are handed to the superclass, and a single click listener is wired on imageTwo that
 * forwards to the ClickHandler view model. State is a dirty-bit mask guarded by
 * synchronized(this). Setters and change callbacks set bits and request a rebind, and
 * executeBindings takes a copy of the mask, clears it, applies the work and then runs both
 * included bindings. invalidateAll, called at the end of construction, sets the bit that makes the
 * first pass attach the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class ActivityArticleDetailBinding extends DetailScreenBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 31 of the bindings array, so mapBindings can place those
     * views by id. Slots 0 to 5 hold the tagged views and the two include bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The container in slot 1 includes ad_layout with its binding in slot 4, and the container
        // in slot 3 includes affiliate_native_layout with its binding in slot 5. 32 is the size of
        // the whole slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"ad_layout"}, new int[]{4}, new int[]{com.bravalia.hindicalenders.R.layout.ad_layout});
        sIncludes.setIncludes(3, new String[]{"affiliate_native_layout"}, new int[]{5}, new int[]{com.bravalia.hindicalenders.R.layout.affiliate_native_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_AppBar_Header, 6);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_empty, 7);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.scrollView, 8);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.article_layout, 9);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_article_image, 10);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.important_Information_root, 11);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.cv_important_information, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.important_information_layout, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.article_name_layout, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.cv_article_name, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_share, 16);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layout_articleDescription, 17);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.wv_article_detail, 18);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_article_detail, 19);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_article_detail, 20);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layout_relatedArticles, 21);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.heading_relatedArticle, 22);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_relatedArticle, 23);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layout_relatedItems, 24);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.heading_relatedItems, 25);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_ad, 26);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_relatedItems, 27);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_zoom, 28);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.text_decrease, 29);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.percentage, 30);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.text_increase, 31);
    }

    /**
     * Shared listener created with source id 1. onItemClick ignores the id, so every click it
     * delivers reaches the view model's onClick with the clicked view.
     */
    private final View.OnClickListener clickCallback;

    private final FrameLayout frameContainer;
    private final LinearLayout layoutContainer;
    /**
     * Bit mask of pending work: 0x1 means the affiliate include changed, 0x2 the ad include
     * changed, 0x4 the view model was set, and 0x8 a full rebind. The -1 start is replaced by 0x8
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 32-slot array laid out by sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class that this binding watches two local fields, matching ids 0
        // and 1 in onFieldChange. The casts are positional, so their order must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
                , (AdViewBaseBinding) bindings[4]
                , (HeaderActionsBinding) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (CardView) bindings[12]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[30]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[27]
                , (NestedScrollView) bindings[8]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[26]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (WebView) bindings[18]
        );

        // Marks both included bindings as children of this one; invalidateAll, hasPendingBindings
        // and executeBindings below also reach into them.
        this.setContainedBinding(this.headerInclude);
        this.setContainedBinding(this.footerInclude);
        // Clears the tags that marked these views for lookup during mapBindings, now that the
        // views have been captured.
        this.imageTwo.setTag(null);
        this.rowTwo.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        // Must come last, because it uses headerInclude and footerInclude, which are only set by
        // the super call. It also sets the 0x8 bit the first executeBindings needs.
        this.invalidateAll();
    }
    /**
     * A change reported with field id 0 on the ad include sets bit 0x2 and returns true, so the
     * base class schedules a rebind. Other field ids report no change.
     */
    private boolean onChangeAdLayout(AdViewBaseBinding adLayoutBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeAdLayout but for the affiliate include, and it sets bit 0x1.
     */
    private boolean onChangeAffiliateLayout(HeaderActionsBinding adLayoutBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        ClickHandler viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            viewModel.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.imageTwo.setOnClickListener(this.clickCallback);
        }
        // Both included bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return (this.headerInclude.hasPendingBindings())
                || (this.footerInclude.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L;
        }
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAffiliateLayout((HeaderActionsBinding) object, fieldId);
            case 1:
                return onChangeAdLayout((AdViewBaseBinding) object, fieldId);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
