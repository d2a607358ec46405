package com.bravalia.qualetec.settings;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

/**
 * Ends the signed-in session on logout: the sign-in method stored for the user is cleared, so the
 * next login starts from the choice of methods again.
 */
public class AppSession {

    private AppSession() {
    }

    /**
     * Only the phone-login flag is set to false here; no other preference is touched.
     */
    public static void y() {
        PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setPhoneLogin(false);
    }
}
