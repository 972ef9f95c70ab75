/*
 * Draws a full-width strip as tall as the top status-bar inset, filled with the given color, to
 * tint the area behind the status bar.
 */
package com.kr.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("unused")
@Composable
fun StatusBarScrim(color: Color) {
    // The height follows WindowInsets.statusBars, so it is zero when no status-bar inset is
    // reported.
    Spacer(
        modifier =
            Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(color)
    )
}
