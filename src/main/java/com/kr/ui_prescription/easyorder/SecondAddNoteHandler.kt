/*
 * Writes each received string into the same addNote state that AddNoteHandler sets.
 */
package com.kr.ui_prescription.easyorder

internal class SecondAddNoteHandler(
    private val viewModel: EasyOrderViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.addNote.value = it
    }
}
