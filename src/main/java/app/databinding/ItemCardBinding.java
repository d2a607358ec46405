/*
 * executeBindings reads both getters in one pass under mask 0x3, covering a new handler (0x1) or a
 * full invalidate (0x2). It writes the two strings through TextViewBindingAdapter, and a missing
 * handler clears both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pelrofen.PelrofenItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.hindicalenders.R;

/**
 * Pelrofen card binding. It fills the time text and type text from the PelrofenItem handler.
 */
public class ItemCardBinding extends CardBinding2 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the icon is found by id. Slots 0 to 2 are the card and the two texts, found by layout
    // tags, which the constructor then clears.
    viewIdMap.put(R.id.iv_icon, 3);
  }

  private long dirtyFlags = -1L;
  
  public ItemCardBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots, 0 to 3, matching the highest index used above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    
  }

  private ItemCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
    	, (android.widget.ImageView) bindings[3]
    	, (androidx.cardview.widget.CardView) bindings[0]
    	, (android.widget.TextView) bindings[2]
    	, (android.widget.TextView) bindings[1]
    );
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setHandler(PelrofenItem Handler) {
    this.handler = Handler;
    synchronized(this) {
      // Bit 0x1 marks the handler; together with invalidateAll's 0x2 it makes up the 0x3 mask.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field declarations
    java.lang.String handlerDisplayTime = null;
    java.lang.String handlerPelrofenType = null;

    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler.displayTime
    java.lang.String handlerDisplayTime1 = null;
    // handler
    PelrofenItem handler = this.handler;
    // handler.pelrofenType
    java.lang.String handlerPelrofenType1 = null;

    // Example: the constructor's flags of 0x2 give 0x2 & 0x3 = 0x2, so both texts are written even
    // before any handler is set.
    if ((dirtyFlags & 0x3L) != 0) {



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          // The getters run only for a non-null handler. Their results wait in separate locals
          // until the block below chooses between them and null.
          handlerPelrofenType1 = handler.getPelrofenType();
          handlerDisplayTime1 = handler.getDisplayTime();
        }
    }
        if ((dirtyFlags & 0x3L) != 0) {

          // A null handler yields null for both texts. The views are then cleared instead of
          // keeping the strings of a previous item.
          handlerDisplayTime = handlerJavaLangObjectNull ? handlerDisplayTime1 : null;
          handlerPelrofenType = handlerJavaLangObjectNull ? handlerPelrofenType1 : null;

          TextViewBindingAdapter.setText(this.titleText, handlerPelrofenType);
          TextViewBindingAdapter.setText(this.timeText, handlerDisplayTime);
        }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2, so a pending 0x1 is folded into the full pass, which reads
      // the handler anyway.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 50 matches the id that setHandler announces; any other id returns false.
    if (50 == variableId) {
      setHandler((PelrofenItem) variable);
      return true;
    }
    return false;
  }
}
