/*
 * Binds the audio_player controls. mapBindings finds eleven views by id; the base receives the
 * root and ten of them, and the share button stays in this class. Five buttons each get a
 * ClickListener built with a numeric id and this object as callback, and onItemClick switches on
 * that id. The listeners are attached on the pass after invalidateAll; setting a variable only
 * marks a flag, because onItemClick reads both variable fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

import click.listeners.ClickListener;

/**
 * Binding for audio_player: play/pause, next and previous go to the bound playback host; repeat
 * and share go to the bound click handler.
 */
public class AudioPlayerBindingImpl extends AudioPlayerBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.iv_next, 2);
        sViewsWithIds.put(R.id.iv_previous, 3);
        sViewsWithIds.put(R.id.iv_repeat, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.iv_shuffle, 6);
        sViewsWithIds.put(R.id.loading_bar, 7);
        sViewsWithIds.put(R.id.tv_current_time, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageButton shareButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener playListener;
    @Nullable
    private final android.view.View.OnClickListener nextListener;
    @Nullable
    private final android.view.View.OnClickListener previousListener;
    @Nullable
    private final android.view.View.OnClickListener repeatListener;
    @Nullable
    private final android.view.View.OnClickListener shareListener;

    public AudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and ids 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // iv_share at slot 11 is not a parameter of the base, so it is kept in this class's own
        // field.
        this.shareButton = (android.widget.ImageButton) bindings[11];
        // Clears the root layout's plain tag; setRootTag below then attaches this binding to the
        // root.
        this.controlsLayout.setTag(null);
        setRootTag(root);
        // listeners
        playListener = new click.listeners.ClickListener(this, 1);
        nextListener = new click.listeners.ClickListener(this, 2);
        previousListener = new click.listeners.ClickListener(this, 3);
        repeatListener = new click.listeners.ClickListener(this, 4);
        shareListener = new click.listeners.ClickListener(this, 5);
        // Leaves only bit 0x4 set, the bit executeBindings tests before attaching listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 leads to work in executeBindings; the setters' bits 0x1 and 0x2
                // schedule a pass that attaches nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlayback(@Nullable playback.MusicPlayerHost Playback) {
        // The listeners read the host on each click, so they are not re-attached.
        this.playback = Playback;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass runs, even though that
            // pass has nothing to do for it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.action.ClickHandler ViewModel) {
        // Read by onItemClick when repeat or share is clicked, not pushed to any view.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after invalidateAll, normally once from the constructor, because
        // each listener object already points to this binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.playButton.setOnClickListener(playListener);
            this.nextButton.setOnClickListener(nextListener);
            this.prevButton.setOnClickListener(previousListener);
            this.repeatButton.setOnClickListener(repeatListener);
            this.shareButton.setOnClickListener(shareListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Read once into locals, so the null check and the call see the same objects.
        playback.MusicPlayerHost playback = this.playback;
        app.action.ClickHandler viewModel = this.viewModel;
        // Ids outside 1 to 5 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // A play click before setPlayback, or after the host is set to null, is ignored.
                if (playback != null) {
                    playback.togglePlayback();
                }
                break;
            }
            case 2: {
                if (playback != null) {
                    playback.playNext();
                }
                break;
            }
            case 3: {
                if (playback != null) {
                    playback.playPrevious();
                }
                break;
            }
            case 4:
            // Repeat and share take one branch, so the handler receives the clicked view and has
            // to tell the two apart by that view, for example by its id.
            case 5: {
                if (viewModel != null) {
                    viewModel.onClick((callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is set through this path; the typed setters above set the two variables.
    return false;
  }
}
