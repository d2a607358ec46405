/*
 * Single shared access point the screens use for app data: it reads and writes emojis through the
 * emoji database, forwards calendar, pelrofen, holiday, fasting, panchang and shub-muhurath
 * lookups to helper stores, and enqueues its own Retrofit calls for holiday JSON, daily and
 * monthly panchang and discounts. Network and loader results reach callers only through their
 * callbacks, so the calling code must not expect data when a load method returns. It also keeps
 * in-memory state shared between screens: the participants list, the last social event response
 * and a settings LiveData. Mantra downloads run in an AsyncTask held in a field so a later call
 * can cancel it, and clear() detaches the promotion callback and drops the singleton so the next
 * getInstance() builds a fresh object.
 */
package app.action;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.CalendarApplication;
import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.dana.socialevent.beens.SocialEventsPayload;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.CalendarDayBean;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.discount.DiscountResponse;
import com.bravalia.qualetec.emoji.EmojiBean;
import com.bravalia.qualetec.emoji.EmojiDatabase;
import com.bravalia.qualetec.mantra.MantraDownloadTask;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang.PanchangRepository;
import com.bravalia.qualetec.panchang_API.PanchangApi;
import com.bravalia.qualetec.panchang_API.PanchangApiClient;
import com.bravalia.qualetec.panchang_API.PanchangBasicApiClient;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.qualetec.panchang_API.PanchangJsonCallback;
import com.bravalia.qualetec.panchang_API.ShubMuhuruthCallback;
import com.bravalia.qualetec.pramotions.MenuPramotionHelper;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;
import com.bravalia.qualetec.weather.WeatherService;
import com.promotion_lib.model.PromotionResponseData;
import com.lanmevo.mantra.data.entity.MusicModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.pelrofen.PelrofenDataHelper;
import app.pelrofen.PelrofenItem;
import app.discount.network.ApiClient;
import app.discount.network.DiscountApi;
import app.discount.network.DiscountCallback;
import app.socialevent.api.SocialEventRepository;
import calendar.CalendarHelper;
import holidays.FastingDaysCallback;
import holidays.HolidayApi;
import holidays.HolidayJsonCallback;
import holidays.HolidayLoader;
import holidays.HolidaysCallback;
import holidays.RetrofitClientFactory;

public class EmojiRepository {

    /**
     * Created by getInstance on first use and reset to null by clear().
     */
    private static EmojiRepository instance;
    /**
     * Replaced on every loadPromotions call and kept only so clear() can detach its callback.
     */
    private MenuPramotionHelper promotionHelper;

    private SocialEventResponeBeen socialEventResponse = new SocialEventResponeBeen();
    /**
     * Mutable and package-visible; setParticipants swaps the reference, so adddParticipants
     * afterwards appends into the caller's own list object.
     */
    List<ResponseParticipantsBeen> participants = new ArrayList<>();

    /**
     * LiveData that screens observe; setSettings pushes each new map to its active observers.
     */
    public MutableLiveData<HashMap<String, String>> settingsData = new MutableLiveData<>();

    PanchangRepository panchangRepository = new PanchangRepository();
    private HolidayLoader holidayRepository = new HolidayLoader();
    private PelrofenDataHelper calendarDataStore = new PelrofenDataHelper();
    private CalendarHelper dayStore = new CalendarHelper();
    private MantraDownloadTask mantraTask;

    private EmojiRepository() {
    }

    /**
     * Lazy creation with a plain null check and no locking; the first caller creates the instance.
     */
    public static EmojiRepository getInstance() {
        if (instance == null) {
            instance = new EmojiRepository();
        }
        return instance;
    }

    public void setParticipants(List<ResponseParticipantsBeen> persons) {
        participants = persons;
    }

    public void setSettings(HashMap<String, String> settings) {
        // LiveData.setValue must be called on the main thread and notifies observers
        // synchronously.
        settingsData.setValue(settings);
    }

    public void setSocialEventResponse(SocialEventResponeBeen response) {
        socialEventResponse = response;
    }

