/*
 * Retrofit interface for two GET searches, each returning a JSON array decoded into a list.
 */
package api;

import com.bravalia.qualetec.search.data.Events;
import com.bravalia.qualetec.search.data.UserResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path in the
     * client's base URL is not kept in front of it.
     */
    @GET("/api/socialevents/find")
    Call<ArrayList<Events>> getEvents(@Query("name") String searchKeyword, @Query("language") String language);

    @GET("/api/user/find")
    Call<ArrayList<UserResponse>> searchUsers(@Query("name") String searchKeyword, @Query("language")String language);

}
