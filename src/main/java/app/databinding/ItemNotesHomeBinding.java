/*
 * Binds an EntityNotes note to a list item with title, date and description texts. A subclass
 * implements setNotes to take the note, getNotes returns it, and the static inflate methods build
 * the item view and its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.hindicalenders.R;

public abstract class ItemNotesHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * dateText is an AppCompatTextView while the other texts are plain TextViews, so only this field
   * can use the AppCompat text features.
   */
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView descText;

  /**
   * Note given to setNotes; getNotes returns this field as it stands.
   */
  protected EntityNotes mNotes;

  protected ItemNotesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatTextView dateText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.descText = descText;
  }

  public abstract void setNotes(@Nullable EntityNotes notes);

  @Nullable
  public EntityNotes getNotes() {
    return mNotes;
  }

  @NonNull
  public static ItemNotesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notes_home; for a list row, pass the parent with attachToRoot false and let
    // the list attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notes_home, root, attachToRoot, component);
  }
}
