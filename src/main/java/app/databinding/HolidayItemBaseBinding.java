/*
 * Binds a holiday list item: an icon and two TextViews, plus a HolidaysDaysBean variable kept in
 * mHoliday. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views. mHoliday stays null until a concrete subclass's setHoliday
 * assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalia.qualetec.calendar.HolidaysDaysBean;

@SuppressWarnings("WeakerAccess")
public abstract class HolidayItemBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView dayIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    // variables
    @Nullable
    protected HolidaysDaysBean mHoliday;

    protected HolidayItemBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView dayIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dayIcon = dayIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Declared nullable, so null is a permitted argument.
     */
    public abstract void setHoliday(@Nullable com.bravalia.qualetec.calendar.HolidaysDaysBean holiday);
}
