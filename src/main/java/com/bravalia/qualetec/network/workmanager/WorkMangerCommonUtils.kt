/*
 * Starts WorkManagerGetPanchang by passing it a Calendar set to the current date and time.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import java.util.Calendar

object WorkMangerCommonUtils {
    @JvmStatic
    fun startSyncData(application: Application) {
        val calendar = Calendar.getInstance()

        WorkManagerGetPanchang.startManager(
            application, calendar
        )

    }
}
