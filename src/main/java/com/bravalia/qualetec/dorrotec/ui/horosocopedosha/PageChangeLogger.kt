/*
 * Logs which ViewPager2 page was selected; the scroll callbacks only defer to the base class.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import android.util.Log
import androidx.viewpager2.widget.ViewPager2

class PageChangeLogger : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Logged at error level under the tag Selected_Page, so selecting the third tab writes
        // "2".
        Log.e("Selected_Page", position.toString())
    }
}
