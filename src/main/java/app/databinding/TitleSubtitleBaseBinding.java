/*
 * Abstract data-binding holder that exposes two TextViews, tvTitle and tvSubtitle, assigned once
 * by a subclass constructor. It has no bindable variable, so callers set the text directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBaseBinding extends ViewDataBinding {
    protected TitleSubtitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , TextView tvSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    public final TextView tvTitle;
    public final TextView tvSubtitle;
}
