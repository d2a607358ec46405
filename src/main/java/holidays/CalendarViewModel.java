/*
 * Gives observers fasting days and holiday days through two LiveData fields that asynchronous
 * repository loads fill. Each load method asks the EmojiRepository singleton for data and then
 * posts the list, or null when data is missing or the load fails. The subscriptions are kept in
 * fields so that onCleared can dispose them when the ViewModel is released.
 */
package holidays;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;

import app.action.EmojiRepository;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class CalendarViewModel extends ViewModel {
    public MutableLiveData<List<FastingDaysBean>> fastingDays = new MutableLiveData<>();
    public MutableLiveData<List<List<HolidaysDaysBean>>> holidayDays = new MutableLiveData<>();
    private Disposable fastingDisposable, holidayDisposable;

    public void loadFastingDays(Calendar calendar, FastingDaysCallback callback) {

        // Only failures reach the caller's callback. A successful list reaches callers only
        // through fastingDays.
        EmojiRepository.getInstance().loadFastingDays(calendar, new FastingDaysCallback() {
            @Override
            public void onSuccess(List<FastingDaysBean> list) {
                if (list != null) {
                    // postValue is needed because the subscriber runs on an IO thread, and
                    // LiveData hands the value to observers on the main thread. Each call
                    // overwrites fastingDisposable, so onCleared sees only the latest
                    // subscription.
                    fastingDisposable = Single.just(list)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(l -> {
                                fastingDays.postValue(l);
                            });
                } else {
                    // A null list still reaches observers, as null, which is the same value posted
                    // on failure.
                    fastingDays.postValue(null);
                }
            }


            @Override
            public void onFail(Throwable t) {
                fastingDays.postValue(null);
                callback.onFail(t);
            }
        });
    }

    public void loadHolidayDays(Calendar calendar) {
        EmojiRepository.getInstance().loadHolidays(calendar, new HolidaysCallback() {
            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> list) {
                if (list != null) {
                    // This works the same way as the fasting pipeline. Each call replaces
                    // holidayDisposable.
                    holidayDisposable = Single.just(list)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(l -> {
                                holidayDays.postValue(l);
                            });
                } else {
                    holidayDays.postValue(null);
                }
            }


            @Override
            public void onFail(Throwable t) {
                // The failure is not reported anywhere else; observers only receive null.
                holidayDays.postValue(null);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The isDisposed check lets onCleared run safely when a subscription already finished or
        // was never created.
        if (fastingDisposable != null && !fastingDisposable.isDisposed())
            fastingDisposable.dispose();
        if (holidayDisposable != null && !holidayDisposable.isDisposed())
            holidayDisposable.dispose();
    }
}
