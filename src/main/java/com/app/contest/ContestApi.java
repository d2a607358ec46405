/*
 * Retrofit endpoint for GET contest that sends status, language and active as query parameters and
 * parses the reply into a ContestBeen list.
 */
package com.app.contest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContestApi {
    @GET("contest")
    Call<List<ContestBeen>> fetchContests(
            @Query("status") String status,
            @Query("language") String language,
            @Query("active") boolean active
    );
}
