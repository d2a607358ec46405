/*
 * Supplies the four fixed pages of the home pager. Each position maps to one fragment type: the
 * main screen, the calendar, the god list and social events. FragmentPagerAdapter asks getItem for
 * a page only when the fragment manager holds no fragment for that position, so each call builds a
 * fresh instance.
 */
package com.bravalia.qualetec.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravalia.qualetec.calendar.CalendarFragment;
import com.bravalia.qualetec.mantra.GodListFragment;
import com.bravalia.qualetec.socialEvent.eventlisting.ExploreSocialEventsFragment;

class HomePagerAdapter extends FragmentPagerAdapter {

    Boolean flag;
     public HomePagerAdapter(FragmentManager fm, boolean flag) {
          super(fm);
          this.flag=flag;

     }



     @Override
     public int getCount() {
          // Must match the cases in getItem; raising it without adding a case makes the new
          // position fall through to the default MainFragment.
          return 4;
     }

     @Override
     public Fragment getItem(int i) {
          Fragment fragment;
          switch (i) {
               case 0:
                    fragment = new MainFragment();
                    break;

               case 1:
                    fragment = new CalendarFragment();
                    break;
               case 2:
                    fragment = new GodListFragment();
                    break;
               case 3:
                    fragment = new ExploreSocialEventsFragment();
                    break;

               // Reached only for positions outside 0 to 3; since getCount returns 4, the pager
               // does not normally request them.
               default:
                    fragment = new MainFragment();
          }
          return fragment;
     }


}
