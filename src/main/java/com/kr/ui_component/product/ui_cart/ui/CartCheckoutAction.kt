package com.kr.ui_component.product.ui_cart.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.core.ProductType
import com.kr.core.Screens
import com.kr.sharedmanager.SharedCartViewModel

/**
 * Builds the checkout click handler. Every state is read when the handler runs, not when it is
 * built.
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
        // A disabled checkout shows the blacklist dialog and does nothing else.
        if (isCheckoutDisabled.value){
            isBlackListDialogShow.value= true
        }else {
            val cartWholeResponse = sharedCartViewModel.cartWholeResponse.value
            val rewards = cartWholeResponse?.response?.rewards

            fun navigateOrCheckDigital() {
                // Reads the cart again at call time so the scan sees the latest entries.
                val cartResponse = sharedCartViewModel.cartWholeResponse.value
                val entries = cartResponse?.response?.entryList
                var hasDigitalProduct = false

                // Stop at the first digital product found in the cart
                loop@ for (stringEntryMap in entries.orEmpty()) {
                    for (entryListiterator in stringEntryMap.values) {
                        for (entry in entryListiterator.orEmpty()) {
                            for (entryDetail in entry.entries.orEmpty()) {
                                // digitalProduct is written only when a match is found, so
                                // otherwise it keeps its earlier value.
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

                if (hasDigitalProduct) {
                    checkoutGiftCardDialog.value = true
                } else {
                    navController.navigate(Screens.SHIPPING_METHOD_SCREEN.name)
                }
            }

            // A null isGuest takes the signed-in path.
            if (isGuest == true) {
                if (isGuestChooseBefore.value) {
                    // Proceed only when every reward is present and explicitly not a free gift
                    if (rewards.isNullOrEmpty() || rewards.all { it?.freeGift == false }) {
                        navigateOrCheckDigital()
                    } else {
                        showWarnings.value = true
                    }
                } else {
                    isLoginDilogShow.value = true
                }
            } else {
                // Without an updated mobile number, the user goes to complete the profile instead
                // of checking out.
                if (!mobileNumberUpdated) {
                    // Only an empty email stops the handler here. An empty first name alone still
                    // navigates.
                    if (email.value.isNullOrEmpty() || firstName.value.isNullOrEmpty()) {
                        if (email.value.isNullOrEmpty()) {
                            return@checkout
                        }
                    }

                    navController.navigate(
                        Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=" + firstName.value + "&email=" + email.value
                    )
                }else {
                    // This applies the same reward rule as the guest path.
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
