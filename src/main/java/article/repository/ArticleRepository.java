/*
 * Wraps six article endpoints behind a single shared instance. Each fetch method builds an
 * ArticleService from ApiClient using the application context, enqueues an asynchronous Retrofit
 * call and hands the outcome to the caller's callback. Transport errors and non-2xx statuses go to
 * onFail, while a decoded body goes to onSuccess, either whole or as its inner data field. No
 * state is kept between calls, so the methods can run in any order and each one makes a fresh
 * request. The Context arguments the methods take are not read; the application context is used
 * instead.
 */
package article.repository;

import android.content.Context;
import android.util.Log;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.articlefeature.dataclass.CategoryArticles;
import com.bravalia.qualetec.articlefeature.dataclass.DetailArticle;
import com.bravalia.qualetec.articlefeature.dataclass.TrendingArticle;
import com.bravalia.qualetec.articlefeature.dataclass.data;
import com.bravalia.qualetec.articlefeature.main.data.Articles;

import java.util.ArrayList;

import app.network2.ApiClient;
import app.network2.ArticleService;
import app.articles.ArticleCallback;
import app.article.ui.DetailArticleCallback;
import trending.TrendingArticleCallback;
import trending.TrendingListCallback;
import latest.ArticlesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleRepository {

    private static ArticleRepository INSTANCE;
    private static final Object LOCK = new Object();
    /**
     * Creates the instance lazily on first call and returns the same object afterwards; the
     * repository has no instance fields, so callers share only its methods.
     */
    public static ArticleRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                    INSTANCE = new ArticleRepository();
            }
        }
        return INSTANCE;
    }

    /**
     * Requests the articles of the category given by categoryId in the server language. On a 2xx
     * reply the callback receives the body's data list; when that list is null, neither onSuccess
     * nor onFail is called.
     */
    public void fetchCategoryArticles(app.article.ArticleCallback callback, Context context, String categoryId) {
        ArticleService categoryService = ApiClient.getClient(CalendarApplication.getAppContext(), "").create(ArticleService.class);
        Call<CategoryArticles> call = categoryService.fetchCategoryArticles(Utils.getLanguageForServer(1), 1, categoryId, "true");
        call.enqueue(new Callback<CategoryArticles>() {
            @Override
            public void onFailure(Call<CategoryArticles> call, Throwable error) {
                // The throwable from Retrofit, such as a connection failure, a timeout or a body
                // the converter could not parse, is passed on unchanged before it is logged.
                callback.onFail(error);
                Log.d("Failure",""+error);
            }

            @Override
            public void onResponse(Call<CategoryArticles> call, Response<CategoryArticles> response) {
                // Unsuccessful HTTP statuses are reported to the callback through onFail.
                if (response.isSuccessful()) {
                    CategoryArticles result = response.body();
                    // The local is a raw ArrayList, so the compiler does not check the element
                    // type that is passed to onSuccess.
                    ArrayList data = result.data;
                    Log.d("Sucess","data"+data);
                    if (data != null)
                        callback.onSuccess(data);
                } else {
                    // The status code becomes the message, so a 404 reply reaches onFail as an
                    // Exception reading HTTP 404.
                    callback.onFail(new Exception("HTTP " + response.code()));
                }
            }
        });
    }


    /**
     * Fetches one article by articleId and, unlike the list calls, sends no language value. The
     * callback receives the body's data field rather than the DetailArticle wrapper.
     */
    public void fetchDetailArticle(DetailArticleCallback callback, Context context, String articleId) {
        ArticleService categoryService = ApiClient.getClient(CalendarApplication.getAppContext(), "").create(ArticleService.class);
        Call<DetailArticle> call = categoryService.fetchArticleDetail(articleId);
        call.enqueue(new Callback<DetailArticle>() {
            @Override
            public void onFailure(Call<DetailArticle> call, Throwable error) {
                callback.onFail(error);
                Log.d("Failure",""+error);
            }

            @Override
            public void onResponse(Call<DetailArticle> call, Response<DetailArticle> response) {
                if (response.isSuccessful()) {
                    DetailArticle result = response.body();
                    Log.d("Sucess","data"+result);
                    callback.onSuccess(result.data);
                } else {
                    callback.onFail(new Exception("HTTP " + response.code()));
                }
            }
        });
    }
    /**
     * Loads the category list through fetchCategories with the server language and the same fixed
     * 1 that fetchCategoryArticles sends. It then unwraps the body's data list the same way the
     * category call does, skipping the callback when that list is null.
     */
    public void fetchDataArticles(ArticleCallback callback, Context context){
        ArticleService categoryService = ApiClient.getClient(CalendarApplication.getAppContext(), "").create(ArticleService.class);
        Call<data> call = categoryService.fetchCategories(Utils.getLanguageForServer(1),1);
        call.enqueue(new Callback<data>() {
            @Override
            public void onFailure(Call<data> call, Throwable error) {
                callback.onFail(error);
                Log.d("Failure",""+error);
            }

            @Override
            public void onResponse(Call<data> call, Response<data> response) {
                if (response.isSuccessful()) {
                    data result = response.body();
                     ArrayList data = result.data;
                    Log.d("Sucess","data"+data);
                    if (data != null)
                    callback.onSuccess(data);
                } else {
                    callback.onFail(new Exception("HTTP " + response.code()));
                }
            };
        });
    }

    /**
     * Queries the most-viewed endpoint with the boolean flag set to true and delivers the whole
     * TrendingArticle body, not an inner list.
     */
    public void fetchTrendingArticle(TrendingArticleCallback callback, Context context){
        ArticleService categoryService = ApiClient.getClient(CalendarApplication.getAppContext(), "").create(ArticleService.class);
        Call<TrendingArticle> call = categoryService.fetchMostViewedArticles(Utils.getLanguageForServer(1),true);
        call.enqueue(new Callback<TrendingArticle>() {
            @Override
            public void onFailure(Call<TrendingArticle> call, Throwable error) {
                callback.onFail(error);
                Log.d("Failure",""+error);
            }

            @Override
            public void onResponse(Call<TrendingArticle> call, Response<TrendingArticle> response) {
                if (response.isSuccessful()) {
                    TrendingArticle result = response.body();
                    Log.d("Sucess","data"+result);
                    // A null body is ignored in silence; a non-success status goes to onFail.
                    if (result != null)
                        callback.onSuccess(result);
                } else {
                    callback.onFail(new Exception("HTTP " + response.code()));
                }
            };
        });
    }
    /**
     * Fetches the latest articles. Its callback reports failure as a String, so transport errors
     * arrive as their message and HTTP errors arrive as, for example, HTTP 500.
     */
    public void fetchArticles (ArticlesCallback callback){
        ArticleService categoryService = ApiClient.getClient(CalendarApplication.getAppContext(), "").create(ArticleService.class);
        Call<Articles> call = categoryService.fetchLatestArticles(Utils.getLanguageForServer(1));
        call.enqueue(new Callback<Articles>() {
            @Override
            public void onFailure(Call<Articles> call, Throwable error) {
                // Throwable.getMessage() can be null, and in that case onFail receives null.
                callback.onFail(error.getMessage());
                Log.d("Failure",""+error);
            }

            @Override
            public void onResponse(Call<Articles> call, Response<Articles> response) {
                if (response.isSuccessful()) {
                    Articles result = response.body();
                    Log.d("Sucess","data"+result);
                    if (result != null)
                        callback.onSuccess(result);
                } else {
                    callback.onFail("HTTP " + response.code());
                }
            };
        });
    }
    /**
     * Uses the trending endpoint, which returns the same TrendingArticle type as
     * fetchTrendingArticle but sends only the language and reports to a TrendingListCallback.
     */
    public void fetchTrendingArticles(TrendingListCallback callback, Context context){
        ArticleService categoryService = ApiClient.getClient(CalendarApplication.getAppContext(), "").create(ArticleService.class);
        Call<TrendingArticle> call = categoryService.fetchTrendingArticles(Utils.getLanguageForServer(1));
        call.enqueue(new Callback<TrendingArticle>() {
            @Override
            public void onFailure(Call<TrendingArticle> call, Throwable error) {
                callback.onFail(error);
                Log.d("Failure",""+error);
            }

            @Override
            public void onResponse(Call<TrendingArticle> call, Response<TrendingArticle> response) {
                if (response.isSuccessful()) {
                    TrendingArticle result = response.body();
                    Log.d("Sucess","data"+result);
                    if (result != null)
                        callback.onSuccess(result);
                } else {
                    callback.onFail(new Exception("HTTP " + response.code()));
                }
            };
        });
    }

}
