/*
 * Shows one EntityNotes entry in three text views: its title, a display date and its description.
 * setNotes stores the entry and sets bit 0x1, while invalidateAll, which the constructor runs,
 * sets 0x2; both request a rebind. executeBindings takes and clears the flags under the lock,
 * reads the entry's fields and writes them to titleText, dateText and descText. The flag word is
 * the state shared between setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.database.entities.EntityNotes;

/**
 * Binding for item_notes_home: the base's views are found by id.
 */
public class NoteItemBinding extends ItemNotesHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the bindings array. Slot 0 holds the root, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.date_text, 2);
    sViewsWithIds.put(R.id.desc_text, 3);
  }

  /**
   * Bit 0x1 marks a new notes value and 0x2 a full rebind. The initial -1 keeps hasPendingBindings
   * true until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public NoteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because the 0x3 mask
      // treats both bits alike.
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
  public void setNotes(@Nullable EntityNotes notes) {
    // Only the flag update is guarded by the lock. executeBindings reads mNotes after it has taken
    // the flags.
    this.mNotes = notes;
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
      // Copying and clearing in one locked step means a setNotes call that arrives during the pass
      // sets 0x1 again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EntityNotes notes = this.mNotes;
    String notesTitle = null;
    String notesDateDisplay = null;
    String notesDescription = null;

    // 0x3 covers a new notes (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // With no notes, all three strings stay null, so the views are blanked instead of keeping
      // the previous entry's text.
      if (notes != null) {
        // read notes.title
        notesTitle = notes.getTitle();
        // read Utils.getDateDisplay(notes.notesDate)
        notesDateDisplay = Utils.getDateDisplay(notes.getNotesDate());
        // read notes.description
        notesDescription = notes.getDescription();
      }
    }
    // Uses the same mask as above, so the views are written exactly when the values were
    // recomputed. Example: after setNotes on a bound item the flags are 0x1, and 0x1 & 0x3 = 1, so
    // all three views are set.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, notesTitle);
      TextViewBindingAdapter.setText(this.dateText, notesDateDisplay);
      TextViewBindingAdapter.setText(this.descText, notesDescription);
    }
  }
}
