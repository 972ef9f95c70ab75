/*
 * Handles each loading-state emission of the payment discount request by toggling the view model's
 * loading flag, logging, and showing toasts through the fragment. RUNNING turns loading on, while
 * FAILED and SUCCESS turn it off, may show a message, then call emptyLoadState.
 */
package com.kr.aldawaa.screen.checkout

import android.widget.Toast
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.internet.LoadingStateWithData.Status
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.util.LogInConsole
import kotlinx.coroutines.flow.FlowCollector

class PaymentDiscountCollector(private val viewPagerFragment: ViewPagerFragment) : FlowCollector<LoadingStateWithData<Any>?> {

    override suspend fun emit(value: LoadingStateWithData<Any>?) {
        // A null value gives a null status and lands in the empty else branch, as does any other
        // status.
        when (value?.status) {

            Status.RUNNING -> {
                viewPagerFragment.viewModel._requestLoading.value = true
                LogInConsole("paymentDiscount", " set info - observe: RUNNING")

            }
            Status.FAILED -> {
                viewPagerFragment.viewModel._requestLoading.value = false
                LogInConsole("paymentDiscount", " set info - observe: FAILED")

                Toast.makeText(
                    viewPagerFragment.requireContext(),
                    value.msg.orEmpty().ifEmpty {
                        viewPagerFragment.getString(R.string.noInternet)
                    },
                    Toast.LENGTH_SHORT
                ).show()

                viewPagerFragment.viewModel.emptyLoadState()
            }

            Status.SUCCESS -> {
                viewPagerFragment.viewModel._requestLoading.value = false
                for (i in 1..5){
                    LogInConsole("paymentDiscount", " loop set info - observe: SUCCESS02")
                }
                LogInConsole("paymentDiscount", " set info - observe: SUCCESS")
                (value.data as? CartNewTotalResponse)?.let {
                   // The toast shows only when paymentDiscount exists and its rule equals this
                   // exact string; a null paymentDiscount compares as null and fails.
                   if (it.discounts.paymentDiscount?.paymentRuleApplied == "HyperPay_banksDiscount") {
                        Toast.makeText(
                            viewPagerFragment.requireContext(),
                            viewPagerFragment.getString(R.string.apply_discount_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                viewPagerFragment.viewModel.emptyLoadState()
            }
            else -> {}
        }
    }
}
