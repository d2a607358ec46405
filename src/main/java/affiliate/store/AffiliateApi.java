package affiliate.store;

import com.bravalia.qualetec.affiliate_api.data.AffiliateResponse;
import com.bravalia.qualetec.affiliate_api.data.ClickResponse;
import com.bravalia.qualetec.bakthi_store.data.Data;

import java.util.ArrayList;

import retrofit2.Call;
import rf.f_2;
import rf.p_2;
import rf.s_2;

/**
 * Retrofit endpoints for affiliate deals and store items. The todaysDeals path is declared twice,
 * under two method names.
 */
public interface AffiliateApi {

    @f_2("affiliate/todaysDeals")
    Call<ArrayList<AffiliateResponse>> getTodaysDeals();

    @f_2("affiliate/popularItems")
    Call<ArrayList<AffiliateResponse>> getPopularItems();

    @f_2("affiliate/todaysDeals")
    Call<ArrayList<AffiliateResponse>> getTodaysDealsData();

    @f_2("items/todayDeals")
    Call<ArrayList<Data>> getItemTodaysDeals();

    @f_2("items/popular-items")
    Call<ArrayList<Data>> getItemPopularItems();

    /**
     * The value sent as {id} comes from the deviceId argument.
     */
    @p_2("affiliate/incrementViews/{id}")
    Call<ClickResponse> incrementViews(@s_2("id") String deviceId);

}
