/*
 * Test-side helper of the backend replacement (stubs/backend): points the app at a running
 * BackendServer through the base-URL settings the app's code already reads (PreferenceUtills'
 * main, billing, panchang, affiliate, popular-item and shop URLs; AppPreferences' main URL), and
 * the astrology API's base URL, which the code keeps in DorrotecNetworkConstants.BASE_URL (and
 * the place search's in MAPS_BASE_URL), and the weather API's, kept in weather.RetrofitClient.baseUrl.
 */
package backend;

import android.content.Context;

import app.storage.AppPreferences;

import com.bravalia.qualetec.Utilis.PreferenceUtills;

public final class BackendSettings {

    private BackendSettings() {
    }

    /** baseUrl is what BackendServer.start() returned, e.g. "http://127.0.0.1:40123". */
    public static void pointAppAt(Context app, String baseUrl) {
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        PreferenceUtills prefs = PreferenceUtills.getInstance(app);
        prefs.setMainBaseUrl(base);                  // clients append "/api/..." themselves
        prefs.setBackendBillingUrl(base + "/api/");  // "payments/save", "bhakti/promotion/all"
        prefs.setPanchangBaseUrl(base + "/api/");    // "panchang/daily|monthly|holiday"
        prefs.setAffiliateBaseUrl(base + "/");       // "affiliate/status"
        prefs.setPopularItemUrl(base + "/");         // "affiliate/todaysDeals", "items/popular-items", ...
        prefs.setBakthiShopUrl(base + "/shop/");     // "categoryItems/", "?lang="
        AppPreferences.getInstance(app).setMainBaseUrl(base);
        setAstrologyBase("setBASE_URL", base + "/astro/v1/");
        setAstrologyBase("setMAPS_BASE_URL", base + "/");            // "maps/api/place/..."
        setWeatherBase(base + "/weather/v1/");
    }

    /** RetrofitClient.baseUrl is package-private and read once, when its Retrofit is first built. */
    private static void setWeatherBase(String url) {
        try {
            Class<?> c = Class.forName("com.bravalia.qualetec.weather.RetrofitClient");
            java.lang.reflect.Field base = c.getDeclaredField("baseUrl");
            base.setAccessible(true);
            base.set(null, url);
        } catch (ReflectiveOperationException notBuilt) {
            // no weather client: nothing to point at the backend
        }
    }

    /** DorrotecNetworkConstants.BASE_URL and MAPS_BASE_URL are Kotlin vars; set through their companion's setters when built. */
    private static void setAstrologyBase(String setter, String url) {
        try {
            Class<?> c = Class.forName("com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkConstants");
            Object companion = c.getField("Companion").get(null);
            companion.getClass().getMethod(setter, String.class).invoke(companion, url);
        } catch (ReflectiveOperationException notBuilt) {
            // no astrology client: nothing to point at the backend
        }
    }
}
