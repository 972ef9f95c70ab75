/*
 * Shows the password-update screen, binding ResetPasswordViewModel into the inflated layout and
 * reporting the screen name to analytics when the view is created. Navigation is driven by the
 * view model: a true navigationStatus value sends the user to the login screen. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.databinding.FragmentUpdatePasswordBinding
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class UpdatePassword : Hilt_UpdatePassword() {
    private var _binding: FragmentUpdatePasswordBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView sets _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    val viewModel: ResetPasswordViewModel by viewModels()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

            _binding = FragmentUpdatePasswordBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = viewLifecycleOwner
            // Exposes the view model to the layout's binding expressions under the name request.
            binding.request = viewModel

            analyticsEvents.screenName(screenName = "resetPassword")

            observeUpdatePassword()


            return binding.root

    }

    fun observeUpdatePassword() {

        viewModel.navigationStatus.observe(viewLifecycleOwner){
            if(it){
                findNavController().navigate(
                        UpdatePasswordDirections .actionUpdatePasswordToLoginFragment())
                // Called only after a true value has already triggered navigation to login.
                viewModel.emptyNavFlag()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
