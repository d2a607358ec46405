package api;

import com.bravalia.qualetec.search.data.Events;
import com.bravalia.qualetec.search.data.UserResponse;

import java.util.ArrayList;

import retrofit2.Call;
import rf.f_2;
import rf.t_2;

/**
 * Search calls; both take the search text as "name" and a "language" value as query parameters.
 */
public interface SearchApi {
    @f_2("/api/socialevents/find")
    Call<ArrayList<Events>> getEvents(@t_2("name") String searchKeyword, @t_2("language") String language);

    @f_2("/api/user/find")
    Call<ArrayList<UserResponse>> searchUsers(@t_2("name") String searchKeyword, @t_2("language")String language);

}
