/*
 * Shows the cart-totals segment and routes its checkout button. A signed-in user with a stored
 * first name goes straight to the next checkout screen. Which screen depends on the "isFromCart"
 * flag in the view model's saved state. Guests, and users with no stored first name, first see an
 * options dialog. From there they can open LoginProcessActivity for login or signup, or fill in a
 * guest form whose entries are checked and saved to UserSharedPreferences before navigating.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CartTotalSygmentFragmentBinding
import com.kr.aldawaa.databinding.CheckoutGuestVerificationDialogBinding
import com.kr.aldawaa.databinding.DialogPrecheckoutOptionsBinding
import com.kr.aldawaa.screen.cart.CartFragmentDirections
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.view.LoginProcessActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)

class CartTotalSygmentFragment : Hilt_CartTotalSygmentFragment() {
    private val viewModel: CartTotalSygmentViewModel by viewModels()
    private var _binding: CartTotalSygmentFragmentBinding? = null
    /**
     * Non-null accessor over _binding. It is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Reassigned each time guestVerificationDialog runs. The save and close listeners dismiss
     * whichever dialog this field holds when they fire.
     */
    lateinit var dialogGuestVerification: Dialog
    /**
     * Reassigned on each preCheckoutToTGuestDialog call, and dismissed by every button in that
     * dialog.
     */
    lateinit var preCheckoutDialog: Dialog

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CartTotalSygmentFragmentBinding.inflate(inflater, container, false)
        LogInConsole("sygment", "onCreateView")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = CartTotalSegmentAdapter()
        LogInConsole("sygment", "onViewCreated")

        binding.checkOut.setOnClickListener {
            // Guests and users whose stored first name is empty must pick guest, login or signup
            // first. Anyone else skips the dialog.
            if (userSharedPreferences.getIsGuest() || userSharedPreferences.firstName.isEmpty()) {
                preCheckoutToTGuestDialog()
            } else {
                // Saved-state keys are read with !!, so isFromCart must always be present, and
                // containGiftCardOnly must be present when isFromCart is false. When false, the
                // cart fragment's action is used with three empty strings and the gift-card flag.
                // When true, the shipping-way action is used.
                if (!viewModel.savedStateHandle.get<Boolean>("isFromCart")!!) {
                    findNavController().navigate(
                        CartFragmentDirections.actionCartFragmentToCheckoutAddressesListFragment(
                            "",
                            "",
                            "",
                            viewModel.savedStateHandle.get<Boolean>("containGiftCardOnly")!!
                        )
                    )
                } else {
                    findNavController().navigate(CartTotalSygmentFragmentDirections.actionCartTotalSygmentFragmentToShippingWayFragment())
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogInConsole("sygment", "onResume")
        // Assigned on every resume rather than once at view creation, so layout expressions get
        // the view model from the first resume onward.
        binding.viewModel = viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogInConsole("sygment", "onActivityCreated")
        // Gives layout expressions a lifecycle so LiveData-backed values refresh, using the
        // fragment itself as owner.
        binding.lifecycleOwner = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the old view hierarchy. The binding accessor throws
        // after this point.
        _binding = null
    }

    fun guestVerificationDialog() {
        dialogGuestVerification = Dialog(requireContext(), R.style.CustomDialog)
        // This local binding shadows the fragment's binding property for the rest of the method,
        // so binding below means the dialog layout.
        val binding: CheckoutGuestVerificationDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.checkout_guest_verification_dialog,
            null,
            false
        )
        dialogGuestVerification.setContentView(binding.root)

        binding.lifecycleOwner = this
        dialogGuestVerification.show()
        val window = dialogGuestVerification.window
        // Clears the window's default background so only what the dialog layout draws is visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Email and mobile fields are made visible only for guests. For signed-in users they keep
        // the layout's own visibility.
        if (userSharedPreferences.getIsGuest()) {
            dialogGuestVerification.findViewById<EditText>(R.id.email_et)!!.visibility = View.VISIBLE
            dialogGuestVerification.findViewById<TextView>(R.id.email_label)!!.visibility = View.VISIBLE

            dialogGuestVerification.findViewById<EditText>(R.id.mob_et)!!.visibility = View.VISIBLE
            dialogGuestVerification.findViewById<TextView>(R.id.mob_label)!!.visibility = View.VISIBLE

        }
        binding.save.setOnClickListener {
            LogInConsole("cart", "clicked")
            // Checks run in order and stop at the first failure with a toast: full name, then
            // mobile (guests only), then email. For example, a first name of "  " fails, "
            // 0512345678 " trims to ten characters and passes, and "051234567" fails.
            if (binding.firstNameEt.text.toString().isEmpty() || binding.firstNameEt.text.toString()
                    .isBlank() || binding.lastNameEt.text.toString()
                    .isEmpty() || binding.lastNameEt.text.toString().isBlank()
            ) {
                Toast.makeText(activity, activity?.getString(R.string.pleaseCheckFullName), Toast.LENGTH_LONG).show()
            } else if (userSharedPreferences.getIsGuest() && (binding.mobEt.text.toString().trim().isEmpty()
                || binding.mobEt.text.toString().trim().length != 10)
            ) {
                Toast.makeText(
                    activity,
                    activity?.getString(R.string.checkout_error_mobile_phone_number_invalid),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Email is optional. An empty value passes, but a non-empty trimmed value must
                // match Patterns.EMAIL_ADDRESS.
                if (binding.emailEt.text.toString().trim().isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(
                        binding.emailEt.text.toString().trim()
                    ).matches()
                ) {
                    Toast.makeText(
                        activity,
                        activity?.getString(R.string.checkout_error_email_invalid),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (userSharedPreferences.getIsGuest()) {
                        // Names are saved untrimmed, while mail and phone are saved trimmed.
                        userSharedPreferences.saveFirstName(binding.firstNameEt.text.toString())
                        userSharedPreferences.saveLastName(binding.lastNameEt.text.toString())
                        if (binding.emailEt.text.isNullOrBlank()) {
                            userSharedPreferences.saveMail("support${binding.mobEt.text.trim()}@support.com")
                        } else {
                            userSharedPreferences.saveMail("${binding.emailEt.text.trim()}")
                        }
                        userSharedPreferences.savePhone(binding.mobEt.text.trim().toString())
                        // Passes commingfrom = "cart" with the global signup verification action.
                        // Navigation happens before the dialog is dismissed.
                        val bundle = bundleOf("commingfrom" to "cart")
                        findNavController().navigate(R.id.action_global_signupVerificationFragment2,bundle)
                        dialogGuestVerification.dismiss()

                    } else {
                        // Non-guest users only have their names saved, then go directly to the
                        // shipping-way screen.
                        userSharedPreferences.saveFirstName(binding.firstNameEt.text.toString())
                        userSharedPreferences.saveLastName(binding.lastNameEt.text.toString())

                        findNavController().navigate(CartTotalSygmentFragmentDirections.actionCartTotalSygmentFragmentToShippingWayFragment())
                        dialogGuestVerification.dismiss()
                    }
                }
            }

        }

        binding.close.setOnClickListener {
            dialogGuestVerification.dismiss()
        }

    }

    fun preCheckoutToTGuestDialog() {
        preCheckoutDialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding: DialogPrecheckoutOptionsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_precheckout_options,
            null,
            false
        )
        preCheckoutDialog.setContentView(binding.root)
        // Not cancelable, so the user must close it with one of its four buttons.
        preCheckoutDialog.setCancelable(false)

        binding.lifecycleOwner = this
        preCheckoutDialog.show()

        val window = preCheckoutDialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding.cancelBtn.setOnClickListener {
            preCheckoutDialog.dismiss()
        }
        binding.asguestBtn.setOnClickListener {
            preCheckoutDialog.dismiss()
            // The options dialog is dismissed before the guest form is built, so only one of the
            // two dialogs is shown at a time.
            guestVerificationDialog()
        }
        binding.loginBtn.setOnClickListener {
            val intent =
                    Intent(requireActivity(), LoginProcessActivity::class.java)
            // The check extra selects "login" or "signup" for LoginProcessActivity. Both buttons
            // use request code 100.
            intent.putExtra("check", "login")
            startActivityForResult(intent, 100)
            preCheckoutDialog.dismiss()
        }
        binding.signupBtn.setOnClickListener {
            val intent =
                    Intent(requireActivity(), LoginProcessActivity::class.java)
            intent.putExtra("check", "signup")
            startActivityForResult(intent, 100)
            preCheckoutDialog.dismiss()
        }
    }

}
