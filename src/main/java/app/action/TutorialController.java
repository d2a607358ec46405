/*
 * Thin wrapper over the walkthrough store and showcase view. It reports whether a screen's
 * tutorial was shown and its stored step, saves a new step together with today's date, and asks
 * ShowcaseManager to show a walkthrough on a given view.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import app.walkthrough.ShowcaseCallback;
import app.walkthrough.ShowcaseManager;
import app.walkthrough.WalkthroughPrefs;

public class TutorialController {

    WalkthroughPrefs tutorialStore;
    ShowcaseManager tutorialView;

    public TutorialController(Activity activity, WeakReference<ShowcaseCallback> listener) {
        tutorialStore = new WalkthroughPrefs(activity);
        tutorialView = new ShowcaseManager(activity,listener);
    }

    public boolean isTutorialShown(String screen) {
        return tutorialStore.hasShown(screen);
    }

    public int getTutorialStep() {
        return tutorialStore.getDayCount();
    }

    /**
     * Stores today's date as "yyyy-MM-dd" in app preferences, then saves the step as the
     * walkthrough day count.
     */
    public void saveTutorialStep(int step) {
        PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).setTutorialDate(Utils.getStringByCalendar(Calendar.getInstance(),"yyyy-MM-dd"));
        tutorialStore.setDayCount(step);
    }

    public void showTutorial(Activity activity,View list, int expandState, int touchItemType, String action, int ignoreCache) {
        // Does nothing when the target view is null.
        if(tutorialView != null && list != null)
            tutorialView.showWalkThrough(action,list,activity,touchItemType,expandState,ignoreCache);
    }
}
