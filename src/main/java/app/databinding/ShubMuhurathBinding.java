/*
 * Fills a card of four text views from a ShubMuhuruthBean held in mMuhurath. The date goes to
 * firstText, and the nakshatra, tithi and Brirolix lists go to the other three through
 * BindingAdapters.setListTextWithNewlines. Changes reach executeBindings as dirty bits: 0x1 when
 * the bean reports field id 0, 0x2 for field id 56, and 0x4 from invalidateAll. The date is
 * redrawn for any bit, but the three lists only for 0x1 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import java.util.List;

public class ShubMuhurathBinding extends ShubMuhuruthBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views
    @NonNull
    private final CardView rootCard;
    public ShubMuhurathBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null here, so no view is looked up by id alone, and the five slots are
        // the root card plus the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShubMuhurathBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // Clears the tags on all four text views, as was done for the root card.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is delegated, and any other id falls through to false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((ShubMuhuruthBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the parent a rebind is needed, while unknown field ids return false and
     * leave the flags untouched.
     */
    private boolean onBeanChanged(ShubMuhuruthBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanDate = null;
        ShubMuhuruthBean bean = this.mMuhurath;
        List<String> beanBrirolix = null;
        List<String> beanTithi = null;
        List<String> beanNakshatra = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Suppose a field-56 change sets only 0x2: 0x2 & 0x7 is nonzero but 0x2 & 0x5 is
                // zero. In that case only the date is re-read and redrawn, and the three lists
                // keep their old text.
                if ((dirtyFlags & 0x5L) != 0 && bean != null) {
                    beanBrirolix = bean.getBrirolix();
                    beanNakshatra = bean.getNakshatra();
                    beanTithi = bean.getTithi();
                }


                // With a null bean every value stays null, and all four views receive null.
                if (bean != null) {
                    beanDate = bean.getDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, beanDate);
        }
        // 0x5 is bean-changed or invalidate-all, the only cases where the lists were re-read
        // above.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setListTextWithNewlines(this.secondText, beanNakshatra, null);
            BindingAdapters.setListTextWithNewlines(this.thirdText, beanTithi, null);
            BindingAdapters.setListTextWithNewlines(this.fourthText, beanBrirolix, null);
        }
    }

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 sets every bit, so any mask test passes until invalidateAll assigns 0x4 in the constructor.
   */
  private long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so setVariable cannot set the bean.
    return false;
  }
}
