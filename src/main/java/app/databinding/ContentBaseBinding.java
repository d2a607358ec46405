/*
 * Abstract data-binding holder for a screen layout with three RecyclerViews, an embedded
 * AdViewBaseBinding, a header image, tab and empty-state containers, and three text views. Beyond
 * these fixed view references it declares one bindable variable, a ClickHandler, which a concrete
 * subclass must accept through setViewModel; the base itself only reserves the protected viewModel
 * field that can hold it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class ContentBaseBinding extends ViewDataBinding {
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdViewBaseBinding adLayout
        , LinearLayout lyAd
        , RecyclerView rvTop
        , ImageView ivHeader
        , LinearLayout lyTabs
        , RecyclerView rvList
        , LinearLayout lyEmpty
        , RecyclerView rvRecent
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.lyAd = lyAd;
        this.rvTop = rvTop;
        this.ivHeader = ivHeader;
        this.lyTabs = lyTabs;
        this.rvList = rvList;
        this.lyEmpty = lyEmpty;
        this.rvRecent = rvRecent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvMore = tvMore;
    }
    /**
     * Declared abstract so each concrete layout binding decides how a new ClickHandler is stored
     * and which views it updates. Callers pass the handler here rather than writing the protected
     * field.
     */
    public abstract void setViewModel(ClickHandler viewModel);
    protected ClickHandler viewModel;
    public final AdViewBaseBinding adLayout;
    public final LinearLayout lyAd;
    public final RecyclerView rvTop;
    public final ImageView ivHeader;
    public final LinearLayout lyTabs;
    public final RecyclerView rvList;
    public final LinearLayout lyEmpty;
    public final RecyclerView rvRecent;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvMore;
}
