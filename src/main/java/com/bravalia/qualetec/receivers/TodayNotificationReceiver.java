/*
 * Posts one notification for the current day, but only when notifications are enabled in
 * preferences and the stored fasting-day list is null or empty. It asks EmojiRepository for the
 * day's panchang. If the callback returns festivals other than the N/A entry, it posts a festival
 * notification. When no festival text exists by the time initBuilders runs, it posts a rotating
 * default notification instead, whose type comes from the stored notification_shared_pref value.
 * showNotification relies on createIntent running first, because createIntent sets the title, the
 * asset folder for the banner image and the next rotation value, all kept in shared fields.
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
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.action.EmojiRepository;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.hindicalenders.R;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

public class TodayNotificationReceiver extends BroadcastReceiver {

    /**
     * Stored by handleReceive so the panchang callback and createIntent, which take no context
     * argument, can use it.
     */
    Context context;
    /**
     * Null until the panchang callback or initBuilders creates it; initBuilders reads an empty
     * builder as no festival for today.
     */
    StringBuilder festivalText;
    /**
     * Only ever created empty, by initBuilders, so it does not hold back the default notification.
     */
    StringBuilder holidayText;
    /**
     * Taken when the receiver instance is constructed, so the panchang request is for that
     * moment's date.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Text for the custom layout and the content text; written by the festival callback,
     * showDefaultNotification and createIntent, and read by showNotification.
     */
    String title;
    /**
     * Assigned in onReceive before handleReceive, because setNotificationImage opens banner images
     * through it on every posting path.
     */
    AssetManager assets;
    /**
     * Asset folder name chosen by createIntent; while it stays null, no image is loaded.
     */
    String type = null;

    /**
     * Rebuilt on every showNotification call.
     */
    RemoteViews remoteViews;

    @Override
    public void onReceive(Context context, Intent intent) {
        assets = context.getAssets();
        handleReceive(context);
    }

    private void handleReceive(Context context) {
        this.context = context;
        // Nothing is posted when the notification preference is off or when the fasting-day list
        // holds any entry.
        if (PreferenceUtills.getInstance(context).IsNatification()) {
            List<FastingDaysBean> fastingDayNotificationList = PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getFastingDayNotificationList();
            if (fastingDayNotificationList == null || fastingDayNotificationList.isEmpty()) {
                // initBuilders runs right after the request is made: if the callback has already
                // filled festivalText, the default notification is skipped, otherwise it is
                // posted.
                fetchFestivals();
                initBuilders();
            }
        }
    }

    private void initBuilders() {
        if (holidayText == null)
            holidayText = new StringBuilder();
        if (festivalText == null)
            festivalText = new StringBuilder();
        // Text in either builder means a specific notification was already posted, so the rotating
        // default is left out.
        if (holidayText.length() <= 0 && festivalText.length() <= 0) {
            showDefaultNotification(context);
        }
    }


    /**
     * Builds and posts one notification: text becomes the content title and big text, while the
     * title field fills the custom layout's text view and the content text; type picks both the
     * target screen and the notification id.
     */
    public void showNotification(Context context, String text, int type) {
        Log.e("notification", "showNotification : " + type);
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820586");
        int notificationId = 1015;
        // Holiday (2) uses id 1015, and every other type, festival and default rotation alike,
        // shares 1016, so a later post replaces an earlier one that is still showing.
        if (type == 2) {
            notificationId = 1015;
        } else {
            notificationId = 1016;
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(CalendarApplication.getAppInstance());
        // createIntent must run before the title check and setNotificationImage below, because for
        // types 3 to 9 it sets title, and for types 1 to 9 it sets the type that names the image
        // folder.
        Intent intent = (createIntent(type)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        stackBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 with the update flag, so every call here refreshes the extras of the
        // equivalent PendingIntent to the latest screenNumber.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_notification_layout);

        // An empty title leaves the layout's own text, as when showDefaultNotification cleared it
        // and createIntent fell to its default case.
        if (title != null && title.length() > 0) {
            Log.e("notification2", "showNotification : " + type + " " + title);
            remoteViews.setTextViewText(R.id.tv_text, title);
        }


        setNotificationImage();


        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26, and there the channel's sound, lights and vibration
        // take effect; a channel keeps the sound it was first created with, so a later change to
        // the tone preference does not alter an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "12378";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "All_local_notifications",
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

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "12378");
        // Both branches build the same notification except that the tone preference adds the
        // custom sound, which counts below API 26, where the builder rather than a channel
        // controls sound.
        if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getNotificationToneStatus()) {
            builder.setAutoCancel(true).setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher_round).setContentTitle(text).setContentText(title)
                    .setCustomContentView(remoteViews).setCustomBigContentView(remoteViews)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setContentIntent(resultPendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}).setDefaults(4).setSound(soundUri);
        } else {
            builder.setAutoCancel(true).setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher_round).setContentTitle(text).setContentText(title)
                    .setCustomContentView(remoteViews).setCustomBigContentView(remoteViews)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setContentIntent(resultPendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}).setDefaults(4);
        }
        Notification n = builder.build();
        if (nm != null) {
            nm.notify(notificationId, n);
        }
    }

    /**
     * Maps a type number to a HomeActivity intent whose screenNumber extra equals that number, and
     * sets this.type for the image lookup; types 3 to 9 also set title from a string resource and
     * store the next default rotation value, while 1 and 2 keep the title the caller set.
     */
    private Intent createIntent(int type) {
        switch (type) {
            case 1:
                Log.e("notification", "FESTIVAL_NOTIFICATION_TYPE");
                this.type = "festival";
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 1);
            case 2:
                Log.e("notification", "HOLIDAY_NOTIFICATION_TYPE");
                this.type = "holiday";
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 2);
            case 3:
                this.type = "horoscope";
                title = context.getString(R.string.horoscope_notification_title);
                // Storing the next value here advances the rotation: posting horoscope stores 9,
                // so the following default notification is selectRashi.
                PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 9);
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 3);
            case 4:
                this.type = "panchang";
                title = context.getString(R.string.panchang_notification_title);
                PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 3);
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 4);
            case 5:
                this.type = "grid";
                title = context.getString(R.string.grid_notification_title);
                PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 6);
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 5);
            case 6:
                this.type = "music";
                title = context.getString(R.string.music_notification_title);
                PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 7);
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 6);
            case 7:
                this.type = "status";
                title = context.getString(R.string.dailystatus_notification_title);
                PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 8);
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 7);
            case 8:
                this.type = "brirolix";
                title = context.getString(R.string.shub_notification_title);
                PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 4);
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 8);
            case 9:
                this.type = "selectRashi";
                title = context.getString(R.string.selectRashi_notification_title);
                PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 5);
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", 9);
            // Any other number, such as a stored value outside 1 to 9, gets the string "null" as
            // screenNumber and leaves type and title as they were.
            default:
                return new Intent(context, HomeActivity.class).putExtra("screenNumber", "null");
        }
    }

    /**
     * Loads notification/<type>/<language>.jpeg from assets, where language is
     * Utils.getLanguageForServer(1) in lower case; for type horoscope and a returned "Ab" the path
     * is notification/horoscope/ab.jpeg.
     */
    private void setNotificationImage() {
        if (type != null) {
            try {
                Bitmap bmp = BitmapFactory.decodeStream(assets.open("notification/" + type + "/" + Utils.getLanguageForServer(1).toLowerCase() + ".jpeg"));
                remoteViews.setImageViewBitmap(R.id.iv_img, bmp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the panchang for the calendar field's date; only onSuccess acts, so a failure posts
     * nothing from here.
     */
    private void fetchFestivals() {
        Log.e("notification", "festival");
        EmojiRepository.getInstance().loadPanchang(calendar, new PanchangDailyCallback() {
            @Override
            public void onSuccess(PanchangBeen panchangBeen) {
                // Reset on each success so that text from an earlier result cannot carry over.
                festivalText = new StringBuilder();
                if (panchangBeen != null && panchangBeen.getFestivals().size() != 0) {
                    List<String> festivalsList = panchangBeen.getFestivals();
                    int festivalSize = festivalsList.size();
                    for (int i = 0; i < festivalSize; i++) {
                        String festivalString = festivalsList.get(i);
                        //To Remove N/A From Festivals List
                        if (!festivalString.equals(CalendarApplication.getAppInstance().getString(R.string.na))) {
                            // The separator is decided by position in the full list: entries A and
                            // B give "A , B".
                            int size = festivalsList.size() - 1;
                            festivalText.append(festivalString);
                            if (i < size)
                                festivalText.append(" , ");
                        }
                    }
                    // If every entry was the N/A string, the text stays empty and nothing is
                    // posted here.
                    if (festivalText.length() > 0) {
                        // The festival names go into title, which is shown in the custom layout;
                        // showNotification gets empty text and type 1, which opens screen 1.
                        title = context.getString(R.string.today_festival) + ":" + festivalText.toString();
                        showNotification(context, "", 1);
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });

    }

    /**
     * The stored notification_shared_pref value selects the type, and 4 is used when none is
     * stored. Each type in createIntent stores the next value, so successive days rotate:
     * 4→3→9→5→6→7→8→4…
     */
    private void showDefaultNotification(Context context) {
        if (!(holidayText.length() > 0) && !(festivalText.length() > 0)) {
            // Cleared so that the title shown comes from createIntent's resource, or is empty for
            // an unknown stored type.
            title = "";
            int permissionRequest = PreferenceUtills.getInstance(context).getIntData("notification_shared_pref", 4);
            Log.e("notification", "today : " + permissionRequest);
            showNotification(context, "", permissionRequest);
        }
    }
}
