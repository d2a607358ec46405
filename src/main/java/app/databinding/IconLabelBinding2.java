/*
 * Holds the icon image and label text of a small layout in final fields. The constructor first
 * passes the component, root and field count to the data-binding base class, then sets each field
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    protected IconLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
