/*
 * Declares the views of a web page screen with download controls: a container, a download button,
 * back and download icons, and a WebView. The concrete binding supplies them, and no data
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the WebContentBinding2 binding: its views and variables; WebDownloadBinding binds them.
 */
public abstract class WebContentBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are positional; the two ImageViews share a type, so swapping them compiles but
   * exchanges ivBack and ivDownload.
   */
  protected WebContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView btnDownload,
      ImageView ivBack,
      ImageView ivDownload,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.btnDownload = btnDownload;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.webView = webView;
  }
}
