/*
 * Click handler on the home screen that logs the pro button tap and then opens the subscription
 * activity from MainFragment.
 */
package com.bravalia.qualetec.home;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.subsription.SubsriptionActivity;

class ProUpgradeClickListener implements View.OnClickListener {
    final MainFragment mainFragment;

    ProUpgradeClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        // Logged before the activity starts, so the event is recorded even if the launch fails.
        Analytics.getInstance().logClick(1,"fa_home_pro_click","main_screen");
        this.mainFragment.startActivity(new Intent(mainFragment.requireActivity(), SubsriptionActivity.class));
    }
}
