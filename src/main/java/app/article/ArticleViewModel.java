/*
 * Starts an article fetch through the repository singleton and exposes the result as LiveData.
 * Each loadArticles call issues a new request but returns the same LiveData field, so a single
 * observer receives every response. postValue lets the callback run on any thread.
 */
package app.article;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.qualetec.articlefeature.dataclass.Article;

import java.util.ArrayList;
import java.util.List;

import article.repository.ArticleRepository;

public class ArticleViewModel extends AndroidViewModel {

    MutableLiveData<List<Article>> articlesLiveData = new MutableLiveData<>();

    public ArticleViewModel(Application application) {
        super(application);
    }

    public LiveData<List<Article>> loadArticles(Context context, String dateString) {
        // The fragment's key arrives here as dateString and is passed unchanged to the repository,
        // together with the context.
        ArticleRepository.getInstance().fetchCategoryArticles(new ArticleCallback() {
            @Override public void onSuccess(List<Article> articles) {
                articlesLiveData.postValue(articles);
            }

            @Override public void onFail(Throwable e) {
                // On failure an empty list is published, so observers stop waiting and the progress
                // dialog can close.
                Log.e("article api", String.valueOf(e.getMessage()), e);
                articlesLiveData.postValue(new ArrayList<>());
            }
        }, context, dateString);
        return articlesLiveData;
    }
}
