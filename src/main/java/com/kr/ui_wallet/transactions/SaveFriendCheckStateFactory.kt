/*
 * Produces a new unchecked Compose boolean state on every call, which the caller then owns and
 * mutates.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SaveFriendCheckStateFactory:()-> MutableState<Boolean>{
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false) //saveFriendCheck
    }
}
