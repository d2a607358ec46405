/*
 * Ties the fragment_match_mangalik layout to three bound values: a MatchMangalikDetails result and
 * two Profile objects. The inflate methods create the view tree and the binding together. Callers
 * then pass data through the three abstract setters, which a subclass implements to store each
 * value and apply it to the views. The final fields give direct access to the text views, progress
 * bars and layout containers that hold the name, date, status, value and summary parts of the
 * screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMangalikDetails;
import com.bravalia.hindicalenders.R;

public abstract class MatchMangalikBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView dobText;
    public final RelativeLayout manglikLayout;
    public final LinearLayout detailsLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout rightLayout;
    public final TextView statusText;
    public final TextView valueText;
    public final ConstraintLayout summaryLayout;
    public final ProgressBar leftProgress;
    public final ProgressBar rightProgress;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView resultText;
    public final TextView summaryText;
    public final TextView footerText;
    public final TextView footerNoteText;
    /**
     * Receives the value passed to setMatchDetails. Like the two profiles below, it stays null by
     * Java default until a subclass stores a value.
     */
    protected MatchMangalikDetails matchDetails;
    /**
     * The boy and girl profiles live in separate fields, each with its own setter. Nothing in this
     * class enforces an order among the three setters.
     */
    protected Profile boyProfile;
    protected Profile girlProfile;

    /**
     * Many parameters share the TextView or RelativeLayout type. Their order must match the
     * assignments below, or a field silently receives the wrong view with no compile error.
     */
    protected MatchMangalikBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView dobText, RelativeLayout manglikLayout, LinearLayout detailsLayout,
            RelativeLayout leftLayout, RelativeLayout middleLayout, RelativeLayout rightLayout,
            TextView statusText, TextView valueText, ConstraintLayout summaryLayout, ProgressBar leftProgress,
            ProgressBar rightProgress, ConstraintLayout contentLayout, TextView titleText,
            TextView subtitleText, TextView labelText, TextView resultText, TextView summaryText,
            TextView footerText, TextView footerNoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.dobText = dobText;
        this.manglikLayout = manglikLayout;
        this.detailsLayout = detailsLayout;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.statusText = statusText;
        this.valueText = valueText;
        this.summaryLayout = summaryLayout;
        this.leftProgress = leftProgress;
        this.rightProgress = rightProgress;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.resultText = resultText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.footerNoteText = footerNoteText;
    }

    /**
     * Abstract, one setter per bound value. The subclass decides how each value is stored and when
     * the views refresh.
     */
    public abstract void setMatchDetails(MatchMangalikDetails matchDetails);

    public abstract void setBoyProfile(Profile boyProfile);

    public abstract void setGirlProfile(Profile girlProfile);

    public static MatchMangalikBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchMangalikBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_match_mangalik. With attachToRoot false, root only supplies layout
        // parameters and the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_mangalik, root, attachToRoot,
                component);
    }
}
