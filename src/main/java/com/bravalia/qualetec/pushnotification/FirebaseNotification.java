/*
 * Receives push messages and shows them as system notifications that open a screen chosen from the
 * message data. onMessageReceived copies payload keys into instance fields and picks a screen
 * number, then showNotification reads those same fields to put extras on the target intent, so the
 * two share state and must run in that order. Messages whose type one of the checks below matches
 * force screen number 20 whatever screenNumber key was sent. onNewToken stores a refreshed
 * messaging token and registers it with the server, either as a guest device or on the logged-in
 * user's record.
 */
package com.bravalia.qualetec.pushnotification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.CalendarApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.CreateUserResponse;
import com.bravalia.qualetec.account.rest.user.GuestUserBeen;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.account.rest.user.userresponse.GuestUserResponse;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.hindicalenders.R;
import com.squareup.picasso.Picasso;

import app.account.UserRepository;

import java.util.Objects;
import java.util.Random;

public class FirebaseNotification extends FirebaseMessagingService {

    private final String logTag = FirebaseNotification.class.getName();
    /**
     * Stays -1 until a message carries screenNumber; 10 to 13 select an id extra and 20 marks a
     * typed message.
     */
    private int screenNumber = -1;
    /**
     * Payload values are instance state: a value set by one message stays until a later message
     * overwrites it, since nothing clears these fields.
     */
    private String articleId,festivalId,eventId,userId,notificationType,postId,panchangDate,horoscopeDate,holidayType,festivalType,affiliateLink;

