/*
 * Holds three LiveData holders for the article screen: the top article list, trending articles and
 * featured articles. Each getter starts a fresh ArticleRepository fetch and returns its holder at
 * once. The result arrives later through postValue. Failures are only logged, so observers receive
 * nothing new.
 */
package app.articles;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.qualetec.articlefeature.dataclass.Articles;
import com.bravalia.qualetec.articlefeature.dataclass.TrendingArticle;

import java.util.List;

import article.repository.ArticleRepository;
import trending.TrendingArticleCallback;
import trending.TrendingListCallback;

public class ArticleViewModel extends AndroidViewModel {
    /**
     * The holders are created once per view model, so repeated getter calls reuse them and
     * observers get the latest posted value.
     */
    MutableLiveData<List<Articles>> articlesLiveData = new MutableLiveData();
    MutableLiveData<TrendingArticle> trendingLiveData = new MutableLiveData<>();
    MutableLiveData<TrendingArticle> featuredLiveData = new MutableLiveData<>();
    public ArticleViewModel(Application application) {
        super(application);
    }

    public LiveData<List<Articles>> getArticles(Context context) {

        ArticleRepository.getInstance().fetchDataArticles(new ArticleCallback() {
            @Override
            public void onSuccess(List<Articles> articles) {
                // postValue can be called from any thread; if several values are posted before the
                // main thread runs, observers get only the last.
                articlesLiveData.postValue(articles);
            }

            @Override
            public void onFail(Throwable throwable) {
                // On failure nothing is posted, so the fragment keeps its progress dialog until
                // another section loads.
                Log.e("article api", String.valueOf(throwable.getMessage()));
            }
        }, context);
        return articlesLiveData;
    }

    /**
     * Fetches the most viewed articles with fetchTrendingArticle into featuredLiveData;
     * getTrendingArticles fills trendingLiveData from fetchTrendingArticles.
     */
    public LiveData<TrendingArticle> getFeaturedArticles(Context context) {

        ArticleRepository.getInstance().fetchTrendingArticle(new TrendingArticleCallback() {
            @Override
            public void onSuccess(TrendingArticle articles) {
                featuredLiveData.postValue(articles);
            }

            @Override
            public void onFail(Throwable throwable) {
                // String.valueOf keeps a null message loggable as the text null.
                Log.e("trending api", String.valueOf(throwable.getMessage()));
            }
        },context);
        return featuredLiveData;
    }

    public LiveData<TrendingArticle> getTrendingArticles(Context context) {

        ArticleRepository.getInstance().fetchTrendingArticles(new TrendingListCallback() {
            @Override
            public void onSuccess(TrendingArticle articles) {
                trendingLiveData.postValue(articles);
            }

            @Override
            public void onFail(Throwable throwable) {
                Log.e("trending api", String.valueOf(throwable.getMessage()));
            }
        }, context);
        return trendingLiveData;
    }

}
