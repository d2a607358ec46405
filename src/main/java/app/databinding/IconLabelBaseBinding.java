/*
 * Abstract data-binding holder for a two-view layout, an ImageView and a TextView, which a
 * concrete subclass finds and passes in. The fields are final, so the pair stays fixed for the
 * binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
    protected IconLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }
    public final ImageView ivIcon;
    public final TextView tvLabel;
}
