package scheduler;

import android.os.Handler;
import android.os.Looper;

import de.p_2;

import java.util.concurrent.Callable;

public final class MainThreadScheduler {
  /** Returns a {@link p_2} suitable for use on the main thread. */
  public static p_2 getScheduler() {
    return be.a_2.e(mainScheduler);
  }

  // The main-thread scheduler is created lazily through the holder class.
  private static final p_2 mainScheduler =
      be.a_2.d(
          new Callable<p_2>() {
            @Override
            public p_2 call() throws Exception {
              return MainThreadHolder.scheduler;
            }
          });

  /**
   * MainThreadHolder is initialised only when call() first reads its field, so the main-thread
   * Handler is built then, not when this class loads.
   */
  private static final class MainThreadHolder {
    static final p_2 scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
  }
}
