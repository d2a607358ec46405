/*
 * Holds the views of a card layout: an icon, a FrameLayout, and title, subtitle and footer
 * TextViews. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view. There are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class FrameCardBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.FrameLayout cardFrame;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * titleText, subtitleText and footerText share a type, so only argument order keeps them
     * apart.
     */
    protected FrameCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.FrameLayout cardFrame
        , android.widget.TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardFrame = cardFrame;
        this.footerText = footerText;
    }
}
