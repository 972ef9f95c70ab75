/*
 * Handles each edit of the birth-date field: clears its error flag and stores the text trimmed, so
 * " 1990 " becomes "1990".
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState

class BirthDateInputHandler(
    private val completeSocialBirthDate: MutableState<String>,
    private val isErrorCompleteSocialBirth: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        isErrorCompleteSocialBirth.value = false
        completeSocialBirthDate.value = it.trim()
    }
}
