/*
 * Gives direct access to a scrolling home screen: a NestedScrollView, a RecyclerView, header and
 * footer containers, six section layouts, four image views and fourteen text views, each in a
 * public final field. A subclass constructor locates every view and passes them in parameter
 * order, and that order fixes which view each field holds. setViewModel is abstract, leaving the
 * subclass to route a ClickHandler into the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class ScrollableHomeBinding extends ViewDataBinding {

    /**
     * Protected so that subclasses can store and read the handler, since nothing in this class
     * reads it.
     */
    protected ClickHandler viewModel;
    public final LinearLayout container;
    public final LinearLayout headerContainer;
    public final LinearLayout footerContainer;
    public final ImageView headerIcon;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView captionView;
    public final TextView footerText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;

    /**
     * With 29 view arguments, a swapped pair of same-typed views still compiles but puts views in
     * the wrong fields, so this order must stay in step with the subclass call.
     */
    protected ScrollableHomeBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, LinearLayout container, LinearLayout headerContainer, LinearLayout footerContainer, ImageView headerIcon, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix, NestedScrollView scrollView, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView detailView, TextView valueView, TextView labelView, TextView captionView, TextView footerText, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.headerIcon = headerIcon;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.footerText = footerText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;

    }

    public abstract void setViewModel(ClickHandler viewModel);

}
