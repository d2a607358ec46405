/*
 * Process-wide singleton over the prefmodule SharedPreferences file, holding the API key and the
 * main base URL. On Android N and later the file is moved into device-protected storage before it
 * is opened. setApiKey stores its argument unchanged, while getApiKey passes any stored value
 * other than the default through AesCipher.decrypt.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

public class AppPreferences {


    private final SharedPreferences preferences;
    private final String baseUrlKey = "main_base_url";

    private static AppPreferences instance;


    private AppPreferences(Context context) {
        Context appContext = context;

        // Move shared preferences to device protected storage on Nougat and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appContext = context.createDeviceProtectedStorageContext();
            // A failed migration is only logged, and the file is still opened from
            // device-protected storage.
            if (!appContext.moveSharedPreferencesFrom(context, "prefmodule")) {
                Log.w("TAG", "Failed to migrate shared preferences.");
            }
        }
        // 0 is MODE_PRIVATE
        preferences = appContext.getSharedPreferences("prefmodule", 0);
    }

    /**
     * The first caller's context builds the instance; later calls return it and ignore their
     * argument.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    @Nullable
    public String getApiKey() {
        String decryptedKey;

        String encryptedKey = preferences.getString("api_key", "YOUR_API_KEY");
        // An unset key is returned as the default without decrypting; any other value yields what
        // decrypt returns, null if it fails.
        if (encryptedKey.equals("YOUR_API_KEY")) {
            decryptedKey = "YOUR_API_KEY";
        } else {
            decryptedKey = AesCipher.decrypt(encryptedKey);
        }
        return decryptedKey;

    }

    @Nullable
    public String getMainBaseUrl() {
        // Same key string as baseUrlKey, so values written by setMainBaseUrl are read here.
        return preferences.getString("main_base_url", "https://api.eventhub.example:3004");
    }


    public void setApiKey(String apiKey) {
        preferences.edit().putString("api_key", apiKey).apply();

    }


    public void setMainBaseUrl(String baseUrl) {
        preferences.edit().putString(baseUrlKey, baseUrl).apply();
    }

}
