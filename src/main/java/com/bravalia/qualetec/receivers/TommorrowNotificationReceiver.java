/*
 * Posts up to two notifications about the next day, one listing its festivals and one listing its
 * holidays, each opening HomeActivity on its own screen. As in the daily receiver, nothing happens
 * unless notifications are enabled and the stored fasting-day list is null or empty. The holiday
 * request is made only from inside the panchang success callback, so a failed panchang request
 * means no holiday notification either. showNotification drops empty text, so a day with nothing
 * to report posts nothing.
 */
package com.bravalia.qualetec.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.action.EmojiRepository;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.hindicalenders.R;

import holidays.HolidaysCallback;

import java.util.Calendar;
import java.util.List;

public class TommorrowNotificationReceiver extends BroadcastReceiver {

    /**
     * A different channel id from the one the daily receiver uses, so these notifications sit in
     * their own channel.
     */
    private static final String CHANNEL_ID = "1237889";
    private static final String CHANNEL_NAME = "All_local_notifications";


    @Override
    public void onReceive(Context context, Intent intent) {
        scheduleTomorrow(context);
    }

    private void scheduleTomorrow(Context context) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so a call on the 31st of a month gives the
        // 1st of the next.
        calendar.add(Calendar.DATE, 1);
        // Final so the anonymous callbacks can append to them; each receive call gets fresh
        // builders.
        final StringBuilder holidayBuilder = new StringBuilder();
        final StringBuilder festivalBuilder = new StringBuilder();

        if (PreferenceUtills.getInstance(context).IsNatification()) {
            List<FastingDaysBean> fastingDayNotificationList = PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getFastingDayNotificationList();
            if (fastingDayNotificationList == null || fastingDayNotificationList.isEmpty()) {
                EmojiRepository.getInstance().loadPanchang(calendar, new PanchangDailyCallback() {
                    @Override
                    public void onSuccess(PanchangBeen panchangBeen) {
                        // A festival post is tried only when the list has entries; if all of them
                        // are N/A, the builder stays empty and showNotification returns without
                        // posting.
                        if (panchangBeen != null && panchangBeen.getFestivals().size() != 0) {
                            List<String> festivalsList = panchangBeen.getFestivals();
                            int festivalSize = festivalsList.size();
                            for (int i = 0; i < festivalSize; i++) {
                                String festivalString = festivalsList.get(i);
                                //Removes N/A from display
                                if (!festivalString.equals(CalendarApplication.getAppInstance().getString(R.string.na))) {
                                    int size = festivalsList.size() - 1;
                                    // Joining example: A, N/A, B gives "A , B", because the N/A
                                    // entry is skipped and only the last index omits the
                                    // separator.
                                    if (i < size) {
                                        festivalBuilder.append(festivalString).append(" , ");
                                    } else {
                                        festivalBuilder.append(festivalString);
                                    }
                                }
                            }
                            // The festival type string is never read inside showNotification.
                            showNotification(context.getString(R.string.tommorrow_festival), festivalBuilder, "festival", 1, 1);
                        }

                        // Holidays for the same date are requested here whether or not any
                        // festivals were found.
                        EmojiRepository.getInstance().loadDayHolidays(calendar, new HolidaysCallback() {
                            @Override
                            public void onSuccess(List<List<HolidaysDaysBean>> lists) {
                                if (lists != null) {
                                    for (List<HolidaysDaysBean> data : lists) {
                                        for (HolidaysDaysBean dto : data) {
                                            // Every title is followed by the separator, so titles
                                            // X and Y give "X , Y , ".
                                            holidayBuilder.append(dto.title).append(" , ");
                                        }
                                    }
                                    // Id 2 and screen 2 keep this apart from the festival post's
                                    // id 1 and screen 1; a list holding only empty lists gives
                                    // empty text and therefore no post.
                                    showNotification(context.getString(R.string.tommorrow_Holiday), holidayBuilder, "holiday", 2, 2);
                                }
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                            }
                        });
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
            }
        }
    }


    /**
     * Returns at once for empty text, before any intent or channel is built; notificationId serves
     * as both the PendingIntent request code and the notify id.
     */
    final void showNotification(String tittle, StringBuilder text, String type, int notificationId, int screenNumber) {
        if (text.length() == 0)
            return;
        Intent notificationIntent = new Intent(CalendarApplication.getAppInstance(), HomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("screenNumber", screenNumber);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(CalendarApplication.getAppInstance());
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // The notificationId is the request code, so the festival and holiday notifications each
        // keep their own PendingIntent with their own screenNumber.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = Uri.parse("android.resource://" + CalendarApplication.getAppInstance().getPackageName() + "/2131820586");
        NotificationManager nm = (NotificationManager) CalendarApplication.getAppInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is re-registered on every call from API 26 on, and a channel keeps the sound
        // it was first created with, whatever the tone preference says later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(Color.GRAY);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setDescription("Festival, Holiday Notifications");
            if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getNotificationToneStatus()) {
                notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build());
            }
            if (nm != null) {
                nm.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(CalendarApplication.getAppInstance(), CHANNEL_ID);
        // The two branches differ only in setSound, which is added when the tone preference is on.
        if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getNotificationToneStatus()) {
            builder.setAutoCancel(true).setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher_round).setPriority(0).setContentTitle(tittle).setContentText(text.toString())
                    .setContentIntent(resultPendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}).setDefaults(4).setSound(soundUri);
        } else {
            builder.setAutoCancel(true).setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher_round).setPriority(0).setContentTitle(tittle).setContentText(text.toString())
                    .setContentIntent(resultPendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}).setDefaults(4);
        }
        Notification n = builder.build();
        if (nm != null) {
            // Each call posts under its own notificationId, so festival and holiday notifications
            // can be shown together.
            nm.notify(notificationId, n);
        }
    }


}
