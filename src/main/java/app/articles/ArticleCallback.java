/*
 * Receives the result of an article list fetch: the list or the failure.
 */
package app.articles;

import com.bravalia.qualetec.articlefeature.dataclass.Articles;

import java.util.List;

public interface ArticleCallback {
    void onSuccess(List<Articles> articles);

    void onFail(Throwable throwable);
}
