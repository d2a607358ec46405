/*
 * Home screen click handler that puts a HolidayFragment2 built with argument 1 in place through
 * HomeActivity.replaceFragment and then calls onFragmentPushed; the cast throws unless the host is
 * a HomeActivity.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import holidays.HolidayFragment2;

class ReplaceFragmentOneListener implements View.OnClickListener {
    final MainFragment mainFragment;

    ReplaceFragmentOneListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        ((HomeActivity) mainFragment.requireActivity()).replaceFragment(new HolidayFragment2(1), "REPLACE_MODE");
        ((HomeActivity) mainFragment.requireActivity()).onFragmentPushed();
    }
}
