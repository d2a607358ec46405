/*
 * Builds a holder with a description text, an icon drawable and an accept-button label for one of
 * three promotion types, reading each from the activity's string and drawable resources; the
 * setters let callers replace any field afterwards.
 */
package com.bravalia.qualetec.pramotions;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bravalia.hindicalenders.R;

public class ExitAppFeatuteBeen {
    String description;
    Drawable icon;
    String accept_button;


    /**
     * Type 1 pairs the music text and icon with the play label, while types 2 and 3 use the
     * panchang or calendar text and icon with the visit label; any other type returns an object
     * whose three fields stay null. Type 1 loads its icon through Activity.getDrawable and the
     * other two through Resources.getDrawable.
     */
    public static ExitAppFeatuteBeen getExitFeeatureBeen(int type, Activity activity) {
        ExitAppFeatuteBeen exitAppFeatuteBeen = new ExitAppFeatuteBeen();
        switch (type) {
            case 1:
                exitAppFeatuteBeen.description = activity.getString(R.string.music_info_for_exit_pramotion);
                exitAppFeatuteBeen.icon = activity.getDrawable(R.drawable.ic_music);
                exitAppFeatuteBeen.accept_button = activity.getString(R.string.now_play);
                break;
            case 2:
                exitAppFeatuteBeen.description = activity.getString(R.string.panchang_info_for_exit_pramotion);
                exitAppFeatuteBeen.icon = activity.getResources().getDrawable(R.drawable.ic_panchang);
                exitAppFeatuteBeen.accept_button = activity.getString(R.string.now_visit);
                break;
            case 3:
                exitAppFeatuteBeen.description = activity.getString(R.string.calendar_info_for_exit_pramotion);
                exitAppFeatuteBeen.icon = activity.getResources().getDrawable(R.drawable.ic_calendar_white);
                exitAppFeatuteBeen.accept_button = activity.getString(R.string.now_visit);
        }
        return exitAppFeatuteBeen;
    }

    public String getAccept_button() {
        return accept_button;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setAccept_button(String accept_button) {
        this.accept_button = accept_button;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
