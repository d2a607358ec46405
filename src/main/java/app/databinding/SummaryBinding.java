/*
 * Holds one summary text, two side layouts and a footer text for a binding with no variable. The
 * constructor stores the views in the order a subclass passes them, so the compiler would not
 * catch the two LinearLayout arguments being swapped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView footerText;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryText, LinearLayout leftLayout, LinearLayout rightLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.footerText = footerText;
  }
}
