/*
 * Exposes the named views of a detail layout as public final fields so callers can use them
 * directly. The layout contains a zoomable image, a scroll container, a RecyclerView, many text
 * and icon views, and a set of nested linear and relative layouts. The only bindable value is a
 * ClickHandler, passed in through the abstract setViewModel. Every view reference is fixed at
 * construction. The handler field is the only state that changes afterwards, and a subclass
 * controls how it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public abstract class ImageDetailBinding extends ViewDataBinding {
	public final TextView titleText;
	public final TextView subtitleText;
	public final ImageView iconOne;
	public final ImageView iconTwo;
	public final ImageView iconThree;
	public final RelativeLayout headerLayout;
	public final ImageView headerIcon;
	/**
	 * ImageViewTouch comes from the imagezoom library and is an ImageView subclass that reacts to
	 * zoom gestures on its image.
	 */
	public final ImageViewTouch imageZoom;
	public final TextView infoText;
	public final TextView detailText;
	public final ImageView actionIconOne;
	public final ImageView actionIconTwo;
	public final ImageView actionIconThree;
	public final ImageView actionIconFour;
	public final ImageView actionIconFive;
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;
	public final RelativeLayout summaryLayout;
	public final LinearLayout footerLayout;
	public final LinearLayout sideLayout;
	public final ScrollView scrollContainer;
	public final LinearLayout panelOne;
	public final LinearLayout panelTwo;
	/**
	 * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
	 */
	public final RecyclerView detailList;
	public final TextView valueOneText;
	public final TextView valueTwoText;
	public final TextView valueThreeText;
	public final TextView valueFourText;
	public final TextView valueFiveText;
	public final TextView valueSixText;
	public final TextView valueSevenText;
	public final TextView valueEightText;
	public final TextView valueNineText;
	public final TextView valueTenText;
	public final LinearLayout tagLayout;
	public final LinearLayout tagsPanel;
	public final TextView tagText;
	public final LinearLayout footnoteLayout;
	public final TextView footnoteText;
	public final TextView footnoteTextTwo;
	public final TextView footnoteThree;
	public final TextView footnoteFour;
	public final ImageView badgeOne;
	public final ImageView badgeTwo;
	public final LinearLayout bottomPanel;
	/**
	 * Holds the ClickHandler given to setViewModel. It is null by Java default until a subclass
	 * assigns it.
	 */
	protected ClickHandler viewModel;

	/**
	 * Parameters must line up one to one with the fields. Many of them share a type, such as the
	 * ten value texts or the five action icons, so swapping two of them still compiles but wires
	 * the wrong view to a field.
	 */
	protected ImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
			TextView subtitleText, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
			RelativeLayout headerLayout, ImageView headerIcon, ImageViewTouch imageZoom, TextView infoText,
			TextView detailText, ImageView actionIconOne, ImageView actionIconTwo, ImageView actionIconThree,
			ImageView actionIconFour, ImageView actionIconFive, LinearLayout leftLayout, LinearLayout rightLayout,
			RelativeLayout summaryLayout, LinearLayout footerLayout, LinearLayout sideLayout,
			ScrollView scrollContainer, LinearLayout panelOne, LinearLayout panelTwo, RecyclerView detailList,
			TextView valueOneText, TextView valueTwoText, TextView valueThreeText, TextView valueFourText,
			TextView valueFiveText, TextView valueSixText, TextView valueSevenText, TextView valueEightText,
			TextView valueNineText, TextView valueTenText, LinearLayout tagLayout, LinearLayout tagsPanel,
			TextView tagText, LinearLayout footnoteLayout, TextView footnoteText, TextView footnoteTextTwo,
			TextView footnoteThree, TextView footnoteFour, ImageView badgeOne, ImageView badgeTwo,
			LinearLayout bottomPanel) {
		// Java requires the base constructor to run first, so the root view and local field count
		// are registered before any view field is set.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.headerLayout = headerLayout;
		this.headerIcon = headerIcon;
		this.imageZoom = imageZoom;
		this.infoText = infoText;
		this.detailText = detailText;
		this.actionIconOne = actionIconOne;
		this.actionIconTwo = actionIconTwo;
		this.actionIconThree = actionIconThree;
		this.actionIconFour = actionIconFour;
		this.actionIconFive = actionIconFive;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.summaryLayout = summaryLayout;
		this.footerLayout = footerLayout;
		this.sideLayout = sideLayout;
		this.scrollContainer = scrollContainer;
		this.panelOne = panelOne;
		this.panelTwo = panelTwo;
		this.detailList = detailList;
		this.valueOneText = valueOneText;
		this.valueTwoText = valueTwoText;
		this.valueThreeText = valueThreeText;
		this.valueFourText = valueFourText;
		this.valueFiveText = valueFiveText;
		this.valueSixText = valueSixText;
		this.valueSevenText = valueSevenText;
		this.valueEightText = valueEightText;
		this.valueNineText = valueNineText;
		this.valueTenText = valueTenText;
		this.tagLayout = tagLayout;
		this.tagsPanel = tagsPanel;
		this.tagText = tagText;
		this.footnoteLayout = footnoteLayout;
		this.footnoteText = footnoteText;
		this.footnoteTextTwo = footnoteTextTwo;
		this.footnoteThree = footnoteThree;
		this.footnoteFour = footnoteFour;
		this.badgeOne = badgeOne;
		this.badgeTwo = badgeTwo;
		this.bottomPanel = bottomPanel;
	}

	/**
	 * Abstract, so a subclass decides how the handler is stored and how the views pick it up.
	 */
	public abstract void setViewModel(ClickHandler viewModel);
}
