/*
 * Gathers event and follow actions for user-related screens. Event deletion, lookup and attendance
 * calls go to the social event repository singleton with the application instance, and follow and
 * follower requests go to the user repository. The current event is read and written in the emoji
 * repository singleton shared with SocialEventViewModel. Each method only forwards its arguments
 * and reports through the callback or listener it is given.
 */
package app.social;

import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.List;

import app.account.UserRepository;
import app.action.EmojiRepository;
import app.socialevent.api.SocialEventRepository;

public class UserViewModel extends ViewModel {
    /**
     * Fetched once when the view model is created, then used by both follow methods.
     */
    UserRepository repository = UserRepository.Companion.getInstance();

    /**
     * Deletes the event with this id through the repository; the outcome arrives on the delete
     * callback.
     */
    public void loadEvents(String event_id, SocialEventRepository.DeleteCallback callback) {
        SocialEventRepository.getInstance().deleteEvent(event_id, callback, CalendarApplication.getAppInstance());
    }

    public void loadList(FollowRequestBody followRequestBody, ResponseListner<List<UserBeeen>> listner) {
        repository.followUser(listner,followRequestBody);

    }


    /**
     * Sends the event id and status to fetchUserAttendingStatus; the reply goes to statusCallback.
     */
    public void updateStatus(String event_id, String status, SocialEventRepository.UserAttendingStatusCallback statusCallback) {
        SocialEventRepository.getInstance().fetchUserAttendingStatus(event_id, status, statusCallback, CalendarApplication.getAppInstance());
    }

    /**
     * Only fetches the event with this id and removes nothing here; the event list callback
     * receives the result.
     */
    public void removeEvent(String id, SocialEventRepository.EventListCallback callback) {
        SocialEventRepository.getInstance().fetchEventById(callback, id, CalendarApplication.getAppInstance());
    }

    /**
     * Forwards the id and flag unchanged to getFollowers, with the listener moved to the first
     * argument.
     */
    public void loadFollowings(String id, boolean b, ResponseListner<List<ResponseFollow>> v) {
        repository.getFollowers(v, id, b);
    }

    public SocialEventResponeBeen getEvent() { return EmojiRepository.getInstance().getSocialEventResponse(); }

    public void setEvent(SocialEventResponeBeen data) { EmojiRepository.getInstance().setSocialEventResponse(data); }

    /**
     * Sends a whole attendance request body to updateAttendingStatus, whereas updateStatus passes
     * an event id and a status string.
     */
    public void updateAttendance(RequstBodyAttendingStatus requstBodyAttendingStatus,
                                 SocialEventRepository.AttendingStatusCallback statusCallback) {
        SocialEventRepository.getInstance().updateAttendingStatus(requstBodyAttendingStatus, statusCallback, CalendarApplication.getAppInstance());
    }
}
