/*
 * Holds two LinearLayouts and a ClickHandler variable. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores both layouts. mItem stays
 * null until setItem, implemented by a subclass, assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class TwoLayoutBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    // variables
    @Nullable
    protected app.action.ClickHandler mItem;

    /**
     * Both layout arguments share a type, so their order alone decides which one is first.
     */
    protected TwoLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
    public abstract void setItem(@Nullable app.action.ClickHandler item);
}
