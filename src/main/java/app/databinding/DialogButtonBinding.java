/*
 * Keeps final references to a button, two image views and two text views of a dialog-button
 * layout, so callers can reach them without looking them up. The subclass constructor supplies
 * every view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    protected DialogButtonBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, Button actionButton, ImageView leftIcon, ImageView rightIcon, TextView titleView, TextView subtitleView) {
        // ViewDataBinding receives the local field count unchanged and uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

}
