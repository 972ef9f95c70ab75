/*
 * Creates a fresh Compose state holding false, so each call yields a separate flag that starts
 * with no error.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ErrorBalanceStateFactory:()-> MutableState<Boolean>{
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false) //isErrorBalance
    }
}
