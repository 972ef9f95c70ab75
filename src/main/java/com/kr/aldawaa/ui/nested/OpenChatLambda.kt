package com.kr.aldawaa.ui.nested

import androidx.navigation.NavHostController
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Screens

/**
 * Records the analytics event before navigating; same webview route as OpenWebviewLambda but with
 * false.
 */
private class OpenChatLambda(
    private val analyticsManager: AnalyticsManager,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        analyticsManager.openChat()
        navController.navigate("${Screens.WEBVIEW_SCREEN.name}/${false}")
    }
}
