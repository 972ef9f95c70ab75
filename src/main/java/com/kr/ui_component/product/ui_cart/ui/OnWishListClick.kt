/*
 * Handles the wish list button by user type: the USER type gets the wish list flag raised, the
 * CLIENT type gets the login dialog instead.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.kr.prefrencedatastore.PreferencesDataStore

private class OnWishListClick(
    private val btnWishList: MutableState<Boolean>,
    private val userType: State<String>,
    private val isLoginDilogShow: MutableState<Boolean>,
    private val openDeleteAllCartFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (userType.value) {
            PreferencesDataStore.Types.USER.name -> {
                btnWishList.value = true
            }

            PreferencesDataStore.Types.CLIENT.name -> {
                isLoginDilogShow.value = true
            }
        }

        // Closes the delete-all dialog in every case, including user types that match neither
        // branch.
        openDeleteAllCartFlag.value = false
    }
}
