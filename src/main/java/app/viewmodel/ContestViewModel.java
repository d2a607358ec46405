/*
 * Fetches one tab's contests through a Retrofit ContestApi call and publishes the outcome on the
 * contests LiveData. A successful body is posted as it is, while an empty or failed response
 * becomes an empty list, so observers always receive a list and never null.
 */
package app.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.app.contest.ContestApi;
import com.app.contest.ContestBeen;

import java.util.ArrayList;
import java.util.List;

import network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the contests of one tab ("current", "upcoming", "past") in the app language from the main
 * API; a failed load posts an empty list.
 */
public class ContestViewModel extends ViewModel {

    /**
     * Each load replaces the previous value, so observers see only the latest tab's result.
     */
    public final MutableLiveData<List<ContestBeen>> contests = new MutableLiveData<>();

    public void loadContests(String language, String filter) {
        ApiClient.getRetrofit("", "", CalendarApplication.getAppContext()).create(ContestApi.class)
                .fetchContests(filter, language, true)
                .enqueue(new Callback<List<ContestBeen>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ContestBeen>> call, @NonNull Response<List<ContestBeen>> response) {
                        // Retrofit gives a null body for non-2xx responses, so server errors also
                        // show up as an empty list.
                        contests.postValue(response.body() != null ? response.body() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ContestBeen>> call, @NonNull Throwable t) {
                        Log.e("ContestViewModel", String.valueOf(t.getMessage()));
                        contests.postValue(new ArrayList<>());
                    }
                });
    }
}
