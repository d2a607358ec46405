package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails;

/**
 * Base of the fragment_ashta_koot binding: its views and variables; AshtakootDetailsBinding binds them.
 */
public abstract class AshtakootBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout loader;

  @Nullable
  protected AshtakootDetails ashtakootDetails;

  protected AshtakootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setAshtakootDetails(@Nullable AshtakootDetails ashtakootDetails);
}
