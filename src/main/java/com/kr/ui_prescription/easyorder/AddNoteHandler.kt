/*
 * Callback that writes each note string it receives into the view model's addNote state.
 */
package com.kr.ui_prescription.easyorder

internal class AddNoteHandler(
    private val viewModel: EasyOrderViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.addNote.value = it
    }
}
