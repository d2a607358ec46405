/*
 * Shows the first entry of a list-type details object in six text views, and passes a loader view
 * to the base class. setLifeDetails or setVariable stores the object, raises the 1 bit and
 * requests a rebind; invalidateAll sets the 2 bit. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads item 0, writes five of its string fields as text
 * and passes its retrograde flag to bindYesNoText.
 */
package qb;

import app.databinding.SandeshastiLifeBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase;
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshtiBaseItem;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

public class SandeshastiLifeBindingImpl extends SandeshastiLifeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: life details changed; 2L: full invalidation.
    private long dirtyFlags = -1L;
    private final ConstraintLayout boundView0;
    private final TextView boundView1;
    private final TextView boundView2;
    private final TextView boundView3;
    private final TextView boundView4;
    private final TextView boundView5;
    private final TextView boundView6;

    static {
        // The loader, at slot 7, is the only view found by id. The constructor casts and stores
        // slots 0 to 6.
        sViewsWithIds.put(R.id.loader, 7);
    }

    public SandeshastiLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SandeshastiLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7]);
        boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        boundView1 = (TextView) bindings[1];
        boundView1.setTag(null);
        boundView2 = (TextView) bindings[2];
        boundView2.setTag(null);
        boundView3 = (TextView) bindings[3];
        boundView3.setTag(null);
        boundView4 = (TextView) bindings[4];
        boundView4.setTag(null);
        boundView5 = (TextView) bindings[5];
        boundView5.setTag(null);
        boundView6 = (TextView) bindings[6];
        boundView6.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 2, so the first pass writes all six views even before
        // any details are set.
        invalidateAll();
    }

    @Override
    public void setLifeDetails(SandeshastiLifeDetailsBase base) {
        // Raises the 1 bit, and 55 is the id setVariable accepts for this value. The rebind
        // request lets the next pass reread the list.
        lifeDetails = base;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed together under the lock, so a setLifeDetails during the
            // pass raises a new bit for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The stored details are read as a list, and only its first element is shown.
        ArrayList list = lifeDetails;
        // summary and isSaturnRetrograde keep these defaults, null and false, when no item is
        // found. The fallback below resets only the other four strings.
        boolean isSaturnRetrograde = false;
        String summary = null;
        // Mask 3 is the details bit (1) plus the invalidation bit (2). After setLifeDetails the
        // flags are 1 and 1 & 3 = 1; after invalidateAll they are 2 and 2 & 3 = 2.
        long changed = dirtyFlags & 3L;
        String moonSign;
        String date;
        String type;
        String saturnSign;
        // The labelled block lets a found item break out past the null assignments. Every other
        // path falls through and sets the four strings to null: no change bit, a null or empty
        // list, or a null first element.
        readFirstItem: {
            if (changed != 0L) {
                SandeshtiBaseItem item;
                if (list != null && !list.isEmpty()) {
                    // A null or empty list is treated as no item.
                    item = (SandeshtiBaseItem) list.get(0);
                } else {
                    item = null;
                }
                if (item != null) {
                    saturnSign = item.getSaturn_sign();
                    moonSign = item.getMoon_sign();
                    date = item.getDate();
                    // Example: an item whose retrograde getter returns true passes true to
                    // bindYesNoText for boundView3; with no item, false is passed.
                    isSaturnRetrograde = item.is_saturn_retrograde();
                    type = item.getType();
                    summary = item.getSummary();
                    break readFirstItem;
                }
            }
            saturnSign = null;
            moonSign = null;
            date = null;
            type = null;
        }
        // Writes happen only under the same mask, so a pass with no relevant bit leaves the views
        // as they were.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView1, summary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView2, date);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindYesNoText(boundView3, isSaturnRetrograde);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView4, moonSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView5, saturnSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView6, type);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit with 2. Mask 3 still covers that bit, so the next pass
            // rereads the list.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 55 is accepted, and the value is cast to SandeshastiLifeDetailsBase.
    if (55 == variableId) {
      setLifeDetails((SandeshastiLifeDetailsBase) variable);
      return true;
    }
    return false;
  }
}
