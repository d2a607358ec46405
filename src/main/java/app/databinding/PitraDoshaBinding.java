/*
 * Holds a LinearLayout root with three NoScrollListView lists and the PitraDosha response object
 * they show; the static inflate methods build it from R.layout.fragment_pitra_dosha.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha;
import com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView;
import com.bravalia.hindicalenders.R;

public abstract class PitraDoshaBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * The three list fields share one type, so which list shows which part of the PitraDosha data is
   * decided by whatever sets their adapters, not by this class.
   */
  public final NoScrollListView firstList;

  public final NoScrollListView secondList;

  public final NoScrollListView thirdList;

  protected PitraDosha mPitraDosha;

  protected PitraDoshaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, NoScrollListView firstList, NoScrollListView secondList,
      NoScrollListView thirdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
  }

  public abstract void setPitraDosha(PitraDosha pitraDosha);

  /**
   * Supplies the default binding component; when attachToRoot is false the new view is left for
   * the caller to add, as with LayoutInflater.
   */
  public static PitraDoshaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PitraDoshaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PitraDoshaBinding>inflateInternal(inflater, R.layout.fragment_pitra_dosha, root, attachToRoot, component);
  }
}
