/*
 * Holds the image, recycler list and title views of a list layout, plus a protected ClickHandler.
 * Subclasses bind the views and implement setData to receive the handler. The constructor only
 * stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class ContentListBinding2
  extends ViewDataBinding
{
  public final ImageView image;
  protected ClickHandler data;
  public final RecyclerView recycler;
  public final TextView title;
  
  protected ContentListBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RecyclerView paramRecyclerView, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.image = paramImageView;
    this.recycler = paramRecyclerView;
    this.title = paramTextView;
  }
  
  public abstract void setData(ClickHandler paramClickHandler);
}
