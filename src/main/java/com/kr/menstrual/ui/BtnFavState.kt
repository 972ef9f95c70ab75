/*
 * Each invocation supplies a new Compose Boolean state that starts false.
 */
package com.kr.menstrual.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BtnFavState : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(false)
}
