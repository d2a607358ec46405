package com.bravalia.qualetec.panchang_API;

import com.google.gson.l_2;
import com.bravalia.qualetec.panchang.PanchangBeen;

import rf.t_2;

/**
 * Retrofit service for the panchang endpoints. Paths are relative to the base URL that the
 * building client supplies.
 */
public interface PanchangApi {

    /**
     * The monthly response stays as the l_2 type rather than a bean, so the caller does the
     * mapping.
     */
    @rf.f_2("panchang/monthly")
    retrofit2.Call<l_2> fetchMonthly(
            @t_2("year") int year,
            @t_2("month") String month,
            @t_2("app_language") String appLanguage,
            @t_2("data_language") String dataLanguage
    );

    /**
     * The daily response is bound straight to PanchangBeen by the client's converter.
     */
    @rf.f_2("panchang/daily")
    retrofit2.Call<PanchangBeen> fetchDaily(
            @t_2("date") String date,
            @t_2("app_language") String appLanguage,
            @t_2("data_language") String dataLanguage
    );
}
