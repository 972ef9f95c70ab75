package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.core.CallCartDetails
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel

/**
 * These helpers only read or assign a MutableState value. An assignment makes Compose recompose
 * whatever reads that state.
 */
private fun readBoolean10(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean11(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readBoolean13(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean14(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

internal fun readBoolean16(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeBoolean17(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readBoolean25(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean26(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

internal fun readEntry28(state: MutableState<CartDetailsModel.Entry>): CartDetailsModel.Entry {
    return state.value
}

private fun readBoolean31(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean32(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readBoolean42(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean43(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

// Loads the current cart for a signed-in user, or the anonymous cart for a client.
fun callCartDetails(
    userType: String,
    cartId: String,
    cartGuid: String,
    cartViewModel: CartViewModel,
    sharedCartViewModel: SharedCartViewModel,
    isUpdate: Boolean = false,
    onLoaded: (List<CartDetailsModel.Rewards>) -> Unit = {},
    isDataEmpty: (Boolean) -> Unit = {},
) {
    // Any userType other than USER or CLIENT matches neither branch, so no request is made and
    // neither onLoaded nor isDataEmpty is ever called.
    if (userType == PreferencesDataStore.Types.USER.name) {
        // Only the signed-in path runs the blacklist check, and it is called before the cart
        // request.
        cartViewModel.checkBlackList()
        sharedCartViewModel.getCartDetails(
            type = "current",
            cartId = cartId,
            isUpdate = isUpdate,
            from = CallCartDetails.CARTSCREEN.from,
            onLoaded = {
                onLoaded(it)
            },
            isDataEmpty = {
                isDataEmpty(it)
            }
        )
    } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
        // Anonymous carts are looked up by cartGuid. cartId is not used on this path.
        sharedCartViewModel.getCartDetails(
            type = "anonymous",
            cartId = cartGuid,
            isUpdate = isUpdate,
            from = CallCartDetails.CARTSCREEN.from,
            onLoaded = {
                onLoaded(it)
            },
            isDataEmpty = {
                isDataEmpty(it)
            }
        )
    }
}
