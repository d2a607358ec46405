/*
 * Binding for a list screen with an image, a progress bar, two rows, a RecyclerView and four text
 * views. The ClickHandler variable is passed in through setModel, which a concrete subclass
 * implements. Nothing here toggles the progress bar or the rows; callers or the subclass must
 * manage their visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class ListProgressBinding extends ViewDataBinding {
  public final ImageView image;

  public final ProgressBar progressBar;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Null until setModel runs; read by the subclass when it binds the layout.
   */
  protected ClickHandler model;

  protected ListProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ProgressBar progressBar, LinearLayout row1, LinearLayout row2,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBar = progressBar;
    this.row1 = row1;
    this.row2 = row2;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Abstract: the concrete subclass stores the handler and applies it to the views.
   */
  public abstract void setModel(ClickHandler model);
}
