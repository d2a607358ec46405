/*
 * Binds a list layout with toolbar and progress-bar includes, a RecyclerView and a text view,
 * driven by an EventListViewModel. executeBindings reads two LiveData<Boolean> values from the
 * view model: showProgress sets the text view's visibility, and showError is passed to
 * headerInclude.setLoading. Both LiveData are registered as local fields 0 and 1. When they
 * change, onFieldChange sets a dirty bit and the next pass recomputes only the affected value. The
 * includes share this binding's lifecycle owner and are invalidated and executed along with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.viewmodel.events.EventListViewModel;
import app.home.HomeViewModel;

public class NotesBinding2 extends EventListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root in slot 0 includes layout_progress_bar into slot 4, and the view in
        // slot 1 includes layout_toolbar into slot 3. Slot 5 is the list found by id, and slot 2
        // is a tagged TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{4}, new int[]{com.bravalia.hindicalenders.R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{com.bravalia.hindicalenders.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rvNotes, 5);
    }


    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    private final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Bits: 0x1 means showProgress changed, 0x2 showError changed, 0x4 the toolbar include
     * changed, 0x8 the progress-bar include changed, 0x10 the view model was set, and 0x20 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public NotesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotesBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (LoadingBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ToolbarBinding) bindings[3]
                , (TextView) bindings[2]
        );

        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        // Marks both includes as children of this binding; the lifecycle, invalidate, pending and
        // execute calls below are all passed on to them.
        this.setContainedBinding(this.headerInclude);
        this.setContainedBinding(this.footerInclude);
        this.emptyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * A change with field id 0 on the progress-bar include sets 0x8 and returns true, so a rebind
     * is scheduled. Neither 0x8 nor 0x4 falls in the 0x33 test, so only the include executions run
     * for them.
     */
    private boolean onChangeLayoutProgressBar(LoadingBinding loadingBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeLayoutProgressBar but for the toolbar include, and it sets 0x4.
     */
    private boolean onChangeLayoutToolbar(ToolbarBinding toolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 1, the showError LiveData registered in executeBindings. It sets 0x2,
     * so only the showError branch runs again.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> observablePrimitiveBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 0, the showProgress LiveData. It sets 0x1, so only the visibility
     * branch runs again.
     */
    private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData<Boolean> observablePrimitiveBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEventViewModel(@Nullable EventListViewModel eventViewModel) {
        this.eventViewModel = eventViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.eventViewModel;

        LiveData<Boolean> showProgress;
        LiveData<Boolean> showError;

        int i3 = 0;
        Boolean isloading_visibile = null;
        Boolean isloading = null;

        boolean b = false;
        boolean isVisibile;
        if (((dirtyFlags & 0x33) != 0)) {

            if ((dirtyFlags & 0x31) != 0) {

                if (homeViewModel != null) {
                    LiveData<Boolean> showProgress1 = homeViewModel.getShowProgress();
                    showProgress = showProgress1;
                } else {
                    showProgress = null;
                }
                // Registering on each pass points local field 0 at the current LiveData; passing
                // null, as when the view model is null, unregisters it.
                updateLiveDataRegistration(0, showProgress);

                if(showProgress != null) isloading_visibile = showProgress.getValue();

                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value hides the text.
                isVisibile = ViewDataBinding.safeUnbox(isloading_visibile);

                if ((dirtyFlags & 0x31) != 0) {
                    if (isVisibile) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // true shows the text view; false or null removes it with GONE.
                if (!isVisibile) {
                    i3 = View.GONE;
                } else {
                    i3 = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x32) != 0) {

                if (homeViewModel != null) {
                    LiveData<Boolean> showError1 = homeViewModel.getShowError();
                    showError = showError1;
                } else {
                    showError = null;
                }
                // Registers showError as local field 1, whose changes come back through
                // onChangeLoading.
                updateLiveDataRegistration(1, showError);

                if(showError!=null)
                    isloading = showError.getValue();

                // A null value leaves b at false.
                if (isloading != null)
                    b = isloading;
            }
        }


        if ((dirtyFlags & 0x32) != 0) {
            headerInclude.setLoading(b);
        }

        if ((dirtyFlags & 0x31) != 0) {
            this.emptyText.setVisibility(i3);
        }
        // The includes run on every pass, after setLoading has given headerInclude its input.
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // True if this binding has any bit set or either include has pending work.
        return (this.footerInclude.hasPendingBindings())
                || (this.headerInclude.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with 0x20, which falls in both 0x31 and 0x32, so the first pass
            // reads and registers both LiveData.
            this.mDirtyFlags = 0x20L;
        }
        this.footerInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeLayoutToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeLayoutProgressBar((LoadingBinding) object, fieldId);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only id 136 and casts the value to EventListViewModel; other ids return false.
    if (136 == variableId) {
      setEventViewModel((EventListViewModel) variable);
      return true;
    }
    return false;
  }
}
