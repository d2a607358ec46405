/*
 * Abstract base that only stores final references to seven views for a concrete subclass to bind:
 * an add button, a back icon, content and info rows, a progress bar, a RecyclerView and an info
 * label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the activity_participants_list binding: its views and variables; AddListBinding binds them.
 */
public abstract class ChipListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvInfo;

  /**
   * Views are assigned by position. btAdd and tvInfo are both TextViews, and lyContent and lyInfo
   * are both LinearLayouts, so swapping either pair compiles and wires the wrong view.
   */
  protected ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAdd,
      ImageView ivBack,
      LinearLayout lyContent,
      LinearLayout lyInfo,
      ProgressBar progress,
      RecyclerView rvContent,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.ivBack = ivBack;
    this.lyContent = lyContent;
    this.lyInfo = lyInfo;
    this.progress = progress;
    this.rvContent = rvContent;
    this.tvInfo = tvInfo;
  }
}
