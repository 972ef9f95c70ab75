/*
 * Name input callback that stores each new value and recomputes the name error flag from the
 * validator on every change.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

import com.kr.components.ui.theme.ValidationHelper

class ContactInfoNameChangeHandler(
    private val currentFirstName: MutableState<String>,
    private val validationHelper: ValidationHelper,
    private val isErrorContactName: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        currentFirstName.value = it
        // The flag is the inverse of emptyvalidation, so a value it rejects sets
        // isErrorContactName to true. ContactInfoSubmitAction skips the update while the flag it
        // receives is true.
        isErrorContactName.value = !validationHelper.emptyvalidation(currentFirstName.value)
    }
}
