/*
 * Holds final references to an empty-state image, a progress bar, a recycler view and a message
 * text from one layout; with no variables declared, showing or hiding them is left to the calling
 * code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding4 extends ViewDataBinding {
    public final android.widget.ImageView emptyImage;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView messageText;

    protected ProgressListBinding4(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView EmptyImage
            , android.widget.ProgressBar ProgressBar
            , androidx.recyclerview.widget.RecyclerView RecyclerView
            , android.widget.TextView MessageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = EmptyImage;
        this.progressBar = ProgressBar;
        this.recyclerView = RecyclerView;
        this.messageText = MessageText;
    }
}
