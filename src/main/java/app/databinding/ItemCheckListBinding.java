/*
 * Abstract binding for a checklist row made of an icon, a MaterialCheckBox and a TextInputEditText
 * inside a TextInputLayout. It is bound to a CheckListItemObservable that a concrete subclass
 * stores through setItem. Rows come from inflate, which builds R.layout.item_check_list through
 * the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable;
import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public abstract class ItemCheckListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Protected so the subclass's setItem can store it; null is allowed.
   */
  @Bindable
  protected CheckListItemObservable mItem;

  /**
   * The four views are positional, and each is stored once into a final public field.
   */
  protected ItemCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialCheckBox checkBox, TextInputEditText inputEdit,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.checkBox = checkBox;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  public abstract void setItem(@Nullable CheckListItemObservable item);

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout params without adding
    // the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form supplies the app-wide default component to this call.
    return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, root, attachToRoot, component);
  }
}
