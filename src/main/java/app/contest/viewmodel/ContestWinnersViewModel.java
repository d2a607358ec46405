/*
 * Fetches a contest's participants with an asynchronous Retrofit call, sorts them by vote count
 * from high to low, writes a 1-based rank string into each, and publishes the list through the
 * winners LiveData. A network failure or a response without a body yields an empty list, so
 * observers always receive a non-null list.
 */
package app.contest.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.app.contest.ParticipantsApi;
import com.app.contest.ParticipantsBeen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The participants of a finished contest ranked by votes, most votes first; each gets its rank.
 */
public class ContestWinnersViewModel extends ViewModel {

    public final MutableLiveData<List<ParticipantsBeen>> winners = new MutableLiveData<>();

    public void getWinners(String contestId) {
        ApiClient.getRetrofit("", "", CalendarApplication.getAppContext()).create(ParticipantsApi.class)
                .fetchParticipants(contestId, true)
                .enqueue(new Callback<List<ParticipantsBeen>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ParticipantsBeen>> call, @NonNull Response<List<ParticipantsBeen>> response) {
                        // Copies the body into a new ArrayList so the sort does not reorder the
                        // list Retrofit returned. Retrofit also calls onResponse for HTTP error
                        // statuses, where body() is null and an empty list results.
                        List<ParticipantsBeen> list = response.body() != null ? new ArrayList<>(response.body()) : new ArrayList<>();
                        // Comparing b to a gives descending order, and Integer.compare avoids the
                        // overflow a subtraction could hit. The sort is stable, so equal votes
                        // keep the server's order.
                        Collections.sort(list, (a, b) -> Integer.compare(b.getVote(), a.getVote()));
                        // The rank follows position only, so ties get distinct ranks: votes 10, 7,
                        // 7 become ranks "1", "2", "3".
                        for (int i = 0; i < list.size(); i++) list.get(i).setDispRank(String.valueOf(i + 1));
                        // postValue can be called from any thread; if several posts land before
                        // the main thread runs, observers see only the last one.
                        winners.postValue(list);
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ParticipantsBeen>> call, @NonNull Throwable t) {
                        Log.e("ContestWinnersViewModel", String.valueOf(t.getMessage()));
                        winners.postValue(new ArrayList<>());
                    }
                });
    }
}
