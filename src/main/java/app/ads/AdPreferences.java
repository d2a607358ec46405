/*
 * Keeps the ad flags in the private "ads" SharedPreferences file behind one shared instance. Each
 * getter returns false when its key is absent, and each setter writes with apply, which saves
 * asynchronously.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {
    private static AdPreferences instance;
    private final SharedPreferences prefs;

    private final String adFreeKey = "adFree";
    private final String horoAdFreeKey = "horoadFree";

    private final String firstRunKey = "First";
    private final String allowFullAdKey = "allow_show_full_add";


    private AdPreferences(Context c) {
        prefs = c.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    /**
     * The first call's Context builds the instance; later calls return it and ignore their
     * argument.
     */
    public static AdPreferences getInstance(Context c) {
        if (instance == null) {
            instance = new AdPreferences(c);
        }
        return instance;
    }

    public boolean isAdFree() {
        return prefs.getBoolean(adFreeKey, false);
    }

    public boolean isFirstRun() {
        return prefs.getBoolean(firstRunKey, false);
    }

    public boolean isHoroAdFree() {
        return prefs.getBoolean(horoAdFreeKey, false);
    }

    public boolean isFullAdAllowed() {
        return prefs.getBoolean(allowFullAdKey, false);
    }

    /**
     * The setters take a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed for putBoolean.
     */
    public void setAdFree(Boolean isAdFree) {
        prefs.edit().putBoolean(adFreeKey, isAdFree).apply();
    }

    /**
     * Package-private, so only app.ads code such as AdManager can change first-run state.
     */
    void setFirstRun(Boolean isFirstRun) {
        prefs.edit().putBoolean(firstRunKey, isFirstRun).apply();
    }

    public void setHoroAdFree(Boolean isHoroAdFree) {
        prefs.edit().putBoolean(horoAdFreeKey, isHoroAdFree).apply();
    }
}
