/*
 * Holds an image, a container and five text views of an info layout as public final fields. A
 * subclass finds the views and passes them to the constructor, and callers then use these
 * references directly. No data variables or setters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView dateTimeView;
    public final TextView timeView;
    public final TextView extraView;
    public final TextView extraView2;

    /**
     * The argument order decides which view lands in which field, so a subclass must pass them in
     * exactly this sequence.
     */
    protected InfoBaseBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ImageView image, LinearLayout container, TextView titleView, TextView dateTimeView, TextView timeView, TextView extraView, TextView extraView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.titleView = titleView;
        this.dateTimeView = dateTimeView;
        this.timeView = timeView;
        this.extraView = extraView;
        this.extraView2 = extraView2;

    }

}
