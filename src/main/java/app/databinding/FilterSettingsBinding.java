/*
 * Holds typed references to a filter settings screen: a title, a back image, four spinners, six
 * section layouts and a nested scroll view. A concrete subclass finds the views and passes them to
 * the protected constructor, which stores them unchanged. The class declares no bindable variable
 * and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * The constructor takes the first and second spinners near the start of its list and the third
     * and fourth after the scroll view, so the argument order does not follow the numbering.
     */
    @NonNull
    public final Spinner firstSpinner;
    @NonNull
    public final Spinner secondSpinner;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout sectionOneLayout;
    @NonNull
    public final LinearLayout sectionTwoLayout;
    @NonNull
    public final LinearLayout sectionThreeLayout;
    @NonNull
    public final LinearLayout sectionFourLayout;
    @NonNull
    public final LinearLayout sectionFiveLayout;
    @NonNull
    public final LinearLayout sectionSixLayout;
    /**
     * Typed as the androidx NestedScrollView, which does not extend the platform ScrollView and so
     * cannot be used where one is expected.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Spinner thirdSpinner;
    @NonNull
    public final Spinner fourthSpinner;

    protected FilterSettingsBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, TextView titleText, Spinner firstSpinner,
                                    Spinner secondSpinner, ImageView backImage,
                                    LinearLayout sectionOneLayout, LinearLayout sectionTwoLayout,
                                    LinearLayout sectionThreeLayout, LinearLayout sectionFourLayout,
                                    LinearLayout sectionFiveLayout, LinearLayout sectionSixLayout,
                                    NestedScrollView scrollView, Spinner thirdSpinner,
                                    Spinner fourthSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.backImage = backImage;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.sectionFiveLayout = sectionFiveLayout;
        this.sectionSixLayout = sectionSixLayout;
        this.scrollView = scrollView;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
    }
}
