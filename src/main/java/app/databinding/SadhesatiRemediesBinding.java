package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_sadhesati_remedis binding: its views and variables; SadhesatiSuggestionBinding binds them.
 */
public abstract class SadhesatiRemediesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout loader;

  @NonNull
  public final com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView rcRemidies;

  protected SadhesatiRemediesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout loader,
      com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView rcRemidies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.rcRemidies = rcRemidies;
  }
}
