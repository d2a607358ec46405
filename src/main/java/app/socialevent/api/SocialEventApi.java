/*
 * Retrofit service for the social event backend: creating, updating and deleting events, searching
 * them, and managing participants and attendance. Several read calls share the socialevents GET
 * path and differ only in the query parameters they send. Retrofit leaves out a query parameter
 * whose value is null, so string and Boolean arguments can be dropped by passing null, while
 * primitive double and boolean arguments are always sent. Each method returns an unexecuted Call
 * that the caller must enqueue or execute.
 */
package app.socialevent.api;

import com.dana.socialevent.beens.InviteRequestBeen;
import com.dana.socialevent.beens.RequestPopularEventsBeen;
import com.dana.socialevent.beens.ResponseDeleteEvent;
import com.dana.socialevent.beens.ResponseEventAttendingStatus;
import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.dana.socialevent.beens.ResponseUserAttendingStatusBeen;
import com.dana.socialevent.beens.SocialEventsPayload;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.dana.socialevent.beens.socialEventResponse.SocialEventsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SocialEventApi {
    /**
     * The event id travels as an id query parameter, not in the path as in getUserAttendingStatus.
     */
    @PUT("socialevents")
    Call<SocialEventResponeBeen> updateEvent(@Query("id") String eventId, @Body SocialEventsPayload payload);

    @DELETE("socialevents")
    Call<ResponseDeleteEvent> deleteEvent(@Query("id") String id);

    /**
     * The response body is parsed back into the same payload type that was sent.
     */
    @POST("socialevents")
    Call<SocialEventsPayload> createEvent(@Body SocialEventsPayload data);

    @POST("eventparticipant/invite")
    Call<List<ResponseParticipantsBeen>> inviteParticipants(@Body InviteRequestBeen data);

    /**
     * The isCreator flag goes out under the query name user.
     */
    @GET("eventparticipant/{id}")
    Call<List<ResponseParticipantsBeen>> getEventParticipants(@Path("id") String eventId, @Query("user") boolean isCreator);

    @GET("socialevents/{id}")
    Call<ResponseUserAttendingStatusBeen> getUserAttendingStatus(@Path("id") String eventId, @Query("userId") String userId);

    @GET("socialevents")
    Call<SocialEventsResponse> getSocialEvents(@Query("searchKey") String searchKey, @Query("searchValue") String searchValue);

    @POST("eventparticipant")
    Call<ResponseEventAttendingStatus> updateAttendingStatus(@Body RequstBodyAttendingStatus data);

    /**
     * The nearBy, lat, long and distance values are primitives, so they are always sent; the last
     * argument, though named searchKey, goes out as the userId query parameter.
     */
    @GET("socialevents")
    Call<SocialEventsResponse> getNearbySocialEvents(@Query("nearBy") boolean nearby,
                                                     @Query("lat") double latitude,
                                                     @Query("long") double longitude,
                                                     @Query("distance") double distance,
                                                     @Query("filter") String category,
                                                     @Query("eventStatus") String eventStatus,
                                                     @Query("language") String language,
                                                     @Query("userId") String searchKey);

    @GET("socialevents")
    Call<SocialEventsResponse> getSocialEventsByStatus(@Query("searchKey") String searchKey,
                                                       @Query("searchValue") String searchValue,
                                                       @Query("eventStatus") String status);

    /**
     * Unlike the other event lists, this is a POST whose criteria travel in the request body, and
     * it returns a bare list rather than a SocialEventsResponse.
     */
    @POST("socialevents/popular")
    Call<List<SocialEventResponeBeen>> getPopularEvents(@Body RequestPopularEventsBeen data);

    /**
     * Reads the eventparticipant collection but returns the same SocialEventsResponse wrapper as
     * the event searches.
     */
    @GET("eventparticipant")
    Call<SocialEventsResponse> getEventParticipantsByFilter(@Query("filter") String filter,
                                                            @Query("userId") String userId,
                                                            @Query("eventStatus") String status);

    /**
     * The featured and alltime flags are Boolean wrappers, so null omits them from the URL,
     * whereas the location doubles are always included.
     */
    @GET("socialevents")
    Call<SocialEventsResponse> searchSocialEvents(@Query("lat") double latitude,
                                                  @Query("long") double longitude,
                                                  @Query("distance") double distance,
                                                  @Query("filter") String filter,
                                                  @Query("eventStatus") String status,
                                                  @Query("language") String language,
                                                  @Query("userId") String userId,
                                                  @Query("feature") Boolean featured,
                                                  @Query("city") String city,
                                                  @Query("talukName") String talukName,
                                                  @Query("districtName") String districtName,
                                                  @Query("alltime") Boolean alltime);
}
