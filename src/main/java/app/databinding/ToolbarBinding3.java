/*
 * Abstract binding for a toolbar layout holding final references to its frames, icons, action and
 * trailing layouts, progress bar, Toolbar and title and subtitle texts. The concrete subclass
 * supplies them in constructor order and implements setHandler to receive the ClickHandler, which
 * is kept in a protected field for its binding code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    /**
     * Null until setHandler runs; protected, so the subclass and classes in this package can read
     * it.
     */
    protected app.action.ClickHandler handler;
    public final android.widget.FrameLayout navigationFrame;
    public final android.widget.ImageView navigationIcon;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView searchIcon;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.FrameLayout trailingFrame;
    public final android.widget.LinearLayout trailingLayout;
    public final android.widget.ProgressBar loadingBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public abstract void setHandler(app.action.ClickHandler Handler);

    protected ToolbarBinding3(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout NavigationFrame
            , android.widget.ImageView NavigationIcon
            , android.widget.ImageView ShareIcon
            , android.widget.ImageView SearchIcon
            , android.widget.LinearLayout ActionsLayout
            , android.widget.FrameLayout TrailingFrame
            , android.widget.LinearLayout TrailingLayout
            , android.widget.ProgressBar LoadingBar
            , androidx.appcompat.widget.Toolbar Toolbar
            , android.widget.TextView TitleText
            , android.widget.TextView SubtitleText
    ) {
        // The two FrameLayouts, two LinearLayouts and two TextViews share types, so a swapped
        // argument would compile yet store the wrong view in a field.
        super(bindingComponent, root, localFieldCount);
        this.navigationFrame = NavigationFrame;
        this.navigationIcon = NavigationIcon;
        this.shareIcon = ShareIcon;
        this.searchIcon = SearchIcon;
        this.actionsLayout = ActionsLayout;
        this.trailingFrame = TrailingFrame;
        this.trailingLayout = TrailingLayout;
        this.loadingBar = LoadingBar;
        this.toolbar = Toolbar;
        this.titleText = TitleText;
        this.subtitleText = SubtitleText;
    }
}
