/*
 * Fills a shareable panchang layout from one PanchangShareData object. setShareData stores the
 * object and marks it dirty. The next binding pass reads ten values from it, writes nine lists
 * through BindingAdapters.setListText and writes the date through the text adapter. invalidateAll
 * marks a full rebind, and because the pass checks either flag, the same ten writes happen in both
 * cases. With no data set, every view is written with null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalia.hindicalenders.R;

public class PanchangShareBindingImpl extends app.databinding.PanchangShareBinding3 {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 16 hold views found by id; slots 0 to 10 belong to views found by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 11);
        sViewsWithIds.put(R.id.ly_panchang_share, 12);
        sViewsWithIds.put(R.id.ly_panchang_bottom, 13);
        sViewsWithIds.put(R.id.rl_panchang_layout_top, 14);
        sViewsWithIds.put(R.id.iv_moon, 15);
        sViewsWithIds.put(R.id.ly_share_button, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView thithiText;
    @NonNull
    private final android.widget.TextView sunSetText;
    @NonNull
    private final android.widget.TextView nakshathraText;
    @NonNull
    private final android.widget.TextView pakshaText;
    @NonNull
    private final android.widget.TextView yogaText;
    @NonNull
    private final android.widget.TextView karnaText;
    @NonNull
    private final android.widget.TextView rahuKalaText;
    @NonNull
    private final android.widget.TextView gulikaKalaText;
    @NonNull
    private final android.widget.TextView sunRiseText;

    /**
     * 17 slots because slot 16 is the highest index used in sViewsWithIds.
     */
    public PanchangShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the eight views the superclass declares, in its parameter order, and keeps the nine
     * list text views as its own fields. The 0 means no observable fields are tracked, which is
     * why onFieldChange returns false.
     */
    private PanchangShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.headerLayout.setTag(null);
        this.thithiText = (android.widget.TextView) bindings[1];
        this.thithiText.setTag(null);
        this.sunSetText = (android.widget.TextView) bindings[10];
        this.sunSetText.setTag(null);
        this.nakshathraText = (android.widget.TextView) bindings[2];
        this.nakshathraText.setTag(null);
        this.pakshaText = (android.widget.TextView) bindings[3];
        this.pakshaText.setTag(null);
        this.yogaText = (android.widget.TextView) bindings[4];
        this.yogaText.setTag(null);
        this.karnaText = (android.widget.TextView) bindings[5];
        this.karnaText.setTag(null);
        this.rahuKalaText = (android.widget.TextView) bindings[6];
        this.rahuKalaText.setTag(null);
        this.gulikaKalaText = (android.widget.TextView) bindings[7];
        this.gulikaKalaText.setTag(null);
        this.sunRiseText = (android.widget.TextView) bindings[9];
        this.sunRiseText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, since the binding pass writes to all of them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which the pass treats exactly like the shareData flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and true again after any setShareData
     * or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the data before marking flag 0x1, reports property 109 and requests a rebind. The new
     * values reach the views on the pass that follows, not inside this call.
     */
    @Override
    public void setShareData(@Nullable com.bravalia.qualetec.panchangshare.PanchangShareData ShareData) {
        this.shareData = ShareData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setShareData arriving mid-pass leaves a
        // flag for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all ten reads below come from the same object.
        com.bravalia.qualetec.panchangshare.PanchangShareData shareData = this.shareData;
        java.util.List<java.lang.String> nakshathraShareDataNakshathraJava = null;
        java.util.List<java.lang.String> sunSetShareDataSunSetJava = null;
        java.util.List<java.lang.String> thithiShareDataThithi = null;
        java.util.List<java.lang.String> gulikaKalaShareDataGulilakaKalaJava = null;
        java.util.List<java.lang.String> pakshaShareDataPakshaJava = null;
        java.lang.String dateShareData = null;
        java.util.List<java.lang.String> rahuKalaShareDataRahuKalaJava = null;
        java.util.List<java.lang.String> sunRiseShareDataSunRiseJava = null;
        java.util.List<java.lang.String> yogaShareDataYoga = null;
        java.util.List<java.lang.String> karnaShareDataKarna = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the locals keep their null starting values, so every view below
                // is written with null. For example, clearing shareData after a date was shown
                // passes null as the date.
                if (shareData != null) {
                    // read shareData.nakshathra
                    nakshathraShareDataNakshathraJava = shareData.getNakshathra();
                    // read shareData.sunSet
                    sunSetShareDataSunSetJava = shareData.getSunSet();
                    // read shareData.thithi
                    thithiShareDataThithi = shareData.getThithi();
                    // read shareData.gulilakaKala
                    gulikaKalaShareDataGulilakaKalaJava = shareData.getGulilakaKala();
                    // read shareData.paksha
                    pakshaShareDataPakshaJava = shareData.getPaksha();
                    // read shareData.date
                    dateShareData = shareData.getDate();
                    // read shareData.rahuKala
                    rahuKalaShareDataRahuKalaJava = shareData.getRahuKala();
                    // read shareData.sunRise
                    sunRiseShareDataSunRiseJava = shareData.getSunRise();
                    // read shareData.yoga
                    yogaShareDataYoga = shareData.getYoga();
                    // read shareData.karna
                    karnaShareDataKarna = shareData.getKarna();
                }
        }
        // Same 0x3 test as above, so either a data change or a full rebind rewrites all ten views;
        // no field of shareData is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            app.action.BindingAdapters.setListText(this.thithiText, thithiShareDataThithi, null);
            app.action.BindingAdapters.setListText(this.sunSetText, sunSetShareDataSunSetJava, null);
            app.action.BindingAdapters.setListText(this.nakshathraText, nakshathraShareDataNakshathraJava, null);
            app.action.BindingAdapters.setListText(this.pakshaText, pakshaShareDataPakshaJava, null);
            app.action.BindingAdapters.setListText(this.yogaText, yogaShareDataYoga, null);
            app.action.BindingAdapters.setListText(this.karnaText, karnaShareDataKarna, null);
            app.action.BindingAdapters.setListText(this.rahuKalaText, rahuKalaShareDataRahuKalaJava, null);
            app.action.BindingAdapters.setListText(this.gulikaKalaText, gulikaKalaShareDataGulilakaKalaJava, null);
            app.action.BindingAdapters.setListText(this.sunRiseText, sunRiseShareDataSunRiseJava, null);
            // The date is the only plain string and goes to titleText, a view the superclass
            // holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateShareData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareData
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only id 109, the one setShareData reports; any other id returns false.
    if (109 == variableId) {
      setShareData((com.bravalia.qualetec.panchangshare.PanchangShareData) variable);
      return true;
    }
    return false;
  }
}
