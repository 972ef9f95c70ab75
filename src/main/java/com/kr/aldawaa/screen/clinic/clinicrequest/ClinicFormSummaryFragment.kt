/*
 * Inflates a data-bound layout and hands it the activity-scoped view model, so it shows whatever
 * the form page stored with no code here. binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kr.aldawaa.databinding.FragmentClinicFormSummaryBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The second page of ClinicRequestViewPager: the chosen pharmacy, time and note, read by its
 * layout from the activity's ClinicRequestViewModel that ClinicFormFragment fills.
 */
@AndroidEntryPoint(Fragment::class)
class ClinicFormSummaryFragment : Hilt_ClinicFormSummaryFragment() {

    private val binding get() = _binding!!
    private var _binding: FragmentClinicFormSummaryBinding? = null
    private val viewModel by activityViewModels<ClinicRequestViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentClinicFormSummaryBinding.inflate(inflater, container, false)
        // Needed so that observable values read by the layout update the views while this
        // fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; reading binding after this throws.
        _binding = null
    }
}
