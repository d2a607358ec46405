/*
 * A periodic background job that sets a stored flag once at least one whole day has passed since a
 * stored timestamp. initializeWorkManager() enqueues it as unique work. Each run of doWork() reads
 * the timestamp through PreferenceUtills and compares it with the current time. When a day or more
 * has elapsed, it writes true under IS_TOMMORROW_NOTIFICATION_SHOW. The flag is only ever set to
 * true in this class, and every run reports success.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.CalendarApplication;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TommorrowNotifyWorker extends Worker {
    private final Context context;
    public static final String TOMMORROW_NOTIFICATION_TIMESTAMP = "festival_timestamp";
    public static final String IS_TOMMORROW_NOTIFICATION_SHOW = "is_show_festival";

    public TommorrowNotifyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void initializeWorkManager() {
        PeriodicWorkRequest.Builder builder;
        Constraints.Builder consBuiler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both branches build the same request: a 3-hour period with a 10-second first delay.
            // Only API 23 and above also get setRequiresDeviceIdle(false), which exists from that
            // level on.
            builder = new PeriodicWorkRequest.Builder(TommorrowNotifyWorker.class, 3, TimeUnit.HOURS).setInitialDelay(10000L, TimeUnit.MILLISECONDS);
            consBuiler = new Constraints.Builder().setRequiresDeviceIdle(false);

        } else {
            builder = new PeriodicWorkRequest.Builder(TommorrowNotifyWorker.class, 3, TimeUnit.HOURS).setInitialDelay(10000L, TimeUnit.MILLISECONDS);
            consBuiler = new Constraints.Builder();
        }
        PeriodicWorkRequest request = builder.setConstraints(consBuiler.setRequiresBatteryNotLow(false).setRequiredNetworkType(NetworkType.NOT_REQUIRED).setRequiresCharging(false).setRequiresStorageNotLow(false).build()).addTag("TommorrowWorker").build();
        // KEEP leaves an already enqueued TommorrowWorker in place, so calling this again does not
        // reset its schedule.
        WorkManager.getInstance(CalendarApplication.getAppContext()).enqueueUniquePeriodicWork("TommorrowWorker", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public long differenceTimeStamp(long timeStampFestival, long timeStamp) {
        // Whole days come from integer division of milliseconds by 86,400,000, truncated toward
        // zero. For example, 90,000,000 gives 1 and -43,200,000 gives 0.
        long difference = (timeStampFestival - timeStamp) / (1000 * 60 * 60 * 24);
        return difference;
    }

    @Override
    public ListenableWorker.Result doWork() {
        long timeStampFestival = PreferenceUtills.getInstance(context).getLongData(TOMMORROW_NOTIFICATION_TIMESTAMP);
        Date now = new Date();
        long timeStamp = now.getTime();
        // The current time is passed first, so the result is the number of days elapsed since the
        // stored timestamp. A timestamp 2.5 days in the past yields 2 and sets the flag.
        long diff = differenceTimeStamp(timeStamp, timeStampFestival);
        if (diff >= 1) {
            PreferenceUtills.getInstance(context).setBooleanData(IS_TOMMORROW_NOTIFICATION_SHOW, true);
        }
        boolean isShow = PreferenceUtills.getInstance(context).getBooleanData(IS_TOMMORROW_NOTIFICATION_SHOW);
        return ListenableWorker.Result.success();
    }
}
