package com.kr.ui_home.ui

import android.net.Uri

import androidx.navigation.NavController

import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore

/**
 * navigateFromUserType to navigate by user type.
 *
 * @param userType of the user.
 * @param navController for navigation.
 *
 */
internal class NavigateFromUserType(
    private val userType: String,
    private val navController: NavController
) :
    () -> Unit {
    /**
     * Lets an instance be passed wherever a () -> Unit callback is expected.
     */
    override fun invoke() {
        navigate()
    }

    /**
     * Navigate to the user screen or the webview screen
     */
    private fun navigate() {
        // Only the exact USER name goes to the user screen; everything else opens the webview.
        if (userType == PreferencesDataStore.Types.USER.name) {

            navController.navigate(
                route = Screens.ARBAHI_USER_SCREEN.name
            )
        } else {
            val encodedUrl = Uri.encode("https://portal.example/")
            navController.navigate(
                route = Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=$encodedUrl"
            )
        }
    }
}
