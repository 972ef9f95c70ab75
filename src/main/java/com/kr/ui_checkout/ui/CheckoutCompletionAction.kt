/*
 * Clears checkout state once an order is done. It resets the checkout order state, blanks the
 * Tamara order id, resets the shared cart count, then refreshes the cart for the user type.
 */
package com.kr.ui_checkout.ui

import android.util.Log
import androidx.compose.runtime.State
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CheckoutCompletionAction(
    private val checkoutViewModel: CheckoutViewModel,
    private val tamaraPaymentViewModel: TamaraPaymentViewModel,
    private val sharedCartViewModel: SharedCartViewModel,
    private val userType: State<String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        Log.v("sucessScreen", "go to home from  callBack")
        checkoutViewModel.resetOrderState()
        tamaraPaymentViewModel.tamaraOrderId.value = ""
        sharedCartViewModel.resetCartCount()
        // userType is read here, when invoked, so the refresh uses its latest value.
        sharedCartViewModel.refreshAfterDelete(userType.value)
    }
}
