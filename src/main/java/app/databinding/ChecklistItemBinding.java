/*
 * Binds the item_checklist_home layout to a CheckListWithItems value. The inflate methods build
 * the view tree and this binding in one step. Callers then reach the card, the nested list and the
 * three text views through the final fields, and hand in data through setCheckList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.hindicalenders.R;

public abstract class ChecklistItemBinding extends ViewDataBinding {
	public final CardView cardView;
	public final RecyclerView itemList;
	public final TextView titleText;
	public final TextView dateText;
	public final TextView countText;
	/**
	 * Defaults to null under Java rules, so getCheckList returns null until a subclass stores a
	 * value here.
	 */
	protected CheckListWithItems checkList;

	protected ChecklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CardView cardView, RecyclerView itemList, TextView titleText, TextView dateText, TextView countText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.itemList = itemList;
		this.titleText = titleText;
		this.dateText = dateText;
		this.countText = countText;
	}

	public CheckListWithItems getCheckList() {
		return checkList;
	}

	/**
	 * Abstract, so the concrete subclass decides how the value is stored and pushed into the
	 * views.
	 */
	public abstract void setCheckList(CheckListWithItems checkList);

	public static ChecklistItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Passes whatever component DataBindingUtil holds as its default, which stays null unless
		// one was registered.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ChecklistItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot true the inflated view is added to root. With false, root only
		// supplies layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_checklist_home, root, attachToRoot, component);
	}
}
