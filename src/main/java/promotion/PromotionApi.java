package promotion;

import com.bravalia.qualetec.bakthi_store.promotion.data.Root;

import retrofit2.Call;
import rf.f_2;
import rf.t_2;

public interface PromotionApi {

    /**
     * GET with the language passed as the app_language query parameter.
     */
    @f_2("bhakti/promotion/all")
    Call<Root> fetchPromotions(@t_2("app_language") String appLanguage);

}
