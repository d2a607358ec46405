/*
 * Abstract data-binding holder for a list layout that pairs a RecyclerView with a ProgressBar, an
 * ImageView, two TextViews and a LinearLayout. It declares no bindable variable, so nothing in
 * this class updates the views; callers act on them through the public final references, for
 * example to show the list, the progress bar or the empty state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBaseBinding extends ViewDataBinding {
    protected ListLoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmpty
        , ProgressBar progress
        , LinearLayout lyContainer
        , RecyclerView rvList
        , TextView tvEmpty
        , TextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.progress = progress;
        this.lyContainer = lyContainer;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
        this.tvMessage = tvMessage;
    }
    public final ImageView ivEmpty;
    public final ProgressBar progress;
    public final LinearLayout lyContainer;
    public final RecyclerView rvList;
    public final TextView tvEmpty;
    public final TextView tvMessage;
}
