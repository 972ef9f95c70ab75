/*
 * Stores the given text in the phone-number state, replacing its previous content.
 */
package com.kr.ui_prescription.wasfaty

import androidx.compose.runtime.MutableState

internal suspend fun setPhoneWithoutCode(
    phoneWithoutCode: MutableState<String>,
    value: String
) {
    phoneWithoutCode.value = value
}
