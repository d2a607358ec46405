/*
 * Declares the view references of an event detail layout: banner, share and more images, date,
 * time, location and map text, several container layouts, a nested scroll view, a progress bar and
 * a set of value text views. It also declares an abstract setter for a click handler. A subclass
 * passes each view to the constructor, which stores them in final fields and does nothing else
 * with them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class EventDetailLayoutBinding extends ViewDataBinding {
    public final TextView followButton;
    public final TextView footerLayout;
    /**
     * Protected so a subclass's setViewModel implementation can keep the handler here. This class
     * never reads it.
     */
    protected app.action.ClickHandler viewModel;
    public final ImageView bannerImage;
    public final ImageView shareImage;
    public final TextView dateText;
    public final LinearLayout familyShareLayout;
    public final RelativeLayout attendingStatusLayout;
    public final LinearLayout helpLayout;
    public final TextView mapText;
    public final ProgressBar progressBar;
    public final TextView locationText;
    public final LinearLayout attachmentsLayout;
    public final LinearLayout contactsLayout;
    public final TextView scrollContainer;
    public final TextView sideLayout;
    public final LinearLayout editDeleteLayout;
    public final NestedScrollView contentScroll;
    public final TextView categoryText;
    public final TextView timeText;
    public final TextView detailList;
    public final TextView panelOne;
    public final TextView valueOneText;
    public final TextView eventTypeText;
    public final TextView valueThreeText;
    public final TextView panelTwo;
    public final ImageView moreImage;
    public final TextView valueTwoText;
    public final TextView valueFourText;
    public final TextView valueFiveText;
    public final TextView valueSixText;
    public final TextView valueSevenText;
    /**
     * Takes 31 views after the three base-class arguments, in an order that differs from the field
     * order. A subclass must match it exactly: two TextView or two LinearLayout arguments swapped
     * would still compile but bind the wrong views.
     */
    protected EventDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followButton, LinearLayout familyShareLayout, LinearLayout helpLayout, TextView footerLayout, ImageView bannerImage, TextView dateText, LinearLayout attachmentsLayout, TextView mapText, TextView locationText, TextView scrollContainer, TextView sideLayout, ImageView shareImage, RelativeLayout attendingStatusLayout, ImageView moreImage, LinearLayout contactsLayout, LinearLayout editDeleteLayout, NestedScrollView contentScroll, ProgressBar progressBar, TextView categoryText, TextView timeText, TextView detailList, TextView panelOne, TextView valueOneText, TextView eventTypeText, TextView valueThreeText, TextView panelTwo, TextView valueTwoText, TextView valueFourText, TextView valueFiveText, TextView valueSixText, TextView valueSevenText) {
        // The base class receives the binding component, root and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.footerLayout = footerLayout;
        this.bannerImage = bannerImage;
        this.shareImage = shareImage;
        this.dateText = dateText;
        this.familyShareLayout = familyShareLayout;
        this.attendingStatusLayout = attendingStatusLayout;
        this.helpLayout = helpLayout;
        this.mapText = mapText;
        this.progressBar = progressBar;
        this.locationText = locationText;
        this.attachmentsLayout = attachmentsLayout;
        this.contactsLayout = contactsLayout;
        this.scrollContainer = scrollContainer;
        this.sideLayout = sideLayout;
        this.editDeleteLayout = editDeleteLayout;
        this.contentScroll = contentScroll;
        this.categoryText = categoryText;
        this.timeText = timeText;
        this.detailList = detailList;
        this.panelOne = panelOne;
        this.valueOneText = valueOneText;
        this.eventTypeText = eventTypeText;
        this.valueThreeText = valueThreeText;
        this.panelTwo = panelTwo;
        this.moreImage = moreImage;
        this.valueTwoText = valueTwoText;
        this.valueFourText = valueFourText;
        this.valueFiveText = valueFiveText;
        this.valueSixText = valueSixText;
        this.valueSevenText = valueSevenText;
    }

    /**
     * Implemented by a subclass; this class gives it no body beyond declaring the protected field.
     */
    public abstract void setViewModel(app.action.ClickHandler viewModel);

}
