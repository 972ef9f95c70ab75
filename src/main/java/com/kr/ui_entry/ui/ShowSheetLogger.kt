/*
 * Sheet visibility callback that logs the requested value under the "showSheet" tag and then
 * stores it in the state.
 */
package com.kr.ui_entry.ui

import android.util.Log
import androidx.compose.runtime.MutableState

class ShowSheetLogger (private val  showSheet: MutableState<Boolean>) : (Boolean)-> Unit{
    override fun invoke(visible: Boolean) {
        Log.v("showSheet", visible.toString())
        showSheet.value = visible
    }

}
