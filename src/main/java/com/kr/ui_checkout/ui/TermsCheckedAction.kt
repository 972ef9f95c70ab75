/*
 * Writes the terms checkbox value into isTermsChecked. PlaceOrderAction passes a state of this
 * kind on to goNext.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TermsCheckedAction(
    private val isTermsChecked: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        isTermsChecked.value = it
    }
}
