/*
 * Shows one contest in a card: setContest stores the bean and sets bit 0x1, invalidateAll sets bit
 * 0x2, and either bit makes executeBindings copy the contest's display strings into nine TextViews
 * and load the first file's url into the banner image. Each change requests a rebind, and the pass
 * reads and clears the flags under the lock before reading any field. setVariable routes id 52 to
 * setContest.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.contest.ContestBeen;
import com.bravalia.hindicalenders.R;

public class ContestItemBinding extends ContestItemBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the three buttons are found by id; slots 0 to 10 are filled by mapBindings from the
        // layout's binding tags, and 14 slots are requested so index 13 fits.
        sViewsWithIds.put(R.id.bt_details, 11);
        sViewsWithIds.put(R.id.bt_rules, 12);
        sViewsWithIds.put(R.id.bt_winners, 13);
    }

    // views
    @NonNull
    private final TextView startDateText;
    @NonNull
    private final TextView endDateText;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public ContestItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (CardView) bindings[0]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // These view fields belong to the base class and are assigned inside super, so their tags
        // can be cleared only after it returns; startDateText and endDateText (slots 5 and 6) are
        // kept here instead.
        this.cardView.setTag(null);
        this.ivBanner.setTag(null);
        this.startDateText = (TextView) bindings[5];
        this.startDateText.setTag(null);
        this.endDateText = (TextView) bindings[6];
        this.endDateText.setTag(null);
        this.tvName.setTag(null);
        this.tvDate.setTag(null);
        this.tvPrize.setTag(null);
        this.tvFee.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bindings are still waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContest(@Nullable ContestBeen contest) {
        this.contest = contest;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit 0x2; executeBindings accepts either bit.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 52, the same id setVariable routes to this setter.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setContest arriving during this
        // pass sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dispNumberOfWinners = null;
        java.lang.String descriptionValue = null;
        // Read once into a local so every value in this pass comes from the same contest even if
        // setContest runs meanwhile.
        com.app.contest.ContestBeen contest = this.contest;
        java.lang.String dispvotingEndDate = null;
        java.lang.String rulesValue = null;
        java.util.List<com.app.contest.File> fileValue = null;
        java.lang.String fileGetValueUrl = null;
        com.app.contest.File fileGetValue = null;
        java.lang.String titleValue = null;
        java.lang.String dispregistrationEndDate = null;
        java.lang.String dispwinnerAnnouncingTime = null;
        java.lang.String dispStartDate = null;
        java.lang.String dispEndDate = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null contest leaves every string and the url null, and those nulls are still
            // passed to the adapters below.
            if (contest != null) {
                // read contest.dispNumberOfWinners
                dispNumberOfWinners = contest.dispNumberOfWinners;
                // read contest.description
                descriptionValue = contest.description;
                // read contest.dispvotingEndDate
                dispvotingEndDate = contest.dispvotingEndDate;
                // read contest.rules
                rulesValue = contest.rules;
                // read contest.dispregistrationEndDate
                dispregistrationEndDate = contest.dispregistrationEndDate;
                // read contest.dispStartDate
                dispStartDate = contest.dispStartDate;
                // read contest.title
                titleValue = contest.title;
                // read contest.dispEndDate
                dispEndDate = contest.dispEndDate;
                // read contest.file
                fileValue = contest.file;
                // read contest.dispwinnerAnnouncingTime
                dispwinnerAnnouncingTime = contest.dispwinnerAnnouncingTime;
            }


            // read the first entry of contest.file
            if (fileValue != null && !fileValue.isEmpty()) {
                // Only the first file is used as the banner; an empty list leaves the url null.
                fileGetValue = fileValue.get(0);
            }


            // Example: a contest whose file list holds two entries yields the first entry's url; a
            // null or empty list, or a null first entry, leaves fileGetValueUrl null.
            if (fileGetValue != null) {
                // read com.app.contest.File.url
                fileGetValueUrl = fileGetValue.url;
            }
        }
        // Views are written only when bit 0x1 or 0x2 is set; a pass with flags 0 changes nothing
        // on screen.
        if ((dirtyFlags & 0x3L) != 0) {

            app.action.UrlBindingAdapter.loadUrlImage(this.ivBanner, fileGetValueUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, dispStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, dispEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, descriptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dispwinnerAnnouncingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, dispregistrationEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, dispvotingEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dispNumberOfWinners);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, rulesValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, titleValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (52 == variableId) {
      // The cast throws ClassCastException if the value for id 52 is not a ContestBeen.
      setContest((ContestBeen) variable);
      return true;
    }
    // Returning false tells the caller that no variable with that id exists here.
    return false;
  }
}
