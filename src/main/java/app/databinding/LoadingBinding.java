/*
 * Holds the progress bar found in the layout and a nullable Boolean loading value; a subclass
 * implements setLoading to store that value and refresh the bar.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_progress_bar binding: its views and variables; ProgressBinding binds them.
 */
public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @Nullable
  protected java.lang.Boolean loading;

  /**
   * The progress bar arrives already looked up, so this constructor only stores it after the base
   * setup.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public abstract void setLoading(@Nullable java.lang.Boolean Loading);
}
