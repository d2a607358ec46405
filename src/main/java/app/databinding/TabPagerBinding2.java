/*
 * Holds a tab strip with two labels, a panel and a ViewPager for a subclass to bind. The
 * constructor takes the tabs, the first label, the panel, the second label and the pager in that
 * order, and stores each one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class TabPagerBinding2
  extends ViewDataBinding
{
  public final ViewPager pager;
  public final LinearLayout tabs;
  public final TextView label1;
  public final LinearLayout panel;
  public final TextView label2;
  
  protected TabPagerBinding2(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout1, TextView paramTextView1, LinearLayout paramLinearLayout2, TextView paramTextView2, ViewPager paramViewPager)
  {
    super(paramObject, paramView, paramInt);
    this.tabs = paramLinearLayout1;
    this.label1 = paramTextView1;
    this.panel = paramLinearLayout2;
    this.label2 = paramTextView2;
    this.pager = paramViewPager;
  }
}
