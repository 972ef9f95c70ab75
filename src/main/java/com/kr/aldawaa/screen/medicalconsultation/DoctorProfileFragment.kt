/*
 * Shows a doctor profile screen. Its only behavior is the next button, which navigates to the
 * medical checkout screen. The binding is valid only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.medicalconsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.databinding.FragmentDoctorProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DoctorProfileFragment : Hilt_DoctorProfileFragment() {
    private var _binding: FragmentDoctorProfileBinding? = null
    /**
     * Throws outside the view lifecycle, because _binding is null before inflation and after
     * destruction.
     */
    private val binding: FragmentDoctorProfileBinding get() = _binding!!

    companion object {
        fun newInstance() = DoctorProfileFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoctorProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)
        // Must follow the inflation above, since the listener is attached through binding.
        onButtonsClick()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onButtonsClick() {
        binding.btnNext.setOnClickListener {
            // The action takes no arguments, so the checkout screen opens with no data passed to
            // it.
            findNavController().navigate(DoctorProfileFragmentDirections.actionDoctorProfileFragmentToCheckoutMedicalFragment())

        }
    }


}
