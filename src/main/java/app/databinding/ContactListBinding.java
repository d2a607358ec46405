/*
 * Keeps the views of a list screen: an included header binding, a RecyclerView, an included
 * empty-state binding and a text view. It also declares an abstract setter for a
 * CheckListListViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import checklist.CheckListListViewModel;

public abstract class ContactListBinding extends ViewDataBinding {
    public final LoadingBinding headerBinding;
    /**
     * Written only by an implementation of setContactModel. This class declares it but never reads
     * it.
     */
    protected CheckListListViewModel contactModel;
    public final RecyclerView listView;
    public final ToolbarBinding emptyBinding;
    public final TextView emptyText;
    protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingBinding headerBinding, RecyclerView listView, ToolbarBinding emptyBinding, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.emptyBinding = emptyBinding;
        this.emptyText = emptyText;
    }

    public abstract void setContactModel(CheckListListViewModel contactModel);

}
