/*
 * Handles typed birth-date text: clears the birth error flag, then stores the input with
 * surrounding whitespace trimmed.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState

class BirthDateChangedAction(
    private val signupmyBirthDate: MutableState<String>,
    private val isErrorsignupbirthDelegate: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        isErrorsignupbirthDelegate.value = false
        signupmyBirthDate.value = it.trim()
    }
}
