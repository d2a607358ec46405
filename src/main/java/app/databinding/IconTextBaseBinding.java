/*
 * Abstract data-binding holder that declares no bindable variable. It keeps references to two
 * ImageViews and one TextView, which a concrete subclass's constructor supplies once, and exposes
 * them as final public fields for callers to set directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvText = tvText;
    }
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvText;
}
