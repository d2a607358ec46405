/*
 * Shows a NumeroTable in fourteen text views. Twelve string properties go through
 * TextViewBindingAdapter.setText, and two int properties through ViewBindingAdapters.bindIntText.
 * setNumeroTable stores the table and sets a dirty bit. executeBindings reads every property when
 * that bit or the full-rebind bit from invalidateAll is set, then writes all fourteen views. A
 * null table writes null strings and 0 for both ints, and the loader view found by id is handed to
 * the superclass and not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NumeroTableBinding extends NumericTableFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.loader, 15);
    }

    // views
    private final ConstraintLayout mboundView0;
    private final TextView textDate;
    private final TextView textDestinyNumber;
    private final TextView textEvilNum;
    private final TextView textFavColor;
    private final TextView textFavDay;
    private final TextView textFavGod;
    private final TextView textFavMantra;
    private final TextView textFavMetal;
    private final TextView textFavStone;
    private final TextView textFavSubstone;
    private final TextView textFriendlyNum;
    private final TextView textName;
    private final TextView textNameNumber;
    private final TextView textRadicalNumber;
    /**
     * Bit 0x1 means the table was set and 0x2 means a full rebind. The -1 start is replaced by 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public NumeroTableBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots; the private constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NumeroTableBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means there are no observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (LinearLayout) bindings[15]);
        // Each tagged view's lookup tag is cleared right after the view is captured.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate = (TextView) bindings[1];
        this.textDate.setTag(null);
        this.textDestinyNumber = (TextView) bindings[2];
        this.textDestinyNumber.setTag(null);
        this.textEvilNum = (TextView) bindings[3];
        this.textEvilNum.setTag(null);
        this.textFavColor = (TextView) bindings[4];
        this.textFavColor.setTag(null);
        this.textFavDay = (TextView) bindings[5];
        this.textFavDay.setTag(null);
        this.textFavGod = (TextView) bindings[6];
        this.textFavGod.setTag(null);
        this.textFavMantra = (TextView) bindings[7];
        this.textFavMantra.setTag(null);
        this.textFavMetal = (TextView) bindings[8];
        this.textFavMetal.setTag(null);
        this.textFavStone = (TextView) bindings[9];
        this.textFavStone.setTag(null);
        this.textFavSubstone = (TextView) bindings[10];
        this.textFavSubstone.setTag(null);
        this.textFriendlyNum = (TextView) bindings[11];
        this.textFriendlyNum.setTag(null);
        this.textName = (TextView) bindings[12];
        this.textName.setTag(null);
        this.textNameNumber = (TextView) bindings[13];
        this.textNameNumber.setTag(null);
        this.textRadicalNumber = (TextView) bindings[14];
        this.textRadicalNumber.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void setNumeroTable(@Nullable NumeroTable table) {

        this.numeroTable = table;

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String date = null;
        String friendly_num = null;
        String radical_num = null;
        String fav_metal = null;
        String evil_num = null;
        String fav_day = null;
        String fav_god = null;
        String fav_substone = null;
        String fav_mantra = null;
        String fav_stone = null;
        String fav_color = null;
        // Read once into a local, so every getter below uses the same table even if setNumeroTable
        // runs during the pass.
        NumeroTable table =  this.numeroTable;
        // Ints start at 0 and strings at null, and the views receive these values when the table
        // is null.
        int destiny_number = 0;
        // destiny receives getName and is written to textName. destiny_number2 receives
        // getName_number for textNameNumber, and destiny_number receives getDestiny_number for
        // textDestinyNumber.
        java.lang.String destiny = null;
        int destiny_number2 = 0;
        // The 0x3 test covers both bits. For example, after setNumeroTable the mask is 0x1 and all
        // getters run; after setNumeroTable(null) the getters are skipped and the views get null
        // and 0.
        if ((dirtyFlags & 0x3) != 0) {
            if(table!=null) {


                evil_num = table.getEvil_num();
                friendly_num = table.getFriendly_num();

                date = table.getDate();

                fav_substone = table.getFav_substone();

                fav_color = table.getFav_color();

                radical_num = table.getRadical_num();

                fav_god = table.getFav_god();

                destiny_number2 = table.getName_number();

                fav_metal = table.getFav_metal();

                fav_mantra = table.getFav_mantra();

                fav_stone = table.getFav_stone();

                destiny = table.getName();

                destiny_number = table.getDestiny_number();

                fav_day = table.getFav_day();
            }
        }


        // Uses the same mask as the read block, so every view is written in the same pass. The two
        // ints go through bindIntText instead of setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textDate, date);
            TextViewBindingAdapter.setText(this.textFavSubstone, fav_substone);
            TextViewBindingAdapter.setText(this.textFriendlyNum, friendly_num);
            TextViewBindingAdapter.setText(this.textName, destiny);
            ViewBindingAdapters.bindIntText(this.textNameNumber, destiny_number2);
            TextViewBindingAdapter.setText(this.textRadicalNumber, radical_num);
            ViewBindingAdapters.bindIntText(this.textDestinyNumber, destiny_number);
            TextViewBindingAdapter.setText(this.textEvilNum, evil_num);
            TextViewBindingAdapter.setText(this.textFavColor, fav_color);
            TextViewBindingAdapter.setText(this.textFavDay, fav_day);
            TextViewBindingAdapter.setText(this.textFavGod, fav_god);
            TextViewBindingAdapter.setText(this.textFavMantra, fav_mantra);
            TextViewBindingAdapter.setText(this.textFavMetal, fav_metal);
            TextViewBindingAdapter.setText(this.textFavStone, fav_stone);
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
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (55 == variableId) {
      setNumeroTable((NumeroTable) variable);
      return true;
    }
    return false;
  }
}
