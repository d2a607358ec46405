/*
 * Holds a search screen's toolbar, MaterialSearchView, result and suggestion RecyclerViews, two
 * progress bars, two containers and three text views as public final fields. A subclass passes the
 * views in once at construction. No variables are declared, so showing progress, the empty state
 * or counts is left to code that holds these references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public abstract class SearchBinding2 extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers can toggle its visibility but need a cast for anything
     * widget-specific.
     */
    public final View emptyView;
    public final LinearLayout searchContainer;
    public final LinearLayout progressContainer;
    public final ProgressBar progressBar;
    public final ProgressBar loadMoreProgress;
    public final RecyclerView recyclerView;
    public final RecyclerView suggestionsView;
    public final MaterialSearchView searchView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView emptyText;
    public final TextView countText;

    protected SearchBinding2(Object _bindingComponent, View _root,
                             int _localFieldCount, View emptyView, LinearLayout searchContainer, LinearLayout progressContainer, ProgressBar progressBar, ProgressBar loadMoreProgress, RecyclerView recyclerView, RecyclerView suggestionsView, MaterialSearchView searchView, Toolbar toolbar, TextView titleView, TextView emptyText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchContainer = searchContainer;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.loadMoreProgress = loadMoreProgress;
        this.recyclerView = recyclerView;
        this.suggestionsView = suggestionsView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.emptyText = emptyText;
        this.countText = countText;

    }

}
