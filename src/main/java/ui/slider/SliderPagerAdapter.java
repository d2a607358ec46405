/*
 * Feeds a ViewPager from a caller-supplied list of fragments, which it holds by reference rather
 * than copying. getItem wraps the position with modulo, so with three fragments position 4 maps to
 * index 1. Because getCount equals the list size, normal positions pass through unchanged.
 */
package ui.slider;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderPagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragments = new ArrayList<>(1);

    public SliderPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        int idx=position % (fragments.size());
        Log.d("SliderPagerAdapter", "position: "+position);
        Log.d("SliderPagerAdapter", "index: "+idx);
         return fragments.get(idx);
    }
    /**
     * Only swaps the list reference; it does not call notifyDataSetChanged itself.
     */
    public void setFragments(List<Fragment> fragments){
        this.fragments=fragments;
    }
}
