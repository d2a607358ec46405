package app.discount.network;

import com.CalendarApplication;

import app.storage.AppPreferences;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the discount endpoint of the main backend ({main base URL}/api/).
 */
public class ApiClient {

    /**
     * Static access only.
     */
    private ApiClient() {
    }

    public static Retrofit getRetrofit() {
        // A new Retrofit is built on every call, so a changed main base URL is picked up by the
        // next request.
        return new Retrofit.Builder()
                .baseUrl(AppPreferences.getInstance(CalendarApplication.getAppContext()).getMainBaseUrl() + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
