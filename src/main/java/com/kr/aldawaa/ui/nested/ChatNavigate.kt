package com.kr.aldawaa.ui.nested

import androidx.navigation.NavHostController
import com.kr.core.Screens

/**
 * Route argument true distinguishes this from ChatTrack, which passes false.
 */
internal class ChatNavigate(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate("${Screens.WEBVIEW_SCREEN.name}/${true}")
    }
}
