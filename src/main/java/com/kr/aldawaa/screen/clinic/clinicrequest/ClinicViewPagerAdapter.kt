/*
 * Supplies a ViewPager2 with a fixed list of fragment instances, one page per entry.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClinicViewPagerAdapter(
    list: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    private val fragmentList: ArrayList<Fragment> = list

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance itself; position must stay below fragmentList.size or the lookup
     * throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
