/*
 * Handles broadcasts that reach this receiver in two separate ways. A boot-completed action
 * restarts the notification scheduling work. A "data" extra holding JSON is parsed into
 * NotificationData and passed on so the notification is shown. The two checks do not exclude each
 * other, so one intent can set off both.
 */
package com.bravalia.qualetec.events;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.network.workmanager.NotificationData;
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification;
import com.bravalia.qualetec.network.workmanager.WorkManagerShowNotification;

public class EventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.error("alarm_set", "in ");
            LogUtil.debug("EventReceiver", String.valueOf(intent.getExtras()));
            if (!TextUtils.isEmpty(intent.getAction())) {
                if (TextUtils.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
                    // The application context is cast to Application because startManager takes
                    // one, and the context handed to a receiver need not be the Application
                    // itself.
                    WorkManagerSetNotification.Companion.startManager((Application) context.getApplicationContext());
                }
            }

            if (intent.hasExtra("data")) {
                NotificationData data = new Gson().fromJson(intent.getStringExtra("data"), NotificationData.class);
                WorkManagerShowNotification.Companion.startManager(context, data);
            }

    }



}
