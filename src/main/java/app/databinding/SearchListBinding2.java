/*
 * Keeps the views of a searchable list screen: an included toolbar binding, an empty-state text, a
 * RecyclerView and a SearchView. The constructor sets each as a final field once the data-binding
 * base class is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public final IconTextBinding3 toolbarBinding;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final SearchView searchView;
    protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount, IconTextBinding3 toolbarBinding, TextView emptyText, RecyclerView listView, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.emptyText = emptyText;
        this.listView = listView;
        this.searchView = searchView;
    }

}
