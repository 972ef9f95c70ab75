/*
 * Returns a factory whose every call makes a fresh, unremembered Boolean state set to false.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Composable
private fun ExpandedStateFactory(): () -> MutableState<Boolean> = { mutableStateOf(false) }
