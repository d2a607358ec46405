/*
 * Abstract holder of two RecyclerView references, top and bottom. A subclass constructor sets them
 * once from its mapped views, and no binding variables are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {

    public final RecyclerView topRecyclerView;
    public final RecyclerView bottomRecyclerView;
    protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView topRecyclerView, RecyclerView bottomRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
    }
}
