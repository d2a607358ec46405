/*
 * Declares the loader view and a protected life-details variable; the concrete subclass supplies
 * the view through the constructor and implements setLifeDetails.
 */
package app.databinding;

import android.view.View;
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the SandeshastiLifeBinding binding: its views and variables; SandeshastiLifeBindingImpl binds them.
 */
public abstract class SandeshastiLifeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loader;

  @Nullable
  protected SandeshastiLifeDetailsBase lifeDetails;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the loader is the only view held
   * here.
   */
  protected SandeshastiLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setLifeDetails(@Nullable SandeshastiLifeDetailsBase base);
}
