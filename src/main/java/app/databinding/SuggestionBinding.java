/*
 * Binds one suggestion record to a card with five text views. setSuggestion stores the record,
 * sets bit 0x1 and requests a rebind; executeBindings then takes and clears the dirty mask and,
 * when bit 0x1 or the full-invalidation bit 0x2 is set, reads title, summary, one-line text,
 * priority and status and writes them to the views. The record is not observed, so changes inside
 * it show only after another setSuggestion or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.dorrotec.data.network.models.response.Suggestion;

public class SuggestionBinding extends PoojaSuggestionBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Both null: the layout has no includes and no id-only views, so mapBindings fills the six
        // slots with the bound views alone, slot 0 the card and 1 to 5 the text views.
        includedLayouts = null;
        viewsWithIds = null;
    }

    // views
    private final androidx.cardview.widget.CardView cardView;

    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvSummary;
    private final android.widget.TextView tvPriority;
    private final android.widget.TextView tvOneLine;
    private final android.widget.TextView tvStatus;
    /**
     * -1 until the constructor's invalidateAll sets 0x2; setSuggestion adds 0x1.
     */
    private long dirtyFlags = -1;

    public SuggestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds)
        );
    }

    private SuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 reserves no observable slot, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        );
        this.cardView = (
                (androidx.cardview.widget.CardView) bindings[0]);
        this.cardView.setTag(null);
        this.tvTitle = (
                (TextView) bindings[1]);
        this.tvTitle.setTag(null);
        this.tvSummary = (
                (TextView) bindings[2]);
        this.tvSummary.setTag(null);
        this.tvPriority = (
                (TextView) bindings[3]);
        this.tvPriority.setTag(null);
        this.tvOneLine = (
                (TextView) bindings[4]);
        this.tvOneLine.setTag(null);
        this.tvStatus = (
                (TextView) bindings[5]);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setSuggestion call during binding sets a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String suggestionTitle = null;
        boolean suggestionStatus = false;
        java.lang.String suggestionOne_line = null;
        java.lang.String suggestionSummary = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Suggestion suggestion = this.mSuggestion;
        int suggestionPriority = 0;

        // 0x3 covers a new suggestion (0x1) and full invalidation (0x2). With a null suggestion
        // the defaults stay, null strings, priority 0 and status false, and the views are still
        // written with them.
        if ((dirtyFlags & 0x3L) != 0) {

            if (suggestion != null) {
                // read suggestion.title
                suggestionTitle = suggestion.getTitle();
                // read suggestion.summary
                suggestionSummary = suggestion.getSummary();
                // read suggestion.one_line
                suggestionOne_line = suggestion.getOne_line();
                // read suggestion.priority
                suggestionPriority = suggestion.getPriority();
                // read suggestion.status
                suggestionStatus = suggestion.getStatus();
            }
        }
        // Writes come after all reads; priority and status go through bindIntText and
        // bindYesNoText because they are an int and a boolean rather than strings.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, suggestionTitle);
            TextViewBindingAdapter.setText(this.tvSummary, suggestionSummary);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindIntText(this.tvPriority, suggestionPriority);
            TextViewBindingAdapter.setText(this.tvOneLine, suggestionOne_line);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindYesNoText(this.tvStatus, suggestionStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set, including after construction until the first pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x2, which the 0x3 test in executeBindings includes, so every
        // view refreshes next pass.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Notifies property 55, the id setVariable maps to this setter, and then requests a rebind.
     */
    @Override
    public void setSuggestion(Suggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

  /**
   * Only id 55 is accepted; a non-Suggestion object under that id throws ClassCastException, and
   * any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (55 == variableId) {
      setSuggestion((Suggestion) variable);
      return true;
    }
    return false;
  }
}
