/*
 * Supplies one shared set of three executors: a single background thread for disk work, a pool of
 * three threads for network work, and one that posts tasks to the main thread's looper.
 * getInstance builds them on its first call and returns the stored instance on later calls.
 */
package app.promotion;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    // For Singleton instantiation
    private static final Object lock = new Object();
    private static AppExecutors instance;
    // Executors
    private final Executor networkExecutor;
    /**
     * With one thread, database tasks queued here run one at a time, in the order they were
     * submitted.
     */
    private final Executor diskIoExecutor;
    private final Executor mainThreadExecutor;

    private AppExecutors(Executor diskIoExecutor, Executor networkExecutor, Executor mainThreadExecutor) {
        this.diskIoExecutor = diskIoExecutor;
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                instance = new AppExecutors(Executors.newSingleThreadExecutor(),
                        Executors.newFixedThreadPool(3),
                        new MainThreadExecutor());
            }
        }
        return instance;
    }

    public Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    private static class MainThreadExecutor implements Executor {

        /**
         * Bound to the main looper, so posted commands run on the UI thread after whatever is
         * already queued there.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
