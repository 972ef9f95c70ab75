package com.kr.ui_home.ui

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.sharedmanager.SharedUserManager

/**
 * this class shows a warning snack bar and navigates to the webview screen.
 * @param isShowing snack bar visibility state.
 * @param sharedUserManager holds the snack bar status.
 * @param navController for navigation.
 */
class NavigateToWebviewWarning(
    private val isShowing: MutableState<Boolean>,
    private val sharedUserManager: SharedUserManager,
    private val navController: NavController
) :
    () -> Unit {
    override fun invoke() {
        // Visibility and WARNING status are set before navigating, so the warning is already
        // requested when the webview opens.
        isShowing.value = true
        sharedUserManager.snackBarStatus.value = SnackBarStatus.WARNING.type
        // Uri.encode escapes ':' and '/' so the route parses.
        val encodedUrl = Uri.encode("https://portal.example/")
        navController.navigate(
            route = Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=$encodedUrl"
        )
    }
}
