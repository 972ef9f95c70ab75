/*
 * Completes a login by saving the user through SharedUserManager, then either returns a result to
 * the calling activity for the Cura flow or navigates within the app. The save callback refreshes
 * cart state and logs an analytics login event. Navigation is issued right after saveUserInfo is
 * called and does not depend on that callback. The destination comes from fromPage, and the
 * product details and webview routes carry extra arguments.
 */
package com.kr.ui_login.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager

fun loginToAldawaa(
    context: Context,
    loginUserType: String,
    isCura: String,
    fromPage: String? = "",
    productId: String? = null,
    isVideo: Boolean? = null,
    loginModel: Any?,
    navController: NavController,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
) {
    Log.v("Login","loginToAldawaa")
    sharedUserManager.saveUserInfo(loginModel, loginUserType) {
        sharedCartViewModel.checkUserState(null)
        analyticsManager.loginEvent(PreferencesDataStore.Types.USER.name)
        Log.v("loginevent","loginevent")
    }
    // isCura is compared as text, so only the exact string "true" takes the Cura path, and any
    // other value, such as "True", navigates in-app instead.
    if (isCura == "true") {
        sharedUserManager.callCuraLogin(
            "callback",
            { isLoggedIn ->
                // On a successful Cura login, return RESULT_OK to the calling activity
                if (isLoggedIn) {
                    Toast.makeText(context, "cura login callback", Toast.LENGTH_SHORT).show()
                    (context as? Activity)?.apply {
                        setResult(Activity.RESULT_OK, null)
                        finish()
                    }
                }
            },
            { value, _ -> }
        )
    } else {
        if (fromPage != null && fromPage.isNotEmpty()) {
            Log.v("fromPage", fromPage.toString())

            if (fromPage == Screens.PRODUCT_DETAILS_SCREEN.name) {
                // A null productId is interpolated as text, giving a route such as
                // "PRODUCT_DETAILS_SCREEN?productNumber=null".
                Log.v("fromPage_productNumber", productId.toString())
                navController.navigate("$fromPage?productNumber=$productId") {
                    // Home is kept (inclusive = false), so going back from the destination lands
                    // on home.
                    popUpTo(Screens.HOME_SCREEN.name) {
                        inclusive = false
                    }
                }
            } else if (fromPage == Screens.WEBVIEW_SCREEN.name) {
                navController.navigate("$fromPage/${isVideo}") {
                    popUpTo(Screens.HOME_SCREEN.name) {
                        inclusive = false
                    }
                }
            } else if (fromPage == Constants.otpFromCompleteSocial) {
                navController.navigate(Screens.HOME_SCREEN.name) {
                    // Popping inclusively up to destination id 0 clears the back stack, leaving
                    // home as the root.
                    popUpTo(0) {
                        inclusive = true
                    }
                }
            } else {
                navController.navigate(fromPage) {
                    popUpTo(Screens.HOME_SCREEN.name) {
                        inclusive = false
                    }
                }
            }

        } else {
            // fromPage is null or empty here, so the user goes to home by default.
            Log.v("fromPage", fromPage.toString())
            navController.navigate(Screens.HOME_SCREEN.name) {
                popUpTo(0) {
                    inclusive = true
                }
                // launchSingleTop prevents stacking a second home copy when home is already on
                // top.
                launchSingleTop = true
            }
        }
    }
}
