/*
 * Callback for a loaded Articles result and for an article chosen by its id.
 */
package articles.ui;

import com.bravalia.qualetec.articlefeature.main.data.Articles;

public interface ArticlesCallback {
    void onArticlesLoaded(Articles articles);

    void onArticleSelected(String id);

}
