/*
 * Binds the home screen: a CoordinatorLayout root with a scroll view, a banner, a floating button
 * and nine included sub-layouts, each with its own binding. Six variables (a ClickHandler, two
 * PelrofenItem, fasting days, holidays and a PanchangBeen) arrive through setters or setVariable.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * forwards each changed value to the included bindings that take it, then runs every included
 * binding's pending pass. Changes reported by observed objects come in through onFieldChange and
 * set further bits, and hasPendingBindings and invalidateAll treat this binding and its included
 * bindings as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import app.pelrofen.PelrofenItem;

import com.cesar.materialcomponents.Banner;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.shop.MovableFloatingActionButton;

public class HomeBinding extends ContentInclude  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-two slots: the root at 0, two LinearLayout containers at 1 and 2, the
        // nine included layouts at 3 to 11, and ten views found by id at 12 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The header layout is included inside the view at slot 1, and its binding lands in slot
        // 3.
        sIncludes.setIncludes(1, new String[]{"main_head"}, new int[]{3}, new int[]{com.bravalia.hindicalenders.R.layout.main_head});
        // Eight layouts included inside the container at slot 2 fill slots 4 to 11 in the order
        // listed. The name array, slot array and layout-id array must stay aligned entry by entry.
        sIncludes.setIncludes(2, new String[]{"main_fatures_layout", "panchang_layout_main", "horoscope_layout_main", "newly_added_articles_main", "pelrofen_layout_main", "item_home_social_event_create", "item_home_e_n_c_h", "item_need_help_menu"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11}, new int[]{com.bravalia.hindicalenders.R.layout.main_fatures_layout, com.bravalia.hindicalenders.R.layout.panchang_layout_main, com.bravalia.hindicalenders.R.layout.horoscope_layout_main, com.bravalia.hindicalenders.R.layout.newly_added_articles_main, com.bravalia.hindicalenders.R.layout.pelrofen_layout_main, com.bravalia.hindicalenders.R.layout.item_home_social_event_create, com.bravalia.hindicalenders.R.layout.item_home_e_n_c_h, com.bravalia.hindicalenders.R.layout.item_need_help_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.fab_shop, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.scrollView, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.banner, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_top_banner, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.single_week_view_container, 16);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_top, 17);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_Bakthi_shop, 18);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_socialEventsExplore, 19);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_bottom, 20);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_bottom_category, 21);
    }

    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout includesContainer;
    private long mDirtyFlags;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local fields that can be observed, matching cases 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10
                , (app.databinding.FooterListBinding) bindings[7]
                , (Banner) bindings[14]
                , (app.databinding.InfoPanelBinding) bindings[8]
                , (app.databinding.TwoPanelBinding2) bindings[9]
                , (MovableFloatingActionButton) bindings[12]
                , (app.databinding.TwoLayoutBinding) bindings[11]
                , (app.databinding.ListProgressBinding2) bindings[6]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (app.databinding.ButtonGridBinding) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (app.databinding.GridItemBinding) bindings[4]
                , (app.databinding.IconGridBinding) bindings[3]
                , (app.databinding.PanchangDetailBinding) bindings[5]
                , (NestedScrollView) bindings[13]
                , (FrameLayout) bindings[16]
        );
        // The -1 is overwritten by 0x8000 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        // Each included binding is registered as contained in this one, so its rebind requests are
        // routed through this binding. Its pass then runs from executeBindingsOn below.
        setContainedBinding(this.headerView);
        setContainedBinding(this.panchangCard);
        setContainedBinding(this.monthCard);
        setContainedBinding(this.eventCard);
        setContainedBinding(this.calendarView);
        setContainedBinding(this.weekView);
        this.sectionFour.setTag(null);
        setContainedBinding(this.topBar);
        setContainedBinding(this.bottomBar);
        // The root and the includes container are kept only to clear their tags; no expression
        // writes to them.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.includesContainer = (LinearLayout) bindings[2];
        this.includesContainer.setTag(null);
        setContainedBinding(this.panchangDetails);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Each onChange handler only reacts to fieldId 0, the whole-object change, and marks one bit.
     * Bits used: head 0x1, social 0x2, articles 0x4, features 0x8, help 0x10, panchang layout
     * 0x20, PanchangBeen 0x40, horoscope 0x80, pelrofen 0x100, enc 0x200.
     */
    private boolean onChangeArticlesData(app.databinding.FooterListBinding ArticlesData, int fieldId) {
        // Any fieldId other than 0 returns false, so property-level changes inside the included
        // binding set no bit and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePelrofenData(app.databinding.InfoPanelBinding PelrofenData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialData(app.databinding.TwoPanelBinding2 SocialData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpMenuData(app.databinding.TwoLayoutBinding HelpMenuData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoroscopeData(app.databinding.ListProgressBinding2 HoroscopeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEncData(app.databinding.ButtonGridBinding EncData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturesData(app.databinding.GridItemBinding FeaturesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainHeadData(app.databinding.IconGridBinding MainHeadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanchangBeen(PanchangBeen PanchangBeen, int fieldId) {
        // This shares bit 0x40 with setPanchang. A whole-object change on the registered panchang
        // therefore reruns the same branch that forwards it to panchangDetails.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanchangData(app.databinding.PanchangDetailBinding PanchangData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPrimaryEvents(PelrofenItem PrimaryEvents) {
        // Bit 0x800 is read through the mask 0x8800. Alone it triggers only
        // panchangCard.setFirstItem.
        this.mPrimaryEvents = PrimaryEvents;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }
        // Each setter notifies with the same id that setVariable maps to it: 54, 63, 71, 101, 17
        // and 109.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setFastingDays(FastingDaysBean FastingDays) {
        // Bit 0x4000 is read through the mask 0xc000 and leads only to panchangDetails.setFasting.
        this.mFastingDays = FastingDays;
        synchronized(this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHolidays(HolidaysDaysBean Holidays) {
        // Bit 0x2000 is read through the mask 0xa000 and leads only to
        // panchangDetails.setHolidays.
        this.mHolidays = Holidays;
        synchronized(this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setSecondaryEvents(PelrofenItem SecondaryEvents) {
        // Bit 0x1000 is read through the mask 0x9000 and leads only to panchangCard.setSecondItem.
        this.mSecondaryEvents = SecondaryEvents;
        synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setEventItem(ClickHandler EventItem) {
        // Bit 0x400 is read through the mask 0x8400, which hands the same handler to all nine
        // included bindings.
        this.mEventItem = EventItem;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPanchang(PanchangBeen Panchang) {
        // This moves the observation at local field 6 onto the new object, so whole-object changes
        // it reports later reach onChangePanchangBeen through case 6.
        updateRegistration(6, Panchang);
        this.mPanchang = Panchang;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All six variables are read once into locals, so each branch below uses the values
        // current at the start of the pass.
        ClickHandler eventItem = this.mEventItem;
        PelrofenItem primaryEvents = this.mPrimaryEvents;
        PelrofenItem secondaryEvents = this.mSecondaryEvents;
        HolidaysDaysBean holidays = this.mHolidays;
        PanchangBeen panchangBeen = this.mPanchang;
        FastingDaysBean fastingDays = this.mFastingDays;
        	// Each mask is one variable's bit ORed with 0x8000, the full-invalidation bit.
        	// Example: after only setHolidays, dirtyFlags is 0x2000; 0xa000 & 0x2000 is nonzero,
        	// while 0x8400, 0x8800, 0x9000, 0x8040 and 0xc000 all give 0. Only
        	// panchangDetails.setHolidays runs.
        	long primaryEventsAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 = (dirtyFlags & 0x8800L);
        	long secondaryEventsAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 = (dirtyFlags & 0x9000L);
        	long holidaysAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 = (dirtyFlags & 0xa000L);
        	long panchangAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 = (dirtyFlags & 0x8040L);
        	long fastingDaysAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 = (dirtyFlags & 0xc000L);

        // The click handler fans out to every included binding, each through the setter name that
        // its own layout declares.
        if ((dirtyFlags & 0x8400L) != 0) {
            this.headerView.setPresenter(eventItem);
            this.panchangCard.setViewModel(eventItem);
            this.monthCard.setClickHandler(eventItem);
            this.eventCard.setItem(eventItem);
            this.calendarView.setData(eventItem);
            this.weekView.setClickHandler(eventItem);
            this.topBar.setClickHandler(eventItem);
            this.bottomBar.setClickHandler(eventItem);
            this.panchangDetails.setClickHandler(eventItem);
        }
        if (primaryEventsAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {
            // The two event items go to panchangCard, while fasting days, holidays and panchang go
            // to panchangDetails.
            this.panchangCard.setFirstItem(primaryEvents);
        }
        if (secondaryEventsAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {
            this.panchangCard.setSecondItem(secondaryEvents);
        }
        if (fastingDaysAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {
            this.panchangDetails.setFasting(fastingDays);
        }
        if (holidaysAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {
            this.panchangDetails.setHolidays(holidays);
        }
        if (panchangAndroidDatabindingAndroidDatabindingTrueDatabindingFalseDatabindingNullObservableFieldValue0 != 0) {
            this.panchangDetails.setPanchang(panchangBeen);
        }
        // These calls run on every pass, whatever bits were set. Bits 0x1 to 0x200 from
        // onFieldChange (other than 0x40) match no mask above, so their effect is this step: each
        // included binding applies its own pending changes in the same pass.
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.panchangDetails);
        executeBindingsOn(this.calendarView);
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.panchangCard);
        executeBindingsOn(this.monthCard);
        executeBindingsOn(this.weekView);
        executeBindingsOn(this.eventCard);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each included binding in turn. The
        // first pending one is enough to return true.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.panchangDetails.hasPendingBindings()) {
            return true;
        }
        if (this.calendarView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.panchangCard.hasPendingBindings()) {
            return true;
        }
        if (this.monthCard.hasPendingBindings()) {
            return true;
        }
        if (this.weekView.hasPendingBindings()) {
            return true;
        }
        if (this.eventCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x8000, which every mask in executeBindings
                // contains, so older per-variable bits are not needed. Each included binding is
                // then invalidated so its own views refresh too, before requestRebind schedules
                // the pass.
                this.mDirtyFlags = 0x8000L;
        }
        this.bottomBar.invalidateAll();
        this.topBar.invalidateAll();
        this.panchangDetails.invalidateAll();
        this.calendarView.invalidateAll();
        this.headerView.invalidateAll();
        this.panchangCard.invalidateAll();
        this.monthCard.invalidateAll();
        this.weekView.invalidateAll();
        this.eventCard.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type observed at that local field. The ids here must
        // agree with the slots used when registering observations, or the cast throws
        // ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeMainHeadData((app.databinding.IconGridBinding) object, fieldId);
            case 1 :
                return onChangeSocialData((app.databinding.TwoPanelBinding2) object, fieldId);
            case 2 :
                return onChangeArticlesData((app.databinding.FooterListBinding) object, fieldId);
            case 3 :
                return onChangeFeaturesData((app.databinding.GridItemBinding) object, fieldId);
            case 4 :
                return onChangeHelpMenuData((app.databinding.TwoLayoutBinding) object, fieldId);
            case 5 :
                return onChangePanchangData((app.databinding.PanchangDetailBinding) object, fieldId);
            case 6 :
                return onChangePanchangBeen((PanchangBeen) object, fieldId);
            case 7 :
                return onChangeHoroscopeData((app.databinding.ListProgressBinding2) object, fieldId);
            case 8 :
                return onChangePelrofenData((app.databinding.InfoPanelBinding) object, fieldId);
            case 9 :
                return onChangeEncData((app.databinding.ButtonGridBinding) object, fieldId);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false. A value of the wrong type for a known id throws ClassCastException
    // at the cast.
    if (54 == variableId) {
      setPrimaryEvents((PelrofenItem) variable);
      return true;
    }
    if (63 == variableId) {
      setFastingDays((FastingDaysBean) variable);
      return true;
    }
    if (71 == variableId) {
      setHolidays((HolidaysDaysBean) variable);
      return true;
    }
    if (101 == variableId) {
      setSecondaryEvents((PelrofenItem) variable);
      return true;
    }
    if (17 == variableId) {
      setEventItem((ClickHandler) variable);
      return true;
    }
    if (109 == variableId) {
      setPanchang((PanchangBeen) variable);
      return true;
    }
    return false;
  }
}
