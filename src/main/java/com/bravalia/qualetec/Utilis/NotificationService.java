/*
 * Posts a notification listing today's festivals when a start intent asks for it and the user's
 * notification setting allows it. onStartCommand hands the request to a new thread.
 * showFestivalNotification then loads today's panchang through EmojiRepository and, if it has
 * festivals, posts the notification and puts the service in the foreground with it.
 * cancelNotification then leaves the foreground two seconds later and stops the service, while the
 * notification stays on screen. The manager field is assigned inside the load callback just before
 * it is used there.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.hindicalenders.R;

import app.action.EmojiRepository;

import java.util.Calendar;

public class NotificationService extends Service {

    /**
     * Assigned from the panchang load callback each time a notification is built; it stays null
     * until the first festival notification.
     */
    NotificationManager manager;



    /**
     * Binding is not supported, so clients can only start this service with an intent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent there is no "param" extra to read, so nothing is done;
        // START_NOT_STICKY asks the system not to recreate the service after it is killed.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String param = intent.getStringExtra("param");
        LogUtil.error("service", "in serice");
        // The work runs off the main thread. Only "notification_Service" leads to any action;
        // "horoscope_service", other values and a missing param end the thread without doing
        // anything.
        Thread thread = new Thread(() -> {
            LogUtil.error("service", "in serice thread");
            if (param != null) {
                switch (param) {
                    case "notification_Service":
                        showFestivalNotification(getApplicationContext());
                        break;
                    case "horoscope_service":
                        break;
                    default:
                        break;
                }
            }

        });
        thread.start();


        return START_NOT_STICKY;
    }

    /**
     * Checks the notification preference, then asks EmojiRepository for the current day's
     * panchang. Everything after that runs in onSuccess, on whatever thread the repository calls
     * back on.
     */
    private void showFestivalNotification(Context context) {
        Log.e("receiver", "in alaram");
        if (PreferenceUtills.getInstance(context).IsNatification()) {
            Log.e("receiver", "in if");
            Calendar today = Calendar.getInstance();
            final Calendar dateOcc = Calendar.getInstance();
            final StringBuilder data = new StringBuilder();
            EmojiRepository emojiRepository = EmojiRepository.getInstance();
            emojiRepository.loadPanchang(Calendar.getInstance(), new PanchangDailyCallback() {
                @Override
                public void onSuccess(PanchangBeen panchang) {
                    // Each festival is followed by " , ", so festivals A and B give "A , B , "
                    // with the trailing separator. An empty list leaves data empty, and nothing is
                    // posted or stopped.
                    if (panchang.getFestivals().size() != 0) {
                        for (String festival : panchang.getFestivals()) {
                            data.append(festival).append(" , ");
                        }
                    }
                    if (data.length() != 0) {
                        Log.e("receiver", "in data if \n" + data);
                        Intent notificationIntent = new Intent(context, HomeActivity.class);
                        // NEW_TASK is required to start an activity from a non-activity context.
                        // CLEAR_TASK makes a tap open HomeActivity in a fresh task.
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Request code 0 means every call reuses the same PendingIntent for
                        // HomeActivity; Android 12 and later require the mutability flag.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Notification channels exist only from Android 8.0. Creating "calendar"
                        // again with the same id does not duplicate it, and the builder below must
                        // use that same id or the notification is not shown on those versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel serviceChannel = new NotificationChannel(
                                    "calendar",
                                    "Foreground Service Channel",
                                    NotificationManager.IMPORTANCE_DEFAULT);
                            if (manager != null) {
                                manager.createNotificationChannel(serviceChannel);
                            }
                        }
                        Notification notification = new NotificationCompat.Builder(context, "calendar")
                                .setSmallIcon(R.mipmap.ic_launcher_round)
                                .setContentTitle(context.getString(R.string.today_festival))
                                .setContentText(data.toString())
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setContentIntent(pendingIntent).setAutoCancel(false).build();

                        // Posting with id 1 and then calling startForeground with the same id
                        // makes both refer to one notification, so it appears once.
                        if (manager != null) {
                            manager.notify(1, notification);
                        }
                        startForeground(1, notification);
                        // Called from inside this callback, so the delayed foreground stop is
                        // scheduled only after the notification is up.
                        cancelNotification();
                    }
                }

                @Override
                public void onFail(Throwable ex) {

                }
            });

        }

    }


    /**
     * Runs on a fresh HandlerThread after 2000 ms, so the foreground notification stays attached
     * for two seconds. The delayed task then detaches it, stops the service and quits its own
     * thread.
     */
    public void cancelNotification() {
        final HandlerThread handlerThread = new HandlerThread("background-thread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> {
            Log.d("service", "notify!");
            // STOP_FOREGROUND_DETACH (API 24+) and stopForeground(false) on older versions both
            // leave the notification visible after the service leaves the foreground, so the user
            // can still tap it after stopSelf.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                stopForeground(false);
            }

            stopSelf();
            handlerThread.quitSafely();
        }, 2000);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
