/*
 * Builds the cart's checkout click handler in two forms, a factory function that returns a lambda
 * and a class implementing () -> Unit, and both read the shared cart response from
 * SharedCartViewModel. Each form routes by account state: guests with isGuestChooseBefore false
 * get the login dialog, and non-guests without an updated mobile number go to the social-profile
 * screen. Everyone else passes a free-gift reward check and then a scan for the first digital cart
 * item, which opens the gift-card dialog or navigates to shipping. Results reach the UI only
 * through the MutableState flags the caller passes in. Only the function checks the
 * checkout-disabled flag, and only the class reports begin-checkout analytics.
 */
package com.kr.ui_component.product.ui_cart.ui

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.core.ProductType
import com.kr.core.Screens
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.components.analytics.AnalyticsManager

/**
 * Returns a new lambda, and all state is read when the lambda runs, not when it is built, so each
 * click sees the cart response and field values current at that moment.
 */
internal fun CartCheckoutAction(
    isCheckoutDisabled: MutableState<Boolean>,
    isBlackListDialogShow:MutableState<Boolean>,
    sharedCartViewModel: SharedCartViewModel,
    isGuest: Boolean?,
    mobileNumberUpdated:Boolean,
    email: MutableState<String>,
    firstName: MutableState<String>,
    isGuestChooseBefore: MutableState<Boolean>,
    digitalProduct: MutableState<CartDetailsModel.Entry?>,
    checkoutGiftCardDialog: MutableState<Boolean>,
    showWarnings: MutableState<Boolean>,
    isLoginDilogShow: MutableState<Boolean>,
    navController: NavController
): () -> Unit {
    return checkout@{
        // A disabled checkout short-circuits everything: only the blacklist dialog flag is raised,
        // and no navigation happens.
        if (isCheckoutDisabled.value){
            isBlackListDialogShow.value= true
        }else {
            val cartWholeResponse = sharedCartViewModel.cartWholeResponse.value
            // Null when there is no response yet, which the reward checks below treat like an
            // empty list, so checkout proceeds.
            val rewards = cartWholeResponse?.response?.rewards

            // Shared tail of both proceed paths; it writes digitalProduct only on a match, so with
            // no digital item that state keeps its previous value while the user goes to shipping.
            fun navigateOrCheckDigital() {
                val cartResponse = sharedCartViewModel.cartWholeResponse.value
                val entries = cartResponse?.response?.entryList
                var hasDigitalProduct = false

                // Stop at the first digital product found in the cart
                loop@ for (stringEntryMap in entries.orEmpty()) {
                    // entryList is a list of maps, and only the map values are searched, never the
                    // keys; null lists at any level are skipped through orEmpty.
                    for (entryListiterator in stringEntryMap.values) {
                        for (entry in entryListiterator.orEmpty()) {
                            for (entryDetail in entry.entries.orEmpty()) {
                                // A null entryDetail yields a null productType and so never
                                // matches ProductType.DIGITAL.type.
                                if (entryDetail?.productType == ProductType.DIGITAL.type) {
                                    hasDigitalProduct = true
                                    digitalProduct.value=entryDetail
                                    break@loop
                                }
                            }
                        }
                    }
                }

                println("Has Digital Product: $hasDigitalProduct")
                println("Digital Product: ${digitalProduct.value}")

                // A digital item replaces navigation with the gift-card dialog; shipping is
                // reached directly only when the cart has none.
                if (hasDigitalProduct) {
                    checkoutGiftCardDialog.value = true
                } else {
                    navController.navigate(Screens.SHIPPING_METHOD_SCREEN.name)
                }
            }

            // A null isGuest fails this test, so it takes the non-guest path below.
            if (isGuest == true) {
                if (isGuestChooseBefore.value) {
                    // Proceed only when every reward is present and explicitly not a free gift
                    if (rewards.isNullOrEmpty() || rewards.all { it?.freeGift == false }) {
                        // Example: rewards [freeGift=false, freeGift=false] proceed, but
                        // [freeGift=false, freeGift=null] or a null reward fails all{} because
                        // null is not false, and warnings are shown instead.
                        navigateOrCheckDigital()
                    } else {
                        showWarnings.value = true
                    }
                } else {
                    isLoginDilogShow.value = true
                }
            } else {
                // Without an updated mobile number the user is only sent to profile completion and
                // never reaches the reward check or shipping from this handler.
                if (!mobileNumberUpdated) {
                    // Net effect: only an empty email aborts, while an empty firstName with an
                    // email present still navigates below.
                    if (email.value.isNullOrEmpty() || firstName.value.isNullOrEmpty()) {
                        if (email.value.isNullOrEmpty()) {
                            // Returns from the lambda labelled checkout with every state flag
                            // untouched, so the click has no visible effect.
                            return@checkout
                        }
                    }

                    // Both values are URI-encoded so that characters such as & or = in a name or
                    // email cannot break the query string.
                    navController.navigate(
                        Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=" + Uri.encode(firstName.value) + "&email=" + Uri.encode(email.value)
                    )
                }else {
                    if (rewards.isNullOrEmpty() || rewards.all { it?.freeGift == false }) {
                        Log.v(
                            "Entry_ENtry",
                            sharedCartViewModel.cartWholeResponse.value?.response?.entryList.toString()
                        )
                        navigateOrCheckDigital()
                    } else {
                        showWarnings.value = true
                    }
                }
            }
        }
    }
}

