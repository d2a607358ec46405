/*
 * Loads the panchang for one day and publishes it through a single LiveData, posting null when the
 * day cannot be loaded. Years before 2027 go through EmojiRepository's loadPanchang, and later
 * years go through loadPanchangFromServer, which uses loadDailyPanchang. The callback argument is
 * used only on the server path, where it hears failures alone. The one RxJava subscription kept in
 * disposable is disposed in onCleared.
 */
package com.bravalia.qualetec.panchang;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.action.EmojiRepository;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Objects;

public class PanchangViewModel extends ViewModel {



    private final MutableLiveData<PanchangBeen> panchangLiveData = new MutableLiveData<>();
    private Disposable disposable;
    public MutableLiveData<PanchangBeen> getPanchangLiveData() {
        return panchangLiveData;
    }

    // ✅ Public method to trigger data loading

    public void loadPanchang(@NonNull Calendar date,@NonNull PanchangDailyCallback callback) {

        if (date.get(Calendar.YEAR)<2027) {
            EmojiRepository.getInstance().loadPanchang(date, new PanchangDailyCallback() {
                @Override
                public void onSuccess(@Nullable PanchangBeen panchangBeen) {
                    if (panchangBeen != null) {
                        // Hands the bean to setPanchang on an io scheduler thread; postValue can
                        // be called from any thread and delivers the value to observers on the
                        // main thread.
                        disposable = Single.just(panchangBeen)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(this::setPanchang);
                    } else {
                        // A null bean and a failure both post null, so observers must treat null
                        // as no data.
                        panchangLiveData.postValue(null);
                    }
                }

                @Override
                public void onFail(@Nullable Throwable throwable) {
                    panchangLiveData.postValue(null);
                }


                private void setPanchang(PanchangBeen panchangBeen) {
                    try {
                        panchangLiveData.postValue(panchangBeen);

                    } catch (Exception ex) {
                        LogUtil.error("errrpanchanviewmodel", Objects.requireNonNull(ex.getLocalizedMessage()));
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            // The callback is passed on only here; the earlier-year branch never calls it.
            loadPanchangFromServer(date,callback);
        }


    }

    public void loadPanchangFromServer(@NonNull Calendar date, @NonNull PanchangDailyCallback cb) {
        EmojiRepository.getInstance().loadDailyPanchang(date, new PanchangDailyCallback() {
            @Override
            public void onFail(@Nullable  Throwable error) {
                panchangLiveData.postValue(null);
                cb.onFail(error);
            }

            @Override
            public void onSuccess(@Nullable PanchangBeen panchangBeen) {
                // Success reaches observers only through the LiveData; cb never gets onSuccess.
                if (panchangBeen != null) {

                   panchangLiveData.postValue(panchangBeen);
                } else {
                    panchangLiveData.postValue(null);
                    // A null bean counts as a failure, reported to cb with a null throwable.
                    cb.onFail(null);
                }
            }


        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the most recent subscription is held, so only that one is disposed when the
        // ViewModel is cleared.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
