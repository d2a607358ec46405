/*
 * Abstract binding for a dashboard layout holding final references to twenty-three views: header
 * text and icon, row layouts, value and label text views, two relative layouts, an arrow image and
 * footer texts. The constructor takes them in a fixed positional order and assigns each to its
 * field. A DashboardListener is kept in a protected field for the concrete subclass to use when it
 * binds, and it arrives only through setDashboardHandler, which that subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.ui.dashboard.DashboardListener;

public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * Null until setDashboardHandler stores a listener; protected so the generated subclass can
     * read it while binding.
     */
    protected DashboardListener dashboardHandler;
    public final android.widget.TextView headerText;
    public final android.widget.ImageView headerIcon;
    public final android.widget.LinearLayout rowOneLayout;
    public final android.widget.LinearLayout rowTwoLayout;
    public final android.widget.TextView valueOneText;
    public final android.widget.TextView valueTwoText;
    public final android.widget.TextView valueThreeText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelOneText;
    public final android.widget.TextView labelTwoText;
    public final android.widget.TextView labelThreeText;
    public final android.widget.RelativeLayout relativeOne;
    public final android.widget.ImageView arrowImage;
    public final android.widget.TextView valueFourText;
    public final android.widget.TextView valueFiveText;
    public final android.widget.LinearLayout rowFourLayout;
    public final android.widget.LinearLayout rowFiveLayout;
    public final android.widget.TextView valueSixText;
    public final android.widget.TextView footerText;
    public final android.widget.RelativeLayout relativeTwo;
    public final android.widget.TextView footerOne;
    public final android.widget.TextView footerTwo;
    public final android.widget.TextView footerThree;

    /**
     * Implementations receive the listener that the layout uses; whether they also schedule a
     * rebind is decided in the subclass.
     */
    public abstract void setDashboardHandler(DashboardListener DashboardHandler);

    /**
     * Arguments are matched by position only, and most of them share the TextView type, so two
     * swapped neighbours would still compile but wire the wrong view into a field.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView HeaderText
            , android.widget.ImageView HeaderIcon
            , android.widget.LinearLayout RowOneLayout
            , android.widget.LinearLayout RowTwoLayout
            , android.widget.TextView ValueOneText
            , android.widget.TextView ValueTwoText
            , android.widget.TextView ValueThreeText
            , android.widget.ImageView IconImage
            , android.widget.TextView LabelOneText
            , android.widget.TextView LabelTwoText
            , android.widget.TextView LabelThreeText
            , android.widget.RelativeLayout RelativeOne
            , android.widget.ImageView ArrowImage
            , android.widget.TextView ValueFourText
            , android.widget.TextView ValueFiveText
            , android.widget.LinearLayout RowFourLayout
            , android.widget.LinearLayout RowFiveLayout
            , android.widget.TextView ValueSixText
            , android.widget.TextView FooterText
            , android.widget.RelativeLayout RelativeTwo
            , android.widget.TextView FooterOne
            , android.widget.TextView FooterTwo
            , android.widget.TextView FooterThree
    ) {
        // The super call hands the root and the tracked observable count to ViewDataBinding before
        // any field is set.
        super(bindingComponent, root, localFieldCount);
        this.headerText = HeaderText;
        this.headerIcon = HeaderIcon;
        this.rowOneLayout = RowOneLayout;
        this.rowTwoLayout = RowTwoLayout;
        this.valueOneText = ValueOneText;
        this.valueTwoText = ValueTwoText;
        this.valueThreeText = ValueThreeText;
        this.iconImage = IconImage;
        this.labelOneText = LabelOneText;
        this.labelTwoText = LabelTwoText;
        this.labelThreeText = LabelThreeText;
        this.relativeOne = RelativeOne;
        this.arrowImage = ArrowImage;
        this.valueFourText = ValueFourText;
        this.valueFiveText = ValueFiveText;
        this.rowFourLayout = RowFourLayout;
        this.rowFiveLayout = RowFiveLayout;
        this.valueSixText = ValueSixText;
        this.footerText = FooterText;
        this.relativeTwo = RelativeTwo;
        this.footerOne = FooterOne;
        this.footerTwo = FooterTwo;
        this.footerThree = FooterThree;
    }
}
