package com.bravalia.qualetec.socialEvent.eventlisting;

import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Utils;
import com.dana.socialevent.beens.RequestPopularEventsBeen;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import app.action.EmojiRepository;
import app.socialevent.api.SocialEventRepository;

/**
 * Explore's view model: the nearby, featured, popular and upcoming event lists around a place,
 * attendance updates, and the event handed to the detail screen.
 */
public class SocialEventViewModel extends ViewModel {

    /**
     * Nearby approved events within km of the point; userId marks the caller's own status.
     */
    public void createSocialEvent(SocialEventRepository.EventListCallback callback, boolean nearBy, double latitude,
                                  double longitude, double km, String filter, String language, String userId) {
        // The repository gets the application instance, since a ViewModel outlives configuration
        // changes and has no activity of its own to pass.
        SocialEventRepository.getInstance().addApprovedEventAtLocation(callback, nearBy, latitude, longitude, km,
                filter, language, CalendarApplication.getAppInstance(), userId);
    }

    /**
     * Featured approved events within km of the point, narrowed by city, taluka and district when set.
     */
    public void updateSocialEvent(SocialEventRepository.EventListCallback callback, boolean nearBy, double latitude,
                                  double longitude, double km, String filter, String language, String userId,
                                  String city, String taluka, String district) {
        SocialEventRepository.getInstance().addApprovedEvent(callback, nearBy, latitude, longitude, km, filter, language,
                CalendarApplication.getAppInstance(), userId, city, taluka, district);
    }

    public void fetchPopularEvents(SocialEventRepository.EventListCallback callback, boolean nearBy,
                                   RequestPopularEventsBeen request) {
        // Overwrites whatever nearBy the request already carried, so the argument wins.
        request.nearBy = nearBy;
        SocialEventRepository.getInstance().fetchPopularEvents(callback, request, CalendarApplication.getAppInstance());
    }

    /**
     * The signed-in user's events for a period ("today", "upcoming", ...).
     */
    public void loadEventsForUser(String period, SocialEventRepository.EventListCallback callback) {
        // The user id is read at call time and passed unchanged, null included.
        SocialEventRepository.getInstance().fetchApprovedEvents(callback, period, Utils.getUserBeen().getUserId(),
                CalendarApplication.getAppInstance());
    }

    public void updateAttendingStatus(RequstBodyAttendingStatus body, SocialEventRepository.AttendingStatusCallback callback) {
        SocialEventRepository.getInstance().updateAttendingStatus(body, callback, CalendarApplication.getAppInstance());
    }

    /**
     * Keeps the event for EventDetailActivity, which reads it from the shared repository.
     */
    public void cacheEvent(SocialEventResponeBeen event) {
        // Replaces any event stored earlier; the detail screen sees only the latest one.
        EmojiRepository.getInstance().setSocialEventResponse(event);
    }
}
