/*
 * Binds a ParticipantsBeen to a card layout. The constructor has mapBindings fill seven view
 * slots, passes four views to the base class, keeps the card and two TextViews for itself, and
 * calls invalidateAll so a first rebind is scheduled. setParticipant, or setVariable with id 111,
 * stores the participant and sets dirty bit 0x1. executeBindings then reads the display name, the
 * vote text and the first file's URL and writes them to tvName, tvVote and ivPhoto; a null
 * participant or an empty file list only turns those values into null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.UrlBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.contest.File;
import com.app.contest.ParticipantsBeen;
import com.bravalia.hindicalenders.R;

import java.util.List;

public class ParticipantBinding extends ParticipantBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that the rebind never updates to slots 4 to 6. Slots 0 to 3 are the
     * bound views, which are found by their binding tags instead.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_ranks, 5);
        viewIdMap.put(R.id.tv_prize_won, 6);
    }

    private final CardView cardView;
    private final TextView tvName;
    private final TextView tvVote;
    // bit 0x1: participant changed, bit 0x2: full rebind requested
    private  long dirtyFlags = -1L;

    public ParticipantBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private  ParticipantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6] // @id/tv_prize_won
            , (TextView) bindings[5] // @id/tv_ranks
            , (TextView) bindings[4] // @id/tv_title
            );
        this.ivPhoto.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvVote = (TextView) bindings[3];
        this.tvVote.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the views are bound on the first pass
        // even if setParticipant is never called; in that case they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setParticipant(ParticipantsBeen Participant) {
        // The participant is stored before the dirty bit is set inside the lock, so a rebind that
        // sees bit 0x1 also finds the new object.
        this.participant = Participant;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setParticipant that arrives during the
        // pass then sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String participantDisplname = null;
        String participantDispVote = null;
        ParticipantsBeen participant = this.participant;
        File participantGetFileAt0 = null;
        String fileUrl = null;
        List<File> participantFile = null;

        // Example: after setParticipant on a fresh binding the flags are 0x2 | 0x1 = 0x3, so this
        // test passes and all three values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (participant != null) {
                    // read participant.dispVote
                    participantDispVote = participant.getDispVote();
                    // read participant.file
                    participantFile = participant.getFile();
                    // read participant.dispname
                    participantDisplname = participant.getDispname();
                }


                // A null or empty file list leaves the first file null.
                if (participantFile != null && !participantFile.isEmpty()) {
                    // read participant.file.get(0)
                    participantGetFileAt0 = participantFile.get(0);
                }


                if (participantGetFileAt0 != null) {
                    // read participant.file.get(0).url
                    fileUrl = participantGetFileAt0.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                UrlBindingAdapter.loadUrlImage(this.ivPhoto, fileUrl);
                TextViewBindingAdapter.setText(this.tvName, participantDisplname);
                TextViewBindingAdapter.setText(this.tvVote, participantDispVote);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is rejected with false, which tells the caller the variable does not belong to
    // this layout.
    if (111 == variableId) {
      setParticipant((ParticipantsBeen) variable);
      return true;
    }
    return false;
  }
}
