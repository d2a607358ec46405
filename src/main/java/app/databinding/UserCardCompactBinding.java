/*
 * Holds typed references for a compact user card: header, body and footer layouts, a circular
 * avatar, five TextViews and two icons. The constructor stores what a concrete subclass passes in,
 * and nothing is bindable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardCompactBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    /**
     * A CircleImageView, so this field exposes that library class rather than only ImageView.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The TextView order here is name, title, date, time, status, which differs from the name,
     * date, title order in UserCardBinding2. Code building both cards cannot reuse one argument
     * sequence.
     */
    protected UserCardCompactBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, LinearLayout headerLayout,
                                     LinearLayout bodyLayout, CircleImageView avatarImage,
                                     TextView nameText, TextView titleText, TextView dateText,
                                     TextView timeText, TextView statusText, ImageView leftIcon,
                                     ImageView rightIcon, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
    }
}
