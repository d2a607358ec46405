/*
 * Holds a panel's two container layouts and four text views. Subclasses implement the abstract
 * setters and store the two items and the handler in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import app.pelrofen.PelrofenItem;

/**
 * Base for a panel that binds two PelrofenItem values and a click handler, plus the views shown.
 */
public abstract class InfoPanelBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * Written only by setSecondItem implementations. firstItem pairs with setFirstItem the same
     * way.
     */
    protected PelrofenItem secondItem;
    public final LinearLayout firstLayout;
    public final TextView subtitleText;
    protected ClickHandler viewModel;
    public final TextView valueText;
    protected PelrofenItem firstItem;
    public final TextView actionText;
    public final LinearLayout secondLayout;
    /**
     * The two layouts come first in the parameter list but are declared after the text fields, so
     * callers must follow this parameter order.
     */
    protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.secondLayout = secondLayout;
    }

    public abstract void setSecondItem(PelrofenItem secondItem);

    public abstract void setViewModel(ClickHandler viewModel);

    public abstract void setFirstItem(PelrofenItem firstItem);

}
