/*
 * Serves a fixed fragment list to a ViewPager2, one page per entry, in list order.
 */
package com.kr.aldawaa.screen.prescriptionList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PrescriptionListViewPagerAdapter(val fragmentLis:ArrayList<Fragment>,fm:FragmentActivity):FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return fragmentLis.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentLis[position]
    }
}
