/*
 * Holds four TextViews named primary to quaternary as final fields. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores the views. There are
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class QuadTextBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.TextView tertiaryText;
    @NonNull
    public final android.widget.TextView quaternaryText;

    /**
     * All four arguments are TextViews, so only their order decides which field each view fills.
     */
    protected QuadTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView tertiaryText
        , android.widget.TextView quaternaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }
}
