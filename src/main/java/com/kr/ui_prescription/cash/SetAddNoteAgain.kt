/*
 * Same behaviour as SetAddNote: stores the given string as the view model's note.
 */
package com.kr.ui_prescription.cash

import com.kr.ui_prescription.PrescriptionViewModel

class SetAddNoteAgain(private val viewModel: PrescriptionViewModel): (String) -> Unit{
    override  fun invoke(it:String) {
        viewModel.addNote.value = it
    }

}
