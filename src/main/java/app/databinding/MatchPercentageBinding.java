/*
 * Holds the views of a match-percentage screen: a container, a summary layout, four section
 * layouts, five progress bars and five text views. It declares an abstract setter for a
 * MatchPercentage value. Two static inflate methods create a binding for the layout resource, one
 * with the default binding component and one with a component the caller supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage;
import com.bravalia.hindicalenders.R;

public abstract class MatchPercentageBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ConstraintLayout summaryLayout;
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    public final ProgressBar progressThird;
    /**
     * Set only through setMatchPercentage in a subclass.
     */
    protected MatchPercentage matchPercentage;
    public final ProgressBar progressFourth;
    public final ProgressBar progressFifth;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final TextView titleText;
    public final ConstraintLayout layoutThird;
    public final ConstraintLayout layoutFourth;
    public final TextView valueText;
    public final TextView descText;
    public final TextView scoreText;
    public final TextView percentText;
    /**
     * The parameter order groups the views by type and differs from the field order, so a subclass
     * must follow the parameters.
     */
    protected MatchPercentageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ConstraintLayout summaryLayout, ProgressBar progressFirst, ProgressBar progressSecond, ProgressBar progressThird, ProgressBar progressFourth, ProgressBar progressFifth, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ConstraintLayout layoutFourth, TextView titleText, TextView valueText, TextView descText, TextView scoreText, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.summaryLayout = summaryLayout;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.progressThird = progressThird;
        this.progressFourth = progressFourth;
        this.progressFifth = progressFifth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.titleText = titleText;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.valueText = valueText;
        this.descText = descText;
        this.scoreText = scoreText;
        this.percentText = percentText;
    }

    /**
     * Shorthand for the four-argument overload, using DataBindingUtil's default component so most
     * callers need no component of their own.
     */
    public static MatchPercentageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchPercentageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fragment_match_percentage layout under root. When attachToRoot is true, the
        // inflated view is also added to root, as with LayoutInflater.inflate.
        return inflateInternal(inflater, R.layout.fragment_match_percentage, root, attachToRoot, component);
    }
    public abstract void setMatchPercentage(MatchPercentage matchPercentage);

}
