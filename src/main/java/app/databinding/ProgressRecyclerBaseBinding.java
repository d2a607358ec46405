/*
 * Abstract data-binding holder that pairs a RecyclerView with a ProgressBar and two TextViews. It
 * declares no bindable variable, so any change to these views, such as showing progress or the
 * empty text, is made by callers through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBaseBinding extends ViewDataBinding {
    protected ProgressRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progress
        , RecyclerView rvList
        , TextView tvEmpty
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
    public final ProgressBar progress;
    public final RecyclerView rvList;
    public final TextView tvEmpty;
    public final TextView tvTitle;
}
