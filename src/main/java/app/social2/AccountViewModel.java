/*
 * Thin ViewModel that forwards account and social-event actions to repository singletons and keeps
 * no result state of its own. Follow, follow-status and suggested-account calls go through the
 * UserRepository held in its field. Participant approval and approved-event fetches go through the
 * SocialEventRepository singleton, and saveEvent hands an event to the EmojiRepository singleton.
 * Results come back only through the callbacks the caller passes in.
 */
package app.social2;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.List;

import app.account.UserRepository;
import app.action.EmojiRepository;
import app.socialevent.api.SocialEventRepository;

public class AccountViewModel extends ViewModel {
    /**
     * Taken from the Companion singleton when the ViewModel is built, so every user call on this
     * object goes to the same repository instance.
     */
    UserRepository repository = UserRepository.Companion.getInstance();

    public void follow(FollowRequestBody data, ResponseListner<List<UserBeeen>> callback) {
        this.repository.followUser(callback, data);
    }

    public void submitRequest(String primaryKey, String eventPk, SocialEventRepository.EventListCallback callback) {
        // Passes null as the fourth argument and the application-wide context, so no activity
        // reference is handed to the repository.
        SocialEventRepository.getInstance().approveParticipant(callback, primaryKey, eventPk, null, CalendarApplication.getAppContext());

    }

    public void submitUpdateRequest(String primaryKey, String eventPk, SocialEventRepository.EventListCallback callback) {
        // Same arguments as submitRequest minus the null, but routed to fetchApprovedEvents
        // instead of approveParticipant.
        SocialEventRepository.getInstance().fetchApprovedEvents(callback, primaryKey, eventPk, CalendarApplication.getAppContext());

    }

    public void updateFollowStatus(String userId, boolean followStatus, ResponseListner<List<ResponseFollow>> callback) {
        // Delegates to getFollowers with the flag passed through unchanged; the callback receives
        // a ResponseFollow list rather than users.
        this.repository.getFollowers(callback, userId, followStatus);
    }

    public void loadSuggestedAccounts(ResponseListner<List<UserBeeen>> callback, SugestedAcountsRequestBody body) {
        this.repository.getSuggestedAccounts(callback, body);
    }

    public void saveEvent(SocialEventResponeBeen eventBeen) {
        EmojiRepository.getInstance().setSocialEventResponse(eventBeen);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        Log.e("onCleared", "onCleared");
    }
}
