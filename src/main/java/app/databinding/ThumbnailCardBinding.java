/*
 * Binds a card layout with a thumbnail image and a title. mapBindings fills three slots: the root
 * card at 0 and the two views mapped by id at 1 and 2, which go to the parent's fields. With no
 * variables or observed fields, dirtyFlags only records whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ThumbnailCardBinding
  extends ImageTextBinding2
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private final CardView rootCard;
  /**
   * The starting value -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.iv_thumnail, 1);
    viewIdMap.put(R.id.tv_title, 2);
  }
  
  public ThumbnailCardBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, includes, viewIdMap));
  }
  
  private ThumbnailCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    this.rootCard = ((CardView)paramArrayOfObject[0]);
    // Clears the tag that mapBindings used to find the root card.
    this.rootCard.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind, so the pass just marks the binding clean.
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
      // Bit 1 makes hasPendingBindings true again until the next pass runs.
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
