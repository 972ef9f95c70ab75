package com.kr.ui_clinics.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An empty Spacer with 25dp padding on every side takes 50dp each way.
 */
private val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.padding(25.dp)) }
