/*
 * Holds an icon, a container layout and title and subtitle text views for a subclass to bind. It
 * declares no variables, and the constructor only stores each view in the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final ImageView icon;
  public final TextView subtitle;
  public final TextView title;
  
  protected ItemInfoBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.icon = paramImageView;
    this.container = paramLinearLayout;
    this.title = paramTextView1;
    this.subtitle = paramTextView2;
  }
}
