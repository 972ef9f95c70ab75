package com.kr.aldawaa.screen.prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kr.aldawaa.databinding.FragmentRequestPrescriptionBinding
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The prescription form of the type chosen in NewPrescriptionFragment. Its layout binds the
 * fields and buttons to the activity's PresciptionViewModel (on to InvoiceFragment or the
 * addresses); the insurance companies it loads fill the company spinner.
 */
@AndroidEntryPoint(Fragment::class)
class RequestPrescriptionFragment : Hilt_RequestPrescriptionFragment() {

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    private val viewModel: PresciptionViewModel by activityViewModels()

    private var _binding: FragmentRequestPrescriptionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestPrescriptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.insuranceCompanies.observe(viewLifecycleOwner) { companies ->
            val items = companies?.items ?: emptyList()
            binding.companyNameSpinner.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, items.map { it.companyName })
            binding.companyNameSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.insuranceCompanyId.value = items[position].insurancecompanyId
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
