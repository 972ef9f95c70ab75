/*
 * Draws the home heart icon tilted 315 degrees, visible only on the home screen.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.kr.aldawaa.R
import com.kr.core.Screens

private class HeartIcon(private val currentScreen: String?) {
    @Composable
    operator fun invoke() {
        // Color.Unspecified keeps the drawable's own colours when currentScreen equals
        // HOME_SCREEN's name; any other value, null included, gives Transparent, so the icon keeps
        // its space but shows nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_home_heart), contentDescription = "favorite", modifier = Modifier
                .rotate(315f),
            tint = if (currentScreen == Screens.HOME_SCREEN .name) Color.Unspecified else
                Color.Transparent
        )
    }

}
