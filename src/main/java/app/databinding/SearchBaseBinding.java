/*
 * Abstract data-binding holder for a layout that combines an EditText, a TabLayout, a
 * RecyclerView, an empty-state TextView, a title TextView, two ImageViews and a LinearLayout. It
 * declares no bindable variable, so any work with the typed text, the tabs or the list happens
 * through the public final fields rather than through data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchBaseBinding extends ViewDataBinding {
    /**
     * ivLeft and ivRight share a type, as do tvTitle and tvEmpty, so argument order is the only
     * thing that keeps each field on the right view.
     */
    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvTitle
        , RecyclerView rvList
        , LinearLayout lyContent
        , TabLayout tabLayout
        , TextView tvEmpty
        , EditText etSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.rvList = rvList;
        this.lyContent = lyContent;
        this.tabLayout = tabLayout;
        this.tvEmpty = tvEmpty;
        this.etSearch = etSearch;
    }
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvTitle;
    public final RecyclerView rvList;
    public final LinearLayout lyContent;
    public final TabLayout tabLayout;
    public final TextView tvEmpty;
    public final EditText etSearch;
}
