/*
 * Binds a PanchangBeen and a ClickHandler to the panchang screen's views. Each of the bean's 44
 * list properties goes into its own TextView through BindingAdapters.setListText, and thirteen
 * clickable views pass their taps to the handler. Setters and change callbacks only set bits in
 * the shared mDirtyFlags mask and request a rebind. executeBindings later takes and clears that
 * mask under the lock and rewrites only the views whose bits are set. One extra bit, set by
 * invalidateAll, means a full refresh: it forces every text and every click listener to be
 * rewritten. The included ad layout binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.BindingAdapters;
import app.action.ClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.panchang.PanchangBeen;

import click.listeners.ClickListener;

/**
 * Serves both as the binding for the layout and as the ClickCallback for every ClickListener it
 * creates, so every tap comes back into onItemClick on this instance. Views with a binding
 * expression are held either by PanchangBinding3 fields or by the private mboundView fields below.
 * The two observable slots given to the superclass are the bean (slot 0) and the included ad
 * layout (slot 1).
 */
public class PanchangFragmentBinding extends PanchangBinding3 implements ClickListener.ClickCallback {

    /**
     * Describes the single included layout. Under the view at index 0, the ad_layout layout takes
     * index 58 of the 71-entry bindings array. Its binding object is what ends up in bindings[58]
     * and is cast to AdViewBaseBinding in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to array indexes 59 to 70 for views found by id rather than by a binding tag.
     * These views are only handed to the superclass constructor; this class never gives them a
     * value, a listener or a tag reset.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        // 71 is the size of the bindings array, indexes 0 to 70, and must agree with the count
        // passed to mapBindings in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(71);
        includedLayouts.setIncludes(
                0,
                new String[]{"ad_layout"},
                new int[]{58},
                new int[]{R.layout.ad_layout});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ly_no_data, 59);
        viewIdToIndex.put(R.id.ly_no_net, 60);
        viewIdToIndex.put(R.id.sv_panchang, 61);
        viewIdToIndex.put(R.id.ly_Bakthi_shop, 62);
        viewIdToIndex.put(R.id.ly_box, 63);
        viewIdToIndex.put(R.id.iv_moon, 64);
        viewIdToIndex.put(R.id.tv_table_date, 65);
        viewIdToIndex.put(R.id.tv_table_month, 66);
        viewIdToIndex.put(R.id.tv_table_day, 67);
        viewIdToIndex.put(R.id.ly_main_panchang, 68);
        viewIdToIndex.put(R.id.cv_native_add, 69);
        viewIdToIndex.put(R.id.ly_native_place, 70);
    }

    /**
     * Each mboundViewN field holds the TextView found at bindings[N]; the suffix is the array
     * index, not a position on screen. All 44 are final and assigned once in the constructor. Each
     * is written only by one setListText call, guarded by its own dirty bit.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView44;
    @NonNull
    private final TextView mboundView45;
    @NonNull
    private final TextView mboundView46;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final TextView mboundView49;
    @NonNull
    private final TextView mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final TextView mboundView52;
    @NonNull
    private final TextView mboundView53;
    @NonNull
    private final TextView mboundView54;
    @NonNull
    private final TextView mboundView55;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Thirteen click listeners, each built in the constructor with this binding as callback and a
     * source id of its own. The field suffix and the source id differ, for example mCallback1
     * carries id 3. They are attached to views only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bit mask of pending work shared by every setter, change callback and executeBindings, always
     * touched under synchronized(this). Bit 0x1 is the bean reference, 0x2 the ad layout, 0x4 the
     * presenter, 0x10 up to 0x800000000000 one bean property each, and 0x1000000000000 a full
     * refresh. Starting at -1 marks everything pending until the constructor's invalidateAll
     * replaces it with the full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds all 71 views and the included binding in the inflated hierarchy, then hands the array
     * to the private constructor, which casts each entry to the type expected at its index.
     */
    public PanchangFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 71, includedLayouts, viewIdToIndex));
    }

    /**
     * Receives the array built by mapBindings, where index N holds the object mapped to slot N of
     * the layout.
     */
    private PanchangFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks; slots 0 and 1 are the ones
        // onFieldChange switches on. Each cast must match the view type at that index in the
        // layout, otherwise construction fails with a ClassCastException.
        super(bindingComponent, view, 2
                , (AdViewBaseBinding) bindings[58]
                , (MaterialCardView) bindings[34]
                , (MaterialCardView) bindings[37]
                , (MaterialCardView) bindings[56]
                , (MaterialCardView) bindings[35]
                , (MaterialCardView) bindings[69]
                , (MaterialCardView) bindings[36]
                , (LinearLayout) bindings[6]
                , (MaterialCardView) bindings[19]
                , (MaterialCardView) bindings[57]
                , (ImageView) bindings[1]
                , (ImageView) bindings[64]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[62]
                , (LinearLayout) bindings[63]
                , (LinearLayout) bindings[68]
                , (LinearLayout) bindings[70]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[60]
                , (LinearLayout) bindings[0]
                , (ScrollView) bindings[61]
                , (TextView) bindings[4]
                , (TextView) bindings[65]
                , (TextView) bindings[67]
                , (TextView) bindings[66]
                , (TextView) bindings[5]
        );
        // Makes this binding the container of the ad layout binding, so a rebind the child asks
        // for is routed through this binding.
        setContainedBinding(this.adLayout);
        // Clears the tags that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.adParent.setTag(null);
        this.ahCard.setTag(null);
        this.bdCard.setTag(null);
        this.binBottom.setTag(null);
        this.bvCard.setTag(null);
        this.chgCard.setTag(null);
        this.cvCard.setTag(null);
        this.focusableItem.setTag(null);
        this.horaTime.setTag(null);
        this.llCard.setTag(null);
        this.month.setTag(null);
        // The private TextViews come from the same array indexes as their field suffixes, so
        // bindings[10] becomes mboundView10.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nma.setTag(null);
        this.ssbCard.setTag(null);
        this.today.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(view);
        // listeners
        this.mCallback13 = new ClickListener(this, 5);
        this.mCallback5 = new ClickListener(this, 13);
        this.mCallback11 = new ClickListener(this, 6);
        this.mCallback9 = new ClickListener(this, 11);
        this.mCallback10 = new ClickListener(this, 12);
        this.mCallback7 = new ClickListener(this, 9);
        this.mCallback6 = new ClickListener(this, 4);
        this.mCallback8 = new ClickListener(this, 10);
        this.mCallback12 = new ClickListener(this, 7);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 8);
        this.mCallback1 = new ClickListener(this, 3);
        this.mCallback3 = new ClickListener(this, 2);
        // Replaces the initial all-ones mask with the full-refresh bit and requests a rebind. The
        // first executeBindings pass therefore attaches every listener and sets every text, even
        // before any variable is assigned.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change covering the whole included binding, is recorded. Returning true
     * lets the base class schedule a rebind. Any other id returns false and is ignored.
     */
    private boolean onChangeAdLayout(AdViewBaseBinding adLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 lies outside the 0x1fffffffffff1 mask, so it never causes a bean
                    // property to be reread. The ad layout itself is refreshed by
                    // executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Each observable property of the PanchangBeen owns one dirty bit
    private boolean onChangePanchang(PanchangBeen panchangBeen, int fieldId) {
        // fieldId 0 means the whole bean changed. It sets 0x1, a bit every property mask in
        // executeBindings contains, so all 44 properties are reread. Any other known id sets only
        // its own property's bit. Returning true tells the base class the change concerns this
        // binding and a rebind should be scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        // An unknown field id leaves the mask unchanged and returns false, so a notification for a
        // property this layout does not show causes no rebind.
        return false;
    }

    /**
     * Stores the handler, marks bit 0x4 and requests a rebind. No mask in executeBindings contains
     * 0x4, so no view is rewritten for it. onItemClick reads this.presenter at tap time, so the
     * new handler takes effect on the next tap without reattaching any listener.
     */
    @Override
    public void setPresenter(@Nullable ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 17 is the same variable id that setVariable routes to this setter; notifying it lets
        // observers of this binding see the change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Switching beans moves the slot-0 observer from the old bean to the new one, so later changes
     * on the old bean no longer reach onChangePanchang. Bit 0x1 then forces every property of the
     * new bean to be reread. With a null bean every read is skipped and each setListText call
     * receives null.
     */
    @Override
    public void setPanchang(@Nullable PanchangBeen Panchang) {
        // Slot 0 here is the slot that case 0 in onFieldChange handles. Passing null drops the old
        // observer without adding a new one.
        updateRegistration(0, Panchang);
        this.panchang = Panchang;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 109 is the id that setVariable matches for this setter.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Every source id from 1 to 13 takes the same branch, so the result depends only on the
     * clicked view passed to the handler, not on which listener fired. The handler is copied into
     * a local once, so the null check and the call use the same reference even if setPresenter
     * runs meanwhile. With no handler set, the tap is dropped.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        ClickHandler presenter;
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            // Ids outside 1 to 13 are ignored; none of the listeners built in the constructor
            // carries one.
            default:
                break;
        }
    }

    /**
     * Runs one update pass from a snapshot of the dirty mask. A bean property is read only when
     * its mask matches, and the same mask guards the write to that property's view, so no view is
     * written from a local that was skipped and left null. After setPanchang the snapshot is 0x1,
     * every mask matches, and all 44 views are rewritten. After fieldId 124 the snapshot is 0x20,
     * so only sunrise is read and only mboundView8 is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local; all the null checks below refer to this copy, so a
        // concurrent setPanchang cannot swap beans partway through the pass.
        PanchangBeen panchang = this.panchang;
        // Each property local starts as null and stays null when its mask does not match or when
        // no bean is set.
        java.util.List<java.lang.String> rahuVasa = null;
        java.util.List<java.lang.String> nakshatra = null;
        java.util.List<java.lang.String> nishitaMuhurta = null;
        java.util.List<java.lang.String> gujaratiSamvat = null;
        java.util.List<java.lang.String> karana = null;
        java.util.List<java.lang.String> vijayaMuhurta = null;
        java.util.List<java.lang.String> pratahSandhya = null;
        java.util.List<java.lang.String> bhadravasa = null;
        java.util.List<java.lang.String> bhadra = null;
        java.util.List<java.lang.String> festivals = null;
        java.util.List<java.lang.String> rahuKalam = null;
        java.util.List<java.lang.String> durMuhurtam = null;
        java.util.List<java.lang.String> moonset = null;
        java.util.List<java.lang.String> moonsign = null;
        java.util.List<java.lang.String> sunset = null;
        java.util.List<java.lang.String> brahmaMuhurta = null;
        java.util.List<java.lang.String> shakaSamvat = null;
        java.util.List<java.lang.String> godhuliMuhurta = null;
        java.util.List<java.lang.String> raviyoga = null;
        java.util.List<java.lang.String> chandraVasa = null;
        java.util.List<java.lang.String> vikramSamvat = null;
        java.util.List<java.lang.String> tamilYoga = null;
        java.util.List<java.lang.String> sunsign = null;
        java.util.List<java.lang.String> suryaPada = null;
        java.util.List<java.lang.String> dishaShool = null;
        java.util.List<java.lang.String> amritKalam = null;
        java.util.List<java.lang.String> chandramasa = null;
        java.util.List<java.lang.String> yoga = null;
        java.util.List<java.lang.String> sayahnaSandhya = null;
        java.util.List<java.lang.String> homahuti = null;
        java.util.List<java.lang.String> tithi = null;
        java.util.List<java.lang.String> nakshatraPada = null;
        java.util.List<java.lang.String> varjyam = null;
        java.util.List<java.lang.String> moonrise = null;
        java.util.List<java.lang.String> gulikaiKalam = null;
        java.util.List<java.lang.String> anandadiYoga = null;
        java.util.List<java.lang.String> abhijit = null;
        java.util.List<java.lang.String> agnivasa = null;
        java.util.List<java.lang.String> paksha = null;
        java.util.List<java.lang.String> sarvarthasiddhiyoga = null;
        java.util.List<java.lang.String> vedicRitu = null;
        java.util.List<java.lang.String> sunrise = null;
        java.util.List<java.lang.String> suryaNakshatra = null;
        java.util.List<java.lang.String> yamaganda = null;

        // 0x1fffffffffff1 covers bit 0x1, bits 0x10 through 0x800000000000 and the full-refresh
        // bit, but not 0x2 or 0x4. A pass triggered only by a presenter or ad layout change
        // therefore skips every bean read.
        if ((dirtyFlags & 0x1fffffffffff1L) != 0) {


            // Each mask below combines the full-refresh bit, the bean bit 0x1 and one property
            // bit. Here that bit is 0x800000000000, which onChangePanchang sets for fieldId 116.
            if ((dirtyFlags & 0x1800000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.rahuVasa
                        rahuVasa = panchang.getRahuVasa();
                    }
            }
            if ((dirtyFlags & 0x1000000004001L) != 0) {

                    if (panchang != null) {
                        // read panchang.nakshatra
                        nakshatra = panchang.getNakshatra();
                    }
            }
            if ((dirtyFlags & 0x1010000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.nishitaMuhurta
                        nishitaMuhurta = panchang.getNishitaMuhurta();
                    }
            }
            if ((dirtyFlags & 0x1000100000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.karana
                        karana = panchang.getKarana();
                    }
            }
            if ((dirtyFlags & 0x1004000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.vijayaMuhurta
                        vijayaMuhurta = panchang.getVijayaMuhurta();
                    }
            }
            if ((dirtyFlags & 0x1002000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.pratahSandhya
                        pratahSandhya = panchang.getPratahSandhya();
                    }
            }
            if ((dirtyFlags & 0x1200000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.bhadravasa
                        bhadravasa = panchang.getBhadravasa();
                    }
            }
            if ((dirtyFlags & 0x1000002000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.bhadra
                        bhadra = panchang.getBhadra();
                    }
            }
            if ((dirtyFlags & 0x1000040000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.festivals
                        festivals = panchang.getFestivals();
                    }
            }
            if ((dirtyFlags & 0x1000000000201L) != 0) {

                    if (panchang != null) {
                        // read panchang.rahuKalam
                        rahuKalam = panchang.getRahuKalam();
                    }
            }
            if ((dirtyFlags & 0x1000001000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.durMuhurtam
                        durMuhurtam = panchang.getDurMuhurtam();
                    }
            }
            if ((dirtyFlags & 0x1000000000101L) != 0) {

                    if (panchang != null) {
                        // read panchang.moonset
                        moonset = panchang.getMoonset();
                    }
            }
            if ((dirtyFlags & 0x1000000020001L) != 0) {

                    if (panchang != null) {
                        // read panchang.moonsign
                        moonsign = panchang.getMoonsign();
                    }
            }
            if ((dirtyFlags & 0x1000000000041L) != 0) {

                    if (panchang != null) {
                        // read panchang.sunset
                        sunset = panchang.getSunset();
                    }
            }
            if ((dirtyFlags & 0x1000200000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.brahmaMuhurta
                        brahmaMuhurta = panchang.getBrahmaMuhurta();
                    }
            }
            if ((dirtyFlags & 0x1000000001001L) != 0) {

                    if (panchang != null) {
                        // read panchang.shakaSamvat
                        shakaSamvat = panchang.getShakaSamvat();
                    }
            }
            if ((dirtyFlags & 0x1000800000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.godhuliMuhurta
                        godhuliMuhurta = panchang.getGodhuliMuhurta();
                    }
            }
            if ((dirtyFlags & 0x1020000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.raviyoga
                        raviyoga = panchang.getRaviyoga();
                    }
            }
            if ((dirtyFlags & 0x1400000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.chandraVasa
                        chandraVasa = panchang.getChandraVasa();
                    }
            }
            if ((dirtyFlags & 0x1000000000801L) != 0) {

                    if (panchang != null) {
                        // read panchang.vikramSamvat
                        vikramSamvat = panchang.getVikramSamvat();
                    }
            }
            if ((dirtyFlags & 0x1000020000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.tamilYoga
                        tamilYoga = panchang.getTamilYoga();
                    }
            }
            if ((dirtyFlags & 0x1000000010001L) != 0) {

                    if (panchang != null) {
                        // read panchang.sunsign
                        sunsign = panchang.getSunsign();
                    }
            }
            if ((dirtyFlags & 0x1000000100001L) != 0) {

                    if (panchang != null) {
                        // read panchang.suryaPada
                        suryaPada = panchang.getSuryaPada();
                    }
            }
            if ((dirtyFlags & 0x1000008000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.dishaShool
                        dishaShool = panchang.getDishaShool();
                    }
            }
            if ((dirtyFlags & 0x1001000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.amritKalam
                        amritKalam = panchang.getAmritKalam();
                    }
            }
            if ((dirtyFlags & 0x1000000000011L) != 0) {

                    if (panchang != null) {
                        // read panchang.chandramasa
                        chandramasa = panchang.getChandramasa();
                    }
            }
            if ((dirtyFlags & 0x1000080000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.yoga
                        yoga = panchang.getYoga();
                    }
            }
            if ((dirtyFlags & 0x1008000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.sayahnaSandhya
                        sayahnaSandhya = panchang.getSayahnaSandhya();
                    }
            }
            if ((dirtyFlags & 0x1080000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.homahuti
                        homahuti = panchang.getHomahuti();
                    }
            }
            if ((dirtyFlags & 0x1000000002001L) != 0) {

                    if (panchang != null) {
                        // read panchang.tithi
                        tithi = panchang.getTithi();
                    }
            }
            if ((dirtyFlags & 0x1000000080001L) != 0) {

                    if (panchang != null) {
                        // read panchang.nakshatraPada
                        nakshatraPada = panchang.getNakshatraPada();
                    }
            }
            if ((dirtyFlags & 0x1000000400001L) != 0) {

                    if (panchang != null) {
                        // read panchang.varjyam
                        varjyam = panchang.getVarjyam();
                    }
            }
            if ((dirtyFlags & 0x1000000000081L) != 0) {

                    if (panchang != null) {
                        // read panchang.moonrise
                        moonrise = panchang.getMoonrise();
                    }
            }
            if ((dirtyFlags & 0x1000000000401L) != 0) {

                    if (panchang != null) {
                        // read panchang.gulikaiKalam
                        gulikaiKalam = panchang.getGulikaiKalam();
                    }
            }
            if ((dirtyFlags & 0x1000010000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.anandadiYoga
                        anandadiYoga = panchang.getAnandadiYoga();
                    }
            }
            if ((dirtyFlags & 0x1000400000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.abhijit
                        abhijit = panchang.getAbhijit();
                    }
            }
            if ((dirtyFlags & 0x1100000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.agnivasa
                        agnivasa = panchang.getAgnivasa();
                    }
            }
            if ((dirtyFlags & 0x1000000008001L) != 0) {

                    if (panchang != null) {
                        // read panchang.paksha
                        paksha = panchang.getPaksha();
                    }
            }
            if ((dirtyFlags & 0x1040000000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.sarvarthasiddhiyoga
                        sarvarthasiddhiyoga = panchang.getSarvarthasiddhiyoga();
                    }
            }
            if ((dirtyFlags & 0x1000004000001L) != 0) {

                    if (panchang != null) {
                        // read panchang.vedicRitu
                        vedicRitu = panchang.getVedicRitu();
                    }
            }
            if ((dirtyFlags & 0x1000000000021L) != 0) {

                    if (panchang != null) {
                        // read panchang.sunrise
                        sunrise = panchang.getSunrise();
                    }
            }
            if ((dirtyFlags & 0x1000000040001L) != 0) {

                    if (panchang != null) {
                        // read panchang.suryaNakshatra
                        suryaNakshatra = panchang.getSuryaNakshatra();
                    }
            }
            if ((dirtyFlags & 0x1000000800001L) != 0) {

                    if (panchang != null) {
                        // read panchang.yamaganda
                        yamaganda = panchang.getYamaganda();
                    }
            }
            if ((dirtyFlags & 0x1000000200001L) != 0) {

                    if (panchang != null) {
                        // read panchang.gujaratiSamvat
                        gujaratiSamvat = panchang.getGujaratiSamvat();
                    }
            }
        }
        // The click listeners and the ssbCard calendar call run only on a full refresh, which the
        // constructor triggers once through invalidateAll. Neither depends on the bean or the
        // presenter, so later passes leave them untouched.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                // In source-id terms: adParent 8, ahCard 11, bdCard 12, binBottom 9, bvCard 10,
                // chgCard 6, cvCard 7, focusableItem 13, horaTime 1, llCard 2, month 3, ssbCard 4,
                // today 5.
                this.adParent.setOnClickListener(mCallback4);
                this.ahCard.setOnClickListener(mCallback9);
                this.bdCard.setOnClickListener(mCallback10);
                this.binBottom.setOnClickListener(mCallback7);
                this.bvCard.setOnClickListener(mCallback8);
                this.chgCard.setOnClickListener(mCallback11);
                this.cvCard.setOnClickListener(mCallback12);
                this.focusableItem.setOnClickListener(mCallback5);
                this.horaTime.setOnClickListener(mCallback2);
                this.llCard.setOnClickListener(mCallback3);
                this.month.setOnClickListener(mCallback1);
                // The pattern "dd MMM" is a constant, so this call runs only on a full refresh and
                // never again when the bean changes.
                BindingAdapters.setCalendarText(this.ssbCard, "dd MMM");
                this.ssbCard.setOnClickListener(mCallback6);
                this.today.setOnClickListener(mCallback13);
        }
        // From here on, each view write uses exactly the mask of its matching read above. Changing
        // one without the other would let a view be set from a local that was never read. Example:
        // moonrise is fieldId 94, bit 0x80, and 0x1000000000081 admits that bit, the bean bit and
        // the full-refresh bit, nothing else.
        if ((dirtyFlags & 0x1000000000081L) != 0) {

                BindingAdapters.setListText(this.mboundView10, moonrise, null);
        }
        if ((dirtyFlags & 0x1000000000101L) != 0) {

                BindingAdapters.setListText(this.mboundView11, moonset, null);
        }
        if ((dirtyFlags & 0x1000000000201L) != 0) {

                BindingAdapters.setListText(this.mboundView12, rahuKalam, null);
        }
        if ((dirtyFlags & 0x1000000000401L) != 0) {

                BindingAdapters.setListText(this.mboundView13, gulikaiKalam, null);
        }
        if ((dirtyFlags & 0x1000000000801L) != 0) {

                BindingAdapters.setListText(this.mboundView14, vikramSamvat, null);
        }
        if ((dirtyFlags & 0x1000000001001L) != 0) {

                BindingAdapters.setListText(this.mboundView15, shakaSamvat, null);
        }
        if ((dirtyFlags & 0x1000000002001L) != 0) {

                BindingAdapters.setListText(this.mboundView16, tithi, null);
        }
        if ((dirtyFlags & 0x1000000004001L) != 0) {

                BindingAdapters.setListText(this.mboundView17, nakshatra, null);
        }
        if ((dirtyFlags & 0x1000000008001L) != 0) {

                BindingAdapters.setListText(this.mboundView18, paksha, null);
        }
        // The TextView indexes jump from 18 to 20 and later from 33 to 38 because indexes 19 and
        // 34 to 37 hold MaterialCardViews passed to the superclass.
        if ((dirtyFlags & 0x1000000010001L) != 0) {

                BindingAdapters.setListText(this.mboundView20, sunsign, null);
        }
        if ((dirtyFlags & 0x1000000020001L) != 0) {

                BindingAdapters.setListText(this.mboundView21, moonsign, null);
        }
        if ((dirtyFlags & 0x1000000040001L) != 0) {

                BindingAdapters.setListText(this.mboundView22, suryaNakshatra, null);
        }
        if ((dirtyFlags & 0x1000000080001L) != 0) {

                BindingAdapters.setListText(this.mboundView23, nakshatraPada, null);
        }
        if ((dirtyFlags & 0x1000000100001L) != 0) {

                BindingAdapters.setListText(this.mboundView24, suryaPada, null);
        }
        if ((dirtyFlags & 0x1000000200001L) != 0) {

                BindingAdapters.setListText(this.mboundView25, gujaratiSamvat, null);
        }
        if ((dirtyFlags & 0x1000000400001L) != 0) {

                BindingAdapters.setListText(this.mboundView26, varjyam, null);
        }
        if ((dirtyFlags & 0x1000000800001L) != 0) {

                BindingAdapters.setListText(this.mboundView27, yamaganda, null);
        }
        if ((dirtyFlags & 0x1000001000001L) != 0) {

                BindingAdapters.setListText(this.mboundView28, durMuhurtam, null);
        }
        if ((dirtyFlags & 0x1000002000001L) != 0) {

                BindingAdapters.setListText(this.mboundView29, bhadra, null);
        }
        if ((dirtyFlags & 0x1000004000001L) != 0) {

                BindingAdapters.setListText(this.mboundView30, vedicRitu, null);
        }
        if ((dirtyFlags & 0x1000008000001L) != 0) {

                BindingAdapters.setListText(this.mboundView31, dishaShool, null);
        }
        if ((dirtyFlags & 0x1000010000001L) != 0) {

                BindingAdapters.setListText(this.mboundView32, anandadiYoga, null);
        }
        if ((dirtyFlags & 0x1000020000001L) != 0) {

                BindingAdapters.setListText(this.mboundView33, tamilYoga, null);
        }
        if ((dirtyFlags & 0x1000040000001L) != 0) {

                // festivals is the only property given a non-null third argument: the
                // no_Festival_day string, looked up from the view's resources each time this line
                // runs. Every other setListText call passes null there.
                BindingAdapters.setListText(this.mboundView38, festivals,
                        String.format(this.mboundView38.getResources().getString(R.string.no_Festival_day)));
        }
        if ((dirtyFlags & 0x1000080000001L) != 0) {

                BindingAdapters.setListText(this.mboundView39, yoga, null);
        }
        if ((dirtyFlags & 0x1000100000001L) != 0) {

                BindingAdapters.setListText(this.mboundView40, karana, null);
        }
        if ((dirtyFlags & 0x1000200000001L) != 0) {

                BindingAdapters.setListText(this.mboundView41, brahmaMuhurta, null);
        }
        if ((dirtyFlags & 0x1000400000001L) != 0) {

                BindingAdapters.setListText(this.mboundView42, abhijit, null);
        }
        if ((dirtyFlags & 0x1000800000001L) != 0) {

                BindingAdapters.setListText(this.mboundView43, godhuliMuhurta, null);
        }
        if ((dirtyFlags & 0x1001000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView44, amritKalam, null);
        }
        if ((dirtyFlags & 0x1002000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView45, pratahSandhya, null);
        }
        if ((dirtyFlags & 0x1004000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView46, vijayaMuhurta, null);
        }
        if ((dirtyFlags & 0x1008000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView47, sayahnaSandhya, null);
        }
        if ((dirtyFlags & 0x1010000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView48, nishitaMuhurta, null);
        }
        if ((dirtyFlags & 0x1020000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView49, raviyoga, null);
        }
        if ((dirtyFlags & 0x1040000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView50, sarvarthasiddhiyoga, null);
        }
        if ((dirtyFlags & 0x1080000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView51, homahuti, null);
        }
        if ((dirtyFlags & 0x1100000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView52, agnivasa, null);
        }
        if ((dirtyFlags & 0x1200000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView53, bhadravasa, null);
        }
        if ((dirtyFlags & 0x1400000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView54, chandraVasa, null);
        }
        // rahuVasa holds bit 0x800000000000, the last property bit below the full-refresh bit
        // 0x1000000000000. A new property would need a bit above the full-refresh bit, and the
        // outer 0x1fffffffffff1 mask would have to be widened to cover it.
        if ((dirtyFlags & 0x1800000000001L) != 0) {

                BindingAdapters.setListText(this.mboundView55, rahuVasa, null);
        }
        if ((dirtyFlags & 0x1000000000011L) != 0) {

                BindingAdapters.setListText(this.mboundView7, chandramasa, null);
        }
        if ((dirtyFlags & 0x1000000000021L) != 0) {

                BindingAdapters.setListText(this.mboundView8, sunrise, null);
        }
        if ((dirtyFlags & 0x1000000000041L) != 0) {

                BindingAdapters.setListText(this.mboundView9, sunset, null);
        }
        // The included ad layout binding is run at the end of every pass, whatever the mask held,
        // so its own pending changes are applied together with this binding's.
        ViewDataBinding.executeBindingsOn(adLayout);
    }

    /**
     * Reports pending work if this binding has any dirty bit, including 0x2 or 0x4 which lead to
     * no view writes, or if the included ad layout has pending work of its own. The lock covers
     * only this binding's mask; the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns the mask rather than OR-ing into it, since every mask in executeBindings already
     * contains the full-refresh bit. The next pass therefore reads all properties, writes all 44
     * texts and reattaches all listeners whatever other bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000000000L;
        }
        // The included binding is invalidated too, so its views are fully rewritten when
        // executeBindingsOn runs it at the end of the next pass.
        adLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change notification by observable slot: slot 0 is the bean registered in
     * setPanchang, slot 1 the ad layout binding. Each cast matches what that slot holds. An
     * unknown slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanchang((PanchangBeen) object, fieldId);
            case 1 :
                return onChangeAdLayout((AdViewBaseBinding) object, fieldId);
        }
        return false;
    }

  /**
   * Assigns a layout variable by id: 17 goes to setPresenter and 109 to setPanchang, each cast to
   * its type, so a value of the wrong type throws ClassCastException. Returning false for any
   * other id tells the caller this layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setPresenter((ClickHandler) variable);
      return true;
    }
    if (109 == variableId) {
      setPanchang((PanchangBeen) variable);
      return true;
    }
    return false;
  }
}
