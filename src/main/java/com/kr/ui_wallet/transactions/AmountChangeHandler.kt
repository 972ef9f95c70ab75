/*
 * Acts as the amount field's change callback: it stores the typed text and recomputes the balance
 * error flag from it.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.runtime.MutableState

import com.kr.components.ui.theme.ValidationHelper

private class AmountChangeHandler(private val amountTxt: MutableState<String>, private val validationHelper: ValidationHelper, private val balance: String, private val isErrorBalance: MutableState<Boolean>):(String)-> Unit {
    override fun invoke(it: String) {
        amountTxt.value = it
        isErrorBalance.value = !validationHelper.isValidBalance(amountTxt.value.trim())
        // Empty text keeps the isValidBalance result above. Other text is rechecked, and text that
        // cannot be parsed, such as "1.2.3", is always an error.
        if(amountTxt.value.isNotEmpty()){
            val amount = amountTxt.value.toDoubleOrNull()
            isErrorBalance.value = amount == null || !validationHelper.isValidTransferBalance(balance.toDouble(), amount)
        }
    }   //onAmountChange
}
