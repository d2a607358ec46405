package app.festival;

import com.bravalia.qualetec.festival_feature.festivaldetail.data.FestivalDetail;
import com.bravalia.qualetec.festival_feature.festivallist.data.FestivalData;

import java.util.Date;

import retrofit2.Call;
import rf.f_2;
import rf.t_2;

/**
 * Retrofit endpoints for festival data; these paths are resolved against the stored base URL.
 */
public interface FestivalService {

    @f_2("/api/festival/today")
    Call<FestivalData> getTodayFestival(@t_2("today") Boolean today, @t_2("date") Date date, @t_2("language") String language);

    @f_2("/api/festival/detail")
    Call<FestivalDetail> getFestivalDetail(@t_2("language") String language, @t_2("id") String festivalID, @t_2("status") int status);
}
