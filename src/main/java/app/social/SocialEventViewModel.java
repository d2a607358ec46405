/*
 * Passes social event saving and updating, and the current event, through to the emoji repository
 * singleton. The selected event and the settings live data therefore outlive this view model and
 * are shared with other screens using that singleton. Saving and updating report through
 * repository callbacks, while observers read results from the singleton's settingsData.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dana.socialevent.beens.SocialEventsPayload;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import java.util.HashMap;

import app.action.EmojiRepository;
import app.socialevent.api.SocialEventRepository;

public class SocialEventViewModel extends ViewModel {

    public void loadList(SocialEventRepository.PayloadCallback callback, SocialEventsPayload eventsPayload) {
        EmojiRepository.getInstance().saveSocialEvent(callback, eventsPayload);
    }

    /**
     * Returns the live data instance current at call time; after onCleared swaps it, earlier
     * observers keep watching the old instance.
     */
    public MutableLiveData<HashMap<String, String>> getResults() {
        return EmojiRepository.getInstance().settingsData;
    }

    public SocialEventResponeBeen getEvent() {
        return EmojiRepository.getInstance().getSocialEventResponse();
    }

    /**
     * Stores the event in the singleton, where UserViewModel.getEvent reads the same value back.
     */
    public void setEvent(SocialEventResponeBeen data) {
        EmojiRepository.getInstance().setSocialEventResponse(data);
    }

    public void updateData(String id, SocialEventRepository.SingleEventCallback callback, SocialEventsPayload eventsPayload) {
        EmojiRepository.getInstance().updateSocialEvent(id, callback, eventsPayload);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Give the shared repository fresh live data so old results are not replayed
        EmojiRepository.getInstance().settingsData = new MutableLiveData<>();
    }
}
