/*
 * Loads one contest's participants into the participants LiveData and submits votes, each through
 * an asynchronous Retrofit call. getParticipants posts the server list as returned, unsorted, or
 * an empty list on failure or a missing body. vote sends the user id in a VoteBody for the given
 * participant and calls the listener once any HTTP response arrives, so the caller can fetch the
 * participants again; a network failure is only logged.
 */
package app.contest.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.app.contest.EmptyCallback;
import com.app.contest.ParticipantsApi;
import com.app.contest.ParticipantsBeen;
import com.app.contest.VoteApi;
import com.app.contest.VoteBeen;
import com.app.contest.VoteBody;

import java.util.ArrayList;
import java.util.List;

import network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The participants of one contest, and votes for them; after a vote the caller is told to reload.
 */
public class ParticipantsViewModel extends ViewModel {

    public final MutableLiveData<List<ParticipantsBeen>> participants = new MutableLiveData<>();

    public void getParticipants(String contestId) {
        ApiClient.getRetrofit("", "", CalendarApplication.getAppContext()).create(ParticipantsApi.class)
                .fetchParticipants(contestId, true)
                .enqueue(new Callback<List<ParticipantsBeen>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ParticipantsBeen>> call, @NonNull Response<List<ParticipantsBeen>> response) {
                        // Posts the server's list object itself, not a copy. An HTTP error
                        // response has a null body, so an empty list is posted.
                        participants.postValue(response.body() != null ? response.body() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ParticipantsBeen>> call, @NonNull Throwable t) {
                        Log.e("ParticipantsViewModel", String.valueOf(t.getMessage()));
                        participants.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * reloadListener must be non-null by the time a response arrives, because it is called without
     * a check.
     */
    public void vote(String participantId, String userId, EmptyCallback reloadListener) {
        ApiClient.getRetrofit("", "", CalendarApplication.getAppContext()).create(VoteApi.class)
                .submitVote(participantId, new VoteBody(userId))
                .enqueue(new Callback<VoteBeen>() {
                    @Override
                    public void onResponse(@NonNull Call<VoteBeen> call, @NonNull Response<VoteBeen> response) {
                        // Runs for any HTTP response, including non-2xx statuses, because the
                        // response status is not checked.
                        reloadListener.onComplete();
                    }

                    @Override
                    public void onFailure(@NonNull Call<VoteBeen> call, @NonNull Throwable t) {
                        Log.e("ParticipantsViewModel", String.valueOf(t.getMessage()));
                    }
                });
    }
}
