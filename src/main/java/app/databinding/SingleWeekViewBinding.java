/*
 * Ties the fragment_single_week_view layout to a ClickHandler. The inflate methods build the view
 * tree and binding together. The final fields give access to a week RecyclerView, a header, a
 * divider, an empty-state layout, a NestedScrollView and a loading ProgressBar. A subclass
 * implements setViewModel to store the handler and apply it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

import com.bravalia.hindicalenders.R;

public abstract class SingleWeekViewBinding extends ViewDataBinding {
	public final RecyclerView weekList;
	public final LinearLayout headerLayout;
	public final View dividerView;
	public final RelativeLayout emptyLayout;
	public final NestedScrollView scrollView;
	public final ProgressBar loadingBar;
	/**
	 * Null by Java default until a subclass stores the handler passed to setViewModel.
	 */
	protected ClickHandler viewModel;

	protected SingleWeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView weekList, LinearLayout headerLayout, View dividerView, RelativeLayout emptyLayout,
			NestedScrollView scrollView, ProgressBar loadingBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.weekList = weekList;
		this.headerLayout = headerLayout;
		this.dividerView = dividerView;
		this.emptyLayout = emptyLayout;
		this.scrollView = scrollView;
		this.loadingBar = loadingBar;
	}

	public abstract void setViewModel(ClickHandler viewModel);

	public static SingleWeekViewBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Delegates with DataBindingUtil's default component, which is null unless one was
		// registered.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SingleWeekViewBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot true the new view is added to root at once. With false, root only
		// supplies layout parameters and the caller attaches the view.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_week_view, root, attachToRoot,
				component);
	}
}
