package app.appset;

import android.content.Context;

import com.google.android.gms.internal.appset.q_2;

/**
 * Factory class to get instances of {@link AppSetIdClient}.
 */
public final class AppSetIdClients {
    /**
     * Creates an instance of {@link AppSetIdClient}.
     *
     * @param context the context.
     */
    public static AppSetIdClient createClient(Context context) {
        // Every client is a new q_2 bound to the given context; nothing is cached between calls.
        return new q_2(context);
    }
}