    /**
     * The caller passes the body as title and the title as msg, and the builder swaps them back,
     * so the content title shows the notification title. For example, title "Body" and msg "Head"
     * display "Head" above "Body".
     */
    private void showNotification(String title, String msg, String url) {

        // Utils maps the screen number to the intent to open, and the checks below add only the
        // extra that screen uses.
        Intent intent = Utils.getIntent(screenNumber);

        if (screenNumber == 10)
            intent.putExtra("articleId", articleId);
        if (screenNumber == 11)
            intent.putExtra("festivalId", festivalId);
        if (screenNumber == 12)
            intent.putExtra("eventId", eventId);
        if (screenNumber == 13)
            intent.putExtra("userId", userId);

        // These type checks mirror the parsing in onMessageReceived, so extra keys and field names
        // have to stay in step with it.
        if (notificationType != null && notificationType.equals("trendingStatus")) {
            intent.putExtra("postId",postId);
        }
        if (notificationType != null && notificationType.equals("panchang")){
            intent.putExtra("panchang",panchangDate);
        }
        if (notificationType != null && notificationType.equals("horoscope")){
            intent.putExtra("horoscope",horoscopeDate);
        }
        if (notificationType != null && notificationType.equals("article")){
            intent.putExtra("articleId", articleId);
        }
        if (notificationType != null && notificationType.equals("todayFestival")){
            intent.putExtra("festivalId", festivalId);
        }
        if (notificationType != null && notificationType.equals("todayHoliday")){
            // The holiday id travels under the articleId extra because onMessageReceived stores
            // holidayId into articleId.
            intent.putExtra("articleId", articleId);
        }
        if (notificationType != null && notificationType.equals("upcomingHoliday")){
            // holidayType comes from the same "type" key as notificationType, so here it always
            // equals "upcomingHoliday"; festivalType below likewise equals "upcomingFestival".
            intent.putExtra("type",holidayType);
        }
        if (notificationType != null && notificationType.equals("upcomingFestival")){
            intent.putExtra("type",festivalType);
        }
        if (notificationType != null && notificationType.equals("affilaite")){
            intent.putExtra("link",affiliateLink);
        }

        PendingIntent pendingIntent = null;
        if (intent != null) {
            // FLAG_IMMUTABLE is added only from Android 12 (S), where a PendingIntent must declare
            // its mutability; older versions get 0.
            int immutableFlag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0;
            @SuppressLint("UnspecifiedImmutableFlag") TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            // Puts the target's declared parent activities beneath it, so Back from the opened
            // screen moves through the app's parent chain.
            taskStackBuilder.addNextIntentWithParentStack(intent);
            pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Channels are required from Android 8 (O), and this id must equal the one given to
            // the builder below or the notification is not shown on those versions.
            NotificationChannel notificationChannel = new NotificationChannel("com.bravalia.qualetec", "Notification", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.bravalia.qualetec"); // channel id

        // Pattern in milliseconds alternating wait and vibrate: start at once, buzz 100, pause
        // 200, buzz 300.
        long[] vibrate = new long[]{0, 100, 200, 300};
        //Set Notification Tone as per user setting

        if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getNotificationToneStatus()) {
            // The two branches differ only in sound: the default notification sound is attached
            // when the user's tone preference is on.
            builder.setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(msg)
                    .setContentText(title)
                    .setVibrate(vibrate)
                    .setSound(defaultSoundUri);
        } else {
            builder.setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(msg)
                    .setContentText(title)
                    .setVibrate(vibrate);
        }
        if (pendingIntent != null)
            builder.setContentIntent(pendingIntent);
        else {
            // Create a dummy Intent with no action
            Intent intentDummy = new Intent();
            // Fallback when no target intent was built, so the builder still gets a content
            // intent, here an empty immutable one.
            PendingIntent dummyIntent = PendingIntent.getActivity(
                    getApplicationContext(), 0, intentDummy,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            builder.setContentIntent(dummyIntent);
        }

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_calendar));

        if (url != null && !url.equals("")) {
            try {
                // Picasso's get() downloads synchronously on the calling thread. Any load failure
                // is caught and the notification is posted without the big picture;
                // bigLargeIcon(null) hides the large icon while the picture is expanded.
                Bitmap bitmap = Picasso.get().load(url).get();
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mNotificationManager != null) {
            // A random id makes each message post a new notification instead of replacing an
            // earlier one.
            mNotificationManager.notify(new Random().nextInt(), builder.build());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Stays empty unless the notification payload has an image URL, and showNotification
        // treats empty as no picture.
        String imageUri = "";

        // Data keys are parsed only when the data payload is non-empty; otherwise the fields keep
        // whatever earlier messages left.
        if (remoteMessage.getData().size() > 0) {
            Log.e(logTag, "Message data payload: " + remoteMessage.getData());
            if (remoteMessage.getNotification() != null) {
                if (remoteMessage.getNotification().getImageUrl() != null) {
                    imageUri = remoteMessage.getNotification().getImageUrl().toString();
                }
            }
            // Check if message contains a data payload.
            String data = remoteMessage.getData().get("screenNumber");
            notificationType = remoteMessage.getData().get("type");
            if (data != null) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value, and
                // nothing here catches it.
                screenNumber = Integer.parseInt(data);
                Log.e(logTag, "Message data value: " + data);
            }

            // Screens 10 to 13 each read one id key, matching the extra showNotification adds for
            // that screen.
            if (screenNumber == 10)
                articleId = remoteMessage.getData().get("articleId");
            if (screenNumber == 11)
                festivalId = remoteMessage.getData().get("festivalId");
            if (screenNumber == 12) {
                Log.d("zwcad", "data incoming");
                eventId = remoteMessage.getData().get("eventId");
            }
            if (screenNumber == 13)
                userId = remoteMessage.getData().get("userId");
            // Typed messages run after the screen checks and override the number with 20: a
            // message with screenNumber 10 and type "article" ends on screen 20, with articleId
            // set by the article branch.
            if (notificationType != null && notificationType.equals("trendingStatus")) {
                postId = remoteMessage.getData().get("postId");
                screenNumber = 20;

            }
            if (notificationType != null && notificationType.equals("panchang")){
                panchangDate = remoteMessage.getData().get("date");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("horoscope")){
                horoscopeDate = remoteMessage.getData().get("date");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("article")){
                articleId = remoteMessage.getData().get("articleId");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("article")){
                articleId = remoteMessage.getData().get("articleId");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("todayFestival")){
                festivalId = remoteMessage.getData().get("festivalId");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("todayHoliday")){
                // holidayId is stored in articleId, so it reaches the intent as the articleId
                // extra.
                articleId = remoteMessage.getData().get("holidayId");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("upcomingHoliday")){
                holidayType = remoteMessage.getData().get("type");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("upcomingFestival")){
                festivalType = remoteMessage.getData().get("type");
                screenNumber = 20;
            }
            if (notificationType != null && notificationType.equals("affilaite")){
                affiliateLink = remoteMessage.getData().get("link");
                screenNumber = 20;
            }
        }

        // A notification is posted only when the notification payload has a body; data-only
        // messages just update the fields.
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getBody() != null) {
                // Check if message contains a notification payload.
                Log.e(logTag, "Message Notification Body: " + Objects.requireNonNull(remoteMessage.getNotification()).getBody());
                // Body goes first and title second, matching showNotification's swapped
                // parameters.
                showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), imageUri);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(logTag, "Refreshed token");
        // Saved first so the guest branch reads back this same token from preferences.
        PreferenceUtills.getInstance(FirebaseNotification.this).setStringPreference("firebase token", token);
        if (!PreferenceUtills.getInstance(CalendarApplication.getAppContext()).isLogin()) {
            // Guest path: the device's ANDROID_ID, the stored token and a language code are posted
            // as a guest record; the result is only logged.
            String android_id = Settings.Secure.getString(CalendarApplication.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            String fcmToken = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getStringPreference("firebase token");
            String languageCode = Utils.getLanguageForServer(0);
            GuestUserBeen userBeen = new GuestUserBeen(languageCode, android_id, fcmToken);
            UserRepository.Companion.getInstance().postGuestId(new ResponseListner<GuestUserResponse>() {
                @Override
                public void onSuccess(GuestUserResponse guestUserResponse) {
                    Log.d("sucess", "Post sucess");
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.d("sucess", "Post Failure");
                }
            }, userBeen);
        } else {
            // Logged-in path: the stored user gets the new push id and is sent through createUser,
            // and on success the returned auth token and user replace the stored ones.
            UserBeeen userBeen = new UserBeeen();
            userBeen = Utils.getUserBeen();
            if (userBeen != null)
                userBeen.setPushNotificationId(token);
            UserRepository.Companion.getInstance().createUser(new ResponseListner<CreateUserResponse>() {
                @Override
                public void onSuccess(CreateUserResponse createUserResponse) {
                    if (createUserResponse != null) {
                        Log.e("userDataRepository", "useresponse " + createUserResponse.getData().getUser());
                        PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setToken(createUserResponse.getData().getToken());
                        // requireNonNull throws NullPointerException if the response carries no
                        // user, after the token has already been saved.
                        UserBeeen responseBeen = Objects.requireNonNull(createUserResponse.getData().getUser());
                        Utils.setUserBeen(responseBeen);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            }, userBeen);
        }
    }
}
