/*
 * Concrete binding for a layout whose views must be located but carry no data. The constructor has
 * mapBindings fill eleven slots, hands ten of them to the base class, keeps the root LinearLayout,
 * and schedules one rebind. Because the layout has no variable, setVariable rejects every id and
 * executeBindings only resets the dirty flags, so a rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.hindicalenders.R;

public class PdfDownloadBinding extends PdfDownloadBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot, 1 to 10. Slot 0 is left for the root, which is found by its
     * binding tag rather than by id.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_AppBar_Header, 3);
        viewIdMap.put(R.id.tabLayout, 4);
        viewIdMap.put(R.id.ly_local_data, 5);
        viewIdMap.put(R.id.rv_pdf_download, 6);
        viewIdMap.put(R.id.tv_empty, 7);
        viewIdMap.put(R.id.ly_server, 8);
        viewIdMap.put(R.id.rv_pdf_download_online, 9);
        viewIdMap.put(R.id.tv_empty_online, 10);
    }

    private final LinearLayout rootLayout;
    /**
     * All ones at construction, then narrowed to 0x2 by the constructor's invalidateAll; only
     * executeBindings sets it back to 0.
     */
    private  long dirtyFlags = -1L;

    public PdfDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private  PdfDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1] // @id/app_bar
            , (ImageView) bindings[2] // @id/iv_back
            , (LinearLayout) bindings[5] // @id/ly_local_data
            , (LinearLayout) bindings[8] // @id/ly_server
            , (RecyclerView) bindings[6] // @id/rv_pdf_download
            , (RecyclerView) bindings[9] // @id/rv_pdf_download_online
            , (TabLayout) bindings[4] // @id/tabLayout
            , (TextView) bindings[3] // @id/tv_AppBar_Header
            , (TextView) bindings[7] // @id/tv_empty
            , (TextView) bindings[10] // @id/tv_empty_online
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound variables, so only the flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
