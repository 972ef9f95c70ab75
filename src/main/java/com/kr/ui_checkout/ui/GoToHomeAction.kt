package com.kr.ui_checkout.ui

import android.util.Log
import androidx.compose.runtime.State
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel

/**
 * Clears the order, Tamara order id and cart count, then refreshes the cart for the current user type.
 */
private class GoToHomeAction(
    private val checkoutViewModel: CheckoutViewModel,
    private val tamaraPaymentViewModel: TamaraPaymentViewModel,
    private val sharedCartViewModel: SharedCartViewModel,
    private val userTypeDelegate: State<String>,
) : () -> Unit {
    override fun invoke() {
        Log.v("sucessScreen", "go to home from  callBack")
        checkoutViewModel.resetOrderState()
        tamaraPaymentViewModel.tamaraOrderId.value = ""
        sharedCartViewModel.resetCartCount()
        // The user type is read when the action runs, not when it is built, so the refresh uses
        // the State's current value.
        sharedCartViewModel.refreshAfterDelete(userTypeDelegate.value)
    }
}
