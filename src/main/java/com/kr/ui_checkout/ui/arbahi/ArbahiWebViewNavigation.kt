/*
 * Navigation callback that opens the custom web view screen with an Arbahi URL taken from
 * ArabahiViewModel.
 */
package com.kr.ui_checkout.ui.arbahi

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.kr.core.Screens
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel

private class ArbahiWebViewNavigation(
    private val arabahiViewModel: ArabahiViewModel,
    private val navController: NavController,
    private val onUpdatePersonalInfo: MutableState<Boolean>,
) : (String) -> Unit {
    /**
     * The string argument is not used, and the URL comes only from view-model state.
     */
    override fun invoke(it: String) {
        // When onUpdatePersonalInfo is true the personal-info update URL is used, otherwise the
        // base user URL, and the chosen value is logged.
        val url =
            if (onUpdatePersonalInfo.value) {
                Log.v(
                    "onUpdateUrl",
                    "onUpdatePersonalInfo: ${arabahiViewModel.arbahiUpdatePersonalInfo.value}"
                )
                arabahiViewModel.arbahiUpdatePersonalInfo.value
            } else {
                Log.v(
                    "onUpdateUrl",
                    "arbahiUserUrlBase: ${arabahiViewModel.arbahiUserUrlBase.value}"
                )
                arabahiViewModel.arbahiUserUrlBase.value
            }

        // Uri.encode escapes the URL so any "?" or "&" inside it stay part of the single url query
        // value instead of splitting the route.
        navController.navigate(
            Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=" + Uri.encode(url)
        )
    }
}
