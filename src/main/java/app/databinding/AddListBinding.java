/*
 * Binds a list layout that holds an add button, a back image, a content list, an info panel and a
 * progress bar. A static table maps seven view ids to slots in the array that mapBindings fills,
 * and the private constructor passes those slots to the parent binding's view fields. No variables
 * are declared and nothing is observed, so dirtyFlags only records whether a binding pass is still
 * due: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public class AddListBinding
  extends ChipListBinding
{
  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private final LinearLayout rootLayout;
  /**
   * Every bit starts set, so hasPendingBindings is already true before the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // Each value is an index into the array from mapBindings. Slot 0 holds the root view, which is
    // why the constructor asks for eight slots.
    viewIdMap.put(R.id.bt_add, 7);
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.ly_content, 2);
    viewIdMap.put(R.id.rv_content, 3);
    viewIdMap.put(R.id.ly_info, 4);
    viewIdMap.put(R.id.tv_info, 5);
    viewIdMap.put(R.id.progress, 6);
  }
  
  public AddListBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, includes, viewIdMap));
  }
  
  private AddListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 0 is the number of observed fields. Each cast must match the view type in the layout, or
    // construction fails with a ClassCastException.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[4], (ProgressBar)paramArrayOfObject[6], (RecyclerView)paramArrayOfObject[3], (TextView)paramArrayOfObject[5]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    // Clears the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on data, so a pass only marks the binding clean.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 makes hasPendingBindings true again until the next pass.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout declares no variables.
    return false;
  }
}
