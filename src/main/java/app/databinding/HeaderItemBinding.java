/*
 * Holds typed references to a header item's title, subtitle, icon, arrow and two layouts. A
 * concrete subclass passes the views to the constructor, which stores each one; no bindable
 * variable is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView subtitleText;

    /**
     * The parameters include two TextViews and two ImageViews. Swapping titleText with
     * subtitleText, or iconImage with arrowImage, would compile but bind the wrong views, and no
     * argument is checked for null.
     */
    protected HeaderItemBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, TextView titleText, ImageView iconImage,
                                LinearLayout headerLayout, LinearLayout contentLayout,
                                ImageView arrowImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
    }
}
