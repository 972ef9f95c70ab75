/*
 * Shows the medical checkout screen. onCreateView inflates the binding, wires the button listeners
 * and fills a recycler with a fixed list of six payment methods, the first of them pre-checked.
 * When a method is picked, the adapter calls back onItemClicked, which clears every flag and
 * checks only the matching entry. All four listeners open the same dialog instead of moving on:
 * its confirm button goes to the home screen and its close button only dismisses it. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.medicalconsultation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.DialogServiceUnavailableBinding
import com.kr.aldawaa.databinding.FragmentCheckoutMedicalBinding
import com.kr.aldawaa.models.SaveShippingDataResponseModel
import com.kr.aldawaa.screen.checkout.PaymentMethodsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CheckoutMedicalFragment : Hilt_CheckoutMedicalFragment(), PaymentMethodsAdapter.PaymentActionsClickListener {
    private var _binding: FragmentCheckoutMedicalBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it, so
     * use it only while the view exists.
     */
    private val binding: FragmentCheckoutMedicalBinding get() = _binding!!
    lateinit var mPaymentAdapter: PaymentMethodsAdapter
    /**
     * Held by the fragment so that onItemClicked can change the checked flags on the same entries
     * given to the adapter.
     */
    val paymentList = ArrayList<SaveShippingDataResponseModel.PaymentMethod>()

    companion object {
        fun newInstance() = CheckoutMedicalFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckoutMedicalBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)
        // Both helpers read binding, so they must run after the assignment above.
        onButtonsClick()
        setRecyclerView()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone; any later binding access throws.
        _binding = null

    }

    private fun setRecyclerView() {
        // The fragment is passed as the click listener, which is what routes selections to
        // onItemClicked.
        mPaymentAdapter = PaymentMethodsAdapter(this)
        with(binding.paymentRecycler) {
            adapter = mPaymentAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Cleared first because onCreateView runs again when the view is recreated on the same
        // fragment instance, and that would otherwise add all six entries a second time.
        paymentList.clear()
        // Only this entry gets true as its third argument, so it starts as the selected method.
        paymentList.add(
            SaveShippingDataResponseModel.PaymentMethod(
                "stcpay",
                getString(R.string.stc_pay),
                true
            )
        )
        paymentList.add(
            SaveShippingDataResponseModel.PaymentMethod(
                "mada",
                getString(R.string.mada),
                false
            )
        )
        paymentList.add(
            SaveShippingDataResponseModel.PaymentMethod(
                "visa",
                getString(R.string.visa),
                false
            )
        )
        paymentList.add(
            SaveShippingDataResponseModel.PaymentMethod(
                "master",
                getString(R.string.master),
                false
            )
        )
        paymentList.add(
            SaveShippingDataResponseModel.PaymentMethod(
                "amex",
                getString(R.string.amex),
                false
            )
        )
        paymentList.add(
            SaveShippingDataResponseModel.PaymentMethod(
                "cashondelivery",
                getString(R.string.cashondelivery),
                false
            )
        )
        mPaymentAdapter.updateDate(paymentList)
    }

    override fun onItemClicked(
        v: View, paymentMethod: SaveShippingDataResponseModel.PaymentMethod
    ) {
        // Entries are matched with ==, that is, equals. For example, clicking the "visa" entry
        // clears stcpay, mada and visa in turn, sets visa back to true, then clears the rest,
        // leaving visa as the only checked entry.
        for (method in paymentList) {
            method.isChecked = false
            if (method == paymentMethod) {
                method.isChecked = true
            }
            mPaymentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Every listener here leads to showDialog; none of them moves on to another step.
     */
    private fun onButtonsClick() {
        binding.btnNext.setOnClickListener {
            showDialog()
        }
        binding.dawaaCouponApplyBtn.setOnClickListener {
            showDialog()
        }

        binding.stcCouponApplyBtn.setOnClickListener {
            showDialog()

        }
        binding.paymentRecycler.setOnClickListener {
            showDialog()

        }
    }

    private fun showDialog() {
        // A new dialog is built on each call, so repeated taps can stack several dialogs.
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val dialogBinding = DataBindingUtil.inflate<DialogServiceUnavailableBinding>(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_service_unavailable, null, false
        )
        dialog.setContentView(dialogBinding.root)
        dialogBinding.lifecycleOwner = this
        dialog.show()
        // The background is made transparent after show(), and the dialog's own layout supplies
        // the visible shape.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.btnNext.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before navigating, so it does not stay attached to the
            // fragment being left.
            findNavController().navigate(CheckoutMedicalFragmentDirections.actionCheckoutMedicalFragmentToHomeFragment())

        }
        dialogBinding.close.setOnClickListener {
            dialog.dismiss()
        }
    }


}
