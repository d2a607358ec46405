/*
 * Abstract binding base exposing four text views as final fields. It also holds a ShubMuhuruthBean
 * in mMuhurath, which this class never assigns, so only a subclass can set it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

public abstract class ShubMuhuruthBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  protected ShubMuhuruthBean mMuhurath;

  protected ShubMuhuruthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
