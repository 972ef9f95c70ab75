/*
 * Sets the offer count visibility state to the boolean it receives, replacing any earlier value.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState

class OfferCountToggle(
    private  var isShowofferCount: MutableState<Boolean>
): (Boolean)-> Unit {
    override fun invoke(it: Boolean) {
        isShowofferCount.value = it
    }
}
