/*
 * Builds an order screen that pages between an order-details page and, unless the order status is
 * "canceled" or "closed", a tracking page. onCreateView reads the order arguments from the
 * fragment's Bundle and picks the page list from the status. It then sets up a ViewPager with
 * swiping turned off, links it to a TabLayout, and hands the order id to OrderDetailsViewModel.
 * The view binding exists only from onCreateView until onDestroyView.
 */
package com.kr.aldawaa.screen.orderDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentDetailsAndDetailsViewPagerBinding
import com.kr.aldawaa.screen.checkout.ViewPagerAdapter
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingStatusFragment
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DetailsAndDetailsViewPagerFragment : Hilt_DetailsAndDetailsViewPagerFragment() {
    private var _binding: FragmentDetailsAndDetailsViewPagerBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * These keep their empty or zero defaults when no non-empty orderId argument arrives; an empty
     * orderStatus matches neither closed state, so both pages are shown.
     */
    private var orderId: String = ""
    private var orderStatus: String = ""
    private var screenType = ""
    private var shippingWay: String = ""
    private var entityCode: Int = 0

    private val viewModel: OrderDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsAndDetailsViewPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        LogInConsole("order", " details viewPager orderId: ${arguments?.getString("orderId")} , entityCode ${arguments?.getInt("entityCode")} , method  ${arguments?.getString("method")} ")
        // Arguments are read only when orderId is non-empty. In that case "type" and "method" must
        // also be present, or the !! below throws.
        if (arguments?.getString("orderId")?.isNotEmpty() == true)
        {
           if (arguments !=null)
           {
               orderId = (arguments?.getString("orderId")).toString()
               // toString() on a missing value yields the text "null", which is neither "canceled"
               // nor "closed", so the tracking tab is kept.
               orderStatus = (arguments?.getString("orderStatus")).toString()
               entityCode = requireArguments().getInt("entityCode")
               screenType = requireArguments().getString("type")!!
               shippingWay=requireArguments().getString("method")!!
           }

        }


        setHasOptionsMenu(true)
        // Canceled and closed orders have no tracking tab
        val fragments: ArrayList<Fragment> = if (orderStatus == "canceled" || orderStatus == "closed") {
            arrayListOf(
                OrderDetailsFragment(),
            )
        } else {
            arrayListOf(
                OrderDetailsFragment(),
                TrackingStatusFragment()
            )
        }


        // The tab strip hides for the same two statuses, since a single page leaves no tab to
        // switch to.
        binding.tabLayout.visibility = if (orderStatus == "canceled" || orderStatus == "closed")
            View.GONE
        else  View.VISIBLE


        val adapter = ViewPagerAdapter(
            fragments,
            childFragmentManager,
            lifecycle
        )

        binding.viewPager.adapter = adapter


        if (screenType == "track") {
            // The tracking page is position 1; jump there, as no page is laid out yet to scroll from.
            binding.viewPager.setCurrentItem(1, false)
        }
        // With swiping off, the user can change pages only by tapping tabs.
        binding.viewPager.isUserInputEnabled = false
        // attach() needs the ViewPager to already have its adapter, which is why it comes after
        // the adapter is assigned. It creates one tab per page and titles tabs by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.orderDetails)
                }
                1 -> {
                    tab.text = getString(R.string.track_order)
                }

            }
        }.attach()

        // Set after the pages are created; it stays "" when no order id was passed.
        viewModel.orderId = orderId
        // Normal and selected text get the same color, so the selected tab is not marked by text
        // color.
        binding.tabLayout.setTabTextColors(
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.colorPrimary)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself lives
        // on.
        _binding = null
    }

}
