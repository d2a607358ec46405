/*
 * Abstract binding base for the enlarge-status layout, a story-style screen with close, pause and
 * left/right navigation views, a count text and a StoriesProgressView. It holds final references
 * to those views, filled once by a subclass constructor. Its two inflate methods build a concrete
 * binding from R.layout.activity_enlarge_status. The view returned is not attached to any parent,
 * so the caller must add the root to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public abstract class EnlargeStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnclose;

    @NonNull
    public final RelativeLayout enlargeStatus;

    @NonNull
    public final ImageView leftBtn;

    @NonNull
    public final ImageView leftNavSelector;

    @NonNull
    public final ImageView rightPause;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final LinearLayout stories;

    @NonNull
    public final FrameLayout imgStories;

    public final ProgressBar progressBar;

    @NonNull
    public final View rightBtn;

    @NonNull
    public final View rightNavSelector;

    @NonNull
    public final StoriesProgressView storiesProgressView;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field storage by
     * it. Subclasses pass the views already cast from their binding slots.
     */
    protected EnlargeStatusBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnclose, RelativeLayout enlargeStatus, ImageView leftBtn,
            ImageView leftNavSelector, ImageView rightPause, LinearLayout topLayout,
            TextView tvCount, LinearLayout stories, FrameLayout imgStories, ProgressBar progressBar,
            View rightBtn, View rightNavSelector, StoriesProgressView storiesProgressView) {
        super(bindingComponent, root, localFieldCount);
        this.btnclose = btnclose;
        this.enlargeStatus = enlargeStatus;
        this.leftBtn = leftBtn;
        this.leftNavSelector = leftNavSelector;
        this.rightPause = rightPause;
        this.topLayout = topLayout;
        this.tvCount = tvCount;
        this.stories = stories;
        this.imgStories = imgStories;
        this.progressBar = progressBar;
        this.rightBtn = rightBtn;
        this.rightNavSelector = rightNavSelector;
        this.storiesProgressView = storiesProgressView;
    }

    public static EnlargeStatusBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnlargeStatusBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToParent false, so the inflated root has no layout
        // parent. The cast succeeds only if the layout maps to a subclass of this type.
        return (EnlargeStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enlarge_status, null, false, component);
    }
}
