/*
 * Builds a themed Context for a view from its XML attributes. wrapWithTheme reads a themeOverlay
 * style reference and wraps the context in a ContextThemeWrapper with that style. It then applies
 * any android:theme or ThemeAttrs.theme value on top of it. With no style reference, or when the
 * context already wraps the same style, the context comes back unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import res.ThemeAttrs;

public class ThemeOverlays {
    private static final int[] themeAttrs =
            new int[] {
                    android.R.attr.theme, ThemeAttrs.theme
            };
    private static final int[] styleAttrs = new int[] {ThemeAttrs.themeOverlay};

    private static int resolveThemeResourceId(
            Context context, AttributeSet attrs) {
        // Index 0 is android:theme and index 1 is ThemeAttrs.theme, in the order of themeAttrs.
        // When both are set, android:theme wins, so A and B give A; 0 means neither is set.
        TypedArray t = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResId = t.getResourceId(0, 0);
        int appTheme = t.getResourceId(1, 0);
        t.recycle();
        return themeResId != 0 ? themeResId : appTheme;
    }

    private static int resolveStyleResourceId(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray t =
                context.obtainStyledAttributes(
                        attrs, styleAttrs, defStyleAttr, defStyleRes);
        // The values are read before recycle, since a recycled TypedArray must not be used.
        int styleResIdAttr = t.getResourceId(0, 0);
        t.recycle();
        return styleResIdAttr;
    }


    public static Context wrapWithTheme(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        int styleResId = resolveStyleResourceId(context, attrs, defStyleAttr, defStyleRes);
        // Returning a context that already carries this style keeps repeated calls from stacking
        // identical wrappers.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == styleResId;
        if (styleResId != 0 && !alreadyWrapped) {
            Context contextWithStyle = new ContextThemeWrapper(context, styleResId);
            int themeOverlay = resolveThemeResourceId(context, attrs);
            if (themeOverlay != 0) {
                // With force true, the values of the applied theme replace those already set by
                // the style.
                contextWithStyle.getTheme().applyStyle(themeOverlay, true);
            }
            return contextWithStyle;
        }
        return context;
    }

}
