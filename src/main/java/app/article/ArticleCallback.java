/*
 * Receives the outcome of an article fetch: the list on success or the error on failure.
 */
package app.article;

import com.bravalia.qualetec.articlefeature.dataclass.Article;

import java.util.List;

public interface ArticleCallback {
    void onSuccess(List<Article> articles);

    void onFail(Throwable e);
}
