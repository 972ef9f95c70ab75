/*
 * Each call returns a new mutable integer state that starts at 1.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

 val itemToCartState: () -> MutableIntState = {
    mutableIntStateOf(1)
}
