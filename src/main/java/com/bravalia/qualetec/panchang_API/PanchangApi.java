package com.bravalia.qualetec.panchang_API;

import com.google.gson.JsonObject;
import com.bravalia.qualetec.panchang.PanchangBeen;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the panchang endpoints. Paths are relative to the base URL that the
 * building client supplies.
 */
public interface PanchangApi {

    /**
     * The monthly response stays as the JsonObject type rather than a bean, so the caller does the
     * mapping.
     */
    @GET("panchang/monthly")
    retrofit2.Call<JsonObject> fetchMonthly(
            @Query("year") int year,
            @Query("month") String month,
            @Query("app_language") String appLanguage,
            @Query("data_language") String dataLanguage
    );

    /**
     * The daily response is bound straight to PanchangBeen by the client's converter.
     */
    @GET("panchang/daily")
    retrofit2.Call<PanchangBeen> fetchDaily(
            @Query("date") String date,
            @Query("app_language") String appLanguage,
            @Query("data_language") String dataLanguage
    );
}
