/*
 * Drives the main screen's floating action menu. bind stores the activity and the layout binding
 * and registers this object as click listener on the main button and the option buttons. The main
 * button toggles the overlay frame, and each option first clicks the main button to close the
 * menu, then launches a create screen.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.account.login.LoginActivity;
import com.bravalia.qualetec.socialEvent.CreateSocialEventActivity;
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity;
import com.bravalia.qualetec.ui.events.CreateEventActivity;
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity;
import com.bravalia.qualetec.ui.notes.CreateNotesActivity;
import com.bravalia.hindicalenders.R;

import app.databinding.MainActivityBinding;

public class FabMenuController implements View.OnClickListener {

    /**
     * Null until bind runs, so every other method needs bind to be called first.
     */
    private MainActivityBinding binding;
    private SignInActivity host;

    private void toggleFabMenu(View view) {
        Analytics.getInstance().logClick(0, "fa_home_+_click","main_screen");
        if (binding.frameLayout.getVisibility() == View.GONE) {
            binding.frameLayout.setVisibility(View.VISIBLE);
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reports open whenever the frame is not GONE, so INVISIBLE also counts as open.
     */
    public Boolean isMenuOpen() {
        if (binding.frameLayout.getVisibility() == View.GONE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns fabOptionFive, not the main fab.
     */
    public View getFabButton() {
        return binding.fabOptionFive;
    }

    public void bind(SignInActivity host, MainActivityBinding binding) {
        this.binding = binding;
        this.host = host;
        setListeners();
    }

    private void setListeners() {
        binding.fab.setOnClickListener(this);
        binding.fabOptionFive.setOnClickListener(this);
        binding.fabOptionOne.setOnClickListener(this);
        binding.fabOptionThree.setOnClickListener(this);
        binding.fabOptionTwo.setOnClickListener(this);
        binding.fabOptionFour.setOnClickListener(this);
    }

    public void clickMainFab() {
        binding.fab.performClick();
    }

    /**
     * A null class does nothing. The launched activity gets the extra "nav" set to true.
     */
    public void startCreateActivity(Class<?> clazz, String screenName, int type) {
        if (clazz == null) return;
        Analytics.getInstance().logClick(1, "fa_so_event"+"_nav_create_click","main_screen");
        Intent intent = new Intent(host, clazz);
        intent.putExtra("nav", true);
        host.startActivity(intent);
    }

    /**
     * When the stored login flag is off, LoginActivity opens instead with "class" set to the type,
     * for example 4 for social events.
     */
    public void startCreateActivityOrLogin(Class<?> clazz, String screenName, int type) {
        if (PreferenceUtills.getInstance(host).isLogin()) {
            if (clazz == null) return;
            Analytics.getInstance().logClick(1, "fa_so_event"+"_nav_create_click","main_screen");
            Intent intent = new Intent(host, clazz);
            intent.putExtra("nav", true);
            host.startActivity(intent);
        } else {
            Intent intent1 = new Intent(host, LoginActivity.class);
            intent1.putExtra("class", type);
            intent1.putExtra("nav", true);
            host.startActivity(intent1);
            Analytics.getInstance().logClick(1, "fa_so_event"+"_nav_create_click","main_screen");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                toggleFabMenu(v);
                break;
            case R.id.fab_checklist:
                // performClick runs toggleFabMenu, so the menu closes before the new screen
                // starts.
                binding.fab.performClick();
                startCreateActivity(CreateCheckListActivity.class, "checklist", 0);
                break;
            case R.id.fab_notes:
                binding.fab.performClick();
                startCreateActivity(CreateNotesActivity.class, "notes", 1);
                break;
            case R.id.fab_events:
                binding.fab.performClick();
                startCreateActivity(CreateEventActivity.class, "events", 2);
                break;
            case R.id.fab_holidays:
                binding.fab.performClick();
                startCreateActivity(CreateHolidayActivity.class, "holidays", 3);
                break;
            case R.id.fab_SocialEvents:
                binding.fab.performClick();
                startCreateActivityOrLogin(CreateSocialEventActivity.class, "social_events", 4);
                break;
            case R.id.frameFab:
                binding.fab.performClick();
                break;
        }
    }
}
