/*
 * Composable wrapper that draws DisconnectUI only while stop is false, so setting stop to true
 * hides it.
 */
package com.kr.ui_entry.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.kr.components.util.DisconnectUI

class DisconnectOverlay (
    private val  stop: MutableState<Boolean>
    ){
    @Composable
    operator fun invoke() {
        if (!stop.value) DisconnectUI()
    }

}
