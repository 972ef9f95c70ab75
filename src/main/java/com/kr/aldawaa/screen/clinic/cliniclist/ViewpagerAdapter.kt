/*
 * Supplies the pages of a ViewPager. Position 0 gets a new UpcomingFragment and every other
 * position gets a new HistoryFragment.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewpagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fm, behavior) {

    /**
     * The constructor's behavior argument doubles as the page count returned by getCount.
     */
    var no_Of_Fragment = behavior

    override fun getItem(position: Int): Fragment {

        if (position == 0) {
            return UpcomingFragment()
        } else {
            return HistoryFragment()
        }
    }

    override fun getCount(): Int {
        return no_Of_Fragment
    }
}
