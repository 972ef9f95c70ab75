/*
 * Hosts the orders screen, a tab bar over a pager whose two pages are the upcoming and previous
 * order lists. TabLayoutMediator assigns the tab titles by position. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.orderslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentOrdersViewPagerBinding
import com.kr.aldawaa.screen.checkout.ViewPagerAdapter
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrdersViewPagerFragment : Hilt_OrdersViewPagerFragment() {
    private var _binding: FragmentOrdersViewPagerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersViewPagerBinding.inflate(inflater, container, false)
        // Only logs whether state is being restored; the same setup runs either way.
        if (savedInstanceState == null) {
            LogInConsole("fragment", " viewpager 1st time")
        } else {
            LogInConsole("fragment", " viewpager 2st time")
        }
        binding.setLifecycleOwner(viewLifecycleOwner)

        val fragmentsList = arrayListOf<Fragment>(
            UpcomingOrdersList(),
            PreviousOrdersListFragment()
        )
        // Sent each time the view is created, including on return from the back stack.
        analyticsEvents.screenName("orderList")
        val adapter = ViewPagerAdapter(fragmentsList, childFragmentManager, lifecycle)
        binding.ordersViewPager.adapter = adapter

        // Positions follow the order of fragmentsList: 0 is UpcomingOrdersList and 1 is
        // PreviousOrdersListFragment. Any further page would get no title.
        TabLayoutMediator(binding.ordersTablayout, binding.ordersViewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.upcomming)
                }
                1 -> {
                    tab.text =getString(R.string.previous)
                }
            }
        }.attach()
        // The first color applies to unselected tabs and the second to the selected tab.
        binding.ordersTablayout.setTabTextColors(resources.getColor(R.color.colorPrimary), resources.getColor(R.color.white))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

}
