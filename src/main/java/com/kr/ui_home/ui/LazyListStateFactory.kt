/*
 * Returns a factory lambda that builds a new LazyListState, at its default first-item position, on
 * each call.
 */
package com.kr.ui_home.ui

import androidx.compose.foundation.lazy.LazyListState

fun lazyListStateFactory(): () -> LazyListState = {
    LazyListState()
}
