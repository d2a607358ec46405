/*
 * ViewModel that forwards profile, follow and event actions to repository singletons and keeps no
 * data itself. Follow, follow-status and profile loads go through the UserRepository instance in
 * its field. Participant approval uses the SocialEventRepository singleton with the application
 * context, and saveEvent hands an event to the EmojiRepository singleton.
 */
package app.social2;

import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.account.rest.user.userresponse.UserResponse;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.List;

import app.account.UserRepository;
import app.action.EmojiRepository;
import app.socialevent.api.SocialEventRepository;

public class UserViewModel extends ViewModel {
    /**
     * Resolved once when the ViewModel is created; all user calls below share it.
     */
    UserRepository repository = UserRepository.Companion.getInstance();


    public void follow(FollowRequestBody data, ResponseListner<List<UserBeeen>> callback) {
        this.repository.followUser(callback,data);
    }

    public void submitRequest(String primaryKey, String eventPk, SocialEventRepository.EventListCallback callback) {
        // Passes null for the fourth parameter and the application-wide context instead of an
        // activity.
        SocialEventRepository.getInstance().approveParticipant(callback,primaryKey,eventPk,null,CalendarApplication.getAppContext());

    }

    public void updateFollowStatus(String userId,boolean followStatus, ResponseListner<List<ResponseFollow>> callback) {
        // Calls getFollowers with the flag passed through; the listener receives ResponseFollow
        // items.
        this.repository.getFollowers(callback,userId, followStatus);
    }

    public void loadUserProfile(ResponseListner<UserResponse> callback,String userId){
        // The profile arrives in the callback as a single UserResponse, not a list.
        this.repository.getUserData(callback,userId);
    }

    public void saveEvent(SocialEventResponeBeen eventBeen){
        EmojiRepository.getInstance().setSocialEventResponse(eventBeen);
    }
}
