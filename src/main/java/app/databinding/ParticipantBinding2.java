/*
 * Shows one ParticipantsBeen entry: the display name, vote and rank texts, plus an avatar loaded
 * from the URL of the first attached file. The buttons and status text come from the base class.
 * The vote and rank views are private fields here because the base constructor does not take them.
 * setParticipants sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes the flags under
 * the lock, derives the four values and writes them through the text and image adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.action.UrlBindingAdapter;
import com.app.contest.File;
import java.util.List;
import com.app.contest.ParticipantsBeen;
import com.bravalia.hindicalenders.R;

/**
 * Binding for participant_item: the base's views are found by id.
 */
public class ParticipantBinding2 extends ParticipantsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 go to the base constructor and slots 6 and 7 to the private fields. Slot 0 is
    // the root, so the array has 8 entries.
    sViewsWithIds.put(R.id.primary_button, 1);
    sViewsWithIds.put(R.id.secondary_button, 2);
    sViewsWithIds.put(R.id.avatar_image, 3);
    sViewsWithIds.put(R.id.name_text, 4);
    sViewsWithIds.put(R.id.status_text, 5);
    sViewsWithIds.put(R.id.disp_vote_text, 6);
    sViewsWithIds.put(R.id.disp_rank_text, 7);
  }

  private final TextView dispVoteText;
  private final TextView dispRankText;
  /**
   * Bit 0x1 means new participants and 0x2 a full rebind. Starting at -1 keeps the row pending
   * until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ParticipantBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ParticipantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    // These are assigned after super returns, because the base takes only the first five mapped
    // views.
    this.dispVoteText = (TextView) bindings[6];
    this.dispRankText = (TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setParticipants(@Nullable ParticipantsBeen participants) {
    // Only the flag change is locked. executeBindings reads the field after it has taken the
    // flags.
    this.participants = participants;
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
      // Reading and zeroing the flags in one locked step lets a setter called during the pass
      // queue another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParticipantsBeen participants = this.participants;
    String participantsDispname = null;
    String participantsDispVote = null;
    String participantsDispRank = null;
    List<File> participantsFile = null;
    File participantsFile0 = null;
    String participantsFile0Url = null;

    // 0x3 covers a new participants (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // Without participants every value stays null, which blanks the texts and gives the image
      // loader a null URL.
      if (participants != null) {
        // read participants.dispname
        participantsDispname = participants.getDispname();
        // read participants.dispVote
        participantsDispVote = participants.getDispVote();
        // read participants.dispRank
        participantsDispRank = participants.getDispRank();
        // read participants.file
        participantsFile = participants.getFile();
      }
      // read participants.file[0]
      participantsFile0 = getFromList(participantsFile, 0);
      // getFromList returns null for a null list or an index past the end. So a missing
      // participants value and an empty file list both leave the URL null. Example: with two
      // files, entry 0's url is used.
      if (participantsFile0 != null) {
        // read participants.file[0].url
        participantsFile0Url = participantsFile0.url;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The URL is passed even when it is null, so loadUrlImage decides what the avatar shows when
      // there is no image.
      UrlBindingAdapter.loadUrlImage(this.avatarImage, participantsFile0Url);
      TextViewBindingAdapter.setText(this.nameText, participantsDispname);
      TextViewBindingAdapter.setText(this.dispVoteText, participantsDispVote);
      TextViewBindingAdapter.setText(this.dispRankText, participantsDispRank);
    }
  }
}
