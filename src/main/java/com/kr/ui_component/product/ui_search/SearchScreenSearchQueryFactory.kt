/*
 * Supplies a new Compose mutable state for the search query text, starting as an empty string on
 * each call.
 */
package com.kr.ui_component.product.ui_search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenSearchQueryFactory : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
