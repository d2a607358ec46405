/*
 * Binds one rudraksha suggestion item to an image and three texts. The constructor finds the views
 * through mapBindings using the id-to-slot table, hands slot 1 to the base class and keeps slots 2
 * to 5, then marks everything dirty. setSuggestion stores the model, sets a dirty bit and requests
 * a rebind. executeBindings then reads the model's image URL, name, recommendation and detail and
 * pushes them into the views. These calls share the dirty flags, which are guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion;

/**
 * Binding for fragment_rudraksha_suggestion: the base's views are found by id.
 */
public class RudhrakshaSuggestionBinding extends RudrakshaSuggestionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the bindings array; only slots 1 to 5 are listed, inside
    // the 6-entry array built by the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.img_url_image, 2);
    sViewsWithIds.put(R.id.name_text, 3);
    sViewsWithIds.put(R.id.recommend_text, 4);
    sViewsWithIds.put(R.id.detail_text, 5);
  }

  private final ImageView imgUrlImage;
  private final TextView nameText;
  private final TextView recommendText;
  private final TextView detailText;
  /**
   * Bit 0x1 means a new suggestion and 0x2 a full rebind; the -1 start value is overwritten by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public RudhrakshaSuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RudhrakshaSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]);
    this.imgUrlImage = (ImageView) bindings[2];
    this.nameText = (TextView) bindings[3];
    this.recommendText = (TextView) bindings[4];
    this.detailText = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setSuggestion(@Nullable RudhrakshaSuggestion suggestion) {
    this.suggestion = suggestion;
    synchronized(this) {
      // ORing keeps any pending full-rebind bit, so a suggestion set before the first pass still
      // gets a complete rebind.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No generic variable ids are handled, so the suggestion can only be set through
    // setSuggestion.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing the flags under the lock means a setSuggestion arriving during
      // this pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RudhrakshaSuggestion suggestion = this.suggestion;
    String suggestionImgUrl = null;
    String suggestionName = null;
    String suggestionRecommend = null;
    String suggestionDetail = null;

    // 0x3 covers a new suggestion (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null suggestion all four values stay null, so the texts are set to null and
      // loadImage receives a null URL.
      if (suggestion != null) {
        // read suggestion.img_url
        suggestionImgUrl = suggestion.getImg_url();
        // read suggestion.name
        suggestionName = suggestion.getName();
        // read suggestion.recommend
        suggestionRecommend = suggestion.getRecommend();
        // read suggestion.detail
        suggestionDetail = suggestion.getDetail();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.loadImage(this.imgUrlImage, suggestionImgUrl);
      TextViewBindingAdapter.setText(this.nameText, suggestionName);
      TextViewBindingAdapter.setText(this.recommendText, suggestionRecommend);
      TextViewBindingAdapter.setText(this.detailText, suggestionDetail);
    }
  }
}
