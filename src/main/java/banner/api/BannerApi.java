/*
 * Retrofit interface with a single call. It POSTs a BannerApiRequest as the body to banner/get,
 * relative to the client's base URL, and returns a BannerResponse.
 */
package banner.api;

import com.privolio.banner_lib.model.BannerApiRequest;
import com.privolio.banner_lib.model.BannerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BannerApi {

    @POST("banner/get")
    Call<BannerResponse> fetchBanner(@Body BannerApiRequest request);

}
