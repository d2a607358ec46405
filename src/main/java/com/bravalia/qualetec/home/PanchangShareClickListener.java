/*
 * Click handler on the home screen that opens the Panchang share activity from MainFragment and
 * logs the tap only when the device is online.
 */
package com.bravalia.qualetec.home;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.panchangshare.PanchangShare;

class PanchangShareClickListener implements View.OnClickListener {
    final MainFragment mainFragment;

    PanchangShareClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        this.mainFragment.startActivity(new Intent(mainFragment.requireActivity(), PanchangShare.class));
        // The activity starts whether or not there is a connection; only the analytics event
        // depends on being online.
        if (Utils.isOnline(mainFragment.requireActivity())) {
            Analytics.getInstance().logClick(0, "fa_panchang_home_share_click", "main_screen");

        }
    }
}
