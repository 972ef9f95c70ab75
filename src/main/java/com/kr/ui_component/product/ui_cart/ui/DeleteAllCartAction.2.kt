/*
 * Clears the whole cart through the shared cart view model, then closes the confirmation dialog;
 * the cart reference sent depends on the stored user type.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel

private class DeleteAllCartAction(
    private val sharedCartViewModel: SharedCartViewModel,
    private val userType: State<String>,
    private val cartId: State<String>,
    private val cartGuid: State<String>,
    private val openDeleteAllCartFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The USER type sends cartId with "current"; the CLIENT type sends cartGuid with
        // "anonymous"; any other type sends no delete.
        if (userType.value == PreferencesDataStore.Types.USER.name) {
            sharedCartViewModel.deleteAllCart(
                userType.value,
                "current",
                cartId.value
            )
        } else if (userType.value == PreferencesDataStore.Types.CLIENT.name) {
            sharedCartViewModel.deleteAllCart(
                userType.value,
                "anonymous",
                cartGuid.value
            )
        }
        // Runs whatever the user type, so the dialog closes even when no delete was sent.
        openDeleteAllCartFlag.value = false
    }
}
