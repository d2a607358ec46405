/*
 * Holds typed references to a calendar cell's views: the custom relative layout, a divider and a
 * CalendarHeaderInfo header. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view in a final field so callers need no lookup by
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class CalendarCellBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.bravalia.qualetec.calendar.CustomRelativeLayout cellLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final CalendarHeaderInfo headerInfo;

    protected CalendarCellBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.bravalia.qualetec.calendar.CustomRelativeLayout cellLayout
        , android.view.View divider
        , CalendarHeaderInfo headerInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cellLayout = cellLayout;
        this.divider = divider;
        this.headerInfo = headerInfo;
    }
}
