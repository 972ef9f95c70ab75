/*
 * Shows the account-lookup step of password recovery: it binds its layout to
 * ForgetPasswordViewModel and logs the screen name when the view is created. It watches the view
 * model's navigationStatus, and when that is true it moves to the verification screen with
 * "forgetPass", then calls emptyNavFlag. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.kr.aldawaa.screen.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.databinding.FragmentFindAccountBinding
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FindAccount : Hilt_FindAccount() {
    private var _binding: FragmentFindAccountBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because _binding is null at
     * those times.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel>()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFindAccountBinding.inflate(inflater, container, false)
        // Setting this owner lets LiveData used in the layout update the views, and stop doing so
        // with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.request = viewModel
        analyticsEvents.screenName("forgetPassword")
        observeForgetPassRequest()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    fun observeForgetPassRequest() {
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and a
        // re-created view adds no duplicate observer.
        viewModel.navigationStatus.observe(viewLifecycleOwner) { navCheck ->
            if (navCheck) {
                findNavController().navigate(
                    FindAccountDirections.actionFindAccountToSignupVerificationFragment("forgetPass")
                )
                viewModel.emptyNavFlag()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held while the fragment
        // instance lives on.
        _binding = null
    }

}
