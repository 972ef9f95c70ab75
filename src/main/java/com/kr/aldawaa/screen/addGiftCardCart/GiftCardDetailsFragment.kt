/*
 * Shows a gift card detail form whose layout reads GiftCardDetailsViewModel through data binding,
 * and lets the user add the card to the cart. onCreateView inflates the binding, then bind wires
 * the refresh gesture and the add-to-cart button, and observe subscribes to loading state, cart
 * success and amount edits. A tap only reaches addItemToCart after validat passes, and a success
 * flag from the view model pops this screen off the back stack. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.addGiftCardCart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentGiftCardDetailsBinding
import com.kr.aldawaa.internet.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint(Fragment::class)
class GiftCardDetailsFragment : Hilt_GiftCardDetailsFragment() {
    /**
     * Scoped to this fragment by viewModels(), so form values outlive configuration changes that
     * recreate the view.
     */
    private val viewModel: GiftCardDetailsViewModel by viewModels()

    private var _binding: FragmentGiftCardDetailsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGiftCardDetailsBinding.inflate(inflater, container, false)
        // Lets LiveData used in layout expressions update the views and stop with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // bind and observe both touch binding, so they must run after _binding is assigned above.
        bind()
        observe()
        return binding.root
    }

    fun bind() {
        // Pull-to-refresh asks the view model to load the gift card details again.
        binding.refresh.setOnRefreshListener {
            viewModel.detailsRequest()
        }
        binding.addToCartBtn.setOnClickListener {
            if (validat())
                viewModel.addItemToCart()
        }

    }

    /**
     * Checks fields in a fixed order and shows a toast only for the first failure before returning
     * false. Each value!! assumes the view model starts every field as a non-null string; a null
     * value throws instead of failing validation.
     */
    private fun validat(): Boolean {
        if (viewModel.senderName.value!!.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddSenderName),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (viewModel.senderPhone.value!!.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddSenderPhone),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (viewModel.senderMail.value!!.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddSenderMail),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (viewModel.recieveName.value!!.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddRecipientName),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (viewModel.recievePhone.value!!.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddRecipientPhone),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (viewModel.recieveMail.value!!.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddrecipientMail),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (viewModel.theAmount.value!!.isEmpty() ||
            viewModel.theAmount.value!!.toDoubleOrNull() == null ||
            viewModel.theAmount.value!!.toDouble() < viewModel.minimumLimit.value!!.toDouble() ||
            viewModel.theAmount.value!!.toDouble() > viewModel.maximumLimit.value!!.toDouble()
        ) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddTheAmountOfGiftCard),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true;
    }

    fun observe() {
        // LiveData hands its latest value to a new observer, so both FAILED and SUCCESS call
        // emptyStatus to keep a recreated view from replaying the same toast.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        Toast.makeText(
                            activity,
                            if (it.errorResponse?.message.isNullOrEmpty()) it.msg else it.errorResponse?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        viewModel.emptyStatus()
                    }
                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyStatus()
                    }
                    else -> {
                    }
                }
            }
        }
        viewModel.successAddGiftCardToCart.observe(viewLifecycleOwner) {
            if (it) {
                // Resets the flag before leaving so an observer that attaches later does not pop
                // the back stack again.
                viewModel.successAddGiftCardToCart.value = false
                findNavController().popBackStack()
            }
        }
        binding.editTextNumberDecimal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty or unparsable text is skipped. Out-of-range amounts only get a warning toast here; validat
            // is what actually blocks adding to the cart.
            override fun afterTextChanged(s: Editable?) {
                // Only the emptiness of s is checked; the number itself is read from the view
                // model's theAmount.
                if (!s.isNullOrEmpty() && viewModel.theAmount.value?.toDoubleOrNull() != null) {
                    // Compares rounded values, so this warning is looser than validat. With a
                    // minimum of 50, an amount of 49.6 rounds to 50 and gets no toast here, but
                    // validat still rejects it because 49.6 < 50.
                    if (viewModel.theAmount.value!!.toDouble()
                            .roundToInt() < viewModel.minimumLimit.value!!.toDouble()
                            .roundToInt() ||
                        viewModel.theAmount.value!!.toDouble()
                            .roundToInt() > viewModel.maximumLimit.value!!.toDouble().roundToInt()
                    ) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.pleaseEnterInBetween) + " " + viewModel.minimumLimit.value!! + " - " + viewModel.maximumLimit.value!!,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
