package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the MatchAstroBinding binding: its views and variables; MatchAstroBindingImpl binds them.
 */
public abstract class MatchAstroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loader;

  protected MatchAstroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }
}
