/*
 * Holds an icon, a RecyclerView, and title and subtitle TextViews, plus a ClickHandler variable.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores the views. mItem stays null until setItem, implemented by a concrete subclass,
 * supplies a handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class RecyclerPanelBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    // variables
    @Nullable
    protected app.action.ClickHandler mItem;

    protected RecyclerPanelBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Declared nullable, so passing null is permitted.
     */
    public abstract void setItem(@Nullable app.action.ClickHandler item);
}
