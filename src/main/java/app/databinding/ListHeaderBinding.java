/*
 * Keeps final references to an icon, a nested RecyclerView and a title text, set once in the
 * constructor. The list still needs its own adapter and layout manager from the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
	public final ImageView iconImage;
	public final RecyclerView itemList;
	public final TextView titleText;

	protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
			RecyclerView itemList, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.itemList = itemList;
		this.titleText = titleText;
	}
}
