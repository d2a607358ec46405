/*
 * Fills a shareable panchang sheet from one PanchangShareData. The date goes to the title, and
 * nine string lists each go to their own TextView through BindingAdapters.setListText.
 * setPanchangData stores the data and sets bit 0x1, and invalidateAll sets 0x2; both request a
 * rebind. executeBindings takes and clears the bits and, when either is set, reads every field
 * once and then writes every view. The data object is not observed, so later edits to it appear
 * only after another setPanchangData or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.panchangshare.PanchangShareData;

public class PanchangShareBinding5 extends PanchangShareBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 16 of the 17-slot array come from these ids and are handed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.nested_scroll, 11);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_panchang_share, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_panchang_bottom, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rl_panchang_layout_top, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_moon, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_share_button, 16);
    }

    /**
     * The nine list views are held here rather than in the superclass, and each is filled from the
     * data list of the same name.
     */
    private final android.widget.TextView thithiView;
    private final android.widget.TextView sunSetView;
    private final android.widget.TextView nakshathraView;
    private final android.widget.TextView pakshaView;
    private final android.widget.TextView yogaView;
    private final android.widget.TextView karnaView;
    private final android.widget.TextView rahuKalaView;
    private final android.widget.TextView gulilakaView;
    private final android.widget.TextView sunRiseView;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets just 0x2.
     */
    private long mDirtyFlags = -1L;

    public PanchangShareBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PanchangShareBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 local fields: panchangData is not observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[8]
        );
        this.layoutTop.setTag(null);
        // Slots 1 to 7, 9 and 10 are cast to TextView for these fields and their tags reset; slot
        // 9 is sunRiseView and slot 10 is sunSetView.
        this.thithiView = (android.widget.TextView) bindings[1];
        this.thithiView.setTag(null);
        this.sunSetView = (android.widget.TextView) bindings[10];
        this.sunSetView.setTag(null);
        this.nakshathraView = (android.widget.TextView) bindings[2];
        this.nakshathraView.setTag(null);
        this.pakshaView = (android.widget.TextView) bindings[3];
        this.pakshaView.setTag(null);
        this.yogaView = (android.widget.TextView) bindings[4];
        this.yogaView.setTag(null);
        this.karnaView = (android.widget.TextView) bindings[5];
        this.karnaView.setTag(null);
        this.rahuKalaView = (android.widget.TextView) bindings[6];
        this.rahuKalaView.setTag(null);
        this.gulilakaView = (android.widget.TextView) bindings[7];
        this.gulilakaView.setTag(null);
        this.sunRiseView = (android.widget.TextView) bindings[9];
        this.sunRiseView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPanchangData(PanchangShareData panchangData) {
        this.mPanchangData = panchangData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PanchangShareData panchangData = this.mPanchangData;
        java.util.List<java.lang.String> panchangDataSunSet = null;
        java.util.List<java.lang.String> panchangDataRahuKala = null;
        java.lang.String panchangDataDate = null;
        java.util.List<java.lang.String> panchangDataSunRise = null;
        java.util.List<java.lang.String> panchangDataNakshathra = null;
        java.util.List<java.lang.String> panchangDataThithi = null;
        java.util.List<java.lang.String> panchangDataGulilakaKala = null;
        java.util.List<java.lang.String> panchangDataKarna = null;
        java.util.List<java.lang.String> panchangDataPaksha = null;
        java.util.List<java.lang.String> panchangDataYoga = null;

        // 0x3 covers both bits in use, so every pass that has work rereads all ten fields.
        if ((dirtyFlags & 0x3L) != 0) {


            // With null data every local stays null, and each view is bound with null; setListText
            // and the stock adapter decide what that shows.
            if (panchangData != null) {
                // read panchangData.sunSet
                panchangDataSunSet = panchangData.getSunSet();
                // read panchangData.rahuKala
                panchangDataRahuKala = panchangData.getRahuKala();
                // read panchangData.date
                panchangDataDate = panchangData.getDate();
                // read panchangData.sunRise
                panchangDataSunRise = panchangData.getSunRise();
                // read panchangData.nakshathra
                panchangDataNakshathra = panchangData.getNakshathra();
                // read panchangData.thithi
                panchangDataThithi = panchangData.getThithi();
                // read panchangData.gulilakaKala
                panchangDataGulilakaKala = panchangData.getGulilakaKala();
                // read panchangData.karna
                panchangDataKarna = panchangData.getKarna();
                // read panchangData.paksha
                panchangDataPaksha = panchangData.getPaksha();
                // read panchangData.yoga
                panchangDataYoga = panchangData.getYoga();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument of every setListText call is null, and the helper decides how
            // each list is joined and formatted.
            app.action.BindingAdapters.setListText(this.thithiView, panchangDataThithi, null);
            app.action.BindingAdapters.setListText(this.sunSetView, panchangDataSunSet, null);
            app.action.BindingAdapters.setListText(this.nakshathraView, panchangDataNakshathra, null);
            app.action.BindingAdapters.setListText(this.pakshaView, panchangDataPaksha, null);
            app.action.BindingAdapters.setListText(this.yogaView, panchangDataYoga, null);
            app.action.BindingAdapters.setListText(this.karnaView, panchangDataKarna, null);
            app.action.BindingAdapters.setListText(this.rahuKalaView, panchangDataRahuKala, null);
            app.action.BindingAdapters.setListText(this.gulilakaView, panchangDataGulilakaKala, null);
            app.action.BindingAdapters.setListText(this.sunRiseView, panchangDataSunRise, null);
            // The date string goes straight to titleText through the stock TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, panchangDataDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 109 is the only variable accepted; other ids return false.
    if (109 == variableId) {
      setPanchangData((PanchangShareData) variable);
      return true;
    }
    return false;
  }
}
