/*
 * Backs the day zoom screen with emoji storage calls and a holiday loader. The emoji methods pass
 * straight through to EmojiDatabase and EmojiRepository, with no thread switch in this class.
 * Holiday results come back through the repository's callback, are re-emitted on an RxJava Single
 * on the io scheduler, and are posted into the holidays LiveData for observers. onCleared disposes
 * that subscription.
 */
package com.bravalia.qualetec.calendar;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.emoji.EmojiBean;
import com.bravalia.qualetec.emoji.EmojiDatabase;

import app.action.EmojiRepository;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

import holidays.HolidaysCallback;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * View model for common calendar methods used in dayzoomactivity
 */

public class DayZoomViewModel extends AndroidViewModel {
    private final String tag = "dayzoom_view_model";
    /**
     * Holds the subscription from the latest successful holiday load so that onCleared can dispose
     * it.
     */
    private Disposable disposable;
    public MutableLiveData<List<List<HolidaysDaysBean>>> holidays = new MutableLiveData<>();

    public DayZoomViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The parameters arrive as day, month, year, but the DAO call takes them as year, month, day.
     */
    public void insertEmojiRecord(Context context, int day, int month, int year, int numberOfEvent) {
        EmojiDatabase emojiDatabase = EmojiDatabase.getInstance(context);
        emojiDatabase.emojiDao().insertEmojiRecord(year,month,day,numberOfEvent);
    }

    public void saveEmoji(Context context,EmojiBean emoji) {
        EmojiRepository.getInstance().insertEmoji(context,emoji);
    }

    public List<EmojiBean> loadEmojis(Context context,int month, int year) {
        return EmojiRepository.getInstance().getEmojis(context,month,year);
    }

    /**
     * A successful load is delivered only through the holidays LiveData, not through the callback
     * passed in. That callback receives only non-null failures. A null result list is dropped
     * without any notice.
     */
    public void loadHolidays(Calendar calendar, HolidaysCallback callback) {
        LogUtil.error(tag, "req fetching holiday data...");
        EmojiRepository.getInstance().loadDayHolidays(calendar, new HolidaysCallback() {
            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> calendarItems) {
                if (calendarItems != null) {
                    // postValue is needed because this subscriber runs on an io thread, and
                    // setValue may only be called on the main thread.
                    disposable = Single.just(calendarItems).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(res -> onHolidaysFetched(res));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // A null throwable is swallowed, so the caller hears nothing for that failure.
                if (throwable != null) callback.onFail(throwable);
            }

            private void onHolidaysFetched(List<List<HolidaysDaysBean>> calendarItems) throws Throwable {
                LogUtil.error(tag, "fetched holiday data...");
                holidays.postValue(calendarItems);
            }
        });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