    /**
     * Runs the DAO query on the calling thread and returns its result directly; lang and limit are
     * passed through unchanged.
     */
    public List<EmojiBean> getEmojis(Context context, int lang, int limit) {
        return EmojiDatabase.getInstance(context).emojiDao().getEmojis(lang, limit);
    }

    public void insertEmoji(Context context, EmojiBean emojiBean) {
        EmojiDatabase.getInstance(context).emojiDao().insert(emojiBean);
    }

    public void adddParticipants(List<ResponseParticipantsBeen> list) {
        // Appends to whatever list is current rather than replacing it.
        participants.addAll(list);
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by every other
     * reader.
     */
    public List<ResponseParticipantsBeen> getParticipants() {
        return participants;
    }

    public SocialEventResponeBeen getSocialEventResponse() {
        return socialEventResponse;
    }

    /**
     * Created with the repository and reused for every loadWeather call; days is passed to
     * fetchForecast unchanged.
     */
    private final WeatherService weatherRepository = new WeatherService();
    public void loadWeather(WeatherService.WeatherCallback callback, String days) {
        weatherRepository.fetchForecast(callback,days);
    }

    public ArrayList<ArrayList<PelrofenItem>> getPelrofen(Calendar calendar) {
        return calendarDataStore.getPelrofenForDate(calendar);
    }

    public ArrayList<PelrofenItem> getDayList() {
        return calendarDataStore.getTodayPelrofen();
    }

    /**
     * Builds a new Retrofit client on each call and asks for the calendar's year, passing
     * Utils.getLanguageForServer(1) for both language arguments. The Gson JsonObject body is
     * turned into a JSON string and re-parsed into an org.json JSONObject for the callback; if
     * that parse throws, the error is only printed and the callback hears nothing.
     */
    public void loadHolidayJson(Calendar calendar, HolidayJsonCallback callback) {

        Retrofit retrofit = RetrofitClientFactory.createRetrofit(CalendarApplication.getAppContext(), "");
        HolidayApi api = retrofit.create(HolidayApi.class);

        Call<JsonObject> call = api.getHolidays(
                calendar.get(Calendar.YEAR),
                Utils.getLanguageForServer(1),
                Utils.getLanguageForServer(1)
        );

        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onFail(t);
                Log.d("failure", "failure");
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A missing body, such as an error status, is reported as onFail(null), so
                // callbacks must accept a null throwable.
                if (response != null && response.body() != null) {
                    try {
                        callback.onSuccess(new JSONObject(new Gson().toJson(response.body())));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else
                    callback.onFail(null);
            }
        });
    }

    /**
     * The listener goes to a new MenuPramotionHelper, which performs the fetch; any earlier helper
     * is dropped here without detaching its callback.
     */
    public void loadPromotions(PromotionListener listener) {
        promotionHelper = new MenuPramotionHelper(listener);
        promotionHelper.getMenuPramotionData();
    }

    public void loadFastingDays(Calendar calendar, FastingDaysCallback callback) {
        // Pass-through wrapper: both outcomes reach the caller unchanged, null values included.
        panchangRepository.getMonthFestivals(calendar, new FastingDaysCallback() {
            @Override
            public void onFail(Throwable t) {
                callback.onFail(t);
            }

            @Override
            public void onSuccess(List<FastingDaysBean> data) {
                callback.onSuccess(data);
            }
        });
    }

