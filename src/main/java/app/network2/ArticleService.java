package app.network2;

import com.bravalia.qualetec.articlefeature.dataclass.CategoryArticles;
import com.bravalia.qualetec.articlefeature.dataclass.DetailArticle;
import com.bravalia.qualetec.articlefeature.dataclass.TrendingArticle;
import com.bravalia.qualetec.articlefeature.dataclass.data;
import com.bravalia.qualetec.articlefeature.main.data.Articles;

import retrofit2.Call;

import rf.f_2;
import rf.s_2;
import rf.t_2;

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
    @f_2("/api/article/trending")
    Call<TrendingArticle> fetchTrendingArticles(@t_2("language") String language);

    /**
     * Fetches the latest articles.
     *
     * @param language The desired language for the articles.
     * @return A Retrofit Call object containing the Articles response.
     */
    @f_2("/api/article/latest")
    Call<Articles> fetchLatestArticles(@t_2("language") String language);

    /**
     * Fetches the most viewed articles.
     *
     * @param language   The desired language for the articles.
     * @param mostViewed A boolean to specify if only the most viewed articles should be returned.
     * @return A Retrofit Call object containing the TrendingArticle response.
     */
    @f_2("/api/article/trending")
    Call<TrendingArticle> fetchMostViewedArticles(@t_2("language") String language, @t_2("mostViewed") Boolean mostViewed);

    /**
     * Fetches a list of article categories.
     *
     * @param language The desired language for the categories.
     * @param status   The status of the categories to fetch.
     * @return A Retrofit Call object containing the category response.
     */
    @f_2("/api/articlecategory")
    Call<data> fetchCategories(@t_2("language") String language, @t_2("status") int status);

    /**
     * Fetches the details of a single article.
     *
     * @param articleId The ID of the article to fetch.
     * @return A Retrofit Call object containing the DetailArticle response.
     */
    @f_2("/api/article/single/{id}")
    Call<DetailArticle> fetchArticleDetail(@s_2("id") String articleId);

    /**
     * Fetches a list of articles belonging to a specific category.
     *
     * @param language The desired language for the articles.
     * @param status   The status of the articles to fetch.
     * @param catId    The ID of the category to filter by.
     * @param mobile   The value sent as the mobile query parameter.
     * @return A Retrofit Call object containing the CategoryArticles response.
     */
    @f_2("/api/article")
    Call<CategoryArticles> fetchCategoryArticles(@t_2("language") String language,
                                                 @t_2("status") int status,
                                                 @t_2("catid") String catId,
                                                 @t_2("mobile") String mobile);
}
