/*
 * Gathers home-screen data from several repositories and exposes each result through its own
 * LiveData for the UI to observe. Most fetch methods are fire-and-forget: the repository answers
 * through a callback, and the callback posts the result, some directly and others after an Rx hop
 * to the main thread. The caller-supplied callbacks on the fasting, holiday and panchang paths
 * receive only failures, while successes go to LiveData. Rx subscriptions are held in fields so
 * onCleared can dispose them when the ViewModel dies. Promotions arrive through the
 * PromotionListener interface this class implements.
 */
package com.bravalia.qualetec.home;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.CalendarApplication;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.privolio.banner_lib.model.BannerData;
import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.articlefeature.main.data.Articles;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.discount.DiscountResponse;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.promotion_lib.model.PromotionResponseData;
import com.lanmevo.mantra.Repository;
import com.lanmevo.mantra.data.entity.GodModel;

import article.repository.ArticleRepository;
import latest.ArticlesCallback;
import banner.repository.BannerRepository;
import banner.util.BannerListener;
import holidays.FastingDaysCallback;
import holidays.HolidaysCallback;
import app.pelrofen.PelrofenItem;
import app.discount.network.DiscountCallback;
import horoscope3.HoroscopeApi;
import horoscope3.HoroscopeCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import app.action.EmojiRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.socialevent.api.SocialEventRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeViewModel extends AndroidViewModel implements EmojiRepository.PromotionListener {

    private final
    String logTag = "homeviewmodel";

    public MutableLiveData<List<BannerData>> banners;
    public MutableLiveData<HoroscopeData> horoscope;

    private MutableLiveData<PromotionResponseData> promotion;

    private MutableLiveData<ArrayList<PelrofenItem>> pelrofen;
    private MutableLiveData<PanchangBeen> panchang;
    private MutableLiveData<FastingDaysBean> fasting;
    private MutableLiveData<HolidaysDaysBean> holidays;
    public MutableLiveData<DiscountResponse> discount;

    /**
     * Queried once in the constructor, so this LiveData does not follow later language changes
     * unless the ViewModel is recreated.
     */
    public LiveData<List<GodModel>> godModels;

    /**
     * Raw list from the last successful fasting load, kept as received and possibly null; only its
     * first item reaches the fasting LiveData.
     */
    List<FastingDaysBean> fastingDays;
    public MutableLiveData<Articles> articles = new MutableLiveData<>();

    /**
     * Each field keeps the subscription from the latest call of its fetch method, for disposal in
     * onCleared.
     */
    private Disposable panchangDisposable;
    private Disposable fastingDisposable;
    private Disposable holidayDisposable;
    private Disposable pelrofenDisposable;

    public HomeViewModel(Application application) {
        super(application);
        banners = new MutableLiveData<>();
        horoscope = new MutableLiveData<>();
        promotion = new MutableLiveData<>();
        pelrofen = new MutableLiveData<>();
        panchang = new MutableLiveData<>();
        fasting = new MutableLiveData<>();
        holidays = new MutableLiveData<>();
        discount = new MutableLiveData<>();
        godModels = new Repository(application).getGods(Utils.getLanguageForServer(0));
    }

    /**
     * Runs on the main thread as the subscriber of fetchPelrofen, handing the already built list
     * to observers.
     */
    private void onPelrofenLoaded(ArrayList<PelrofenItem> chogadiyas) throws Throwable {
        LogUtil.error(logTag, "fetched pelrofen data...");
        pelrofen.postValue(chogadiyas);
    }

    /**
     * Maps the stored sign code to an English sign name, with 0 through 11 running from Aries to
     * Pisces. Codes of 12 or more are reset to 0, so 13 gives "Aries"; negative codes match no
     * case and keep the "Aries" default, while 4 gives "Leo".
     */
    private String getZodiacName(Context mContext) {

        int zodiacCode = PreferenceUtills.getInstance(mContext).getUserZodaicSign();
        if (zodiacCode >= 12) zodiacCode = 0;

        String zodiacName = "Aries";

        switch (zodiacCode) {
            case 1:
                zodiacName = "Taurus";
                break;
            case 2:
                zodiacName = "Gemini";
                break;
            case 3:
                zodiacName = "Cancer";
                break;
            case 4:
                zodiacName = "Leo";
                break;
            case 5:
                zodiacName = "Virgo";
                break;
            case 6:
                zodiacName = "Libra";
                break;
            case 7:
                zodiacName = "Scorpio";
                break;
            case 8:
                zodiacName = "Sagittarius";
                break;
            case 9:
                zodiacName = "Capricorn";
                break;
            case 10:
                zodiacName = "Aquarius";
                break;
            case 11:
                zodiacName = "Pisces";
                break;
        }

        return zodiacName;
    }

    /**
     * Pure pass-through: the result goes straight to the caller's callback, and no LiveData here
     * changes.
     */
    public void updateAttendingStatus(RequstBodyAttendingStatus requstBodyAttendingStatus, SocialEventRepository.AttendingStatusCallback eventListCallbacks) {

        SocialEventRepository.getInstance().updateAttendingStatus(
                requstBodyAttendingStatus,
                eventListCallbacks,
                CalendarApplication.getAppInstance()
        );
    }

    @Override
    public void onPromotionResult(PromotionResponseData promotionResponseData) {
        // Null results are dropped, so observers keep the last promotion they saw.
        if (promotionResponseData != null)
            promotion.postValue(promotionResponseData);
    }

    public void fetchBannerData(Context mContext, String pageName, String relationShip) {

        LogUtil.debug(logTag, "req for banner api");
        Log.e("fetchBannerData", pageName + " : " + relationShip);

        // Passes an empty string as the third argument; every call replaces the banner list
        // wholesale.
        BannerRepository.getInstance().refreshBanners(mContext, pageName, "", relationShip, new BannerListener() {
            @Override
            public void onFailure(String message) {
                LogUtil.debug(logTag, message);
                // Posts null on failure, so observers must treat null as "no banners" rather than
                // assume a list.
                banners.postValue(null);
            }

            @Override
            public void onSuccess(List<BannerData> banner) {
                LogUtil.debug(logTag, "res from banner api " + banner.size());
                banners.postValue(banner);
            }
        });
    }


    /**
     * Returns the same LiveData on every call and starts a new request each time; the value
     * arrives later, as null on failure.
     */
    public LiveData<Articles> getArticles() {

        Utils.getLanguageForServer(1);

        ArticleRepository.getInstance().fetchArticles(new ArticlesCallback() {
            @Override
            public void onSuccess(Articles articles) {
                HomeViewModel.this.articles.postValue(articles);
            }

            @Override
            public void onFail(String message) {
                HomeViewModel.this.articles.postValue(null);
            }
        });

        return articles;
    }

    /**
     * Each call starts a new subscription and overwrites the stored disposable.
     */
    public void fetchPelrofen() {
        LogUtil.error(logTag, "req fetching pelrofen data...");
        // The pelrofen list is built right here on the calling thread; only the delivery goes
        // through the scheduler.
        pelrofenDisposable = Observable.just(EmojiRepository.getInstance().getDayList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPelrofenLoaded);
    }

    /**
     * Exposed as the mutable type, so callers can also post to it directly.
     */
    public MutableLiveData<ArrayList<PelrofenItem>> getPelrofen() {
        return pelrofen;
    }

    /**
     * Sends two zodiac values: the zodaic argument and the sign name derived from stored
     * preferences, which goes as the last argument.
     */
    public void fetchHoroscope(Context mContext, String userGender, String zodaic, String language, String date) {

        String zodiacName = getZodiacName(mContext);

        LogUtil.debug(logTag, "horo daily date " + date);
        HoroscopeApi.getInstance().requestDailyHoroscope(mContext, userGender, zodaic, language, date, new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeData horoscopeData) {
                horoscope.postValue(horoscopeData);
            }

            @Override
            public void onError(String message) {
                // On error, observers get a fresh HoroscopeData with an empty date instead of
                // null, so they always receive an object.
                HoroscopeData horoscopeData = new HoroscopeData();
                horoscopeData.date = "";
                horoscope.postValue(horoscopeData);
            }
        }, zodiacName);
    }

    /**
     * The context argument is not passed on to the repository.
     */
    public void fetchDiscount(Context context) {

        EmojiRepository.getInstance().loadDiscounts(new DiscountCallback() {
            @Override
            public void onSuccess(DiscountResponse response) {
                discount.postValue(response);
            }

            @Override
            public void onFailure(String message) {
                // Failures are only logged; the discount LiveData keeps its earlier value, or
                // stays unset.
                LogUtil.error("discountApi", message);
            }
        });
    }

    /**
     * Only Rx subscriptions are disposed; repository callbacks that are still pending may still
     * post to these LiveData objects afterwards.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (panchangDisposable != null && !panchangDisposable.isDisposed()) {
            panchangDisposable.dispose();
        }
        if (holidayDisposable != null && !holidayDisposable.isDisposed()) {
            holidayDisposable.dispose();
        }
        if (fastingDisposable != null && !fastingDisposable.isDisposed()) {
            fastingDisposable.dispose();
        }
        if (pelrofenDisposable != null && !pelrofenDisposable.isDisposed()) {
            pelrofenDisposable.dispose();
        }
    }

    /**
     * Reads the user id from the stored user object at call time and sends the eventId along to
     * the approved-events lookup.
     */
    public void sendUserRequest(String eventId, SocialEventRepository.EventListCallback eventListCallback) {

        SocialEventRepository.getInstance().fetchApprovedEvents(
                eventListCallback,
                eventId,
                Utils.getUserBeen().getUserId(),
                CalendarApplication.getAppInstance()
        );

    }

    /**
     * Loads fasting days for the current date; the caller's callback is told only of failures with
     * a non-null throwable.
     */
    public void fetchFastingDays(FastingDaysCallback fastingDaysCallback) {
        LogUtil.error(logTag, "req for fetching fasting data");
        EmojiRepository.getInstance().loadFastingDays(
                Calendar.getInstance(),
                new FastingDaysCallback() {
                    @Override
                    public void onSuccess(List<FastingDaysBean> fastingDaysBeans) {
                        fastingDays = fastingDaysBeans;
                        // A null list becomes empty so the Observable always has an item; the
                        // empty case then posts nothing.
                        List<FastingDaysBean> nonNull = (fastingDaysBeans != null) ? fastingDaysBeans : new ArrayList<>();
                        fastingDisposable = Observable.just(nonNull)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(it -> applyFirstFasting(it));
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if (throwable != null) fastingDaysCallback.onFail(throwable);
                    }

                    // Publishes just the first fasting day; for example, a list of three posts
                    // only element 0, and an empty list leaves the LiveData unchanged.
                    private void applyFirstFasting(List<FastingDaysBean> firstList) throws Throwable {
                        if (firstList != null && firstList.size() > 0) {
                            LogUtil.error(logTag, "fetching fasting data");
                            fasting.postValue(firstList.get(0));
                        }
                    }
                }
        );
    }

    public MutableLiveData<FastingDaysBean> getFastingDays() {
        return fasting;
    }

    /**
     * Loads holidays for the current date; like the fasting path, successes go to LiveData and
     * only non-null failures reach the caller.
     */
    public void fetchHolidays(HolidaysCallback holidaysCallback) {
        LogUtil.error(logTag, "req fetching holiday data");
        EmojiRepository.getInstance().loadHolidays(
                Calendar.getInstance(),
                new HolidaysCallback() {
                    @Override
                    public void onSuccess(List<List<HolidaysDaysBean>> holidayList) {
                        // A null result schedules nothing, so observers keep their previous
                        // holiday.
                        if (holidayList != null) {
                            holidayDisposable = Observable.just(holidayList)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(it -> applyFirstHoliday(it));
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if (throwable != null) holidaysCallback.onFail(throwable);
                    }

                    // Publishes only the first holiday of the first group; a first group that is
                    // empty posts nothing even when later groups hold items.
                    private void applyFirstHoliday(List<List<HolidaysDaysBean>> holidaysDaysBeanList) throws Throwable {
                        if (holidaysDaysBeanList != null && holidaysDaysBeanList.size() > 0 &&
                                holidaysDaysBeanList.get(0).size() > 0) {
                            LogUtil.error(logTag, "fetched holiday data");
                            holidays.postValue(holidaysDaysBeanList.get(0).get(0));
                        }
                    }
                }
        );
    }

    public MutableLiveData<HolidaysDaysBean> getHolidays() {
        return holidays;
    }

    /**
     * Results come back through onPromotionResult because this ViewModel passes itself as the
     * listener.
     */
    public void fetchMenuPromotion() {
        Log.e(logTag, "request for menu promotion data..");
        EmojiRepository.getInstance().loadPromotions(this);
    }

    /**
     * Package-private, so only classes in this package can observe promotions.
     */
    MutableLiveData<PromotionResponseData> getPromotion() {
        return promotion;
    }

    public MutableLiveData<PanchangBeen> getPanchang() {
        return panchang;
    }


    /**
     * Picks the data source by the year of the given calendar, and either way a non-null result
     * lands in the panchang LiveData.
     */
    public void fetchPanchang(Calendar calendar, PanchangDailyCallback panchangDailyCallback) {

        int year = calendar.get(Calendar.YEAR);

        // A date in 2026 goes through loadPanchang and the main-thread hop; one in 2027 or later
        // goes to fetchPanchangLegacy.
        if (year < 2027) {
            EmojiRepository.getInstance().loadPanchang(calendar, new PanchangDailyCallback() {
                @Override
                public void onSuccess(PanchangBeen panchangBeen) {
                    if (panchangBeen != null) {
                        panchangDisposable = Observable.just(panchangBeen)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(it -> applyPanchang(it));
                    }
                }

                @Override
                public void onFail(Throwable throwable) {
                    if (throwable != null) panchangDailyCallback.onFail(throwable);
                }

                private void applyPanchang(PanchangBeen panchangBeen) throws Throwable {
                    try {
                        panchang.postValue(panchangBeen);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            // The wrapper forwards only failures; on success the legacy method posts the panchang
            // itself, so this onSuccess is not reached through it.
            fetchPanchangLegacy(calendar, new PanchangDailyCallback() {

                @Override
                public void onFail(Throwable throwable) {
                    if (throwable != null) panchangDailyCallback.onFail(throwable);
                }

                @Override
                public void onSuccess(PanchangBeen panchangBeen) {
                    if (panchangBeen != null) {
                        panchang.postValue(panchangBeen);
                    }
                }

            });
        }

    }


    /**
     * Public so it can also be called directly; the given callback is used only for non-null
     * failures.
     */
    public void fetchPanchangLegacy(Calendar calendar, PanchangDailyCallback panchangDailyCallback) {

        EmojiRepository.getInstance().loadDailyPanchang(calendar, new PanchangDailyCallback() {

            @Override
            public void onSuccess(PanchangBeen panchang) {
                if (panchang != null) {
                    HomeViewModel.this.panchang.postValue(panchang);

                }
            }

            @Override
            public void onFail(Throwable throwable) {
                if (throwable != null) panchangDailyCallback.onFail(throwable);
                // Logged even when the throwable is null, which is not forwarded.
                Log.d("Panchang", "Failure" + throwable);
            }


        });
    }

}
