/*
 * Declares the two festival GET endpoints. Retrofit builds the implementation, sending each @Query
 * argument as a query parameter and omitting it when null.
 */
package app.festival;

import com.bravalia.qualetec.festival_feature.festivaldetail.data.FestivalDetail;
import com.bravalia.qualetec.festival_feature.festivallist.data.FestivalData;

import java.util.Date;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FestivalService {

    @GET("/api/festival/today")
    Call<FestivalData> getTodayFestival(@Query("today") Boolean today, @Query("date") Date date, @Query("language") String language);

    /**
     * Both paths begin with a slash, so they resolve from the root of the base URL's host.
     */
    @GET("/api/festival/detail")
    Call<FestivalDetail> getFestivalDetail(@Query("language") String language, @Query("id") String festivalID, @Query("status") int status);
}
