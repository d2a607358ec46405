/*
 * Holds the views of a dashboard layout for a subclass to bind: one button, two cards, four
 * images, five linear layouts and five text views. It declares no variables, so the constructor
 * only stores each view it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardCardBinding
  extends ViewDataBinding
{
  public final Button button;
  public final CardView card;
  public final CardView card2;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView image1;
  public final ImageView image2;
  public final LinearLayout layout1;
  public final LinearLayout layout2;
  public final LinearLayout layout3;
  public final LinearLayout layout4;
  public final LinearLayout layout5;
  public final TextView text1;
  public final TextView text2;
  public final TextView text3;
  public final TextView text4;
  public final TextView text5;
  
  /**
   * The parameter order differs from the field order. card2 comes between layout2 and layout3, and
   * image1 and image2 come last. A subclass must pass views in exactly this order, or they land in
   * the wrong fields.
   */
  protected DashboardCardBinding(Object paramObject, View paramView, int paramInt, Button paramButton, CardView paramCardView1, ImageView paramImageView1, ImageView paramImageView2, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, CardView paramCardView2, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, ImageView paramImageView3, ImageView paramImageView4)
  {
    // paramInt, the number of observed fields, is passed to ViewDataBinding unchanged.
    super(paramObject, paramView, paramInt);
    this.button = paramButton;
    this.card = paramCardView1;
    this.icon1 = paramImageView1;
    this.icon2 = paramImageView2;
    this.layout1 = paramLinearLayout1;
    this.layout2 = paramLinearLayout2;
    this.card2 = paramCardView2;
    this.layout3 = paramLinearLayout3;
    this.layout4 = paramLinearLayout4;
    this.layout5 = paramLinearLayout5;
    this.text1 = paramTextView1;
    this.text2 = paramTextView2;
    this.text3 = paramTextView3;
    this.text4 = paramTextView4;
    this.text5 = paramTextView5;
    this.image1 = paramImageView3;
    this.image2 = paramImageView4;
  }
}
