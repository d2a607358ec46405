package converter;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The JSON converter every Retrofit client of the app uses.
 */
public final class ConverterFactories {

    private ConverterFactories() {
    }

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }

    /**
     * Use this overload when the Gson needs its own settings; the plain create() uses a default
     * Gson.
     */
    public static Converter.Factory create(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
