/*
 * Holds the views of a splash layout as final fields: an icon, a Lottie animation view, two
 * LinearLayouts and two TextViews. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and then stores the views. No variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class SplashBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * The two LinearLayouts are matched to their fields by argument position only, and so are the
     * two TextViews.
     */
    protected SplashBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.animationView = animationView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
