/*
 * Holds an icon painter together with a title and description text for display.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.ui.graphics.painter.Painter

data class MainProfile(
    val icon: Painter,
    val title: String,
    val desc: String
)
