/*
 * Shows the summary of a PoojaSuggesion in one text view and passes a container layout and a
 * RecyclerView to the base. setSuggestion stores the object in the base's suggestion field, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags under the lock, then reads the summary once and writes it to summaryText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion;

/**
 * Binding for fragment_pooja_suggestion: the base's views are found by id.
 */
public class PoojaSuggestionBinding2 extends PoojaSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 feed the base constructor and slot 3 becomes summaryText, so the mapped array
    // needs four entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.summary_text, 3);
  }

  private final TextView summaryText;
  private long mDirtyFlags = -1L;

  public PoojaSuggestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PoojaSuggestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]);
    this.summaryText = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings treats 0x2 alone
      // the same way as 0x3.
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
  public void setSuggestion(@Nullable PoojaSuggesion suggestion) {
    this.suggestion = suggestion;
    synchronized(this) {
      // OR keeps a full rebind that is still pending, so a call made right after construction
      // leaves the flags at 0x3.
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setter that runs during the view writes mark a new bit and
      // request another pass.
      mDirtyFlags = 0;
    }
    PoojaSuggesion suggestion = this.suggestion;
    String suggestionSummary = null;

    // 0x3 covers a new suggestion (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // For a null suggestion the summary stays null and is still passed to setText below.
      if (suggestion != null) {
        // read suggestion.summary
        suggestionSummary = suggestion.getSummary();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.summaryText, suggestionSummary);
    }
  }
}
