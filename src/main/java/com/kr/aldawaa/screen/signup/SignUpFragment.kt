/*
 * Runs the sign-up screen: it inflates a data-bound layout whose request variable is a
 * SignupViewModel, records the screen name for analytics, and wires the gender choice and the
 * login link. The view model is the shared state. Gender taps write to it, and its
 * navigationStatus LiveData drives the move to verification. The binding lives only between
 * onCreateView and onDestroyView, so every helper that touches it must run inside that window.
 */
package com.kr.aldawaa.screen.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentSignUpBinding
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects analyticsEvents through the Hilt_SignUpFragment base, which is why onCreateView can
 * use it with no null check.
 */
@AndroidEntryPoint(Fragment::class)
class SignUpFragment : Hilt_SignUpFragment() {

    private var _binding: FragmentSignUpBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until it is cleared in onDestroyView; any
     * access outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    private val viewModel: SignupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignUpBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        activity?.setTitle(R.string.signUp)
        analyticsEvents.screenName("signUp")

        // Binds the view model as the layout's request variable, so the layout's expressions read
        // from and write to it directly.
        binding.request = viewModel

        observeSignUpRequest()
        onGenderClicked()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finds the login link through the root view rather than the binding.
        val loginText = this.view!!.findViewById<TextView>(R.id.r_login_tv)

        loginText!!.setOnClickListener {
            Navigation.findNavController(it).navigate(SignUpFragmentDirections.actionSignUpFragmentToLoginFragment())
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Both options are restyled on every tap, so the choice is exclusive. Tapping female, for
     * example, stores "female" and gives it the yellow border, yellow text and active icon, while
     * male drops back to gray with its plain icon.
     */
    private fun onGenderClicked() {
        binding.llFemale.setOnClickListener {
            viewModel.gender = "female"
            binding.llFemale.setBackgroundResource(R.drawable.yellow_border)
            binding.llMale.setBackgroundResource(R.drawable.gray_border)
            binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
            binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
            binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_male, 0, 0, 0)
            binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_female_active, 0, 0, 0)

        }
        binding.llMale.setOnClickListener {
            viewModel.gender = "male"
            binding.llMale.setBackgroundResource(R.drawable.yellow_border)
            binding.llFemale.setBackgroundResource(R.drawable.gray_border)
            binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
            binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
            binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_male_active, 0, 0, 0)
            binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_female, 0, 0, 0)

        }
    }

    fun observeSignUpRequest() {
        // Only a true value navigates. After navigating, the flag is reset because LiveData hands
        // its last value to each new observer when the view is recreated.
        viewModel.navigationStatus.observe(viewLifecycleOwner) {
            if (it) {

                findNavController().navigate(
                    SignUpFragmentDirections.actionSignUpFragmentToSignupVerificationFragment2("signUp"))
                viewModel.emptyNavFlag()
            }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views here, because the fragment itself can outlive its view.
        _binding = null
    }
}
