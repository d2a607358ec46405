/*
 * Callback pair that receives either the matching users of a search or the error that ended it.
 */
package api;

import com.bravalia.qualetec.search.data.UserResponse;

import java.util.ArrayList;

public interface UserSearchCallback {

    void onSuccess(ArrayList<UserResponse> userResponse);

    void onFail(Throwable t);

}
