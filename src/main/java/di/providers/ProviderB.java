/*
 * Dagger-style factory for a ClockSource. Both get and the static provide return
 * ClockSources.secondaryClock(), and checkNotNull throws if that returns null. create returns one
 * shared instance, which the holder class builds lazily.
 */
package di.providers;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class ProviderB implements Factory<ClockSource> {
  @Override
  public ClockSource get() {
    return provide();
  }

  public static ProviderB create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockSource provide() {
    return Preconditions.checkNotNull(ClockSources.secondaryClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ProviderB INSTANCE = new ProviderB();
  }
}
