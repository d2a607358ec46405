/*
 * Declares Retrofit endpoints for affiliate deals, popular items and view counting, each returned
 * as a Call the caller runs. getTodaysDeals and getTodaysDealsData hit the same path.
 */
package affiliate.store;

import com.bravalia.qualetec.affiliate_api.data.AffiliateResponse;
import com.bravalia.qualetec.affiliate_api.data.ClickResponse;
import com.bravalia.qualetec.bakthi_store.data.Data;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AffiliateApi {

    @GET("affiliate/todaysDeals")
    Call<ArrayList<AffiliateResponse>> getTodaysDeals();

    @GET("affiliate/popularItems")
    Call<ArrayList<AffiliateResponse>> getPopularItems();

    @GET("affiliate/todaysDeals")
    Call<ArrayList<AffiliateResponse>> getTodaysDealsData();

    @GET("items/todayDeals")
    Call<ArrayList<Data>> getItemTodaysDeals();

    @GET("items/popular-items")
    Call<ArrayList<Data>> getItemPopularItems();

    /**
     * The deviceId argument fills the {id} segment of the path.
     */
    @PUT("affiliate/incrementViews/{id}")
    Call<ClickResponse> incrementViews(@Path("id") String deviceId);

}
