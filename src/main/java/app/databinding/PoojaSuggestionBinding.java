/*
 * Binding for the pooja suggestion fragment layout, with a container and a RecyclerView. The
 * PoojaSuggesion variable is passed in through setSuggestion, which a concrete subclass
 * implements. The inflate methods build R.layout.fragment_pooja_suggestion.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion;
import com.bravalia.hindicalenders.R;

public abstract class PoojaSuggestionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  /**
   * Null until setSuggestion runs; there is no getter, so only subclasses read it.
   */
  protected PoojaSuggesion suggestion;

  protected PoojaSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setSuggestion(PoojaSuggesion suggestion);

  /**
   * Passes the default component; with attachToParent false the root is sized for the parent but
   * not added to it.
   */
  public static PoojaSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoojaSuggestionBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Deprecated path; callers should prefer inflate unless they need a custom binding component.
    return (PoojaSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pooja_suggestion, parent, attachToParent, component);
  }
}
