/*
 * Requests one event's participant list from the social event repository singleton, passing the
 * application instance and the caller's callback, which receives the result.
 */
package app.social;

import androidx.lifecycle.ViewModel;

import com.CalendarApplication;

import app.socialevent.api.SocialEventRepository;

public class EventStatusViewModel extends ViewModel {

    public void loadEventDetails(String id, SocialEventRepository.ParticipantListCallback callback) {
        SocialEventRepository.getInstance().fetchParticipantsByEventId(id, callback, CalendarApplication.getAppInstance());
    }
}
