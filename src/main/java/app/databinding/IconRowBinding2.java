/*
 * Holds final references to a row's leading icon, trailing icon and label text. They are assigned
 * once in the constructor, after the base binding class takes the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {
	public final ImageView leadingIcon;
	public final ImageView trailingIcon;
	public final TextView labelText;

	protected IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView leadingIcon,
			ImageView trailingIcon, TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.labelText = labelText;
	}
}
