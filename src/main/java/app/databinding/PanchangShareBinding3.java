/*
 * Holds typed references for a shareable panchang layout: its logo, several layouts, a nested
 * scroll view and a title. It also declares a bindable PanchangShareData object, which a concrete
 * subclass sets through setShareData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.panchangshare.PanchangShareData;

public abstract class PanchangShareBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The data shown by the layout. It is protected so the subclass that implements setShareData
     * can store and read it.
     */
    @Bindable
    protected PanchangShareData shareData;

    /**
     * Each view is stored as given. Two RelativeLayout and three LinearLayout parameters mean a
     * swap within one type would still compile.
     */
    protected PanchangShareBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImage, LinearLayout headerLayout, RelativeLayout mainLayout,
        LinearLayout detailsLayout, LinearLayout footerLayout, NestedScrollView scrollView,
        RelativeLayout shareLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.mainLayout = mainLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.shareLayout = shareLayout;
        this.titleText = titleText;
    }

    /**
     * Abstract; how the data reaches the views is decided in the subclass.
     */
    public abstract void setShareData(@Nullable PanchangShareData shareData);
}
