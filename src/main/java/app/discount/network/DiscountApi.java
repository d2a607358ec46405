package app.discount.network;

import com.bravalia.qualetec.discount.DiscountResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Discount offers published for an app package; status "current" asks for the running ones.
 */
public interface DiscountApi {
    /**
     * This is a relative path. With an …/api/ base URL it resolves to …/api/discount.
     */
    @GET("discount")
    Call<ArrayList<DiscountResponse>> fetchDiscounts(@Query("packageName") String packageName, @Query("status") String status);
}
