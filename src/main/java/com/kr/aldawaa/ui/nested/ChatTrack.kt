package com.kr.aldawaa.ui.nested

import androidx.navigation.NavHostController
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Screens

/**
 * Records the analytics event before navigating; same webview route as ChatNavigate but with
 * false.
 */
internal class ChatTrack(
    private val analyticsManager: AnalyticsManager,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        analyticsManager.openChat()
        navController.navigate("${Screens.WEBVIEW_SCREEN.name}/${false}")
    }
}
