package com.kr.ui_prescription.cash

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Holds single shared instances of the tab row's empty indicator and transparent divider lambdas.
 */
object `ComposableSingletons$PrescriptionEntryScreenKt` {
    // Tab indicator that draws nothing
    internal val `lambda-1`: @Composable (List<TabPosition>) -> Unit = {}

    // Tab row divider with a transparent color
    internal val `lambda-2`: @Composable () -> Unit = {
        TabRowDefaults.Divider(color = Color.Transparent)
    }
}
