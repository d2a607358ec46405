/*
 * Minimal abstract data-binding holder that exposes one RecyclerView, set once by a subclass
 * constructor, and declares no bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
    public final RecyclerView rvList;
}
