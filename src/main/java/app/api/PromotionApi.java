package app.api;

import com.promotion_lib.model.PromotionRequestBody;
import com.promotion_lib.model.PromotionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists the promotions of one app for one slot filter, on the main API.
 */
public interface PromotionApi {
    /**
     * A POST, so the filter goes in the request body rather than the URL.
     */
    @POST("promotion/get")
    Call<PromotionResponse> getPromotions(@Body PromotionRequestBody body);
}
