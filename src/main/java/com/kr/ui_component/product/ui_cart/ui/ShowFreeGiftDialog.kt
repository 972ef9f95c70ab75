/*
 * Opens the free gift dialog for a reward, storing the reward before raising the flag so the
 * dialog finds it when the flag is observed.
 */
package com.kr.ui_component.product.ui_cart.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.cart_domain.model.CartDetailsModel

private class ShowFreeGiftDialog(
    private val selectedReward: MutableState<CartDetailsModel.Rewards?>,
    private val showFreeGiftDialog: MutableState<Boolean>
) : (CartDetailsModel.Rewards?) -> Unit {
    override fun invoke(rewards: CartDetailsModel.Rewards?) {
        Log.v("addFreeGift_cartScreen", rewards.toString())
        // A null reward is still logged but leaves both states unchanged.
        if (rewards != null) {
            selectedReward.value = rewards
            showFreeGiftDialog.value = true
        }
    }
}
