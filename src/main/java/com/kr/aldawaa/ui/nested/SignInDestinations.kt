package com.kr.aldawaa.ui.nested

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.kr.authentication_domain.model.UpdateSocialProfileResponseModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import ui_register.ui.CompleteSocialProfile.CompleteSocialProfileScreen

/*
 * The sign-in part's destinations: the wrappers and argument specs that HomeNav and AuthNav call
 * for its routes.
 */

// COMPLETE_SOCIAL_PROFILE_SCREEN?userName={userName}&email={email}&comingFrom={comingFrom}: each may
// be left out of the route, and then reads as "".
val socialProfileUserNameArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = ""
}
val socialProfileEmailArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = ""
}
val socialProfileComingFromArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = ""
}

/**
 * The back stack entry of the destination being composed: NavHost provides it as the
 * ViewModelStoreOwner of each destination's content.
 */
@Composable
private fun currentDestinationEntry(): NavBackStackEntry? =
    LocalViewModelStoreOwner.current as? NavBackStackEntry

@Composable
fun CompleteSocialProfileDestination(
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    sharedUserManager: SharedUserManager,
    userPreference: UserPreference,
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    val arguments = currentDestinationEntry()?.arguments
    CompleteSocialProfileScreen(
        sharedCartViewModel = sharedCartViewModel,
        analyticsManager = analyticsManager,
        navController = navController,
        sharedUserManager = sharedUserManager,
        onItemClick = RestartMainActivity(context),
        userPreference = userPreference,
        snackBarHostState = snackbarHostState,
        userName = arguments?.getString("userName").orEmpty(),
        userEmail = arguments?.getString("email").orEmpty(),
        comingFrom = arguments?.getString("comingFrom").orEmpty()
    )
}

/**
 * What OtpScreen reports back in the auth graph. A verified forgotten-password code opens the
 * new-password screen with its token. Every other flow returns to the screen that opened the OTP
 * screen: the result goes under "key" (with the number, ISD code and password it used) into that
 * entry's saved state, and the completed social profile into the shared user manager.
 */
fun otpBackRequest(
    navController: NavHostController,
    sharedUserManager: SharedUserManager
): (String?, String?, String?, String?, String?, String?, String?, String?, String?, UpdateSocialProfileResponseModel) -> Unit =
    { key, fromFlag, _, token, mobile, password, isdCode, forgetType, email, updateSocialProfileResponseModel ->
        if (fromFlag == Constants.otpFromForgetPassword) {
            navController.navigate(
                Screens.FORGET_CHANGE_PASSWORD_SCREEN.name +
                        "?token=$token&forgetType=$forgetType&email=${Uri.encode(email)}&phone=$mobile&isdCode=$isdCode"
            )
        } else {
            sharedUserManager.updateSocialProfileResponseModel.value = updateSocialProfileResponseModel
            navController.previousBackStackEntry?.savedStateHandle?.apply {
                set("key", key)
                set("mobile", mobile)
                set("isdCode", isdCode)
                set("password", password)
            }
            navController.popBackStack()
        }
    }
