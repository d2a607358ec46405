/*
 * Binding for a panel that pairs a left and a right image with several included layouts, each
 * exposed as its own binding object, so nested views are reached through those objects. A subclass
 * supplies every view and nested binding through the constructor, and the final fields are never
 * reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * These fields hold bindings of included layouts rather than plain views; leftProgress and
   * rightProgress share one type, so only the field tells the two sides apart.
   */
  @NonNull
  public final TwoPanelBinding twoPanel;

  @NonNull
  public final ProgressRecyclerBaseBinding leftProgress;

  @NonNull
  public final ProgressRecyclerBaseBinding rightProgress;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ItemInfoBinding info;

  @NonNull
  public final LinearListBinding list;

  protected ContentPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TwoPanelBinding twoPanel,
      ProgressRecyclerBaseBinding leftProgress, ProgressRecyclerBaseBinding rightProgress,
      HeaderLayoutBinding header, ItemInfoBinding info, LinearListBinding list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.twoPanel = twoPanel;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.header = header;
    this.info = info;
    this.list = list;
  }
}
