/*
 * Declares the Retrofit call that fetches the social event categories for the language sent as the
 * language query parameter.
 */
package app.socialevent.api;

import com.dana.socialevent.beens.SocialCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryApi {
    @GET("categories")
    Call<List<SocialCategory>> getCategories(@Query("language") String language);
}
