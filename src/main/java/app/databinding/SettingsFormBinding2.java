/*
 * Exposes the views of a form layout as final fields. These include an app bar, save and cancel
 * buttons, four text inputs each paired with a TextInputLayout, a switch, a list inside a
 * NestedScrollView, and two included sections typed as other binding classes. Two values are
 * bound: a ClickHandler and a CheckListEditViewModel. Each arrives through its own abstract
 * setter, and a subclass implements how each one is stored and applied to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.action.ClickHandler;
import checklist.CheckListEditViewModel;

public abstract class SettingsFormBinding2 extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final Button saveButton;
	public final Button cancelButton;
	public final ImageView avatarImage;
	public final MaterialCardView cardView;
	/**
	 * Each TextInputEditText here has a matching TextInputLayout further down. Text is read from
	 * the edit text, while hints and error messages are shown on its wrapping layout.
	 */
	public final TextInputEditText nameInput;
	public final TextInputEditText emailInput;
	public final TextInputEditText phoneInput;
	public final TextInputEditText addressInput;
	public final AppCompatImageView iconImage;
	public final FrameLayout containerLayout;
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;
	/**
	 * toolbar and footerBinding are binding objects, not views, so their inner views are reached
	 * through those objects' fields.
	 */
	public final LoadingBinding toolbar;
	public final SwitchCompat enableSwitch;
	public final RecyclerView itemList;
	public final NestedScrollView scrollView;
	public final TextInputLayout nameLayout;
	public final TextInputLayout emailLayout;
	public final TextInputLayout phoneLayout;
	public final TextInputLayout addressLayout;
	public final ToolbarBinding footerBinding;
	public final TextView titleText;
	public final View dividerTop;
	public final View dividerBottom;
	/**
	 * The two bound variables are independent. Each has its own setter and starts as null by Java
	 * default.
	 */
	protected ClickHandler viewModel;
	protected CheckListEditViewModel presenter;

	/**
	 * Several parameters share a type, such as the four edit texts and four input layouts. Their
	 * order must match the assignments below, or a field receives the wrong view without a compile
	 * error.
	 */
	protected SettingsFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBar, Button saveButton, Button cancelButton, ImageView avatarImage,
			MaterialCardView cardView, TextInputEditText nameInput, TextInputEditText emailInput,
			TextInputEditText phoneInput, TextInputEditText addressInput, AppCompatImageView iconImage,
			FrameLayout containerLayout, LinearLayout leftLayout, LinearLayout rightLayout, LoadingBinding toolbar,
			SwitchCompat enableSwitch, RecyclerView itemList, NestedScrollView scrollView,
			TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
			TextInputLayout addressLayout, ToolbarBinding footerBinding, TextView titleText, View dividerTop,
			View dividerBottom) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.avatarImage = avatarImage;
		this.cardView = cardView;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.phoneInput = phoneInput;
		this.addressInput = addressInput;
		this.iconImage = iconImage;
		this.containerLayout = containerLayout;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.toolbar = toolbar;
		this.enableSwitch = enableSwitch;
		this.itemList = itemList;
		this.scrollView = scrollView;
		this.nameLayout = nameLayout;
		this.emailLayout = emailLayout;
		this.phoneLayout = phoneLayout;
		this.addressLayout = addressLayout;
		this.footerBinding = footerBinding;
		this.titleText = titleText;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
	}

	public abstract void setViewModel(ClickHandler viewModel);

	/**
	 * Abstract like setViewModel. Nothing here makes either setter depend on the other having been
	 * called.
	 */
	public abstract void setPresenter(CheckListEditViewModel presenter);
}
