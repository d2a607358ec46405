/*
 * Holds the view handle and the bound values for the fragment_birth_details layout. inflate picks
 * the default binding component and passes it to inflateInternal, which has ViewDataBinding
 * inflate that layout and casts the result to this type. The three setters are abstract, so a
 * concrete subclass decides how profile, matchProfile and birthDetails reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails;
import com.bravalia.hindicalenders.R;

public abstract class BirthDetailsBinding extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * Passes the root view and the local field count up to ViewDataBinding, then keeps the
     * container view that the subclass located.
     */
    protected BirthDetailsBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;

    }

    public abstract void setBirthDetails(MatchBirthDetails birthDetails);

    public abstract void setProfile(Profile profile);

    public abstract void setMatchProfile(Profile matchProfile);

    @NonNull
    public static BirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthDetailsBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for fragment_birth_details is
        // not a BirthDetailsBinding.
        return (BirthDetailsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_birth_details, root, attachToRoot, component);
    }

    /**
     * These fields back the abstract setters and stay null until a subclass setter stores a value.
     */
    protected Profile profile;
    protected Profile matchProfile;
    protected MatchBirthDetails birthDetails;
}
