/*
 * Keeps final references to one profile row's round avatar, badge image, name text, status and
 * more icons, and the LinearLayout that wraps them. All are assigned once in the constructor,
 * after the base binding class is initialised with the root view and its count of observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBinding4 extends ViewDataBinding {
	public final CircleImageView avatarImage;
	public final ImageView badgeImage;
	public final TextView nameText;
	public final ImageView statusIcon;
	public final ImageView moreIcon;
	public final LinearLayout rootLayout;

	protected ProfileItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
			CircleImageView avatarImage, ImageView badgeImage, TextView nameText, ImageView statusIcon,
			ImageView moreIcon, LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.badgeImage = badgeImage;
		this.nameText = nameText;
		this.statusIcon = statusIcon;
		this.moreIcon = moreIcon;
		this.rootLayout = rootLayout;
	}
}
