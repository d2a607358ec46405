/*
 * Reports an article detail fetch's outcome: the data on success, the error on failure.
 */
package app.article.ui;

import com.bravalia.qualetec.articlefeature.dataclass.DetailArticleData;

public interface DetailArticleCallback {
    void onSuccess(DetailArticleData detailArticleData);

    void onFail(Throwable throwable);
}
