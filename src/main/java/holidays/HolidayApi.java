/*
 * Declares a Retrofit GET on panchang/holiday, resolved against the caller's base URL, with year
 * and language query parameters and a raw Gson JsonObject response.
 */
package holidays;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface HolidayApi {

    @GET("panchang/holiday")
    Call<com.google.gson.JsonObject>
    getHolidays(
                                     @Query("year") int year,
                                 @Query("app_language") String appLanguage,
                                 @Query("data_language") String dataLanguage
    );

}
