/*
 * Abstract binding for the pooja_suggestion layout that keeps no view fields, only a @Bindable
 * Suggestion that a concrete subclass stores through setSuggestion. inflate builds it from
 * R.layout.pooja_suggestion, by default with the app-wide DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.Suggestion;
import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public abstract class PoojaSuggestionBinding3 extends ViewDataBinding {
  /**
   * Protected so the subclass's setSuggestion can store it; null is allowed.
   */
  @Bindable
  protected Suggestion mSuggestion;

  /**
   * No views are passed in, so callers reach the layout through getRoot().
   */
  protected PoojaSuggestionBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuggestion(@Nullable Suggestion suggestion);

  @NonNull
  public static PoojaSuggestionBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoojaSuggestionBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoojaSuggestionBinding3>inflateInternal(inflater, R.layout.pooja_suggestion, root, attachToRoot, component);
  }
}
