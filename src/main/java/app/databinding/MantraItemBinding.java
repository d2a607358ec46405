/*
 * Binding for a mantra item layout. It holds a title and subtitle, three images, two rows, a text
 * view and two progress widgets: a standard ProgressBar and a CircularProgressView. It declares no
 * variable, so callers fill every view by hand through these fields. inflate builds
 * R.layout.mantra_item_layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;
import com.sri.kannadapanchanga.customView.CircularProgressView;

public abstract class MantraItemBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final ImageView image1;

  public final ImageView image2;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final ImageView image3;

  public final ProgressBar progressBar;

  /**
   * A CircularProgressView instance, distinct from the standard ProgressBar above; callers update
   * each one separately.
   */
  public final CircularProgressView progressView;

  public final TextView text;

  protected MantraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ImageView image1, ImageView image2, LinearLayout row1,
      LinearLayout row2, ImageView image3, ProgressBar progressBar,
      CircularProgressView progressView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.image1 = image1;
    this.image2 = image2;
    this.row1 = row1;
    this.row2 = row2;
    this.image3 = image3;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.text = text;
  }

  /**
   * Supplies the default binding component, so callers only need an inflater.
   */
  public static MantraItemBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MantraItemBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToParent false mean the root is not attached and its layout params
    // are ignored. The caller must add the view to a container or dialog.
    return (MantraItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mantra_item_layout, null, false, component);
  }
}
