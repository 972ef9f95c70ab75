package com.kr.ui_checkout.ui.payment.digitalbalance

import androidx.compose.material3.TabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Tab row indicator that draws nothing.
internal val emptyTabIndicator: @Composable (tabPositions: List<TabPosition>) -> Unit =
    @Composable { tabPositions ->

    }

// Tab row divider with default thickness, kept invisible.
internal val transparentTabDivider: @Composable () -> Unit =
    @Composable { HorizontalDivider(color = Color.Transparent) }
