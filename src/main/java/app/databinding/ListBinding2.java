/*
 * Exposes a list screen's container, RecyclerView, empty-state text and footer as public final
 * fields, filled once by a subclass constructor. No bound variables are declared, so callers drive
 * these views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LinearLayout footer;

    protected ListBinding2(Object _bindingComponent, View _root,
                           int _localFieldCount, LinearLayout container, RecyclerView recyclerView, TextView emptyText, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footer = footer;

    }

}
