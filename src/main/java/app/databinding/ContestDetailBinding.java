/*
 * Fills a contest card from a ContestBeen. Twelve views are found by id and passed to the
 * ContestItemBinding2 base. executeBindings copies the contest's title, description, four display
 * dates, winner count and the first file's url into seven text views and the banner image.
 * setContest stores the contest, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. The three buttons and the card view are stored in the base but never written here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.action.UrlBindingAdapter;
import com.app.contest.File;
import java.util.List;
import com.app.contest.ContestBeen;
import com.bravalia.hindicalenders.R;

/**
 * Binding for running_contest_item: the base's views are found by id.
 */
public class ContestDetailBinding extends ContestItemBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_button, 1);
    sViewsWithIds.put(R.id.second_button, 2);
    sViewsWithIds.put(R.id.third_button, 3);
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.banner_image, 5);
    sViewsWithIds.put(R.id.text_one, 6);
    sViewsWithIds.put(R.id.text_two, 7);
    sViewsWithIds.put(R.id.text_three, 8);
    sViewsWithIds.put(R.id.text_four, 9);
    sViewsWithIds.put(R.id.text_five, 10);
    sViewsWithIds.put(R.id.text_six, 11);
    sViewsWithIds.put(R.id.text_seven, 12);
  }

  private long mDirtyFlags = -1L;

  public ContestDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots let indices 1 to 12 from sViewsWithIds fit; slot 0 has no entry in the id
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ContestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (CardView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind and is kept apart from the 0x1 that setContest sets.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setContest(@Nullable ContestBeen contest) {
    // The field is written before the flag, and only the flag update is locked.
    this.contest = contest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one synchronized block means a bit set after this point
      // survives for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the field once into a local gives the whole pass one contest, even if setContest
    // replaces it in the meantime.
    ContestBeen contest = this.contest;
    String contestTitle = null;
    String contestDescription = null;
    String contestDispStartDate = null;
    String contestDispEndDate = null;
    String contestDispregistrationEndDate = null;
    String contestDispvotingEndDate = null;
    String contestDispNumberOfWinners = null;
    List<File> contestFile = null;
    File contestFile0 = null;
    String contestFile0Url = null;

    // 0x3 covers a new contest (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null contest every string stays null, so all seven text views receive null and the
      // image url is null as well.
      if (contest != null) {
        // read contest.title
        contestTitle = contest.title;
        // read contest.description
        contestDescription = contest.description;
        // read contest.dispStartDate
        contestDispStartDate = contest.dispStartDate;
        // read contest.dispEndDate
        contestDispEndDate = contest.dispEndDate;
        // read contest.dispregistrationEndDate
        contestDispregistrationEndDate = contest.dispregistrationEndDate;
        // read contest.dispvotingEndDate
        contestDispvotingEndDate = contest.dispvotingEndDate;
        // read contest.dispNumberOfWinners
        contestDispNumberOfWinners = contest.dispNumberOfWinners;
        // read contest.file
        contestFile = contest.file;
      }
      // read contest.file[0]
      contestFile0 = getFromList(contestFile, 0);
      // getFromList returns null for a null list or an out-of-range index, so a missing or empty
      // file list leaves contestFile0 null and the url null.
      if (contestFile0 != null) {
        // read contest.file[0].url
        contestFile0Url = contestFile0.url;
      }
    }
    // This uses the same mask as the read block, so views are written only on a pass that just
    // read the values. For example, after setContest the flags are 0x1, and 0x1 & 0x3 = 1 is
    // nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the first entry of contest.file supplies the banner; any further files are ignored.
      UrlBindingAdapter.loadUrlImage(this.bannerImage, contestFile0Url);
      TextViewBindingAdapter.setText(this.textOne, contestTitle);
      TextViewBindingAdapter.setText(this.textTwo, contestDescription);
      TextViewBindingAdapter.setText(this.textThree, contestDispStartDate);
      TextViewBindingAdapter.setText(this.textFour, contestDispEndDate);
      TextViewBindingAdapter.setText(this.textFive, contestDispregistrationEndDate);
      TextViewBindingAdapter.setText(this.textSix, contestDispvotingEndDate);
      TextViewBindingAdapter.setText(this.textSeven, contestDispNumberOfWinners);
    }
  }
}
