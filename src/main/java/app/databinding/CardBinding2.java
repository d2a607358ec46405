/*
 * Abstract card binding with final references to an icon, the card container and two text views,
 * which the concrete subclass supplies through the constructor; that subclass also implements
 * setHandler to receive the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one pelrofen card; the item is set through setHandler and read by the subclass when
 * binding.
 */
public abstract class CardBinding2 extends ViewDataBinding {
    /**
     * Protected so the subclass's binding code can read it; it is null until setHandler stores an
     * item.
     */
    protected app.pelrofen.PelrofenItem handler;
    public final android.widget.ImageView iconImage;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView timeText;

    public abstract void setHandler(app.pelrofen.PelrofenItem Handler);

    protected CardBinding2(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView IconImage
            , androidx.cardview.widget.CardView CardView
            , android.widget.TextView TitleText
            , android.widget.TextView TimeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = IconImage;
        this.cardView = CardView;
        this.titleText = TitleText;
        this.timeText = TimeText;
    }
}
