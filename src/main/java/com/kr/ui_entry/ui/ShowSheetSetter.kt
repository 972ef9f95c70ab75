/*
 * Writes the requested sheet visibility straight into the shared state, without logging.
 */
package com.kr.ui_entry.ui

import androidx.compose.runtime.MutableState

class ShowSheetSetter (private val   showSheet: MutableState<Boolean>) : (Boolean)-> Unit{
    override fun invoke(visible: Boolean) {
        showSheet.value = visible
    }

}
