/*
 * Ties the fragment_partner_report layout to a PartnerDetails value. The inflate methods build the
 * view tree and this binding in one step. The single LinearLayout root is exposed as a field, and
 * data arrives through the abstract setPartnerDetails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails;
import com.bravalia.hindicalenders.R;

public abstract class PartnerReportBinding extends ViewDataBinding {
	public final LinearLayout rootLayout;
	/**
	 * Null by Java default until a subclass stores the value passed to setPartnerDetails.
	 */
	protected PartnerDetails partnerDetails;

	protected PartnerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}

	public abstract void setPartnerDetails(PartnerDetails partnerDetails);

	public static PartnerReportBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Delegates with DataBindingUtil's default component, which is null unless one was
		// registered.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PartnerReportBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_report, root, attachToRoot,
				component);
	}
}
