/*
 * Binds a list layout with a back image, a title, a content list, an info panel and a progress
 * bar. The static table maps seven view ids to slots 1 to 7. The constructor passes those views to
 * the parent binding in the parent's parameter order. With no variables or observed fields, the
 * binding work reduces to setting and clearing a single dirty flag.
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

public class ToolbarListBinding
  extends FragmentListBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private final LinearLayout rootLayout;
  /**
   * The starting value -1 keeps the binding pending until the first pass.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.ly_content, 3);
    viewIdMap.put(R.id.rv_content, 4);
    viewIdMap.put(R.id.ly_info, 5);
    viewIdMap.put(R.id.tv_info, 6);
    viewIdMap.put(R.id.progress, 7);
  }
  
  public ToolbarListBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, includes, viewIdMap));
  }
  
  private ToolbarListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The argument order differs from the slot order. For example, the title from slot 2 is passed
    // last.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[5], (ProgressBar)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[4], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[2]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    // Clears the tag that mapBindings used to find the root layout.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on data, so a pass only resets the flag.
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
      // Bit 1 makes hasPendingBindings true again until the next executeBindings.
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
    // Refuses every variable id because the layout has none.
    return false;
  }
}
