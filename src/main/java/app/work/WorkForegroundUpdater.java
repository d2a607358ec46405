/*
 * Moves running WorkManager work into the foreground service. setForegroundAsync hands the job to
 * the background task executor, which checks in the WorkSpec table that the work is still
 * unfinished, records it as foreground through the ForegroundProcessor, then starts the system
 * foreground service with an intent carrying the ForegroundInfo. The returned future completes
 * once this is done, or carries the exception if any step fails.
 */
package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import foreground.ForegroundProcessor;
import model.WorkSpecDao;
import taskexecutor.TaskExecutor;

/**
 * An implementation of ForegroundUpdater that moves running work into the foreground service.
 */
public class WorkForegroundUpdater implements ForegroundUpdater {

    private static final String TAG = Logger.tagWithPrefix("WMFgUpdater");

    final ForegroundProcessor foregroundProcessor;
    final WorkSpecDao workSpecDao;

    private final TaskExecutor taskExecutor;

    /**
     * Only the DAO is taken from the database; the database itself is not kept.
     */
    public WorkForegroundUpdater(
            @NonNull WorkDatabase workDatabase,
            @NonNull ForegroundProcessor foregroundProcessor,
            @NonNull TaskExecutor workTaskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = workTaskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setForegroundAsync(
            @NonNull final Context context,
            @NonNull final UUID id,
            @NonNull final ForegroundInfo foregroundInfo) {
        // Completed only from the background runnable, either with null or with the thrown error.
        final SettableFuture<Void> future = SettableFuture.create();
        taskExecutor.executeOnBackgroundThread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A future the caller has already cancelled skips the state check and
                            // service start; the later set call then has no effect on it.
                            if (!future.isCancelled()) {
                                String workSpecId = id.toString();
                                // A null state means no WorkSpec row exists for this id, which is
                                // treated like finished work.
                                WorkInfo.State state = workSpecDao.getState(workSpecId);
                                // Calls to setForegroundAsync() must complete before
                                // a ListenableWorker signals completion of work.
                                if (state == null || state.isFinished()) {
                                    throw new IllegalStateException(
                                            "Calls to setForegroundAsync() must complete before"
                                                    + " a ListenableWorker signals completion of"
                                                    + " work by returning an instance of Result."
                                                    );
                                }
                                // The processor records the work as foreground before the
                                // dispatcher intent starts the service.
                                foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                                Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(
                                        context, workSpecId, foregroundInfo);
                                context.startService(intent);
                            }
                            future.set(null);
                        } catch (Throwable throwable) {
                            // Catching Throwable, including the IllegalStateException above,
                            // routes every failure into the future instead of ending the executor
                            // task with an uncaught error.
                            future.setException(throwable);
                        }
                    }
                });
        return future;
    }
}
