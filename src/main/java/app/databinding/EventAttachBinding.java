/*
 * Shows an attached MediaFile as an icon and a name. setEvent, or setVariable with id 75, stores
 * the file and sets flag 0x1, and requestRebind schedules executeBindings. executeBindings reads
 * the name and pushes the icon and name into shapeImage and text. invalidateAll uses flag 0x2
 * instead, and since both bits fall under the 0x3 mask, either path redraws both views. The close
 * button and the main layout are only located, never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.BindingAdapters2;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bravalia.qualetec.ui.events.MediaFile;
import com.bravalia.hindicalenders.R;

public class EventAttachBinding extends ItemAttachBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids found by id alone get fixed slots 3 and 4, while slots 1 and 2 hold the shape image
        // and the text passed to the super constructor.
        sViewsWithIds.put(R.id.ly_attach_main, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    public EventAttachBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventAttachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: close button (4),
        // image (1), main layout (3), then text (2).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.shapeImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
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
    public void setEvent(@Nullable MediaFile Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 75 changed, and setVariable routes the
        // same id back here.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setEvent that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventTitle = null;
        com.bravalia.qualetec.ui.events.MediaFile event = this.mEvent;

        // After only setEvent, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name is read.
        // After invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (event != null) {
                    // read event.title
                    eventTitle = event.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run even when event is null, so the icon adapter gets null and the text
            // view gets a null name.
            BindingAdapters2.bindEventIcon(this.shapeImage, event);
            TextViewBindingAdapter.setText(this.text, eventTitle);
        }
    }

  /**
   * -1 sets both bits, so any mask test passes until the constructor's invalidateAll assigns 0x2.
   */
  private long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): event
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller this binding has no such variable.
    if (75 == variableId) {
      setEvent((MediaFile) variable);
      return true;
    }
    return false;
  }
}
