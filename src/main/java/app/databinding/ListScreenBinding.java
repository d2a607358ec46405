/*
 * Keeps the views of a list screen: an included header binding, a RecyclerView, an included
 * empty-state binding and an empty text view. It also declares an abstract setter for a
 * HolidayListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.HolidayListViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final LoadingBinding headerBinding;
    public final RecyclerView listView;
    /**
     * Written by a subclass's setListModel. This class only declares it.
     */
    protected HolidayListViewModel listModel;
    public final ToolbarBinding emptyBinding;
    public final TextView emptyText;
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingBinding headerBinding, RecyclerView listView, ToolbarBinding emptyBinding, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.emptyBinding = emptyBinding;
        this.emptyText = emptyText;
    }

    public abstract void setListModel(HolidayListViewModel listModel);

}
