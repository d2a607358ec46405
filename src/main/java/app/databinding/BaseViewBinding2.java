package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_bharath_shop binding: its views and variables; GridBinding binds them.
 */
public abstract class BaseViewBinding2 extends ViewDataBinding {
  /**
   * Has no views or variables of its own; all three arguments pass unchanged to ViewDataBinding.
   */
  protected BaseViewBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
