/*
 * Keeps the latest app-check provider delivered by a subscribable source in an atomic reference.
 * The constructor subscribes at once, and each delivery fetches the provider and replaces any
 * earlier one.
 */
package app.tokens;

import com.google.firebase.database.core.a_2;

import java.util.concurrent.atomic.AtomicReference;

import appcheck.AppCheckProvider;
import providers.Provider;
import providers.ProviderSubscribable;

public class AppCheckTokenHolder implements a_2 {
  private final ProviderSubscribable<AppCheckProvider> appCheckSource;

  private final AtomicReference<AppCheckProvider> appCheckRef;

  public AppCheckTokenHolder(ProviderSubscribable<AppCheckProvider> appCheckSource) {
    this.appCheckSource = appCheckSource;
    appCheckRef = new AtomicReference<>();
    // Subscribed only after the reference exists, so a callback firing immediately finds it
    // assigned.
    appCheckSource.subscribe(this::storeAppCheckToken);
  }

  private void storeAppCheckToken(Provider<AppCheckProvider> provider) {
    AppCheckProvider token = provider.get();
    appCheckRef.set(token);
  }
}
