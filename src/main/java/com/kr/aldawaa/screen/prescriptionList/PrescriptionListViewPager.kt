/*
 * Shows the upcoming and previous prescription lists as two pages of a ViewPager2 with matching
 * tabs. onCreateView inflates the binding, builds one PrescriptionList per status key, and hands
 * them to ViewPagerAdapter with the child fragment manager and view lifecycle. TabLayoutMediator
 * then links the tabs to the pages. The binding is cleared in onDestroyView, so binding may be
 * used only between these two calls.
 */
package com.kr.aldawaa.screen.prescriptionList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentPrescriptionListViewPagerBinding
import com.kr.aldawaa.screen.checkout.ViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PrescriptionListViewPager : Hilt_PrescriptionListViewPager() {

    private var _binding: FragmentPrescriptionListViewPagerBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPrescriptionListViewPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Order matters: index 0 is up_coming and index 1 is previous, matching the tab labels
        // below and the status strings the view model compares.
        val fragmentList = arrayListOf<Fragment>(
            PrescriptionList.newInstance("up_coming"),
            PrescriptionList.newInstance("previous")
        )
        // Swiping is off, so pages change only by tapping a tab.
        binding.ordersViewPager.isUserInputEnabled = false
        val prescriptionListViewPagerAdapter = ViewPagerAdapter(fragmentList,
            childFragmentManager,viewLifecycleOwner.lifecycle)
        binding.ordersViewPager.adapter = prescriptionListViewPagerAdapter
        TabLayoutMediator(binding.ordersTablayout, binding.ordersViewPager) { tab, position ->
            when (position)
            {
                0 -> {tab.text = getString(R.string.upcomming)}
                1 -> {tab.text = getString(R.string.previous)}
            }
        }.attach()
        // The first color is for unselected tabs and the second for the selected tab.
        binding.ordersTablayout.setTabTextColors(
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.white)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
