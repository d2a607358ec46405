/*
 * Holds an icon and two text views, a title and a subtitle, that a subclass binds. It declares no
 * variables, and the constructor just stores the three views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding
  extends ViewDataBinding
{
  public final ImageView icon;
  public final TextView subtitle;
  public final TextView title;
  
  protected ItemTitleBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.icon = paramImageView;
    this.title = paramTextView1;
    this.subtitle = paramTextView2;
  }
}
