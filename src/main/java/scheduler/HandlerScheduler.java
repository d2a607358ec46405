/*
 * Runs scheduled Runnables by posting them as messages to a single Android Handler, so they
 * execute on that Handler's Looper thread after the requested delay. Scheduling through d posts
 * one ScheduledRunnable that can be cancelled on its own. a() hands out HandlerWorker instances
 * whose messages carry the worker as a token, so disposing a worker removes all of its pending
 * messages at once. When async is true, every message is marked asynchronous, which lets it pass
 * Looper synchronization barriers.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;

import de.p_2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends p_2 {
  private final Handler handler;
  private final boolean async;

  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override
  public p_2.c_2 a() {
    return new HandlerWorker(handler, async);
  }

  @Override
  public Disposable d(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    run = je.a_2.p(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    Message message = Message.obtain(handler, scheduled);
    if (async) {
      message.setAsynchronous(true);
    }
    // The delay is truncated to whole milliseconds, so a delay of 500 microseconds becomes 0 and
    // the task is queued without waiting.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  private static final class HandlerWorker extends p_2.c_2 {
    private final Handler handler;
    private final boolean async;

    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    public Disposable c(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker posts nothing and returns the result of b_2.a() instead of a
      // ScheduledRunnable.
      if (disposed) {
        return io.reactivex.rxjava3.disposables.b_2.a();
      }

      run = je.a_2.p(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return io.reactivex.rxjava3.disposables.b_2.a();
      }

      return scheduled;
    }

    @Override
    public void dispose() {
      // Setting the flag before removal makes later calls to c return early. Removing by token
      // clears only this worker's messages and leaves those of other workers on the same handler.
      disposed = true;
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  private static final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable delegate;

    private volatile boolean disposed; // Tracked solely for isDisposed().

    ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override
    public void dispose() {
      // Only pending posts of this runnable are removed; a run that is already in progress is not
      // interrupted.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    @Override
    public void run() {
      try {
        delegate.run();
      } catch (Throwable t) {
        je.a_2.n(t);
      }
    }
  }
}
