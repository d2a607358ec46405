/*
 * Shows three values from a MangalikRoot in text views: a yes/no text built from is_present, plus
 * the status and report strings. setMangalik stores the model and sets a dirty bit.
 * executeBindings runs on that bit or the full-rebind bit from invalidateAll, reads the model and
 * writes all three views. A null model writes null texts and false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MangalikBinding extends MangalikFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id loader is found by id, into slot 4. Slots 0 to 3 are the root scroll
     * view and the three tagged text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.loader, 4);
    }

    // views
    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final TextView textManglikReport;
    private final TextView textManglikStatus;

    /**
     * Bit 0x1 means the model was set and 0x2 means a full rebind. The -1 start is replaced by 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MangalikBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 are bound by tag and 4 by id, and slot 4 goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MangalikBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {

        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                );

        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textManglikReport = (TextView) bindings[2];
        this.textManglikReport.setTag(null);
        this.textManglikStatus = (TextView) bindings[3];
        this.textManglikStatus.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void setMangalik(@Nullable MangalikRoot mangalik) {
        this.mangalik = mangalik;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MangalikRoot mangalik =  this.mangalik;
        java.lang.String manglikStatus = null;
        java.lang.String manglikReport = null;
        boolean isPresent = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if(mangalik!=null) {

                // read mangalik.status
                manglikStatus = mangalik.getManglik_status();
                // read mangalik.isPresent
                isPresent = mangalik.is_present();
                // read mangalik.report
                manglikReport = mangalik.getManglik_report();
            }
        }

        // Values are read first and views written afterwards under the same mask, so all three
        // views update in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindYesNoText(this.mboundView1, isPresent);
            TextViewBindingAdapter.setText(this.textManglikReport, manglikReport);
            TextViewBindingAdapter.setText(this.textManglikStatus, manglikStatus);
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
    if (90 == variableId) {
      setMangalik((MangalikRoot) variable);
      return true;
    }
    return false;
  }
}
