/*
 * Fetches daily, monthly and yearly horoscopes from a remote service through Retrofit, hands each
 * result to a HoroscopeCallback, and can wipe the local horoscope tables. Each request method
 * first moves onto the disk I/O executor from AppExecutors and opens the HoroscopeDatabase there.
 * It then calls the matching fetch method, which builds a Retrofit client from the base URL and
 * auth key, enqueues the call and parses the reply. Parsing turns the Gson body into an org.json
 * object and reads the section keyed by the uppercased sun value. The one shared instance keeps no
 * per-request state.
 */
package horoscope3;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qualetec.horoscope_lib.database.HoroscopeDatabase;
import com.qualetec.horoscope_lib.model.HoroscopeData;

import org.json.JSONObject;

import app.promotion.AppExecutors;
import network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HoroscopeApi {

    // singleton class instance
    private static HoroscopeApi instance = null;

    /**
     * Monitor held while getInstance creates the instance.
     */
    private static final Object lock = new Object();

    /**
     * Returns the shared instance. The null test runs outside the lock, and the instance is
     * created while the lock is held.
     */
    public static HoroscopeApi getInstance() {
        if (instance == null) {
            synchronized (lock) {
                instance = new HoroscopeApi();
            }
        }
        return instance;
    }

    /* Clear all data from Horoscope tables in database */
    public void clearTables(Context context) {

        // The four deleteAll calls run in this order on the disk I/O executor, so clearTables
        // returns before any row is removed.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase horoscopeDatabase = HoroscopeDatabase.getInstance(context);
                horoscopeDatabase.horoscopeDataDao().deleteAll();
                horoscopeDatabase.dailyTimestampDao().deleteAll();
                horoscopeDatabase.yearlyTimestampDao().deleteAll();
                horoscopeDatabase.horoscopeDao().deleteAll();
            }
        };
        AppExecutors.getInstance().getDiskIoExecutor().execute(runnable);
    }

    public void requestDailyHoroscope(Context context, String baseUrl, String authKey, String sign, String phoneGmtOffset, HoroscopeCallback horoscopeCallback, String sun) {
        // The database is opened on the executor thread rather than the caller's thread. The fetch
        // itself then continues asynchronously through Retrofit.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase horoscopeDatabase = HoroscopeDatabase.getInstance(context);
                fetchDailyHoroscope(horoscopeDatabase, baseUrl, authKey, sign, phoneGmtOffset, horoscopeCallback, sun, context);
            }
        };
        AppExecutors.getInstance().getDiskIoExecutor().execute(runnable);
    }

    public void requestMonthlyHoroscope(Context context, String baseUrl, String authKey, String sign, String phoneGmtOffset, HoroscopeCallback horoscopeCallback, String sun) {
        // Same flow as the daily request, ending in fetchMonthlyHoroscope.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase horoscopeDatabase = HoroscopeDatabase.getInstance(context);
                fetchMonthlyHoroscope(horoscopeDatabase, baseUrl, authKey, sign, phoneGmtOffset, horoscopeCallback, sun, context);
            }
        };
        AppExecutors.getInstance().getDiskIoExecutor().execute(runnable);
    }

    public void requestYearlyHoroscope(Context context, String baseUrl, String authKey, String sign, String phoneGmtOffset, HoroscopeCallback horoscopeCallback, String sun) {
        // Same flow as the daily request, ending in fetchYearlyHoroscope.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HoroscopeDatabase horoscopeDatabase = HoroscopeDatabase.getInstance(context);
                fetchYearlyHoroscope(horoscopeDatabase, baseUrl, authKey, sign, phoneGmtOffset, horoscopeCallback, sun, context);
            }
        };
        AppExecutors.getInstance().getDiskIoExecutor().execute(runnable);
    }


    /*
     Daily horoscope Api
     */
    public void fetchDailyHoroscope(HoroscopeDatabase horoscopeDatabase, String baseUrl, String authKey,
                                    String sign,
                                    final String phoneGmtOffset,
                                    final HoroscopeCallback horoscopeCallback,
                                    final String sun, final Context context) {

        // Logs the sign and offset under the horo_repository tag before the call is built.
        Log.d("horo_repository", " :" + sign + " " + phoneGmtOffset);
        horoscope2.HoroscopeApi api = null;
        Call<JsonObject>  call;
        // ApiClient supplies a Retrofit instance configured from baseUrl, authKey and context. The
        // horoscope2.HoroscopeApi interface then provides the endpoint methods.
        Retrofit retrofit = ApiClient.getRetrofit(baseUrl, authKey, context);
        api = retrofit.create(horoscope2.HoroscopeApi.class);
        // The daily endpoint takes the offset first, then sign and sun, both uppercased; the
        // monthly and yearly endpoints take sign before offset. For example, sign "aries" and sun
        // "leo" become "ARIES" and "LEO".
        call = api.getDailyHoroscope(phoneGmtOffset, sign.toUpperCase(),sun.toUpperCase());

        // call.request() only builds the HTTP request, so the full URL can be logged before
        // anything is sent.
        Log.d("horo_repository", "url : " + call.request().url());

        // enqueue returns at once. The reply arrives later in onResponse, or in onFailure when the
        // request could not complete.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try{

                    Log.d("horo_repository", "daily res : " + new Gson().toJson(response.body()));


                    // The Gson body is written back to JSON text and reparsed with org.json. A
                    // null body, as Retrofit gives for an error status, becomes the text null,
                    // which JSONObject rejects, so it ends in the catch below.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));

                    // optString gives an empty string when Date is missing, which selects the
                    // error branch.
                    String date = jsonObject.optString("Date");

                    if (!"".equals(date)) {

                        HoroscopeData horoscopeData = new HoroscopeData();
                        horoscopeData.date = date;
                        // rashiName keeps the caller's casing; only the lookup key is uppercased,
                        // so sun "leo" reads the object under "LEO".
                        horoscopeData.rashiName=    sun;
                        // getJSONObject throws when the sun section is missing, which reaches the
                        // catch. The fields below use optString, so a missing field becomes an
                        // empty string instead of an error.
                        horoscopeData.rashiDescription = jsonObject.getJSONObject(horoscopeData.rashiName.toUpperCase()).optString("Prediction");
                        horoscopeData.rashiDescriptionMonetaryGains = jsonObject.getJSONObject(sun.toUpperCase()).optString("Monetary Gains");
                        horoscopeData.rashiDescriptionLoveLife = jsonObject.getJSONObject(sun.toUpperCase()).optString("Love Life");
                        horoscopeData.rashiDescriptionHealth = jsonObject.getJSONObject(sun.toUpperCase()).optString("Health");
                        horoscopeData.rashiDescriptionLuckyNumber = jsonObject.getJSONObject(sun.toUpperCase()).optString("Lucky Numbers");
                        horoscopeData.rashiDescriptionLuckyColour = jsonObject.getJSONObject(sun.toUpperCase()).optString("Lucky Colour");

                        // onSuccess runs inside the try, so an exception it throws is caught below
                        // and is also reported through onError.
                        horoscopeCallback.onSuccess(horoscopeData);
                    } else {
                        horoscopeCallback.onError(" daily horoscope data not available..");
                    }
                } catch (Exception e) {
                    // Any parsing exception ends here with the same message as a missing date, so
                    // the callback cannot tell the two daily cases apart.
                    horoscopeCallback.onError(" daily horoscope data not available..");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or request failures print their stack trace and send a message that
                // starts with "exception", unlike the parse path.
                t.printStackTrace();
                horoscopeCallback.onError(" exception daily horoscope data not available..");
            }

        });
    }

    /*  monthly horoscope Api  */
    public void fetchMonthlyHoroscope(HoroscopeDatabase horoscopeDatabase, String baseUrl, String authKey, String sign, final String phoneGmtOffset,
                                      final HoroscopeCallback horoscopeCallback, String sun, final Context context) {
        Log.d("horo_repository", " :" + sign + " " + phoneGmtOffset);
        horoscope2.HoroscopeApi api = null;
        Call<JsonObject>  call;
        Retrofit retrofit = ApiClient.getRetrofit(baseUrl, authKey, context);
        api = retrofit.create(horoscope2.HoroscopeApi.class);
        // Monthly passes the uppercased sign first, then the offset, then the uppercased sun.
        call = api.getMonthlyHoroscope(sign.toUpperCase(),phoneGmtOffset,sun.toUpperCase());

        Log.d("horo_repository", "url :" + call.request().url());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try{

                    // Parsing below follows the daily rules: a non-empty Date plus an object keyed
                    // by the uppercased sun.
                    Log.d("horo_repository", "monthly res : " + new Gson().toJson(response.body()));


                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));

                    String date = jsonObject.optString("Date");

                    if (!"".equals(date)) {

                        HoroscopeData horoscopeData = new HoroscopeData();
                        horoscopeData.date = date;
                        horoscopeData.rashiName=  sun;
                        horoscopeData.rashiDescription = jsonObject.getJSONObject(horoscopeData.rashiName.toUpperCase()).optString("Prediction");
                        horoscopeData.rashiDescriptionMonetaryGains = jsonObject.getJSONObject(sun.toUpperCase()).optString("Monetary Gains");
                        horoscopeData.rashiDescriptionLoveLife = jsonObject.getJSONObject(sun.toUpperCase()).optString("Love Life");
                        horoscopeData.rashiDescriptionHealth = jsonObject.getJSONObject(sun.toUpperCase()).optString("Health");
                        horoscopeData.rashiDescriptionLuckyNumber = jsonObject.getJSONObject(sun.toUpperCase()).optString("Lucky Numbers");
                        horoscopeData.rashiDescriptionLuckyColour = jsonObject.getJSONObject(sun.toUpperCase()).optString("Lucky Colour");
                        horoscopeCallback.onSuccess(horoscopeData);
                    } else {
                        // A missing date gives a message distinct from the parse failure below, so
                        // the callback can tell the monthly cases apart.
                        horoscopeCallback.onError(" monthly horoscope data not available");
                    }


                } catch (Exception e) {
                    // Reached on a null body, a missing sun section, or an exception thrown by
                    // onSuccess.
                    horoscopeCallback.onError(" parse exce monthly horoscope data not available..");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // Transport failure for the monthly call.
                horoscopeCallback.onError(" json exception monthly horoscope data not available..");
            }

        });
    }

    public void fetchYearlyHoroscope(HoroscopeDatabase horoscopeDatabase, String baseUrl, String authKey, String sign, final String phoneGmtOffset,
                                     final HoroscopeCallback horoscopeCallback, String sun, final Context context) {
        Log.d("horo_repository", " :" + sign + " " + phoneGmtOffset);
        horoscope2.HoroscopeApi api = null;
        Call<JsonObject>  call;
        Retrofit retrofit = ApiClient.getRetrofit(baseUrl, authKey, context);
        api = retrofit.create(horoscope2.HoroscopeApi.class);
        // Yearly uses the same argument order as monthly: sign, offset, sun.
        call = api.getYearlyHoroscope(sign.toUpperCase(),phoneGmtOffset,sun.toUpperCase());

        Log.d("horo_repository", "url :" + call.request().url());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try{

                    // Same parsing rules as the daily and monthly replies; only the log text and
                    // the error messages differ.
                    Log.d("horo_repository", "yearly res : " + new Gson().toJson(response.body()));


                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));

                    String  date = jsonObject.optString("Date");

                    if (!"".equals(date)) {

                        HoroscopeData horoscopeData = new HoroscopeData();
                        horoscopeData.date = date;
                        horoscopeData.rashiName=  sun;
                        horoscopeData.rashiDescription = jsonObject.getJSONObject(horoscopeData.rashiName.toUpperCase()).optString("Prediction");
                        horoscopeData.rashiDescriptionMonetaryGains = jsonObject.getJSONObject(sun.toUpperCase()).optString("Monetary Gains");
                        horoscopeData.rashiDescriptionLoveLife = jsonObject.getJSONObject(sun.toUpperCase()).optString("Love Life");
                        horoscopeData.rashiDescriptionHealth = jsonObject.getJSONObject(sun.toUpperCase()).optString("Health");
                        horoscopeData.rashiDescriptionLuckyNumber = jsonObject.getJSONObject(sun.toUpperCase()).optString("Lucky Numbers");
                        horoscopeData.rashiDescriptionLuckyColour = jsonObject.getJSONObject(sun.toUpperCase()).optString("Lucky Colour");
                        horoscopeCallback.onSuccess(horoscopeData);
                    } else {
                        horoscopeCallback.onError(" yearly horoscope data not available..");
                    }
                } catch (Exception e) {
                    // Reached on a null body, a missing sun section, or an exception thrown by
                    // onSuccess.
                    horoscopeCallback.onError(" parse exce yearly horoscope data not available..");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // Transport failure for the yearly call.
                horoscopeCallback.onError(" json exception yearly horoscope data not available..");
            }

        });
    }

}
