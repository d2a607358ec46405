package holidays;

import http.GET;
import http.Query;
import retrofit2.Call;

public interface HolidayApi {

    /**
     * The year and both language settings go in as query parameters.
     */
    @GET("panchang/holiday")
    Call<com.google.gson.l_2>
    getHolidays(
                                     @Query("year") int year,
                                 @Query("app_language") String appLanguage,
                                 @Query("data_language") String dataLanguage
    );

}
