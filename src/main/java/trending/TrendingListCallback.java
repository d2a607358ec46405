package trending;

import com.bravalia.qualetec.articlefeature.dataclass.TrendingArticle;

/**
 * Receives the trending articles, or why they could not be had.
 */
public interface TrendingListCallback {
    void onSuccess(TrendingArticle articles);

    /**
     * Gets the Throwable itself, so the cause stays available.
     */
    void onFail(Throwable throwable);
}
