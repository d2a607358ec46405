/*
 * Abstract data-binding holder for a row with two ImageViews and two TextViews, bound to a
 * FastingDaysBean through the abstract setFastingDay. The protected fastingDaysBean field is the
 * slot a subclass can use to keep the current item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.calendar.FastingDaysBean;

public abstract class FastingDayItemBaseBinding extends ViewDataBinding {
    protected FastingDayItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvDate
        , TextView tvDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
    }
    /**
     * The base never assigns fastingDaysBean; only an implementation of this method can.
     */
    public abstract void setFastingDay(FastingDaysBean FastingDay);
    protected FastingDaysBean fastingDaysBean;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvDate;
    public final TextView tvDescription;
}
