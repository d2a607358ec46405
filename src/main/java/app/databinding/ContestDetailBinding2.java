/*
 * Binds one ContestBeen to a contest card. setContest stores the object and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings reads the contest only when one of those bits
 * is set. In that case it copies the contest's title, description, display dates, winner count and
 * rules into TextViews, and the first file's url into the logo image. The dirty-flag word is
 * shared between the setter and the binding pass, and it is read or written only under this
 * binding's lock. The contest is not registered for observation, so later edits to its fields
 * appear only after setContest or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.UrlBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.contest.ContestBeen;
import com.app.contest.File;
import com.bravalia.hindicalenders.R;

import java.util.List;

public class ContestDetailBinding2 extends ContestItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 13-slot binding array finds only the two buttons by resource id, at slots 11 and 12.
        // mapBindings fills slot 0 (the card) and slots 1 to 10 from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_rules, 11);
        sViewsWithIds.put(R.id.bt_join_now, 12);
    }

    private final TextView startDateText;
    private final TextView endDateText;
    private long mDirtyFlags;

    public ContestDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContestDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[11]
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
        // Starting at -1 sets every bit, but invalidateAll at the end of the constructor replaces
        // it with 0x2. The first pass therefore runs on the full-refresh bit.
        this.mDirtyFlags = -1;
        // mapBindings located these views through their tags, so the tags are cleared once the
        // references are stored. setRootTag then attaches this binding to the root view.
        this.cardView.setTag(null);
        this.logoImage.setTag(null);
        this.startDateText = (TextView) bindings[5];
        this.startDateText.setTag(null);
        this.endDateText = (TextView) bindings[6];
        this.endDateText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.venueText.setTag(null);
        this.prizeText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContest(ContestBeen Contest) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new contest.
        this.mContest = Contest;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        // 52 is the id setVariable accepts for this variable, so property-change listeners on this
        // binding see the same id.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setContest that lands after this
        // point sets 0x1 again and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContestBeen contest = this.mContest;
        	// Masking with 0x3 selects a new contest (0x1) or a full invalidation (0x2). With
        	// neither bit set, no view is touched.
        	long ContestAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 = (dirtyFlags & 0x3L);

        java.lang.String contestDescriptionContestNull = null;
        java.lang.String contestDispNumberOfWinnersContestNull = null;
        java.lang.String contestFile1ContestNullUrlContestNullLogicalAndContestNullFileNull = null;
        java.lang.String contestTitleContestNull = null;
        java.lang.String contestDispvotingEndDateContestNull = null;
        java.lang.String contestDisprulesContestNull = null;
        java.lang.String contestDispregistrationEndDateContestNull = null;
        java.lang.String contestDispStartDateContestNull = null;
        java.lang.String contestDispEndDateContestNull = null;
        java.lang.String contestDispwinnerAnnouncingTimeContestNull = null;
        List<File> contestFileContestNull = null;
        File contestFile1ContestNullNull = null;

        if (ContestAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {


            // A null contest leaves every string and the file list null, so all text views receive
            // null and the image adapter receives a null url.
            contestDescriptionContestNull = contest != null ? contest.description : null;
            contestDispNumberOfWinnersContestNull = contest != null ? contest.dispNumberOfWinners : null;
            contestTitleContestNull = contest != null ? contest.title : null;
            contestDispvotingEndDateContestNull = contest != null ? contest.dispvotingEndDate : null;
            contestDisprulesContestNull = contest != null ? contest.rules : null;
            contestDispregistrationEndDateContestNull = contest != null ? contest.dispregistrationEndDate : null;
            contestDispStartDateContestNull = contest != null ? contest.dispStartDate : null;
            contestFileContestNull = contest != null ? contest.file : null;
            contestDispEndDateContestNull = contest != null ? contest.dispEndDate : null;
            contestDispwinnerAnnouncingTimeContestNull = contest != null ? contest.dispwinnerAnnouncingTime : null;

            // The first attached file supplies the contest image.
            contestFile1ContestNullNull = contestFileContestNull != null && !contestFileContestNull.isEmpty() ? contestFileContestNull.get(0) : null;


            // Example: a null or empty file list gives a null first file and so a null url. A list
            // of two files uses only the url of the entry at index 0.
            contestFile1ContestNullUrlContestNullLogicalAndContestNullFileNull = contestFile1ContestNullNull != null ? contestFile1ContestNullNull.url : null;
        }
        if (ContestAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {
            UrlBindingAdapter.loadUrlImage(this.logoImage, contestFile1ContestNullUrlContestNullLogicalAndContestNullFileNull);
            TextViewBindingAdapter.setText(this.startDateText, contestDispStartDateContestNull);
            TextViewBindingAdapter.setText(this.endDateText, contestDispEndDateContestNull);
            TextViewBindingAdapter.setText(this.titleText, contestDescriptionContestNull);
            TextViewBindingAdapter.setText(this.dateText, contestDispwinnerAnnouncingTimeContestNull);
            TextViewBindingAdapter.setText(this.timeText, contestDispregistrationEndDateContestNull);
            TextViewBindingAdapter.setText(this.venueText, contestDispvotingEndDateContestNull);
            TextViewBindingAdapter.setText(this.prizeText, contestDispNumberOfWinnersContestNull);
            TextViewBindingAdapter.setText(this.statusText, contestDisprulesContestNull);
            TextViewBindingAdapter.setText(this.countText, contestTitleContestNull);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it holds no included bindings to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Nothing is
                // lost, because 0x2 alone already passes the 0x3 mask.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no local field can report a change and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, so the caller learns this layout has no such variable. A
    // non-ContestBeen value under id 52 throws ClassCastException at the cast.
    if (52 == variableId) {
      setContest((ContestBeen) variable);
      return true;
    }
    return false;
  }
}
