package com.kr.aldawaa.ui.nested

import androidx.navigation.NavHostController
import com.kr.core.Screens

/**
 * Route argument true distinguishes this from OpenChatLambda, which passes false.
 */
private class OpenWebviewLambda(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate("${Screens.WEBVIEW_SCREEN.name}/${true}")
    }
}
