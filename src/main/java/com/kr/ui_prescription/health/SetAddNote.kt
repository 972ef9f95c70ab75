/*
 * Callback that stores each given string as the view model's note.
 */
package com.kr.ui_prescription.health

class SetAddNote(
    private val viewModel: HealthViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.addNote.value = it
    }
}
