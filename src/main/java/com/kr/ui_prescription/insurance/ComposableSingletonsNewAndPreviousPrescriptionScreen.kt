package com.kr.ui_prescription.insurance

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

// Shared, non-capturing composable lambdas used by the tab row of NewAndPreviousPrescriptionScreen.
object `ComposableSingletons$NewAndPreviousPrescriptionScreenKt` {

    // Tab indicator that draws nothing.
    @Suppress("UNCHECKED_CAST")
    internal var `lambda-1`: @Composable (List<TabPosition>) -> Unit =
        composableLambdaInstance(
            247503981, false,
            @Composable { _: List<TabPosition> -> },
        ) as @Composable (List<TabPosition>) -> Unit

    // Tab row divider with a transparent color.
    @Suppress("UNCHECKED_CAST")
    internal var `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(
            -357748372, false,
            @Composable {
                // The divider still takes its usual thickness under the tabs, so the row keeps the
                // same height while no line shows; an empty lambda would drop that space.
                TabRowDefaults.Divider(color = Color.Transparent)
            },
        ) as @Composable () -> Unit
}
