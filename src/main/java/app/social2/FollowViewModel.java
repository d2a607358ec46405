/*
 * ViewModel exposing only the follow and suggested-accounts calls, each forwarded to the
 * UserRepository singleton in its field, with callback and body swapped into the repository's
 * argument order. Results arrive solely through the supplied listeners.
 */
package app.social2;

import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.List;

import app.account.UserRepository;

public class FollowViewModel extends ViewModel {
    UserRepository repository = UserRepository.Companion.getInstance();


    public void follow(FollowRequestBody data, ResponseListner<List<UserBeeen>> callback) {
        this.repository.followUser(callback,data);
    }

    public void loadSuggestedAccounts(ResponseListner<List<UserBeeen>> callback, SugestedAcountsRequestBody data) {
        this.repository.getSuggestedAccounts(callback,data);
    }
}
