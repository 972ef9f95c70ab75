/*
 * Invoked as a no-argument function, sends a USER-type user to the user screen and any other type,
 * including an empty string, to the webview screen with a fixed portal address.
 */
package com.kr.ui_home.ui

import android.net.Uri

import androidx.navigation.NavController

import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore

/**
 * navigateTo to user or to webView.
 * @param userType of the user.
 * @param navController for navigation.
 */
private class NavigateToUserOrWebview(
    private val userType: String,
    private val navController: NavController
) :
    () -> Unit {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        if (userType == PreferencesDataStore.Types.USER.name) {

            navController.navigate(
                route = Screens.ARBAHI_USER_SCREEN.name
            )
        } else {
            // The address is percent-encoded so its slashes and colon stay inside the url query
            // argument of the route.
            val encodedUrl = Uri.encode("https://portal.example/")
            navController.navigate(
                route = Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=$encodedUrl"
            )
        }
    }
}
