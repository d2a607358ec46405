/*
 * Abstract data-binding holder for a card with ivEdit and ivDelete ImageViews, a RelativeLayout, a
 * LinearLayout and four TextViews, plus a protected Profile field for the bound item. It declares
 * no setter, so the base offers no public way to supply a Profile, and a subclass must assign the
 * field itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {
    protected ProfileCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEdit
        , ImageView ivDelete
        , RelativeLayout rlContainer
        , TextView tvName
        , TextView tvDob
        , LinearLayout llDetails
        , TextView tvTime
        , TextView tvPlace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivDelete = ivDelete;
        this.rlContainer = rlContainer;
        this.tvName = tvName;
        this.tvDob = tvDob;
        this.llDetails = llDetails;
        this.tvTime = tvTime;
        this.tvPlace = tvPlace;
    }
    /**
     * Never assigned in this class, so it stays null until a subclass writes it.
     */
    protected Profile profile;
    public final ImageView ivEdit;
    public final ImageView ivDelete;
    public final RelativeLayout rlContainer;
    public final TextView tvName;
    public final TextView tvDob;
    public final LinearLayout llDetails;
    public final TextView tvTime;
    public final TextView tvPlace;
}
