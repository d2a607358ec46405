/*
 * A NotificationCompat.Style that puts the platform Notification.MediaStyle on the notification
 * being built. The setters store values and return this, so calls can be chained. apply copies the
 * stored compact-view action indices and media session token onto a new MediaStyle, then sets that
 * style on the platform builder.
 */
package media.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class MediaStyleBuilder extends NotificationCompat.Style {

    PendingIntent cancelIntent;
    int[] compactActions = null;
    MediaSessionCompat.Token mediaSessionToken;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        builder.getBuilder().setStyle(applyTo(new Notification.MediaStyle()));
    }

    @Override
    public RemoteViews d(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }

    @Override
    public RemoteViews e(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }

    /**
     * Each option is copied only when it has been set, so an unset option keeps the platform
     * default. The compat token is unwrapped with getToken() and cast to the platform
     * MediaSession.Token.
     */
    Notification.MediaStyle applyTo(Notification.MediaStyle builder) {
        if (compactActions != null) {
            builder.setShowActionsInCompactView(compactActions);
        }
        if (mediaSessionToken != null) {
            builder.setMediaSession((MediaSession.Token) mediaSessionToken.getToken());
        }
        return builder;
    }

    public MediaStyleBuilder setCancelButtonIntent(PendingIntent pi) {
        cancelIntent = pi;
        return this;
    }

    public MediaStyleBuilder setMediaSession(MediaSessionCompat.Token token) {
        mediaSessionToken = token;
        return this;
    }

    /**
     * The varargs array is stored as passed. Its values are indices into the notification's
     * actions.
     */
    public MediaStyleBuilder setShowActionsInCompactView(int... actions) {
        compactActions = actions;
        return this;
    }

    public MediaStyleBuilder setShowCancelButton(boolean show) {
        return this;
    }
}
