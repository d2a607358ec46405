package app.affiliate;

import com.bravalia.qualetec.affiliate_api.data.AffiliateStatusResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The affiliate settings of the app on the affiliate API.
 */
public interface AffiliateApi {
    /**
     * Relative path, resolved against the affiliate API base URL.
     */
    @GET("affiliate/status")
    Call<AffiliateStatusResponse> affiliateStatus();
}
