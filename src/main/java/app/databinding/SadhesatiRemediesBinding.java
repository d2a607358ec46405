/*
 * Declares the views and the suggestion variable of the sadhesati remedies layout and inflates
 * that layout into a concrete binding. Both inflate overloads end in inflateInternal with the
 * fragment_sadhesati_remedis layout. Subclasses pass in the loader and list views through the
 * constructor and implement setSuggestion.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Base of the fragment_sadhesati_remedis binding: its views and variables; SadhesatiSuggestionBinding binds them.
 */
public abstract class SadhesatiRemediesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout loader;

  @NonNull
  public final com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView rcRemidies;

  @Nullable
  protected com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion suggestion;

  /**
   * The loader and list arrive already looked up by the subclass, in this parameter order, and are
   * kept as public final fields.
   */
  protected SadhesatiRemediesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout loader,
      com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView rcRemidies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.rcRemidies = rcRemidies;
  }

  @NonNull
  public static SadhesatiRemediesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SadhesatiRemediesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type only fixes the cast; the binding class actually created depends on what
    // inflateInternal maps the layout to.
    return ViewDataBinding.<SadhesatiRemediesBinding>inflateInternal(inflater, R.layout.fragment_sadhesati_remedis, root, attachToRoot, component);
  }

  public abstract void setSuggestion(@Nullable com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion Suggestion);
}
