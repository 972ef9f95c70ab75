package com.kr.ui_clinics.ui

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Tab indicator that draws nothing
private val lambda1: @Composable (List<TabPosition>) -> Unit = { _ -> }

/**
 * Transparent, so the tab row shows no visible divider line.
 */
private val lambda2 = @Composable { TabRowDefaults.Divider(color = Color.Transparent) }
