/*
 * Binds a phone-number and OTP entry layout that has no binding expressions. Twelve slots are
 * mapped, eleven go to the superclass, and the root stays in this class. A single dirty bit lets
 * invalidateAll schedule a rebind and executeBindings clear it, and neither changes anything on
 * screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class PhoneOtpBinding2 extends PhoneOtpBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Every view except the root is found by id here, so only slot 0 relies on a layout tag.
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.linPhone, 3);
    viewIdMap.put(R.id.ccp, 4);
    viewIdMap.put(R.id.etPhoneNumber, 5);
    viewIdMap.put(R.id.linOtp, 6);
    viewIdMap.put(R.id.otpView, 7);
    viewIdMap.put(R.id.resenOtp, 8);
    viewIdMap.put(R.id.tvSkip, 9);
    viewIdMap.put(R.id.btnSend, 10);
    viewIdMap.put(R.id.btnVerify, 11);
  }

  private final android.widget.LinearLayout rootContainer;

  private long dirtyFlags = -1L;
  
  public PhoneOtpBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Twelve slots: the root at 0 plus the eleven ids from 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    
  }

  private PhoneOtpBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The argument order, not the slot order, decides which superclass field gets each view. Any
    // edit to viewIdMap means checking these casts again.
    super(bindingComponent, root, 0
    	, (android.widget.Button) bindings[10]
    	, (android.widget.Button) bindings[11]
    	, (com.hbb20.CountryCodePicker) bindings[4]
    	, (android.widget.EditText) bindings[5]
    	, (android.widget.ImageView) bindings[2]
    	, (android.widget.LinearLayout) bindings[6]
    	, (android.widget.LinearLayout) bindings[3]
    	, (in.aabhasjindal.otptextview.OtpTextView) bindings[7]
    	, (android.widget.TextView) bindings[8]
    	, (androidx.appcompat.widget.Toolbar) bindings[1]
    	, (android.widget.TextView) bindings[9]
    );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping has used it.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
      // Overwrites the flags with 0x1. hasPendingBindings then returns true until executeBindings
      // resets the flags to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
