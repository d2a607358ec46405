/*
 * Provides a value through a delegate that can be set once, after creation. Until setDelegate
 * runs, get() returns null and subscribers are chained into pendingListener. setDelegate then
 * swaps the delegate in, clears the chain and notifies every earlier subscriber in subscribe
 * order. Subscribers that arrive later are called at once with the delegate.
 */
package injection.internal;

import injection.Provider;
import injection.ProviderSubscribable;

class DelegatingProvider<T> implements Provider<T>, ProviderSubscribable<T> {
  private static final ProviderListener<Object> noopConsumer = provider -> {};
  // Marks that no delegate has been provided yet.
  private static final Provider<Object> nullProvider = () -> null;

  private ProviderListener<T> pendingListener;
  private volatile Provider<T> delegate;

  private DelegatingProvider(ProviderListener<T> pendingListener, Provider<T> delegate) {
    this.pendingListener = pendingListener;
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  static <T> DelegatingProvider<T> empty() {
    return new DelegatingProvider<T>((ProviderListener<T>) noopConsumer,
            (Provider<T>) nullProvider);
  }

  static <T> DelegatingProvider<T> ofProvider(Provider<T> provider) {
    return new DelegatingProvider<>(null, provider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void subscribe(ProviderListener<T> listener) {
    Provider<T> curDelegate = delegate;
    // This fast path reads the volatile field without the lock. The check is repeated under the
    // lock so that a setDelegate running in between cannot miss this listener.
    if (curDelegate != nullProvider) {
      listener.onProvide(curDelegate);
      return;
    }
    Provider<T> dp = null;
    synchronized (this) {
      curDelegate = delegate;
      if (curDelegate != nullProvider) {
        dp = curDelegate;
      } else {
        ProviderListener<T> pl = this.pendingListener;
        // The new chain calls the earlier listeners first and then this one.
        this.pendingListener = provider -> {
          pl.onProvide(provider);
          listener.onProvide(provider);
        };
      }
    }
    if (dp != null) {
      listener.onProvide(curDelegate);
    }
  }

  @Override
  public T get() {
    return delegate.get();
  }

  void setDelegate(Provider<T> provider) {
    if (this.delegate != nullProvider) {
      throw new IllegalStateException("provide() can be called only once.");
    }

    final ProviderListener<T> consumer;
    synchronized (this) {
      consumer = this.pendingListener;
      this.pendingListener = null;
      this.delegate = provider;
    }
    // Listeners run outside the lock, so their code never holds this object's monitor.
    consumer.onProvide(provider);
  }
}
