/*
 * Holds the views of a profile card for a subclass to bind: an avatar, a name and a title, three
 * rows, a footer and four value text views. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding3
  extends ViewDataBinding
{
  public final ShapeableImageView avatar;
  public final RelativeLayout footer;
  public final LinearLayout row1;
  public final LinearLayout row2;
  public final LinearLayout row3;
  public final TextView value1;
  public final TextView name;
  public final TextView title;
  public final TextView value2;
  public final TextView value3;
  public final TextView value4;
  
  /**
   * The name comes first and the title second, before the avatar. The four value views come last.
   * Passing views out of this order puts text into the wrong field.
   */
  protected ProfileCardBinding3(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, ShapeableImageView paramShapeableImageView, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, RelativeLayout paramRelativeLayout, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6)
  {
    super(paramObject, paramView, paramInt);
    this.name = paramTextView1;
    this.title = paramTextView2;
    this.avatar = paramShapeableImageView;
    this.row1 = paramLinearLayout1;
    this.row2 = paramLinearLayout2;
    this.row3 = paramLinearLayout3;
    this.footer = paramRelativeLayout;
    this.value1 = paramTextView3;
    this.value2 = paramTextView4;
    this.value3 = paramTextView5;
    this.value4 = paramTextView6;
  }
}
