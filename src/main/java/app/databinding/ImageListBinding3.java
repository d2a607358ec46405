/*
 * Holds the views of a layout with one image, a progress bar, a list and three text views. Unlike
 * the neighbouring bindings, it declares no setter for its clickHandler field, so any handler has
 * to be assigned by a subclass directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class ImageListBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  protected ClickHandler clickHandler;

  /**
   * Copies the views in argument order; no view is checked or tagged here.
   */
  protected ImageListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
