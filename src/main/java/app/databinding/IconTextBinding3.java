/*
 * Keeps an image view and a text label from one layout as public final fields, set once by the
 * subclass constructor and read by callers directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    protected IconTextBinding3(Object _bindingComponent, View _root,
                               int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;

    }

}
