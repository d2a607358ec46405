/*
 * Holds an ImageView and a TextView of one layout as final fields. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class IconLabelBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView labelText;

    protected IconLabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
