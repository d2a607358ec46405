/*
 * Abstract binding base for a screen with a banner image, header and content containers, a
 * progress bar, a RecyclerView and an empty-state text. It only holds final references to those
 * views, set once by a subclass constructor, and declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBanner, LinearLayout llHeader, LinearLayout llContent,
            ProgressBar progressBar, RecyclerView recyclerView, TextView tvEmpty) {
        // localFieldCount is passed straight to ViewDataBinding; the view fields are then assigned
        // in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.ivBanner = ivBanner;
        this.llHeader = llHeader;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

}
