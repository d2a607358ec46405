/*
 * Abstract data-binding holder for a layout with an app-bar RelativeLayout, a back ImageView, a
 * header TextView, a TabLayout and two parallel sets of LinearLayout, RecyclerView and empty-state
 * TextView, one set named for local data and one for the server. It declares no bindable variable,
 * so the views are driven entirely through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class PdfDownloadBaseBinding extends ViewDataBinding {
    /**
     * The two lists and the two empty texts share types. Swapping rvPdfDownload with
     * rvPdfDownloadOnline, or tvEmpty with tvEmptyOnline, in a subclass call still compiles but
     * crosses the two sections.
     */
    protected PdfDownloadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout appBar
        , ImageView ivBack
        , LinearLayout lyLocalData
        , LinearLayout lyServer
        , RecyclerView rvPdfDownload
        , RecyclerView rvPdfDownloadOnline
        , TabLayout tabLayout
        , TextView tvAppBarHeader
        , TextView tvEmpty
        , TextView tvEmptyOnline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.lyLocalData = lyLocalData;
        this.lyServer = lyServer;
        this.rvPdfDownload = rvPdfDownload;
        this.rvPdfDownloadOnline = rvPdfDownloadOnline;
        this.tabLayout = tabLayout;
        this.tvAppBarHeader = tvAppBarHeader;
        this.tvEmpty = tvEmpty;
        this.tvEmptyOnline = tvEmptyOnline;
    }
    public final RelativeLayout appBar;
    public final ImageView ivBack;
    public final LinearLayout lyLocalData;
    public final LinearLayout lyServer;
    public final RecyclerView rvPdfDownload;
    public final RecyclerView rvPdfDownloadOnline;
    public final TabLayout tabLayout;
    public final TextView tvAppBarHeader;
    public final TextView tvEmpty;
    public final TextView tvEmptyOnline;
}
