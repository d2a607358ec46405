/*
 * Binds the fragment_match_making layout. inflate takes the default binding component and hands
 * off to inflateInternal, which has ViewDataBinding inflate that layout and casts the result to
 * this type. The public fields give callers direct access to the content and result layouts, two
 * progress bars, and the name and score text views. setMatchDetails is abstract, so the subclass
 * decides how a MatchMakingDetails reaches these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails;
import com.bravalia.hindicalenders.R;

public abstract class MatchMakingBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final ConstraintLayout resultLayout;
    public final TextView nameText;
    public final TextView scoreText;

    protected MatchMakingBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, LinearLayout container, ConstraintLayout contentLayout, ProgressBar progressBar, ProgressBar loadingBar, ConstraintLayout resultLayout, TextView nameText, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.resultLayout = resultLayout;
        this.nameText = nameText;
        this.scoreText = scoreText;

    }

    public abstract void setMatchDetails(MatchMakingDetails matchDetails);

    @NonNull
    public static MatchMakingBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchMakingBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding built for fragment_match_making is a different
        // type.
        return (MatchMakingBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_match_making, root, attachToRoot, component);
    }

    /**
     * Stays null until a subclass's setMatchDetails stores a value.
     */
    protected MatchMakingDetails matchDetails;
}
