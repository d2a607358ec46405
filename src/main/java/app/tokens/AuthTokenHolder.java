/*
 * Keeps the latest auth provider delivered by a subscribable source in an atomic reference. The
 * constructor subscribes at once, and each delivery replaces the previous value.
 */
package app.tokens;

import com.google.firebase.database.core.a_2;

import java.util.concurrent.atomic.AtomicReference;

import auth.AuthProvider;
import providers.Provider;
import providers.ProviderSubscribable;

public class AuthTokenHolder implements a_2 {
    private final ProviderSubscribable<AuthProvider> tokenSource;

    private final AtomicReference<AuthProvider> tokenRef;

    public AuthTokenHolder(ProviderSubscribable<AuthProvider> tokenSource) {
        this.tokenSource = tokenSource;
        tokenRef = new AtomicReference<>();
        // Subscribed after tokenRef is created, so an immediate callback can store into it.
        tokenSource.subscribe(this::storeToken);
    }

    private void storeToken(Provider<AuthProvider> provider) {
        AuthProvider token = provider.get();
        tokenRef.set(token);
    }

}
