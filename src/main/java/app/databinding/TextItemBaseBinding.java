/*
 * Abstract data-binding holder for a row with two ImageViews and a TextView, plus one bindable
 * String supplied through the abstract setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {
    protected TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvText = tvText;
    }
    /**
     * The base never assigns the protected text field; an implementation decides how the value
     * reaches tvText.
     */
    public abstract void setText(String Text);
    protected String text;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvText;
}
