/*
 * Holds an icon, a progress bar, a container, a RecyclerView, and title and empty-state texts from
 * one list layout as public final fields. A subclass finds the views and passes them in. With no
 * variables declared, the caller toggles the progress, empty text and list content itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView emptyText;

    protected ProgressListBinding2(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView icon, ProgressBar progressBar, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;

    }

}
