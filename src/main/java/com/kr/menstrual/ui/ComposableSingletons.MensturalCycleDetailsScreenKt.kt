/*
 * Holds two reusable composable lambdas that each draw a drawable icon with Color.Unspecified as
 * the tint, which keeps the drawable's own colours.
 */
package com.kr.menstrual.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.kr.menstrual.R

// Shared composable icon lambdas used by the menstrual cycle details screen
internal object `ComposableSingletons$MensturalCycleDetailsScreenKt` {
    /**
     * Draws the edit drawable.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_edit), contentDescription = "add ", tint = Color.Unspecified)
    }
    /**
     * Draws the download drawable, also untinted.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_download), contentDescription = "down ", tint = Color.Unspecified)
    }
}
