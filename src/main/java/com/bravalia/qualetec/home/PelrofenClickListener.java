package com.bravalia.qualetec.home;

import android.view.View;

import app.pelrofen.PelrofenFragment;
import com.bravalia.qualetec.Utilis.Analytics;

/**
 * Opens the pelrofen screen from home and tells the host activity a fragment was pushed.
 */
class PelrofenClickListener implements View.OnClickListener {
    final MainFragment mainFragment;

    PelrofenClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        // Logged before navigation so the click is recorded even if the replace throws.
        Analytics.getInstance().logClick(0,"fa_pelrofen_home_click","main_screen");
        ((HomeActivity) mainFragment.requireActivity()).replaceFragment(new PelrofenFragment(), "REPLACE_MODE");
        ((HomeActivity) mainFragment.requireActivity()).onFragmentPushed();
    }
}
