package horoscope2;

import com.google.gson.l_2;

import retrofit2.Call;

import rf.f_2;
import rf.t_2;

/**
 * All three calls share the "rashi/" path. They differ only by which query parameter is sent: day,
 * year or month.
 */
public interface HoroscopeApi {
    @f_2("rashi/")
    Call<l_2> getDailyHoroscope(
            @t_2("day") String day,
            @t_2("language") String language,
            @t_2("rashi") String rashi
    );
    @f_2("rashi/")
    Call<l_2> getYearlyHoroscope(
            @t_2("language") String language,
            @t_2("year") String year,
            @t_2("rashi") String rashi
    );
    @f_2("rashi/")
    Call<l_2> getMonthlyHoroscope(
            @t_2("language") String language,
            @t_2("month") String month,
            @t_2("rashi") String rashi
    );
}
