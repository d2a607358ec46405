/*
 * Abstract base for a layout with a FrameLayout container, an ImageView, a RecyclerView, an
 * appcompat SearchView and a title TextView. Their references are fixed by the subclass
 * constructor. A subclass implements setViewModel to store a ClickHandler in viewModel and apply
 * it during its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class SearchListBinding3 extends ViewDataBinding {

    /**
     * The field is protected so the subclass setter can write it and its binding pass can read it.
     */
    protected ClickHandler viewModel;
    public final FrameLayout container;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView titleText;
    protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ImageView imageView, RecyclerView recyclerView, SearchView searchView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleText = titleText;
    }
    public abstract void setViewModel(ClickHandler ViewModel) ;
}
