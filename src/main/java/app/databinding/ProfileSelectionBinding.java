/*
 * Holds a profile selection screen's icon, RecyclerView and root LinearLayout, and offers static
 * inflate methods that build the binding from the fragment_profile_selection layout. The
 * one-argument inflate uses DataBindingUtil's default component and delegates to the deprecated
 * two-argument form. That form calls inflateInternal with no parent and without attaching.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalia.hindicalenders.R;

@SuppressWarnings("WeakerAccess")
public abstract class ProfileSelectionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected ProfileSelectionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static ProfileSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and a false attach flag, the caller must add the binding's root to a
        // view hierarchy itself.
        return inflateInternal(inflater, R.layout.fragment_profile_selection, null, false, component);
    }

}
