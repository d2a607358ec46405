/*
 * Declares the Retrofit endpoints for users, follows, guest devices, pro marking, file uploads,
 * holidays, events, checklists, notes and posts. Each returns an RxJava Observable that makes the
 * HTTP call when it is subscribed. Every method takes its endpoint through @Url, so the caller
 * supplies the path or the full address, which replaces the base URL or is resolved against it.
 * Request objects go out as the @Body, and replies are mapped to the named response types by the
 * converter set on the Retrofit instance.
 */
package com.bravalia.qualetec.dailyshare.network.rest;

import com.bravalia.qualetec.account.rest.user.CreateUserResponse;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.GuestUserBeen;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.account.rest.user.userresponse.GuestUserResponse;
import com.bravalia.qualetec.account.rest.user.userresponse.UserResponse;
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.dailyshare.data.model.response.Categories;
import com.bravalia.qualetec.dailyshare.data.model.response.CountRequest;
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;
import com.bravalia.qualetec.dailyshare.data.model.response.Posts;
import com.bravalia.qualetec.dailyshare.data.model.response.SinglePost;
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest;
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse;
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse;
import com.bravalia.qualetec.network.response.events.CreateEventResponse;
import com.bravalia.qualetec.network.response.events.CreateEventsRequest;
import com.bravalia.qualetec.network.response.events.GetEventsResponse;
import com.bravalia.qualetec.network.response.events.UploadFileResponse;
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest;
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse;
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse;
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest;
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse;
import com.bravalia.qualetec.network.response.notes.GetNotesResponse;

import java.util.List;

import okhttp3.MultipartBody;

import prouser.ProUserRequest;
import prouser.ProUserResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface ApiService {

    /**
     * Both search values go in the query string, and a null value drops that parameter from the
     * URL.
     */
    @GET
    Observable<UserResponse> getUserData(@Url String url, @Query("searchKey") String queryKey, @Query("searchValue") String searchValue);

    @POST
    Observable<CreateUserResponse> createUser(@Url String url, @Body UserBeeen userBeeen);

    /**
     * Sends the body with POST and expects a bare JSON array of users, not a wrapper object.
     */
    @POST
    Observable<List<UserBeeen>> getSuggestedUsers(@Url String url, @Body SugestedAcountsRequestBody sugestedAcountsRequestBody);

    /**
     * Uses PUT and, like getSuggestedUsers, expects a JSON array of users back.
     */
    @PUT
    Observable<List<UserBeeen>> follow(@Url String url, @Body FollowRequestBody followRequestBody);

    @POST
    Observable<ProUserResponse> markAsPro(@Url String url, @Body ProUserRequest user);

    /**
     * The boolean is always sent, as the text true or false, unlike a String query, which is left
     * out when null.
     */
    @GET
    Observable<List<ResponseFollow>> getFollowersFollowings(@Url String url, @Query("userId") String id, @Query("following") boolean isFollowing);

    @POST
    Observable<GuestUserResponse> guestDeviceID(@Url String url, @Body GuestUserBeen guestUserBeen);

    @Multipart
    @POST
    Observable<UploadFileResponse> uploadFile(@Url String url, @Part List<MultipartBody.Part> file);

    @POST
    Observable<CreateHolidayResponse> createHoliday(@Url String url, @Body CreateHolidayRequest createEventsRequest);

    /**
     * This takes no query or body, so any filter has to be built into the URL by the caller, as
     * with getEvents, getCheckList and getNotes.
     */
    @GET
    Observable<GetHolidayResponse> getHoliday(@Url String url);

    /**
     * The update sends the same request type used for creation, but with PUT instead of POST.
     */
    @PUT
    Observable<CreateHolidayResponse> updateHoliday(@Url String url, @Body CreateHolidayRequest request);

    @POST
    Observable<CreateEventResponse> createEvents(@Url String url, @Body CreateEventsRequest createEventsRequest);

    @GET
    Observable<GetEventsResponse> getEvents(@Url String url);

    @PUT
    Observable<BaseResponse> updateEvent(@Url String url, @Body CreateEventsRequest request);

    @POST
    Observable<CreateCheckListResponse> createCheckList(@Url String url, @Body CreateCheckListRequest createEventsRequest);

    @GET
    Observable<GetCheckListResponse> getCheckList(@Url String url);

    @PUT
    Observable<BaseResponse> updateCheckList(@Url String url, @Body CreateCheckListRequest request);

    @POST
    Observable<CreateNotesResponse> createNotes(@Url String url, @Body CreateNotesRequest createEventsRequest);

    @PUT
    Observable<CreateNotesResponse> updateNotes(@Url String url, @Body CreateNotesRequest request);

    @GET
    Observable<GetNotesResponse> getNotes(@Url String url);

    /**
     * One DELETE serves every resource type. The URL alone picks what is removed, and the reply is
     * the shared BaseResponse.
     */
    @DELETE
    Observable<BaseResponse> delete(@Url String url);

    /**
     * A null query argument is left out of the URL by Retrofit, so category, language and sort are
     * each optional. Offset and size pick the page.
     */
    @GET
    Observable<Posts> getPosts(@Url String url,@Query("catId") String catId,@Query("language") String language,@Query("sort") String queryKey,@Query("offset") int offset,@Query("size") int size);

    /**
     * Pages like getPosts, but filters by tag name instead of category and has no sort parameter.
     * The int offset and size are always sent.
     */
    @GET
    Observable<Posts> getPostsByTag(@Url String url,@Query("tagName") String query,@Query("language") String languageQuer,@Query("offset") int offset,@Query("size") int size);

    @PUT
    Observable<PostRows> updatePosts(@Url String url, @Body CountRequest countRequest);

    /**
     * Language is the only query value, and a null drops it from the URL.
     */
    @GET
    Observable<Categories> getCategoriesByLanguage(@Url String url, @Query("language") String languageQuery);

    /**
     * Language is the only query value, and a null drops it from the URL.
     */
    @GET
    Observable<SinglePost> getSinglePost(@Url String url, @Query("language") String languageQuery);


}
