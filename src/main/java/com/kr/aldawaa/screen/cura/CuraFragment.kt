/*
 * Hilt fragment that inflates FragmentOrderSummaryBinding as its view and reports a fixed screen
 * name to the injected analytics manager each time the view is created. It drops the binding when
 * the view is destroyed, and it loads no data of its own.
 */
package com.kr.aldawaa.screen.cura

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kr.aldawaa.databinding.FragmentOrderSummaryBinding
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CuraFragment : Hilt_CuraFragment() {

    private var _binding: FragmentOrderSummaryBinding?=null

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView,
     * because _binding is null outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding= FragmentOrderSummaryBinding.inflate(inflater,container,false)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner=this


        analyticsEvents.screenName("curaTOTALSUMMARY")

        return binding.root
    }

    override fun onResume() {
    super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding a dead view tree while it stays
        // on the back stack.
        _binding=null
    }

}
