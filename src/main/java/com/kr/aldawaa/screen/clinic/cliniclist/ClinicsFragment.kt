/*
 * Shows two tabs of clinic visits, upcoming and previous, each backed by its own child fragment in
 * a ViewPager2 linked to a TabLayout. onCreateView inflates the data-binding layout, attaches
 * ClinicViewModel, logs the screen name and builds the pager and tabs. The options menu's add icon
 * navigates to the clinic pharmacies screen. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentClinicsBinding
import com.kr.aldawaa.screen.checkout.ViewPagerAdapter
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ClinicsFragment : Hilt_ClinicsFragment() {
    private val viewModel: ClinicViewModel by viewModels()
    private var _binding: FragmentClinicsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    lateinit var adapter: ViewpagerAdapter


    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClinicsBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel


        setHasOptionsMenu(true)
        analyticsEvents.screenName("clinicVisitsList")

        val fragments: ArrayList<Fragment> = arrayListOf(
            UpcomingFragment(),
            HistoryFragment(),
        )
        // Uses childFragmentManager and this fragment's lifecycle, so the pages belong to this
        // fragment.
        val adapter=ViewPagerAdapter(fragments, childFragmentManager, lifecycle)
        binding .appointmentClinicViewpager.adapter=adapter
        // Swiping is off, so pages change only by tapping tabs.
        binding.appointmentClinicViewpager.isUserInputEnabled = false
        // Tab positions follow the list order: 0 is UpcomingFragment and 1 is HistoryFragment.
        // Reordering the list means changing this mapping too.
        TabLayoutMediator(
            binding.clinicsTablayout, binding.appointmentClinicViewpager
        ) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.upcomming)
                1 -> tab.text = getString(R.string.previous)
            }
        }.attach()
        // Unselected tabs use colorPrimary and the selected tab uses white.
        binding.clinicsTablayout.setTabTextColors(resources.getColor(R.color.colorPrimary), resources.getColor(R.color.white))
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_icon -> {
                findNavController().navigate(
                    ClinicsFragmentDirections.actionClinicsFragmentToClinicPharmaciesFragment(
                        "",
                        "",
                        0,
                        0,
                        0
                    )
                )
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items added by other fragments or the activity, so only add_new is shown.
        menu.clear()
        inflater.inflate(R.menu.add_new, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
      override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
