/*
 * Binds a dashboard layout that embeds an included ad layout as a child binding. The static block
 * tells mapBindings that view slot 1 contains the include, whose binding goes into slot 2, and it
 * maps the other view ids to slots 3 to 27. The constructor passes those views to the parent and
 * registers the child with setContainedBinding. The child is observed as field 0, so its changes
 * set bit 0x1. Invalidation, pending checks and binding passes are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class HomeDashboardBinding2
  extends HomeDashboardBinding
{
  /**
   * Uses 28 slots: the root at 0, the ad container at 1, the included ad binding at 2, and views
   * mapped by id after that.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  private final RelativeLayout rootLayout;
  private final LinearLayout adContainer;
  /**
   * Bit 0x1 marks a change in the ad layout and bit 0x4 a full invalidation. The starting value -1
   * keeps everything pending until the first pass.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(28);
    includes = localIncludedLayouts;
    // The first index is the parent view of the include, and the int array gives the slot that
    // receives the included binding.
    localIncludedLayouts.setIncludes(1, new String[] { "ad_layout" }, new int[] { 2 }, new int[] { R.layout.ad_layout });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.app_bar, 3);
    viewIdMap.put(R.id.iv_back, 4);
    viewIdMap.put(R.id.tv_AppBar_Header, 5);
    viewIdMap.put(R.id.ly_help, 6);
    viewIdMap.put(R.id.cv_bhakthi_shop, 7);
    viewIdMap.put(R.id.iv_bakthi_shop, 8);
    viewIdMap.put(R.id.bakthi_shop_layout, 9);
    viewIdMap.put(R.id.shop, 10);
    viewIdMap.put(R.id.cv_know_your_rashi, 11);
    viewIdMap.put(R.id.iv_premium, 12);
    viewIdMap.put(R.id.dorrotec_premium_bottom, 13);
    viewIdMap.put(R.id.premium, 14);
    viewIdMap.put(R.id.cv_know_about_you, 15);
    viewIdMap.put(R.id.iv_ca, 16);
    viewIdMap.put(R.id.ca_bottom_layout, 17);
    viewIdMap.put(R.id.remedies, 18);
    viewIdMap.put(R.id.cv_dorrotec_pdf_download, 19);
    viewIdMap.put(R.id.iv_dorrotec_pdf, 20);
    viewIdMap.put(R.id.dorrotec_bottom_layout, 21);
    viewIdMap.put(R.id.pdf, 22);
    viewIdMap.put(R.id.cv_numerology, 23);
    viewIdMap.put(R.id.iv_numerology, 24);
    viewIdMap.put(R.id.ca_numerology, 25);
    viewIdMap.put(R.id.numerlogy_remedies, 26);
    viewIdMap.put(R.id.dummy_view, 27);
  }
  
  public HomeDashboardBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 28, includes, viewIdMap));
  }
  
  private HomeDashboardBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 2 holds a binding object rather than a view because the includes table marked it. The 1
    // reserves the one observed field for it.
    super(paramDataBindingComponent, paramView, 1, (AdViewBaseBinding)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[17], (LinearLayout)paramArrayOfObject[25], (CardView)paramArrayOfObject[7], (CardView)paramArrayOfObject[15], (CardView)paramArrayOfObject[11], (CardView)paramArrayOfObject[19], (CardView)paramArrayOfObject[23], (View)paramArrayOfObject[27], (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[8], (ImageView)paramArrayOfObject[16], (ImageView)paramArrayOfObject[20], (ImageView)paramArrayOfObject[24], (ImageView)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[21], (LinearLayout)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[6], (TextView)paramArrayOfObject[26], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[5]);
    // Makes this binding the container of the ad binding, so the child's rebinding is driven from
    // here.
    setContainedBinding(this.adLayout);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.adContainer = ((LinearLayout)paramArrayOfObject[1]);
    this.adContainer.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeAdLayout(AdViewBaseBinding paramAdLayoutBinding, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
      return true;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // This binding has no data-bound views of its own, so the pass only runs any pending work in
    // the ad layout.
    executeBindingsOn(this.adLayout);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The binding's own flags are checked under the lock first, and the child is asked afterwards,
    // so pending work in either one counts.
    if (this.adLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    // The ad binding is invalidated as well, so a full refresh reaches the included layout.
    this.adLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    // Slot 0, the ad binding, is the only observed field.
    return onChangeAdLayout((AdViewBaseBinding)paramObject, paramInt2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }
}
