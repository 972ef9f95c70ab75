/*
 * Takes a chosen birth date and stores it trimmed. It then sets the error flag from
 * ValidationHelper.emptyvalidation and calls the view model's emptyBirthDateError.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState

import com.kr.components.ui.theme.ValidationHelper

class BirthDateSelectedHandler(
    private val completeSocialBirthDate: MutableState<String>,
    private val validationHelper: ValidationHelper,
    private val completeSocialProfileViewModel: CompleteSocialProfileViewModel,
    private val isErrorCompleteSocialBirth: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        isErrorCompleteSocialBirth.value = false
        completeSocialBirthDate.value = it.trim()
        // The flag is true exactly when emptyvalidation returns false; the value is already
        // trimmed, so this second trim changes nothing.
        isErrorCompleteSocialBirth.value =
            !validationHelper.emptyvalidation(completeSocialBirthDate.value.trim())
        // Runs on every call, after the flag is set, whether or not the date was flagged.
        completeSocialProfileViewModel.emptyBirthDateError()
    }
}
