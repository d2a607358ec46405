/*
 * Abstract base that holds the views of a web-content layout: a RelativeLayout, an ImageView, a
 * ProgressBar, a TextView and a WebView. A subclass constructor supplies them once, and no binding
 * variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding3 extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView infoText;
    public final WebView webView;
    /**
     * Each reference is stored exactly as passed. No check is made, so a null argument leaves that
     * field null.
     */
    protected WebContentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentLayout, ImageView imageView, ProgressBar progressBar, TextView infoText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.infoText = infoText;
        this.webView = webView;
    }
}
