/*
 * Copies the given note text into the note view model's addNote state, overwriting any earlier
 * note.
 */
package com.kr.ui_checkout.ui

import com.kr.ui_checkout.ui.note.NoteViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NoteSelectedAction(
    private val noteViewModel: NoteViewModel,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        noteViewModel.addNote.value = it
    }
}
