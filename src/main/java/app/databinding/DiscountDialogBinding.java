/*
 * Holds the seven views of a discount dialog (two images, a button row and four text views) for a
 * subclass to bind. The constructor hands the component, root and field count to ViewDataBinding
 * and stores each view in a final public field.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the discount_dialog binding: its views and variables; DiscountBinding binds them.
 */
public abstract class DiscountDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivFestiveImage;

  @NonNull
  public final android.widget.LinearLayout linBtn;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvDiscountTitle;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvStartDate;

  /**
   * Views arrive in declaration order and are stored without null checks, so the subclass must
   * pass each view it found by id. There are no variables, so this class declares no abstract
   * setter.
   */
  protected DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivFestiveImage,
      android.widget.LinearLayout linBtn,
      android.widget.TextView tvDescription,
      android.widget.TextView tvDiscountTitle,
      android.widget.TextView tvEndDate,
      android.widget.TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFestiveImage = ivFestiveImage;
    this.linBtn = linBtn;
    this.tvDescription = tvDescription;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }
}
