/*
 * Reads the stored language code, falling back to the device language, writes it back, and returns
 * a context whose resources use that locale. Callers must use the returned context, since the one
 * passed in is left unchanged.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language the user picked (a code such as "hi" or "en") in preferences and applies it
 * to each context the app attaches.
 */
public class LocaleHelper {

    /**
     * Used as both the preferences file name and the key inside it.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        String lang = getPersistedData(context, Locale.getDefault().getLanguage());
        return setLocale(context, lang);
    }

    public static Context onAttach(Context context, String defaultLanguage) {
        String lang = getPersistedData(context, defaultLanguage);
        return setLocale(context, lang);
    }

    public static String getLanguage(Context context) {
        return getPersistedData(context);
    }

    public static String getPersistedData(Context context) {
        return getPersistedData(context, Locale.getDefault().getLanguage());
    }

    public static Context setLocale(Context context, String language) {
        // Because this persists first, onAttach also rewrites the stored code, so the fallback
        // becomes the saved choice after the first attach.
        persist(context, language);
        return updateResources(context, language);
    }

    public static void persist(Context context, String language) {
        SharedPreferences preferences = context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE);
        preferences.edit().putString(SELECTED_LANGUAGE, language).apply();
    }

    private static String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default, so later fallbacks to Locale.getDefault() return this
        // language too.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, switching to right-to-left for languages written
        // that way.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
