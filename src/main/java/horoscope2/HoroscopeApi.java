/*
 * Retrofit endpoints for daily, yearly and monthly horoscopes. All three send a GET to the same
 * rashi/ path relative to the base URL, differ only in the query parameters sent, and return the
 * response body as a raw Gson JsonObject.
 */
package horoscope2;

import com.google.gson.JsonObject;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HoroscopeApi {
    @GET("rashi/")
    Call<JsonObject> getDailyHoroscope(
            @Query("day") String day,
            @Query("language") String language,
            @Query("rashi") String rashi
    );
    @GET("rashi/")
    Call<JsonObject> getYearlyHoroscope(
            @Query("language") String language,
            @Query("year") String year,
            @Query("rashi") String rashi
    );
    @GET("rashi/")
    Call<JsonObject> getMonthlyHoroscope(
            @Query("language") String language,
            @Query("month") String month,
            @Query("rashi") String rashi
    );
}
