package com.kr.ui_checkout.ui.arbahi

import androidx.compose.runtime.MutableState

// Readers and writers for the Compose state holders used by the Arbahi success, amount and OTP views.

private fun successFirstFlag(state: MutableState<Boolean>): Boolean = state.value

/**
 * Assigning value is a Compose snapshot write, so composables that read this flag during
 * composition recompose.
 */
private fun setSuccessFirstFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun successSecondFlag(state: MutableState<Boolean>): Boolean = state.value

private fun setSuccessSecondFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun successThirdFlag(state: MutableState<Boolean>): Boolean = state.value

private fun setSuccessThirdFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun successText(state: MutableState<String>): String = state.value

/**
 * The whole string is replaced with no trimming or validation, so an empty value is stored as
 * given.
 */
private fun setAmountText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setOtpFirstText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setOtpSecondText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setSuccessText(state: MutableState<String>, value: String) {
    state.value = value
}
