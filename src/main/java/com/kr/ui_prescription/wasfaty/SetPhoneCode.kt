/*
 * Stores the given text in the phone-code state, replacing its previous content.
 */
package com.kr.ui_prescription.wasfaty

import androidx.compose.runtime.MutableState

internal suspend fun setPhoneCode(
    phoneCode: MutableState<String>,
    value: String
) {
    phoneCode.value = value
}
