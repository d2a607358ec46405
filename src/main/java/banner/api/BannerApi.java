package banner.api;

import com.privolio.banner_lib.model.BannerApiRequest;
import com.privolio.banner_lib.model.BannerResponse;

import retrofit2.Call;
import rf.a_2;
import rf.o_2;

public interface BannerApi {

    /**
     * POSTs the request object as the body to banner/get relative to the base URL.
     */
    @o_2("banner/get")
    Call<BannerResponse> fetchBanner(@a_2 BannerApiRequest request);

}
