/*
 * Keeps final references to one contact row's action button, round avatar image, name text and two
 * icons, so callers reach them without view lookups. The base class is set up first with the root
 * view and its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactItemBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final ImageView badgeIcon;
    public final ImageView moreIcon;

    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, CircleImageView avatarImage, TextView nameText, ImageView badgeIcon,
            ImageView moreIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeIcon = badgeIcon;
        this.moreIcon = moreIcon;
    }
}
