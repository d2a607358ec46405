/*
 * Holds a list panel's views and a MonthNotesViewModel variable. The views are a RecyclerView, a
 * title TextView, and two nested objects typed HeaderBinding and EmptyStateBinding rather than as
 * views. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views. mModel stays null until setModel, implemented by a
 * concrete subclass, supplies it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class ListPanelBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final HeaderBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final EmptyStateBinding footerInclude;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    protected app.notes.MonthNotesViewModel mModel;

    protected ListPanelBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , HeaderBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , EmptyStateBinding footerInclude
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.footerInclude = footerInclude;
        this.titleText = titleText;
    }
    /**
     * Declared nullable, so clearing the model with null is allowed.
     */
    public abstract void setModel(@Nullable app.notes.MonthNotesViewModel model);
}
