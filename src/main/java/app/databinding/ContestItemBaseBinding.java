/*
 * Abstract data-binding holder for a card-style item with three Buttons, a CardView, a banner
 * ImageView and seven TextViews, plus one bindable ContestBeen variable. Concrete subclasses
 * receive the located views in the constructor and must implement setContest, which is the only
 * entry point the base declares for supplying the item; the protected contest field is where a
 * subclass can keep it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.contest.ContestBeen;

public abstract class ContestItemBaseBinding extends ViewDataBinding {
    protected ContestItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnJoin
        , Button btnShare
        , Button btnDetails
        , CardView cardView
        , ImageView ivBanner
        , TextView tvName
        , TextView tvDate
        , TextView tvPrize
        , TextView tvFee
        , TextView tvStatus
        , TextView tvTime
        , TextView tvCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoin = btnJoin;
        this.btnShare = btnShare;
        this.btnDetails = btnDetails;
        this.cardView = cardView;
        this.ivBanner = ivBanner;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvPrize = tvPrize;
        this.tvFee = tvFee;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
    }
    /**
     * Declared abstract, so the base never writes contest itself, and what happens on a null item
     * is left to the implementing subclass.
     */
    public abstract void setContest(ContestBeen Contest);
    protected ContestBeen contest;
    public final Button btnJoin;
    public final Button btnShare;
    public final Button btnDetails;
    public final CardView cardView;
    public final ImageView ivBanner;
    public final TextView tvName;
    public final TextView tvDate;
    public final TextView tvPrize;
    public final TextView tvFee;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvCount;
}
