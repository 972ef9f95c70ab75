/*
 * Opens a date picker built from the context; when a date comes back, it is stored trimmed in the
 * shared birth-date state, its error flag is recomputed, and the view model is told through
 * emptyBirthDateError.
 */
package ui_register.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.kr.components.datePicker.DatePicker
import com.kr.components.ui.theme.ValidationHelper

class BirthDatePickerAction(
    private val context: Context,
    private val signupmyBirthDate: MutableState<String>,
    private val validationHelper: ValidationHelper,
    private val viewModel: SignUpViewModel,
    private val isErrorsignupbirthDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        DatePicker(context) {
            // The flag is reset first, then set again from validation just below.
            isErrorsignupbirthDelegate.value = false
            signupmyBirthDate.value = it.trim()
            // The flag is the negation of what emptyvalidation returns for the trimmed value.
            isErrorsignupbirthDelegate.value = !validationHelper.emptyvalidation(signupmyBirthDate.value.trim())
            viewModel.emptyBirthDateError()
        }
    }
}
