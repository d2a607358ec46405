/*
 * Holds the views of a list screen for a subclass to bind: a header, a frame, a content area, an
 * info panel, an empty-state layout and a progress bar. It also holds a protected ClickHandler,
 * which subclasses receive through setData. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class ListProgressBinding2
  extends ViewDataBinding
{
  public final LinearLayout content;
  protected ClickHandler data;
  public final LinearLayout empty;
  public final RelativeLayout header;
  public final FrameLayout frame;
  public final ImageView icon;
  public final LinearLayout info;
  public final TextView message;
  public final TextView action;
  public final TextView footer;
  public final ProgressBar progress;
  public final TextView title;
  
  /**
   * The eleven views arrive in a different order from the field declarations, starting with title.
   * A subclass must follow this parameter order, or views end up in the wrong fields.
   */
  protected ListProgressBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView1, ImageView paramImageView, FrameLayout paramFrameLayout, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, ProgressBar paramProgressBar, LinearLayout paramLinearLayout3, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.title = paramTextView1;
    this.icon = paramImageView;
    this.frame = paramFrameLayout;
    this.header = paramRelativeLayout;
    this.content = paramLinearLayout1;
    this.info = paramLinearLayout2;
    this.progress = paramProgressBar;
    this.empty = paramLinearLayout3;
    this.message = paramTextView2;
    this.action = paramTextView3;
    this.footer = paramTextView4;
  }
  
  public abstract void setData(ClickHandler paramClickHandler);
}
