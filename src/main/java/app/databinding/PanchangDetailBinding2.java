/*
 * Keeps one long of dirty bits, set under the object lock by the setters and by property changes
 * of the observed panchang bean, each followed by a rebind request. executeBindings takes and
 * clears that mask, reads only the bean values whose bits are set and then updates just the
 * matching views, so one setter call refreshes only its own rows. A full invalidation (bit 0x400)
 * also installs the click listeners and the two text watchers that copy user edits of the title
 * views back into the holiday and fasting beans.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import androidx.databinding.adapters.TextViewBindingAdapter;

import click.listeners.ClickListener;

import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.hindicalenders.R;

/**
 * Binds the detail layout to a holiday, a fasting entry, a panchang bean and a click handler, and
 * routes the five row clicks back through onItemClick by source id.
 */
public class PanchangDetailBinding2 extends PanchangDetailBinding implements click.listeners.ClickListener.ClickCallback {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each id-only view to its slot in the bindings array, here 16 to 25; slots 0 to 15
        // hold the views that carry bindings, which is why the array has 26 entries.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.panchang_pro_bottom, 16);
        viewsWithIds.put(R.id.panchang_content_main1, 17);
        viewsWithIds.put(R.id.cv_panchang, 18);
        viewsWithIds.put(R.id.date, 19);
        viewsWithIds.put(R.id.ivMoon, 20);
        viewsWithIds.put(R.id.tv_pelrofen_name, 21);
        viewsWithIds.put(R.id.tv_next_pelrofen_name, 22);
        viewsWithIds.put(R.id.ly_fest_holi, 23);
        viewsWithIds.put(R.id.ly_see_more_festival, 24);
        viewsWithIds.put(R.id.tv_see_more_festival, 25);
    }

    // views
    private final android.widget.TextView tvRahuKalam;
    private final android.widget.TextView tvGulikaiKalam;
    /**
     * Inverse binding for the holiday title: when valueTwoText changes, its current string is
     * copied into holidays.setTitle, and with no holidays bean set the edit is dropped.
     * executeBindings attaches it only on a full invalidation.
     */
    private androidx.databinding.InverseBindingListener holidayTitleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holidays.title
            //         is holidays.setTitle((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(valueTwoText);
            // holidays != null
            boolean holidaysJavaLangObjectNull = false;
            // Read once into a local so the null check and the setTitle call act on the same bean
            // even if setHolidays runs in between.
            com.bravalia.qualetec.calendar.HolidaysDaysBean holidays = PanchangDetailBinding2.this.mHolidays;

            holidaysJavaLangObjectNull = (holidays) != (null);
            if (holidaysJavaLangObjectNull) {


                holidays.setTitle(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same write-back for valueThreeText into the fasting bean; a null fasting bean makes the edit
     * a no-op.
     */
    private androidx.databinding.InverseBindingListener fastingTitleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fasting.title
            //         is fasting.setTitle((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(valueThreeText);
            // fasting != null
            boolean fastingJavaLangObjectNull = false;
            FastingDaysBean fasting = mFasting;


            fastingJavaLangObjectNull = (fasting) != (null);
            if (fastingJavaLangObjectNull) {


                fasting.setTitle(((java.lang.String) (text)));
            }
        }
    };

    /**
     * One listener per clickable view, each carrying its source id (1 to 5) for onItemClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts at -1 but the constructor's invalidateAll replaces it with 0x400. Bits: 0x1 whole
     * panchang bean, 0x2 click handler, 0x4 holidays, 0x8 fasting, 0x10 to 0x200 single panchang
     * properties, 0x400 full invalidation.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root view and returns the 26-slot array of located views, which the
     * private constructor unpacks.
     */
    public PanchangDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 26, includedLayouts, viewsWithIds)
        );
    }

    /**
     * localFieldCount 1 reserves the single observable slot that setPanchang registers as slot 0.
     * Each cast assumes the inflated layout has the expected view type at that index; a mismatch
     * throws ClassCastException here.
     */
    private PanchangDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (
                        CardView) bindings[18]
                , (
                        TextView) bindings[19]
                , (
                        ImageView) bindings[20]
                , (
                        LinearLayout) bindings[12]
                , (
                        LinearLayout) bindings[10]
                , (
                        LinearLayout) bindings[23]
                , (
                        LinearLayout) bindings[3]
                , (
                        LinearLayout) bindings[2]
                , (
                        LinearLayout) bindings[14]
                , (
                        LinearLayout) bindings[24]
                , (
                        RelativeLayout) bindings[17]
                , (
                        RelativeLayout) bindings[16]
                , (
                        LinearLayout) bindings[0]
                , (
                        LinearLayout) bindings[1]
                , (
                        TextView) bindings[21]
                , (
                        TextView) bindings[13]
                , (
                        TextView) bindings[11]
                , (
                        TextView) bindings[5]
                , (
                        TextView) bindings[22]
                , (
                        TextView) bindings[15]
                , (
                        TextView) bindings[25]
                , (
                        TextView) bindings[6]
                , (
                        TextView) bindings[7]
                , (
                        TextView) bindings[4]
        );
        // mapBindings has already placed these views in the array, so the tags it used to locate
        // them are cleared.
        this.rowOneLayout.setTag(null);
        this.rowTwoLayout.setTag(null);
        this.rowFourLayout.setTag(null);
        this.rowFiveLayout.setTag(null);
        this.rowSixLayout.setTag(null);
        // These two TextViews are not passed to the superclass and are kept here as private
        // fields, filled from the rahu and gulikai kalam lists.
        this.tvRahuKalam = (
                (TextView) bindings[8]);
        this.tvRahuKalam.setTag(null);
        this.tvGulikaiKalam = (
                (TextView) bindings[9]);
        this.tvGulikaiKalam.setTag(null);
        this.rowEightLayout.setTag(null);
        this.rowNineLayout.setTag(null);
        this.valueTwoText.setTag(null);
        this.valueThreeText.setTag(null);
        this.valueFourText.setTag(null);
        this.valueSixText.setTag(null);
        this.valueEightText.setTag(null);
        this.valueNineText.setTag(null);
        this.valueTenText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // Sets only bit 0x400, which every view mask in executeBindings includes, so the first
        // pass refreshes every view and attaches the listeners and text watchers.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made while this pass runs set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading each variable once keeps this pass consistent if a setter replaces it midway.
        com.bravalia.qualetec.calendar.HolidaysDaysBean holidays = this.mHolidays;
        java.lang.String holidaysTitle = null;
        com.bravalia.qualetec.panchang.PanchangBeen panchang = this.mPanchang;
        com.bravalia.qualetec.calendar.FastingDaysBean fasting = this.mFasting;
        int javaLangStringHolidaysTitle_android_view_ViewGONE_android_view_ViewVISIBLE = 0;
        boolean javaLangStringHolidaysTitleJavaLangStringLengthInt0 = false;
        java.util.List panchangNakshatra = null;
        java.util.List<java.lang.String> panchangTithi = null;
        java.util.List<java.lang.String> panchangRahuKalam = null;
        java.util.List<java.lang.String> panchangGulikaiKalam = null;
        int javaLangStringFastingTitle_android_view_ViewGONE_android_view_ViewVISIBLE = 0;
        java.util.List<java.lang.String> panchangSunrise = null;
        java.lang.String fastingTitle = null;
        boolean javaLangStringFastingTitleJavaLangStringLengthInt0 = false;
        java.util.List<java.lang.String> panchangSunset = null;

        // 0x404 means the holidays bean changed or everything is invalid. A null bean, a null
        // title and an empty title all give length 0, so rowOneLayout becomes GONE; a title such
        // as "Holi" has length 4 and the row is VISIBLE.
        if ((dirtyFlags & 0x404L) != 0) {

            if (holidays != null) {
                // read holidays.title
                holidaysTitle = holidays.getTitle();
            }
            // read holidays.title.length()
            javaLangStringHolidaysTitleJavaLangStringLengthInt0 = (holidaysTitle != null ? holidaysTitle.length() : 0) == 0;
            // Marks the chosen branch with 0x4000 for an empty title or 0x2000 otherwise, in the
            // local copy only, so the field is not affected.
            if ((dirtyFlags & 0x404L) != 0) {
                if (javaLangStringHolidaysTitleJavaLangStringLengthInt0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read (holidays.title.length() == 0) ? View.GONE : View.VISIBLE
            javaLangStringHolidaysTitle_android_view_ViewGONE_android_view_ViewVISIBLE = ((javaLangStringHolidaysTitleJavaLangStringLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x7f1 is the union of 0x1, 0x400 and the six property bits 0x10 to 0x200, so this block
        // runs when any panchang list may be stale. Each inner mask adds one property bit to
        // 0x401: replacing the whole bean rereads every list, while one property change rereads
        // only its own list. A null panchang skips every read and leaves the lists null.
        if ((dirtyFlags & 0x7f1L) != 0) {


            if (((dirtyFlags & 0x421L) != 0) && panchang != null) {
                // read panchang.nakshatra
                panchangNakshatra = panchang.getNakshatra();
            }
            if (((dirtyFlags & 0x411L) != 0) && panchang != null) {
                // read panchang.tithi
                panchangTithi = panchang.getTithi();
            }
            if (((dirtyFlags & 0x501L) != 0) && panchang != null) {
                // read panchang.rahuKalam
                panchangRahuKalam = panchang.getRahuKalam();
            }
            if (((dirtyFlags & 0x601L) != 0) && panchang != null) {
                // read panchang.gulikaiKalam
                panchangGulikaiKalam = panchang.getGulikaiKalam();
            }
            if (((dirtyFlags & 0x481L) != 0) && panchang != null) {
                // read panchang.sunset
                panchangSunset = panchang.getSunset();
            }
            if (((dirtyFlags & 0x441L) != 0) && panchang != null) {
                // read panchang.sunrise
                panchangSunrise = panchang.getSunrise();
            }
        }
        // Same rule as the holidays block, for the fasting bean and rowTwoLayout: a missing bean
        // or an empty title hides the row.
        if ((dirtyFlags & 0x408L) != 0) {

            if (fasting != null) {
                // read fasting.title
                fastingTitle = fasting.getTitle();
            }
            // read fasting.title.length()
            javaLangStringFastingTitleJavaLangStringLengthInt0 = (fastingTitle != null ? fastingTitle.length() : 0) == 0;
            // Records 0x1000 for an empty title or 0x800 otherwise, again only in the local copy.
            if ((dirtyFlags & 0x408L) != 0) {
                if (javaLangStringFastingTitleJavaLangStringLengthInt0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read (fasting.title.length() == 0) ? View.GONE : View.VISIBLE
            javaLangStringFastingTitle_android_view_ViewGONE_android_view_ViewVISIBLE = ((javaLangStringFastingTitleJavaLangStringLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes come after all reads, and each view is touched only when its own mask
        // matched.
        if ((dirtyFlags & 0x404L) != 0) {

            this.rowOneLayout.setVisibility(javaLangStringHolidaysTitle_android_view_ViewGONE_android_view_ViewVISIBLE);
            TextViewBindingAdapter.setText(this.valueTwoText, holidaysTitle);
        }
        // Fasting changes (0x8) refresh only rowTwoLayout and valueThreeText.
        if ((dirtyFlags & 0x408L) != 0) {

            this.rowTwoLayout.setVisibility(javaLangStringFastingTitle_android_view_ViewGONE_android_view_ViewVISIBLE);
            TextViewBindingAdapter.setText(this.valueThreeText, fastingTitle);
        }
        // Only on full invalidation, so listeners and watchers are attached once, not on every
        // holiday, fasting or panchang change. setClickHandler's bit 0x2 appears in no mask here,
        // because onItemClick reads mClickHandler when a click arrives and a new handler needs no
        // view update.
        if ((dirtyFlags & 0x400L) != 0) {

            this.rowFourLayout.setOnClickListener(mCallback3);
            this.rowFiveLayout.setOnClickListener(mCallback2);
            this.rowSixLayout.setOnClickListener(mCallback4);
            this.rowNineLayout.setOnClickListener(mCallback1);
            // The three nulls skip the before, on and after text callbacks; only the inverse
            // listener is installed, feeding edits back into the holiday bean.
            TextViewBindingAdapter.setTextWatcher(valueTwoText, null, null, null, holidayTitleListener);
            TextViewBindingAdapter.setTextWatcher(valueThreeText, null, null, null, fastingTitleListener);
            this.valueSixText.setOnClickListener(mCallback5);
        }
        // Each list view has its own mask; when panchang is null the list stays null and
        // setListText receives null.
        if ((dirtyFlags & 0x501L) != 0) {

            app.action.BindingAdapters.setListText(this.tvRahuKalam, panchangRahuKalam, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            app.action.BindingAdapters.setListText(this.tvGulikaiKalam, panchangGulikaiKalam, null);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            app.action.BindingAdapters.setListText(this.valueFourText, panchangNakshatra, null);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            app.action.BindingAdapters.setListText(this.valueEightText, panchangSunrise, null);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            app.action.BindingAdapters.setListText(this.valueNineText, panchangSunset, null);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            app.action.BindingAdapters.setListText(this.valueTenText, panchangTithi, null);
        }
    }

    /**
     * True while any dirty bit is set, including after construction until the first
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the mask with 0x400 instead of adding to it, since that bit alone already selects
     * every view in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the panchang bean registered by setPanchang, is observed; any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPanchangFieldChange((PanchangBeen) object, fieldId);
        }
        return false;
    }

    // maps a changed panchang property to its dirty flag
    private boolean onPanchangFieldChange(PanchangBeen Panchang, int fieldId) {
        // fieldId 0 means the whole bean changed and maps to 0x1, which rereads every list. The
        // others map one property each, matching the masks in executeBindings: 130 to 0x10 tithi,
        // 97 to 0x20 nakshatra, 124 to 0x40 sunrise, 125 to 0x80 sunset, 115 to 0x100 rahu kalam,
        // 70 to 0x200 gulikai kalam. Unknown ids set nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the bean and marks bit 0x8 before asking for a rebind; the fasting bean is not
     * registered for observation, so later changes inside it reach the views only through another
     * set call.
     */
    @Override
    public void setFasting(FastingDaysBean Fasting) {
        this.mFasting = Fasting;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 63 is the id that setVariable maps to this setter.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4 and property 71; a null bean hides rowOneLayout on the next pass.
     */
    @Override
    public void setHolidays(HolidaysDaysBean Holidays) {
        this.mHolidays = Holidays;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives no view update; the stored handler is read when a click arrives.
     */
    @Override
    public void setClickHandler(ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The bean is observed on slot 0, so its property notifications reach onPanchangFieldChange;
     * bit 0x1 then makes the next pass reread all six lists.
     */
    @Override
    public void setPanchang(PanchangBeen Panchang) {
        // Registers observation of the new bean on slot 0, in place of any bean registered there
        // before.
        updateRegistration(0, Panchang);
        this.mPanchang = Panchang;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * All five source ids do the same thing: pass the clicked view to mClickHandler, or do nothing
     * when no handler is set, so the handler can tell rows apart only by the view it receives.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ClickHandler clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 2: {
                ClickHandler clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 3: {
                ClickHandler clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 4: {
                ClickHandler clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 5: {
                ClickHandler clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
        }
    }

  /**
   * Dispatches by variable id to the typed setter; an object of the wrong type for its id throws
   * ClassCastException, and an unknown id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (63 == variableId) {
      setFasting((FastingDaysBean) variable);
      return true;
    }
    if (71 == variableId) {
      setHolidays((HolidaysDaysBean) variable);
      return true;
    }
    if (17 == variableId) {
      setClickHandler((ClickHandler) variable);
      return true;
    }
    if (109 == variableId) {
      setPanchang((PanchangBeen) variable);
      return true;
    }
    return false;
  }
}
