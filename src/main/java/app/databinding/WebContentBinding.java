/*
 * Holds a container, an icon, title and subtitle text views and a WebView for a subclass to bind.
 * The constructor stores each one in parameter order, and the class declares no variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final ImageView icon;
  public final TextView subtitle;
  public final TextView title;
  public final WebView webView;
  
  protected WebContentBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, WebView paramWebView)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.icon = paramImageView;
    this.title = paramTextView1;
    this.subtitle = paramTextView2;
    this.webView = paramWebView;
  }
}
