/* Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no reachable registry serves: only the members the app overrides; no messages ever arrive from a server. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
