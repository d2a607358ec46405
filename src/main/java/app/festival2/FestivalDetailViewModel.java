/*
 * Exposes a festival's detail as one LiveData, filled from the festival repository's callback
 * fetch. A failure posts null and keeps no error, so observers only learn that the load failed.
 */
package app.festival2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.qualetec.festival_feature.festivaldetail.data.FestivalDetailData;

import app.festival.FestivalRepository;

public class FestivalDetailViewModel extends AndroidViewModel {
    /**
     * Reused by every fetchFestivalDetail call; each completed fetch replaces the last posted
     * value.
     */
    MutableLiveData<FestivalDetailData> festivalLiveData = new MutableLiveData<>();

    public FestivalDetailViewModel(Application application) {
        super(application);
    }

    public LiveData<FestivalDetailData> fetchFestivalDetail(Context context, String id) {
        FestivalRepository.getInstance().fetchFestivalDetail(new FestivalDetailCallback() {
            @Override
            public void onSuccess(FestivalDetailData festivalDetailData) {
                // postValue lets the callback arrive on any thread.
                festivalLiveData.postValue(festivalDetailData);
            }

            @Override
            public void onFail(Throwable throwable) {
                festivalLiveData.postValue(null);
            }
        }, context, id);
        return festivalLiveData;
    }

}
