/*
 * Holds four ImageViews and two TextViews of one layout, plus a ClickHandler variable. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the views. The handler is left null here and is supplied through setItem, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class FourImageBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageView thirdImage;
    @NonNull
    public final android.widget.ImageView fourthImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    // variables
    @Nullable
    protected app.action.ClickHandler mItem;

    /**
     * The four ImageView arguments are matched to their fields by position only, and so are the
     * two TextViews.
     */
    protected FourImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.ImageView fourthImage
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    /**
     * The subclass decides how item is stored in mItem. Null is accepted.
     */
    public abstract void setItem(@Nullable app.action.ClickHandler item);
}
