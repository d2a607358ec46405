/*
 * Fetches festivals for a date through the repository singleton and publishes them on a single
 * LiveData that is reused across calls. On failure it logs the message and posts null, which the
 * list screen handles as an empty result. postValue lets the callback arrive on any thread.
 */
package app.festival3;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.qualetec.festival_feature.festivallist.data.Festival;

import java.util.Date;
import java.util.List;

import app.festival.FestivalRepository;

public class FestivalViewModel extends AndroidViewModel {

    MutableLiveData<List<Festival>> festivalsLiveData = new MutableLiveData<>();

    public FestivalViewModel(Application application) {
        super(application);
    }

    public LiveData<List<Festival>> loadFestivals(Context context, Date date) {
        // Each call starts another fetch, and the returned LiveData is the same field every time.
        FestivalRepository.getInstance().fetchFestivals(new FestivalCallback() {
            @Override public void onSuccess(List<Festival> festivals) {
                festivalsLiveData.postValue(festivals);
            }

            @Override public void onFail(Throwable e) {
                Log.e("article api", String.valueOf(e.getMessage()));
                festivalsLiveData.postValue(null);
            }
        }, context, date);
        return festivalsLiveData;
    }
}
