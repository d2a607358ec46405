package latest;

import com.bravalia.qualetec.articlefeature.main.data.Articles;

/**
 * Receives the latest articles, or the failure message.
 */
public interface ArticlesCallback {
    void onSuccess(Articles articles);

    /**
     * Gets a readable message rather than the exception itself, unlike the trending callbacks.
     */
    void onFail(String message);
}
