/*
 * Holds fixed composable lambdas for the FAQ info screen: empty content slots, an empty tab
 * indicator, a transparent divider and a search icon. Each is created once and shared, so every
 * use gets the same lambda instance.
 */
package com.kr.ui_services.ui.faq

import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.kr.ui_services.R

object `ComposableSingletons$FaqInfoScreenKt` {

    internal val lambda_1: @Composable () -> Unit = { }

    /**
     * Draws nothing, so the tab row shows no selection indicator.
     */
    internal val lambda_2: @Composable (List<TabPosition>) -> Unit = { tabPositions -> }

    // Invisible divider for the FAQ tab row
    internal val lambda_3: @Composable () -> Unit = {
        TabRowDefaults.Divider(color = Color.Transparent)
    }

    /**
     * The empty contentDescription leaves the icon unlabelled for accessibility services.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.search), contentDescription = "")
    }

    internal val lambda_5: @Composable () -> Unit = { }
}
