/*
 * Keeps the progress bar, RecyclerView, search icon, container and text input of a searchable list
 * as public final fields. A subclass supplies them once, and reading the query from searchInput
 * and updating the list is left to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageView searchIcon;
    public final LinearLayout container;
    public final EditText searchInput;

    protected SearchListBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, ImageView searchIcon, LinearLayout container, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.container = container;
        this.searchInput = searchInput;

    }

}
