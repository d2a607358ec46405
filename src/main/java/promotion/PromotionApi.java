/*
 * Retrofit interface that GETs all promotions as a Root, sending the language as the app_language
 * query parameter.
 */
package promotion;

import com.bravalia.qualetec.bakthi_store.promotion.data.Root;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PromotionApi {

    @GET("bhakti/promotion/all")
    Call<Root> fetchPromotions(@Query("app_language") String appLanguage);

}
