/*
 * Holds typed references for a user card: header, body and footer layouts, a circular profile
 * image, seven TextViews and two icons. A concrete subclass passes the views to the constructor,
 * which stores each one; no variable is bindable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    /**
     * Typed as CircleImageView, so code using this field can call that class's methods beyond
     * those of ImageView.
     */
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Seven TextView parameters in a row (name, date, title, time, location, count, status) share
     * one type, so their order alone decides which field each view fills. No null check is made.
     */
    protected UserCardBinding2(Object _bindingComponent, View _root,
                               int _localFieldCount, LinearLayout headerLayout,
                               LinearLayout bodyLayout, CircleImageView profileImage,
                               TextView nameText, TextView dateText, TextView titleText,
                               TextView timeText, TextView locationText, TextView countText,
                               TextView statusText, ImageView leftIcon, ImageView rightIcon,
                               LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.countText = countText;
        this.statusText = statusText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
    }
}
