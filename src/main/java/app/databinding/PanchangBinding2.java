/*
 * Holds the views of a panchang share screen and its two variables, a ClickHandler listener and a
 * PanchangBeen. A subclass passes the mapped views to the constructor, which stores them in final
 * fields, and implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.action.ClickHandler;
import com.bravalia.qualetec.panchang.PanchangBeen;

/**
 * Base of the activity_panchang_share binding: its views and variables; PanchangBindingImpl binds them.
 */
public abstract class PanchangBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView previousArrow;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Protected so that a subclass's binding code can read the current values. It is null until a
   * setter stores one.
   */
  @Nullable
  protected ClickHandler listener;

  @Nullable
  protected PanchangBeen panchang;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments must arrive in the order the fields are assigned.
   */
  protected PanchangBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previousArrow,
      ImageView nextArrow,
      ImageView shareIcon,
      LinearLayout contentLayout,
      TextView dateText,
      TextView weekText,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousArrow = previousArrow;
    this.nextArrow = nextArrow;
    this.shareIcon = shareIcon;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.weekText = weekText;
    this.viewpager = viewpager;
  }

  public abstract void setListener(@Nullable ClickHandler Listener);

  public abstract void setPanchang(@Nullable PanchangBeen Panchang);
}
