/*
 * Copies each received string into the view model's addNote state.
 */
package com.kr.ui_prescription.insurance

class AddNoteFieldHandler(private val viewModel: InsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.addNote.value = it
    }
}
