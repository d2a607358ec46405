/*
 * Binds a PanchangShareData to a shareable panchang card. Nine list-valued fields (thithi,
 * nakshathra, paksha, yoga, karna, rahu kala, gulilaka kala, sunrise and sunset) go to nine
 * TextViews through BindingAdapters.setListText, and the date string goes to watermarkText.
 * setPanchangData stores the object and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings refreshes all ten views when either bit is set. The data object is not
 * registered for observation, so edits inside it appear only after the setter or invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.panchangshare.PanchangShareData;

public class PanchangShareBinding2 extends PanchangShareBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are seventeen slots: the root LinearLayout at 0, TextViews at 1 to 10 filled by
        // mapBindings from the layout's bound views, and six views found by id at 11 to 16.
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.nested_scroll, 11);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_panchang_share, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_panchang_bottom, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rl_panchang_layout_top, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_moon, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_share_button, 16);
    }

    private final TextView thithiText;
    private final TextView sunSetText;
    private final TextView nakshathraText;
    private final TextView pakshaText;
    private final TextView yogaText;
    private final TextView karnaText;
    private final TextView rahuKalaText;
    private final TextView gulilakaKalaText;
    private final TextView sunRiseText;
    private long mDirtyFlags;

    public PanchangShareBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PanchangShareBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[16]
                , (NestedScrollView) bindings[11]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[8]
        );
        // The -1 is replaced by 0x2 when invalidateAll runs at the end of the constructor, so the
        // first pass fills every view.
        this.mDirtyFlags = -1;
        this.headerLayout.setTag(null);
        // Each view's tag is cleared once its reference is stored, since mapBindings has already
        // used the tag to find it.
        this.thithiText = (TextView) bindings[1];
        this.thithiText.setTag(null);
        this.sunSetText = (TextView) bindings[10];
        this.sunSetText.setTag(null);
        this.nakshathraText = (TextView) bindings[2];
        this.nakshathraText.setTag(null);
        this.pakshaText = (TextView) bindings[3];
        this.pakshaText.setTag(null);
        this.yogaText = (TextView) bindings[4];
        this.yogaText.setTag(null);
        this.karnaText = (TextView) bindings[5];
        this.karnaText.setTag(null);
        this.rahuKalaText = (TextView) bindings[6];
        this.rahuKalaText.setTag(null);
        this.gulilakaKalaText = (TextView) bindings[7];
        this.gulilakaKalaText.setTag(null);
        this.sunRiseText = (TextView) bindings[9];
        this.sunRiseText.setTag(null);
        this.watermarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPanchangData(PanchangShareData PanchangData) {
        // The field is written before the flag, so the scheduled pass reads the new data.
        this.mPanchangData = PanchangData;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        // 109 is the id setVariable accepts for this variable.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // marks 0x1 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PanchangShareData panchangData = this.mPanchangData;
        	// Masking with 0x3 selects new data (0x1) or a full invalidation (0x2). With neither
        	// bit set, the pass changes nothing.
        	long PanchangDataAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 = (dirtyFlags & 0x3L);

        java.util.List<java.lang.String> panchangDataNakshathraPanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataSunSetPanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataThithiPanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataGulilakaKalaPanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataPakshaPanchangDataNull = null;
        java.lang.String panchangDataDatePanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataRahuKalaPanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataSunRisePanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataYogaPanchangDataNull = null;
        java.util.List<java.lang.String> panchangDataKarnaPanchangDataNull = null;

        if (PanchangDataAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {

            // A null panchangData leaves all nine lists and the date null. Every view is then
            // still written, each with a null value.
            panchangDataNakshathraPanchangDataNull = panchangData != null ? panchangData.getNakshathra() : null;
            panchangDataSunSetPanchangDataNull = panchangData != null ? panchangData.getSunSet() : null;
            panchangDataThithiPanchangDataNull = panchangData != null ? panchangData.getThithi() : null;
            panchangDataGulilakaKalaPanchangDataNull = panchangData != null ? panchangData.getGulilakaKala() : null;
            panchangDataPakshaPanchangDataNull = panchangData != null ? panchangData.getPaksha() : null;
            panchangDataDatePanchangDataNull = panchangData != null ? panchangData.getDate() : null;
            panchangDataRahuKalaPanchangDataNull = panchangData != null ? panchangData.getRahuKala() : null;
            panchangDataSunRisePanchangDataNull = panchangData != null ? panchangData.getSunRise() : null;
            panchangDataYogaPanchangDataNull = panchangData != null ? panchangData.getYoga() : null;
            panchangDataKarnaPanchangDataNull = panchangData != null ? panchangData.getKarna() : null;
        }
        if (PanchangDataAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {
            // Each list is passed with null as the third argument, the same for all nine views.
            BindingAdapters.setListText(this.thithiText, panchangDataThithiPanchangDataNull, null);
            BindingAdapters.setListText(this.sunSetText, panchangDataSunSetPanchangDataNull, null);
            BindingAdapters.setListText(this.nakshathraText, panchangDataNakshathraPanchangDataNull, null);
            BindingAdapters.setListText(this.pakshaText, panchangDataPakshaPanchangDataNull, null);
            BindingAdapters.setListText(this.yogaText, panchangDataYogaPanchangDataNull, null);
            BindingAdapters.setListText(this.karnaText, panchangDataKarnaPanchangDataNull, null);
            BindingAdapters.setListText(this.rahuKalaText, panchangDataRahuKalaPanchangDataNull, null);
            BindingAdapters.setListText(this.gulilakaKalaText, panchangDataGulilakaKalaPanchangDataNull, null);
            BindingAdapters.setListText(this.sunRiseText, panchangDataSunRisePanchangDataNull, null);
            // The date is a single String, so it uses the standard TextView adapter rather than
            // the list adapter.
            TextViewBindingAdapter.setText(this.watermarkText, panchangDataDatePanchangDataNull);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 is dropped, since 0x2 alone
                // already passes the 0x3 mask.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 109 is accepted. A value of another type under that id throws ClassCastException at
    // the cast.
    if (109 == variableId) {
      setPanchangData((PanchangShareData) variable);
      return true;
    }
    return false;
  }
}
