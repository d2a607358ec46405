/*
 * Holds a list screen with an included ad header, an avatar, an included loading view, a
 * RecyclerView, empty text and a title. headerView and tabsView are nested bindings rather than
 * plain views. setViewModel is abstract, and the protected viewModel field is where a subclass can
 * keep the ClickHandler it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class MatchListBinding extends ViewDataBinding {

    protected ClickHandler viewModel;
    public final AdViewBaseBinding headerView;
    public final ImageView avatar;
    public final LoadingBinding tabsView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView titleView;

    protected MatchListBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, AdViewBaseBinding headerView, ImageView avatar, LoadingBinding tabsView, RecyclerView recyclerView, TextView emptyText, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.avatar = avatar;
        this.tabsView = tabsView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleView = titleView;

    }

    public abstract void setViewModel(ClickHandler viewModel);

}
