/*
 * Calls DatePicker with the Context and a BirthDateSelectedHandler built from this action's own
 * birth-date state, error flag, ValidationHelper and view model. A date handed to that callback
 * therefore goes through the same trimming and validation as any other selection.
 */
package ui_register.ui.CompleteSocialProfile

import android.content.Context

import androidx.compose.runtime.MutableState

import com.kr.components.datePicker.DatePicker
import com.kr.components.ui.theme.ValidationHelper

class BirthDatePickerAction(
    private val context: Context,
    private val completeSocialBirthDate: MutableState<String>,
    private val validationHelper: ValidationHelper,
    private val completeSocialProfileViewModel: CompleteSocialProfileViewModel,
    private val isErrorCompleteSocialBirth: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A new handler is built on every invocation, but it holds the same MutableState
        // references, so its writes reach every reader of that state.
        DatePicker(
            context,
            BirthDateSelectedHandler(
                completeSocialBirthDate,
                validationHelper,
                completeSocialProfileViewModel,
                isErrorCompleteSocialBirth
            )
        )
    }
}