    public void loadHolidays(Calendar calendar, HolidaysCallback callback) {
        holidayRepository.loadMonthHolidays(calendar, new HolidaysCallback() {
            @Override
            public void onFail(Throwable t) {
                callback.onFail(t);
            }

            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> data) {
                callback.onSuccess(data);
            }
        });
    }

    public void loadTypedHolidays(Calendar calendar, HolidaysCallback callback, int type) {
        // Unlike loadHolidays, this wrapper drops onFail with a null throwable and onSuccess with
        // null data, so in those cases the caller gets no callback at all; type is forwarded to
        // the loader.
        holidayRepository.loadTypedDayHolidays(calendar, new HolidaysCallback() {
            @Override
            public void onFail(Throwable t) {
                if (t != null)
                    callback.onFail(t);
            }

            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> data) {
                if (data != null)
                    callback.onSuccess(data);
            }
        }, type);
    }

    public void loadShubMuhurath(Calendar calendar, ShubMuhuruthCallback callback) {
        panchangRepository.getMonthShubData(calendar, new ShubMuhuruthCallback() {
            @Override
            public void onFail(Throwable t) {
                callback.onFail(t);
            }

            @Override
            public void onSuccess(List<List<ShubMuhuruthBean>> data) {
                callback.onSuccess(data);
            }
        });
    }

    public void loadPanchang(Calendar calendar, PanchangDailyCallback callback) {
        // Applies the same null filtering as loadTypedHolidays, so a null result or a null error
        // is never passed on.
        panchangRepository.getPanchang(calendar, new PanchangDailyCallback() {
            @Override
            public void onFail(Throwable t) {
                if (t != null)
                    callback.onFail(t);
            }

            @Override
            public void onSuccess(PanchangBeen panchangBeen) {
                if (panchangBeen != null)
                    callback.onSuccess(panchangBeen);
            }
        });
    }

    public void loadDailyPanchang(Calendar calendar, PanchangDailyCallback callback) {
        Retrofit retrofit = PanchangApiClient.create(CalendarApplication.getAppContext(), "");
        PanchangApi api = retrofit.create(PanchangApi.class);
        // Formats the day as two-digit day, month and year separated by slashes in an English
        // locale, so the digits stay ASCII whatever the device language.
        String date = Utils.getStringByCalendar(calendar, "dd/MM/yy", "en");
        Call<PanchangBeen> call = api.fetchDaily(
                date,
                Utils.getLanguageForServer(1),
                Utils.getLanguageForServer(1)
        );
        call.enqueue(new Callback<PanchangBeen>() {
            @Override
            public void onFailure(Call<PanchangBeen> call, Throwable t) {
                callback.onFail(t);
            }

            @Override
            public void onResponse(Call<PanchangBeen> call, Response<PanchangBeen> response) {
                // The response itself is not null-checked here, only its body; a missing body
                // becomes onFail(null).
                if (response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFail(null);
                }
            }

        });
    }

    /**
     * Sends the year and the full English month name in lower case (for example "march"), with
     * language index 0 for the first language argument and 1 for the second, unlike the other
     * calls, which use 1 twice.
     */
    public void loadMonthlyPanchang(Calendar calendar, PanchangJsonCallback callback) {
        Retrofit retrofit = PanchangBasicApiClient.create(CalendarApplication.getAppContext(), "");
        PanchangApi api = retrofit.create(PanchangApi.class);

        String monthText =
                new SimpleDateFormat("MMMM", new Locale("en")).format(calendar.getTime());

        Call<JsonObject> call = api.fetchMonthly(
                calendar.get(Calendar.YEAR),
                monthText.toLowerCase(),
                Utils.getLanguageForServer(0),
                Utils.getLanguageForServer(1)
        );
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onFail(t);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response != null && response.body() != null) {
                    // Logs the whole body and the response on every success before converting it;
                    // a JSONException during conversion is only printed, so no callback fires.
                    Log.d("response", response.body().toString());
                    Log.d("response", response.toString());
                    try {
                        callback.onSuccess(new JSONObject(new Gson().toJson(response.body())));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else
                    callback.onFail(null);
            }
        });
    }

    /**
     * Synchronous, unlike the callback loaders: it returns whatever month JSON the panchang
     * repository already holds for the calendar.
     */
    public JSONObject getPanchangJson(Calendar calendar) {
        calendar.get(Calendar.YEAR);
        return panchangRepository.loadMonthJson(calendar);
    }

    public void loadDayHolidays(Calendar calendar, HolidaysCallback callback) {
        // Drops null errors and null data the same way loadTypedHolidays does.
        holidayRepository.loadDayHolidays(calendar, new HolidaysCallback() {
            @Override
            public void onFail(Throwable t) {
                if (t != null)
                    callback.onFail(t);
            }

            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> data) {
                if (data != null)
                    callback.onSuccess(data);
            }
        });
    }

    public ArrayList<CalendarDayBean> getCalendarDays(Calendar calendar) {
        return dayStore.getMonthDays(calendar);
    }

    /**
     * Detaching the callback stops a promotion result that is still in flight from reaching a
     * listener that is gone. The panchang repository, day store and weather service are left in
     * place on this object.
     */
    public void clear() {
        if (promotionHelper != null) {
            promotionHelper.setCallBack(null);
        }
        holidayRepository = null;
        calendarDataStore = null;
        // After clear() this object keeps null holiday and pelrofen stores; callers must fetch a
        // new instance through getInstance().
        instance = null;
    }

    public void updateSocialEvent(String id, SocialEventRepository.SingleEventCallback callback, SocialEventsPayload payload) {
        SocialEventRepository.getInstance().updateEvent(
                id,
                payload,
                callback,
                CalendarApplication.getAppContext()
        );
    }

    public void saveSocialEvent(SocialEventRepository.PayloadCallback callback, SocialEventsPayload payload) {
        SocialEventRepository.getInstance().saveEvent(payload,callback,CalendarApplication.getAppContext());
    }

    public void cancelMantraTask() {
        // Only a task in the RUNNING state is cancelled and released; a PENDING or FINISHED task
        // is left as it is.
        if (mantraTask != null && mantraTask.getStatus() == AsyncTask.Status.RUNNING) {
            mantraTask.cancel(true);
            mantraTask.release();
        }
    }

    public void downloadMantra(MusicModel musicModel, MantraDownloadTask.MantraDownloadCallback callBack) {
        // Each call replaces mantraTask, so cancelMantraTask can reach only the most recent
        // download; an AsyncTask runs once, which is why a new task is built every time.
        mantraTask = new MantraDownloadTask(callBack, musicModel);
        mantraTask.execute(musicModel.getLink());
    }

    /**
     * Implemented by screens and handed through loadPromotions to MenuPramotionHelper, which
     * reports the promotion data.
     */
    public interface PromotionListener {
        void onPromotionResult(PromotionResponseData data);
    }

    public void loadCategories(SocialEventRepository.CategoriesCallback callback) {
        // Uses language index 0, like the first argument of loadMonthlyPanchang.
        SocialEventRepository.getInstance().fetchCategories(callback, Utils.getLanguageForServer(0), CalendarApplication.getAppContext());
    }

    public void loadDiscounts(DiscountCallback callback) {
        Retrofit retrofit = ApiClient.getRetrofit();
        DiscountApi discountApi = retrofit.create(DiscountApi.class);

        // Asks for discounts for this app's package name with the fixed filter "current".
        Call<ArrayList<DiscountResponse>> call = discountApi.fetchDiscounts(CalendarApplication.getAppContext().getPackageName(),"current");

        call.enqueue(new Callback<ArrayList<DiscountResponse>>() {
            @Override
            public void onFailure(Call<ArrayList<DiscountResponse>> call, Throwable t) {
                // Only the throwable's message is passed on, and it may be null.
                callback.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArrayList<DiscountResponse>> call, Response<ArrayList<DiscountResponse>> response) {
                // Only the first discount in the list is considered. A null body, an empty list, a
                // null first element or an inactive first discount all end without any callback,
                // so a caller waiting for onSuccess or onFailure may hear nothing.
                if (response.body() != null && response.body().size() > 0) {
                    DiscountResponse data = response.body().get(0);
                    if (data != null) {
                        // only an active discount is reported
                        if (response.body().get(0).getActive()) {
                            callback.onSuccess(data);
                        }
                    }
                }
            }
        });
    }
}
