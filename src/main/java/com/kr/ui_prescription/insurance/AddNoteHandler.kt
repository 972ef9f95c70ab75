/*
 * Each string it receives overwrites the view model's addNote state.
 */
package com.kr.ui_prescription.insurance

class AddNoteHandler(private val viewModel: InsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.addNote.value = it
    }
}
