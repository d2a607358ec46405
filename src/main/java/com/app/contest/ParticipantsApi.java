/*
 * Retrofit endpoint for GET participants, filtered by the id and active query parameters,
 * returning a ParticipantsBeen list.
 */
package com.app.contest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParticipantsApi {
    @GET("participants")
    Call<List<ParticipantsBeen>> fetchParticipants(
            @Query("id") String id,
            @Query("active") boolean active
    );
}
