/*
 * Gives direct access to a scrolling layout built from a NestedScrollView, a RecyclerView, several
 * linear panels and three included sections, plus a ClickHandler set through the abstract
 * setViewModel. Every reference is fixed in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class ScrollListBinding extends ViewDataBinding {
	/**
	 * calendarHeader, dayPanel and footerPanel are typed with other binding classes rather than
	 * view classes, so the views inside them are reached through those objects' own fields.
	 */
	public final AdViewBaseBinding calendarHeader;
	public final ImageGridBinding dayPanel;
	public final LinearLayout contentLayout;
	public final RecyclerListBinding3 footerPanel;
	public final LinearLayout leftPanel;
	public final LinearLayout rightPanel;
	public final RecyclerView recyclerList;
	public final NestedScrollView scrollContainer;
	/**
	 * Null by Java default until a subclass stores the handler given to setViewModel.
	 */
	protected ClickHandler viewModel;

	protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AdViewBaseBinding calendarHeader, ImageGridBinding dayPanel, LinearLayout contentLayout,
			RecyclerListBinding3 footerPanel, LinearLayout leftPanel, LinearLayout rightPanel,
			RecyclerView recyclerList, NestedScrollView scrollContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.calendarHeader = calendarHeader;
		this.dayPanel = dayPanel;
		this.contentLayout = contentLayout;
		this.footerPanel = footerPanel;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.recyclerList = recyclerList;
		this.scrollContainer = scrollContainer;
	}

	public abstract void setViewModel(ClickHandler viewModel);
}
