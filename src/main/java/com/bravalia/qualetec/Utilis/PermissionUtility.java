/*
 * Checks against the application context that every permission in an array is granted, returning
 * true for a null or empty array and false at the first permission that is not.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.CalendarApplication;

public class PermissionUtility {
    public static boolean hasPermissions(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(CalendarApplication.getAppContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    public static void showToast(Context context, String message) {
    }

}
