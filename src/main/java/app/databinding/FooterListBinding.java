/*
 * Declares the views of an articles list section (a root layout, a RecyclerView and a view-all
 * layout) plus a nullable click handler that a subclass stores through setPresenter.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the newly_added_articles_main binding: its views and variables; ArticlesSectionBinding binds them.
 */
public abstract class FooterListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.LinearLayout tvViewAllArticles;

  @Nullable
  protected app.action.ClickHandler presenter;

  /**
   * The three views are final and set once here; the superclass receives the binding component,
   * the root and the local field count.
   */
  protected FooterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvContent,
      android.widget.LinearLayout tvViewAllArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvContent = rvContent;
    this.tvViewAllArticles = tvViewAllArticles;
  }

  public abstract void setPresenter(@Nullable app.action.ClickHandler Presenter);
}
