/*
 * Callback that also writes each given string into the view model's note.
 */
package com.kr.ui_prescription.health

class SetAddNoteAgain(
    private val viewModel: HealthViewModel

) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.addNote.value = it
    }
}
