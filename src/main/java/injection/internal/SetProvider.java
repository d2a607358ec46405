/*
 * Collects element providers and exposes their values as a set. Values are computed lazily: the
 * first get() creates a concurrent set and calls every pending provider once. After that,
 * contribute() adds new values directly instead of queuing them. Equal values merge, so three
 * providers where two return equal objects yield a set of two.
 */
package injection.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import injection.Provider;

/** A container for objects that implement {@link Provider}. */
class SetProvider<T> implements Provider<Set<T>> {
  private volatile Set<T> values = null;
  private volatile Set<Provider<T>> pendingProviders =
      Collections.newSetFromMap(new ConcurrentHashMap<>());

  SetProvider(Collection<Provider<T>> pendingProviders) {
    this.pendingProviders.addAll(pendingProviders);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  static SetProvider<?> of(Collection<Provider<?>> providers) {
    return new SetProvider((Set) providers);
  }

  private synchronized void initialize() {
    for (Provider<T> provider : pendingProviders) {
      values.add(provider.get());
    }
    pendingProviders = null;
  }

  synchronized void contribute(Provider<T> provider) {
    if (values == null) {
      pendingProviders.add(provider);
    } else {
      values.add(provider.get());
    }
  }

  @Override
  public Set<T> get() {
    if (values == null) {
      synchronized (this) {
        if (values == null) {
          values = Collections.newSetFromMap(new ConcurrentHashMap<>());
          initialize();
        }
      }
    }
    // Returns a read-only view over the live set, so values contributed later appear in it.
    return Collections.unmodifiableSet(values);
  }
}
