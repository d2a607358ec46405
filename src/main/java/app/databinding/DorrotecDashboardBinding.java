/*
 * Binds a dashboard layout of 29 slots and routes ten clickable views to a single
 * DashboardListener. The constructor builds the ten ClickListener objects once, and
 * executeBindings attaches them only when the full-invalidate bit 0x2 is set. onItemClick reads
 * dashboardHandler at the moment of the click, so setting a new handler needs no rebinding. While
 * the handler is null, clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.ui.dashboard.DashboardListener;

import click.listeners.ClickListener;

/**
 * Binds the Dorrotec dashboard layout and sends every clickable view to one onClick switch. Each
 * listener carries a fixed source id, and that id picks the DashboardListener method to call.
 */
public class DorrotecDashboardBinding extends DashboardBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 11 to 28 are found by view id. Slots 0 to 10 hold views found by their layout binding
    // tags, which is why the constructor clears those tags.
    viewIdMap.put(com.bravalia.hindicalenders.R.id.app_bar, 11);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.iv_back, 12);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.tv_category_details_title, 13);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.add_profile, 14);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.profile_add, 15);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.lbl_select_profile, 16);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.txt_profile_name, 17);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.match_making_container, 18);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.match_making, 19);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.match_making_button, 20);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.dosha, 21);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.dosha_button, 22);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.remedies, 23);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.remedies_button, 24);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.ly_discountbanner, 25);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.discount_text, 26);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.DiscountBanner, 27);
    viewIdMap.put(com.bravalia.hindicalenders.R.id.buy_now, 28);
  }

  /**
   * The root only anchors the layout; it receives no click listener.
   */
  private final android.widget.LinearLayout rootContainer;

  /**
   * Each of the five containers declared from here on receives one click listener in
   * executeBindings.
   */
  private final android.widget.LinearLayout doshaContainer;

  private final android.widget.LinearLayout rowFourLayout;

  private final android.widget.LinearLayout discountContainer;

  private final android.widget.LinearLayout remediesContainer;

  private final android.widget.LinearLayout profileContainer;

  /**
   * Each listener below is final and built once in the constructor, and the same instance is
   * attached again on every full rebind.
   */
  private final android.view.View.OnClickListener addProfileClickListener;

  private final android.view.View.OnClickListener profileClickListener;

  private final android.view.View.OnClickListener backClickListener;

  private final android.view.View.OnClickListener discountClickListener;

  private final android.view.View.OnClickListener doshaClickListener;

  private final android.view.View.OnClickListener selectProfileClickListener;

  private final android.view.View.OnClickListener matchMakingClickListener;

  private final android.view.View.OnClickListener remediesClickListener;

  private final android.view.View.OnClickListener buyNowClickListener;

  private final android.view.View.OnClickListener discountBannerClickListener;

  private long dirtyFlags = -1L;
  
  public DorrotecDashboardBinding(final DataBindingComponent bindingComponent, final View root) {
    // The count of 29 must exceed the largest slot index used, 28.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    
  }

  private DorrotecDashboardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Zero observed fields, because the handler is a plain variable read at click time rather than
    // an observable.
    super(bindingComponent, root, 0
    	, (android.widget.TextView) bindings[27]
    	, (android.widget.ImageView) bindings[14]
    	, (android.widget.LinearLayout) bindings[11]
    	, (android.widget.LinearLayout) bindings[28]
    	, (android.widget.TextView) bindings[26]
    	, (android.widget.TextView) bindings[21]
    	, (android.widget.TextView) bindings[22]
    	, (android.widget.ImageView) bindings[12]
    	, (android.widget.TextView) bindings[5]
    	, (android.widget.TextView) bindings[6]
    	, (android.widget.TextView) bindings[16]
    	, (android.widget.RelativeLayout) bindings[25]
    	, (android.widget.ImageView) bindings[1]
    	, (android.widget.TextView) bindings[19]
    	, (android.widget.TextView) bindings[20]
    	, (android.widget.LinearLayout) bindings[18]
    	, (android.widget.LinearLayout) bindings[15]
    	, (android.widget.TextView) bindings[23]
    	, (android.widget.TextView) bindings[24]
    	, (android.widget.RelativeLayout) bindings[2]
    	, (android.widget.TextView) bindings[13]
    	, (android.widget.TextView) bindings[3]
    	, (android.widget.TextView) bindings[17]
    );
    // These views sit in slots below 11 and were found by tag, so their tags are cleared now that
    // mapping has resolved them.
    this.labelOneText.setTag(null);
    this.labelTwoText.setTag(null);
    this.arrowImage.setTag(null);
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    // Slot 10 is kept locally and later receives the listener with source id 10.
    this.rowFourLayout = (android.widget.LinearLayout) bindings[10];
    this.rowFourLayout.setTag(null);
    this.profileContainer = (android.widget.LinearLayout) bindings[4];
    this.profileContainer.setTag(null);
    this.doshaContainer = (android.widget.LinearLayout) bindings[7];
    this.doshaContainer.setTag(null);
    this.remediesContainer = (android.widget.LinearLayout) bindings[8];
    this.remediesContainer.setTag(null);
    this.discountContainer = (android.widget.LinearLayout) bindings[9];
    this.discountContainer.setTag(null);
    this.relativeTwo.setTag(null);
    this.footerTwo.setTag(null);
    setRootTag(root);
    // listeners
    addProfileClickListener = new ClickListener(this, 6);
    profileClickListener = new ClickListener(this, 4);
    backClickListener = new ClickListener(this, 2);
    discountClickListener = new ClickListener(this, 9);
    doshaClickListener = new ClickListener(this, 7);
    selectProfileClickListener = new ClickListener(this, 5);
    matchMakingClickListener = new ClickListener(this, 3);
    remediesClickListener = new ClickListener(this, 1);
    buyNowClickListener = new ClickListener(this, 10);
    discountBannerClickListener = new ClickListener(this, 8);
    // The fresh flags of 0x2 make the first executeBindings attach every listener.
    invalidateAll();
  }

  @Override
  public void setDashboardHandler(DashboardListener DashboardHandler) {
    this.dashboardHandler = DashboardHandler;
    synchronized(this) {
      // 0x1 is outside the 0x2 mask, so this call alone does not reattach listeners. None is
      // needed, since clicks read dashboardHandler when they happen.
      dirtyFlags |= 0x1L;
    }
    // 105 is the same id that setVariable accepts.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(final int sourceId, final View callbackArg_0) {
    // Every case copies the field into a local and checks it for null before calling. An id
    // outside 1 to 10 makes no call, and the clicked view is not passed on.
    switch(sourceId) {
      case 1: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from arrowImage, which holds the listener with source id 1.
          DashboardHandler.onSuggestionClicked();
        }
        break;
      }
      case 2: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from relativeTwo, which holds source id 2.
          DashboardHandler.onHelpClicked();
        }
        break;
      }
      case 3: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from footerTwo, which holds source id 3.
          DashboardHandler.onMatchProfileClicked();
        }
        break;
      }
      case 4: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from profileContainer, which holds source id 4.
          DashboardHandler.onAboutProfileClicked();
        }
        break;
      }
      case 5: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from labelOneText, which holds source id 5.
          DashboardHandler.onSelectProfileClicked();
        }
        break;
      }
      case 6: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from labelTwoText, which holds source id 6.
          DashboardHandler.onProfilesClicked();
        }
        break;
      }
      case 7: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from doshaContainer, which holds source id 7.
          DashboardHandler.onDoshaClicked();
        }
        break;
      }
      case 8: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from remediesContainer, which holds source id 8.
          DashboardHandler.onHoroscopeClicked();
        }
        break;
      }
      case 9: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from discountContainer, which holds source id 9.
          DashboardHandler.onChartClicked();
        }
        break;
      }
      case 10: {
        // DashboardHandler != null
        boolean DashboardHandlerJavaLangObjectNull = false;
        // DashboardHandler
        DashboardListener DashboardHandler = dashboardHandler;
        // DashboardHandler != null
        DashboardHandlerJavaLangObjectNull = (DashboardHandler) != (null);
        if (DashboardHandlerJavaLangObjectNull) {
          // Reached from rowFourLayout, which holds source id 10.
          DashboardHandler.onPdfDownloadClicked();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Copies and resets the flags under the lock, then works from the copy, so a change that
    // arrives mid-pass sets bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the full-invalidate bit triggers attachment. Example: flags of 0x1 after
    // setDashboardHandler give 0x1 & 0x2 = 0, so nothing is reattached, while the constructor's
    // 0x2 gives 0x2 and attaches all ten.
    if ((dirtyFlags & 0x2L) != 0) {
      this.labelOneText.setOnClickListener(selectProfileClickListener);
      this.labelTwoText.setOnClickListener(addProfileClickListener);
      this.arrowImage.setOnClickListener(remediesClickListener);
      this.rowFourLayout.setOnClickListener(buyNowClickListener);
      this.profileContainer.setOnClickListener(profileClickListener);
      this.doshaContainer.setOnClickListener(doshaClickListener);
      this.remediesContainer.setOnClickListener(discountBannerClickListener);
      this.discountContainer.setOnClickListener(discountClickListener);
      this.relativeTwo.setOnClickListener(backClickListener);
      this.footerTwo.setOnClickListener(matchMakingClickListener);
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
      // Assigns rather than ORs, so a pending 0x1 is dropped; that bit carries no work in
      // executeBindings.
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
    // Any other variable id is refused with false and leaves the handler unchanged.
    if (105 == variableId) {
      setDashboardHandler((DashboardListener) variable);
      return true;
    }
    return false;
  }
}
