/*
 * A text-change callback that writes each new note string into the view model's note state.
 */
package com.kr.ui_prescription.cash

import com.kr.ui_prescription.PrescriptionViewModel

class SetAddNote(private val viewModel: PrescriptionViewModel):(String) -> Unit {
    override fun invoke(it:String) {
        viewModel.addNote.value = it
    }

}
