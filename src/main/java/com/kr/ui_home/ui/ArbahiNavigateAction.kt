/*
 * Click handler that picks a destination by user type: USER opens the arbahi user screen, and any
 * other type opens the custom webview screen with a url query argument.
 */
package com.kr.ui_home.ui

import android.net.Uri

import androidx.navigation.NavController

import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore

class ArbahiNavigateAction(
    private val userType: String,
    private val navController: NavController
) : () -> Unit {
    override operator fun invoke() {
        if (userType == PreferencesDataStore.Types.USER.name) navController.navigate(
            Screens.ARBAHI_USER_SCREEN.name
        )
        else {
            // Encoding escapes ':' and '/' so the address fits inside one query argument of the
            // route.
            val encoded = Uri.encode("https://points.example/")
            navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=$encoded")
        }
    }
}
