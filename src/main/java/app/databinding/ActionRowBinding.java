/*
 * Holds direct references to one row's action button, icon image and label text, set once in the
 * constructor after the base binding class has been given the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
	public final Button actionButton;
	public final ImageView iconImage;
	public final TextView labelText;

	protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton,
			ImageView iconImage, TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.labelText = labelText;
	}
}
