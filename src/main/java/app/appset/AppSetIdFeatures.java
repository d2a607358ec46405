/*
 * Declares the app set ID feature at version 1, and an array whose single element is that feature.
 */
package app.appset;

public final class AppSetIdFeatures {
    public static final h5.d_2 APP_SET_ID_FEATURE = new h5.d_2("app_set_id", 1L);

    public static final h5.d_2[] FEATURES = { APP_SET_ID_FEATURE };
}
