/*
 * Shows the invoice step by inflating its layout and giving the binding the view model shared
 * across the activity. What earlier steps stored is therefore what this layout reads.
 */
package com.kr.aldawaa.screen.prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kr.aldawaa.databinding.FragmentInvoiceBinding
import com.kr.aldawaa.util.UserSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The invoice step after RequestPrescriptionFragment. Its layout binds the invoice and medical
 * transfer parts and the next button to the activity's PresciptionViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class InvoiceFragment : Hilt_InvoiceFragment() {

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    private val viewModel: PresciptionViewModel by activityViewModels()

    private var _binding: FragmentInvoiceBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceBinding.inflate(inflater, container, false)
        // LiveData in the layout is observed only when a lifecycle owner is set; the view's owner
        // stops that observation when the view goes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }
}
