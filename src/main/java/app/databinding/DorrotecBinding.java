/*
 * Binding for a dashboard layout. It nests a header binding and holds text views, two rows and a
 * relative row. Its one variable is a DashboardListener, passed in through setDashboardData. A
 * concrete subclass implements that setter and applies the value to the views. No inflate helper
 * is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.ui.dashboard.DashboardListener;

public abstract class DorrotecBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so the header's own views are reached through this
   * object, not directly.
   */
  public final IconTextBaseBinding headerView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final TextView text5;

  public final RelativeLayout relativeRow;

  public final TextView text6;

  public final TextView text7;

  /**
   * Protected so the concrete subclass can read the current variable while binding; it starts as
   * null until a value is set.
   */
  protected DashboardListener dashboardModel;

  protected DorrotecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBaseBinding headerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, LinearLayout row1, LinearLayout row2, TextView text5,
      RelativeLayout relativeRow, TextView text6, TextView text7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.row1 = row1;
    this.row2 = row2;
    this.text5 = text5;
    this.relativeRow = relativeRow;
    this.text6 = text6;
    this.text7 = text7;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and pushed into the views.
   */
  public abstract void setDashboardData(DashboardListener dashboardModel);
}
