/*
 * Holds typed references for a detail screen, plus a bindable click handler. The views are two
 * included bindings for a toolbar and a search bar, navigation, share and bookmark images, two
 * layouts and three TextViews. A concrete subclass passes the views to the constructor and
 * implements setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class PanchangDetailBinding3 extends ViewDataBinding {
    /**
     * Both toolbarView and searchBar are bindings of included layouts, so their inner views are
     * reached through those objects rather than as fields here.
     */
    @NonNull
    public final DualListBinding toolbarView;

    @NonNull
    public final DetailTextBinding searchBar;

    @NonNull
    public final ImageView prevButtonImage;

    @NonNull
    public final ImageView nextButtonImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView bookmarkImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView tithiText;

    @NonNull
    public final TextView nakshatraText;

    /**
     * Protected and bindable; this class never assigns it, so it is set only through the subclass.
     */
    @Bindable
    protected ClickHandler clickHandler;

    /**
     * The four ImageView parameters share one type, so prev, next, share and bookmark are told
     * apart only by position, and none is null-checked.
     */
    protected PanchangDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        DualListBinding toolbarView, DetailTextBinding searchBar, ImageView prevButtonImage,
        ImageView nextButtonImage, ImageView shareImage, ImageView bookmarkImage,
        LinearLayout rootLayout, LinearLayout bottomLayout, TextView dateText, TextView tithiText,
        TextView nakshatraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
        this.searchBar = searchBar;
        this.prevButtonImage = prevButtonImage;
        this.nextButtonImage = nextButtonImage;
        this.shareImage = shareImage;
        this.bookmarkImage = bookmarkImage;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.dateText = dateText;
        this.tithiText = tithiText;
        this.nakshatraText = nakshatraText;
    }

    /**
     * Abstract here; the subclass decides whether setting the handler marks anything dirty.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
