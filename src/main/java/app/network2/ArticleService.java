package app.network2;

import com.bravalia.qualetec.articlefeature.dataclass.CategoryArticles;
import com.bravalia.qualetec.articlefeature.dataclass.DetailArticle;
import com.bravalia.qualetec.articlefeature.dataclass.TrendingArticle;
import com.bravalia.qualetec.articlefeature.dataclass.data;
import com.bravalia.qualetec.articlefeature.main.data.Articles;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * An interface defining the API endpoints for article-related data operations.
 * This interface uses Retrofit annotations to map Java methods to HTTP requests.
 */
public interface ArticleService {
    /**
     * Fetches a list of trending articles.
     *
     * @param language The desired language for the articles.
     * @return A Retrofit Call object containing the TrendingArticle response.
     */
    @GET("/api/article/trending")
    Call<TrendingArticle> fetchTrendingArticles(@Query("language") String language);

    /**
     * Fetches the latest articles.
     *
     * @param language The desired language for the articles.
     * @return A Retrofit Call object containing the Articles response.
     */
    @GET("/api/article/latest")
    Call<Articles> fetchLatestArticles(@Query("language") String language);

    /**
     * Fetches the most viewed articles.
     *
     * @param language   The desired language for the articles.
     * @param mostViewed A boolean to specify if only the most viewed articles should be returned.
     * @return A Retrofit Call object containing the TrendingArticle response.
     */
    @GET("/api/article/trending")
    Call<TrendingArticle> fetchMostViewedArticles(@Query("language") String language, @Query("mostViewed") Boolean mostViewed);

    /**
     * Fetches a list of article categories.
     *
     * @param language The desired language for the categories.
     * @param status   The status of the categories to fetch.
     * @return A Retrofit Call object containing the category response.
     */
    @GET("/api/articlecategory")
    Call<data> fetchCategories(@Query("language") String language, @Query("status") int status);

    /**
     * Fetches the details of a single article.
     *
     * @param articleId The ID of the article to fetch.
     * @return A Retrofit Call object containing the DetailArticle response.
     */
    @GET("/api/article/single/{id}")
    Call<DetailArticle> fetchArticleDetail(@Path("id") String articleId);

    /**
     * Fetches a list of articles belonging to a specific category.
     *
     * @param language The desired language for the articles.
     * @param status   The status of the articles to fetch.
     * @param catId    The ID of the category to filter by.
     * @param mobile   The value sent as the mobile query parameter.
     * @return A Retrofit Call object containing the CategoryArticles response.
     */
    @GET("/api/article")
    Call<CategoryArticles> fetchCategoryArticles(@Query("language") String language,
                                                 @Query("status") int status,
                                                 @Query("catid") String catId,
                                                 @Query("mobile") String mobile);
}
