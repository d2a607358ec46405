/*
 * Holds an icon image and title and subtitle text views for a subclass to bind. The constructor
 * stores each one and passes the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding
  extends ViewDataBinding
{
  public final ImageView icon;
  public final TextView subtitle;
  public final TextView title;
  
  protected ItemIconBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.icon = paramImageView;
    this.title = paramTextView1;
    this.subtitle = paramTextView2;
  }
}