/**
 * Class form of the handler; it keeps references to the caller's state objects and writes to them
 * on every invoke, but it never consults a checkout-disabled flag.
 */
class CartCheckoutAction(
    private val sharedCartViewModel: SharedCartViewModel,
    private val isGuest: Boolean?,
    private val navController: NavController,
    private val mobileNumberUpdated: Boolean,
    private val email: MutableState<String>,
    private val firstName: MutableState<String>,
    private val analyticsManager: AnalyticsManager,
    private val isGuestChooseBefore: MutableState<Boolean>,
    private val digitalProduct: MutableState<CartDetailsModel.Entry?>,
    private val checkoutGiftCardDialog: MutableState<Boolean>,
    private val showWarnings: MutableState<Boolean>,
    private val isLoginDilogShow: MutableState<Boolean>

) : () -> Unit {
    override fun invoke() {
           // Starts false on each invoke, so a result found on an earlier click is not carried
           // over here.
           var giftProductFound = false
        // This single read serves both the routing below and the voucher sent to analytics.
        val responseData = sharedCartViewModel.cartWholeResponse.value
        val rewards = responseData?.response?.rewards
        if (isGuest == true) {
            if (isGuestChooseBefore.value) {
                if (rewards.isNullOrEmpty() || rewards.all { it?.freeGift == false }) {
                    // Stop at the first digital product in the cart
                    run findDigital@{
                        // Same search as the function form: map values, then entry groups, then
                        // entries. return@findDigital leaves all the nested forEach loops at once.
                        responseData?.response?.entryList?.forEach {
                            it.values.forEach { entryList ->
                                entryList?.forEach { entryGroup ->
                                    entryGroup.entries?.forEach { entry ->
                                        if (entry?.productType == ProductType.DIGITAL.type) {
                                            giftProductFound = true
                                            digitalProduct.value = entry
                                            return@findDigital
                                        }
                                    }
                                }
                            }
                        }
                    }
                    println("Has Digital Product: $giftProductFound")
                    println("Digital Product: ${digitalProduct.value}")
                    if (giftProductFound) {
                        checkoutGiftCardDialog.value = true
                    } else {
                        navController.navigate(Screens.SHIPPING_METHOD_SCREEN.name)
                    }
                } else {
                    showWarnings.value = true

                }
            } else isLoginDilogShow.value = true

        } else if (!mobileNumberUpdated) {
            // Net effect: navigates to profile completion whenever email is non-empty, whatever
            // firstName holds; an empty email does nothing.
            if (email.value.isNullOrEmpty() || firstName.value.isNullOrEmpty()) {
                if (!email.value.isNullOrEmpty())
                    navController.navigate(
                        Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name +
                                "?userName=${Uri.encode(firstName.value)}&email=${Uri.encode(email.value)}"
                    )
            } else {
                navController.navigate(
                    Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name +
                            "?userName=${Uri.encode(firstName.value)}&email=${Uri.encode(email.value)}"
                )
            }
        } else if (rewards.isNullOrEmpty() || rewards.all { it?.freeGift == false }) {
            // Stop at the first digital product in the cart
            run findDigital@{
                responseData?.response?.entryList?.forEach {
                    it.values.forEach { entryList ->
                        entryList?.forEach { entryGroup ->
                            entryGroup.entries?.forEach { entry ->
                                if (entry?.productType == ProductType.DIGITAL.type) {
                                    giftProductFound = true
                                    digitalProduct.value = entry
                                    return@findDigital
                                }
                            }
                        }
                    }
                }
            }
            println("Has Digital Product: $giftProductFound")
            println("Digital Product: ${digitalProduct.value}")
            if (giftProductFound) {
                checkoutGiftCardDialog.value = true
            } else {
                navController.navigate(Screens.SHIPPING_METHOD_SCREEN.name)
            }
        } else {
            showWarnings.value = true
        }
        // Runs after every branch, including the login-dialog and warning paths, so beginCheckout
        // fires on each click; it sends only the first applied voucher code, or an empty string
        // when there is none.
        analyticsManager.beginCheckout(
            responseData?.response?.appliedVouchers?.firstOrNull()?.voucherCode ?: ""
        )

        Log.v("event_checkout", "checkout")

    }
}
