/*
 * Exposes the single article-detail text view of its layout; the concrete binding looks the view
 * up and passes it in, and no data variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the article_description_layout binding: its views and variables; ArticleDetailBinding2 binds them.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArticleDetail;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArticleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArticleDetail = tvArticleDetail;
  }
}
