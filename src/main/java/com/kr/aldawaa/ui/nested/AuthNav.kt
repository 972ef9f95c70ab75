/*
 * Builds the nested "auth" navigation graph: splash, login, sign-up, forgotten password, OTP and
 * new password destinations, each registered as a route string with optional query arguments. When
 * a destination is shown, its block reads those arguments from the back stack entry's Bundle,
 * turns some of them from null into empty strings or booleans, and passes them to the screen
 * composable. The same navController, userPreference, sharedCartViewModel, sharedUserManager and
 * analyticsManager instances go to several screens, so those screens share state through them.
 * Login and sign-up both get a RestartMainActivity callback that relaunches MainActivity in a
 * fresh task.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import coil.ImageLoader
import com.instabug.compose.ibgComposable_2_7
import com.kr.aldawaa.ui.DeepLinkViewModel
import com.kr.aldawaa.ui.UpdateAppViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_entry.ui.EntryScreen
import com.kr.ui_otp.ui.OtpScreen
import com.kr.ui_otp.ui.SignupUser
import melnonor.ui.ForgetPasswordScreen
import melnonor.ui.NewPasswordScreen
import ui_register.ui.SignupScreen

/**
 * Extension on NavGraphBuilder, so it must run inside a NavHost builder block. Every argument is
 * captured by the destination lambdas below and read each time a destination is composed, not just
 * once at registration.
 */
fun NavGraphBuilder.AuthNav(
    navController: NavHostController,
    context: Context,
    imageLoader: ImageLoader,
    userPreference: UserPreference,
    checkoutViewModel: CheckoutViewModel,
    deepLinkViewModel: DeepLinkViewModel,
    analyticsManager: AnalyticsManager,
    mainActivity: MainActivity,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    snackBarHostState: SnackbarHostState,
    updateAppViewModel: UpdateAppViewModel
) {
    // Every transition in the graph is None, so screens switch without animation. Destinations
    // that set no transitions of their own use these graph-level ones. The start destination is
    // named by the LOGIN_SCREEN enum constant's name.
    navigation(
        startDestination = Screens.LOGIN_SCREEN.name,
        route = "auth",
        enterTransition = {
            EnterTransition.None
        },
        exitTransition = {
            ExitTransition.None
        },
        popEnterTransition = {
            EnterTransition.None
        },
        popExitTransition = {
            ExitTransition.None
        }
    ) {
        // Splash lives inside the auth graph but is not its start destination, so it opens only
        // when something navigates to its route. mainActivity.langComeFrom is read when the screen
        // is composed, not when the graph is built.
        ibgComposable_2_7(route = Screens.SPLASH_SCREEN.name) {
            SplashScreen(
                navController = navController,
                userPreference = userPreference,
                langComFrom = mainActivity.langComeFrom,
                analyticsManager = analyticsManager,
                updateApiViewModel = updateAppViewModel
            )
        }

        // Each placeholder is an optional query parameter, so callers may omit any of them.
        // Omitted string arguments come back as null and an omitted isVideo as false. For example,
        // "LOGIN_SCREEN?isVideo=true" gives isVideo true and every string argument null. Names in
        // the template must match the navArgument names exactly.
        ibgComposable_2_7(
            route = Screens.LOGIN_SCREEN.name +
                    "?fromPage={fromPage}&productNumber={productNumber}&isVideo={isVideo}" +
                    "&userName={userName}&userPassword={userPassword}&loginType={loginType}&isdCode={isdCode}",
            arguments = listOf(
                navArgument("fromPage") { type = NavType.StringType; nullable = true },
                navArgument("productNumber") { type = NavType.StringType; nullable = true },
                navArgument("isVideo") { type = NavType.BoolType; defaultValue = false },
                navArgument("userName") { type = NavType.StringType; nullable = true },
                navArgument("userPassword") { type = NavType.StringType; nullable = true },
                navArgument("loginType") { type = NavType.StringType; nullable = true },
                navArgument("isdCode") { type = NavType.StringType; nullable = true },
            ),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { entry ->
            val fromPage = entry.arguments?.getString("fromPage")
            // productNumber stays nullable and is passed on as productId, unlike the four
            // credential-style arguments below, which are converted to strings.
            val productNumber = entry.arguments?.getString("productNumber")
            // The elvis branch runs only when the entry has no arguments Bundle at all; otherwise
            // the navArgument default of false already applies.
            val isVideo = entry.arguments?.getBoolean("isVideo") ?: false

            // These four are turned into "" with orEmpty before reaching EntryScreen, so the
            // screen cannot tell an omitted argument from an empty one.
            val userName = entry.arguments?.getString("userName")
            val userPassword = entry.arguments?.getString("userPassword")
            val loginType = entry.arguments?.getString("loginType")
            val isdCode = entry.arguments?.getString("isdCode")

            // Invoking onItemClick starts MainActivity with NEW_TASK and CLEAR_TASK, which
            // discards the whole current task, this graph included.
            EntryScreen(
                navController = navController,
                context = context,
                snackBarHostState = snackBarHostState,
                userPreference = userPreference,
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager,
                analyticsManager = analyticsManager,
                fromPage = fromPage,
                productId = productNumber,
                isVideo = isVideo,
                userName = userName.orEmpty(),
                userPassword = userPassword.orEmpty(),
                loginType = loginType.orEmpty(),
                isdCode = isdCode.orEmpty(),
                onItemClick = RestartMainActivity(context)
            )
        }

        // Sign-up accepts only fromPage and isVideo, with the same null and false defaults as the
        // login route.
        ibgComposable_2_7(
            route = Screens.SIGN_UP_SCREEN.name + "?fromPage={fromPage}&isVideo={isVideo}",
            arguments = listOf(
                navArgument("fromPage") { type = NavType.StringType; nullable = true },
                navArgument("isVideo") { type = NavType.BoolType; defaultValue = false },
            ),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) { entry ->
            val fromPage = entry.arguments?.getString("fromPage")
            // Falls back to false only when the Bundle itself is missing; an omitted isVideo
            // already reads as false.
            val isVideo = entry.arguments?.getBoolean("isVideo") ?: false

            // Gets the same restart callback as login, so finishing either flow relaunches
            // MainActivity the same way.
            SignupScreen(
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager,
                analyticsManager = analyticsManager,
                userPreference = userPreference,
                onItemClick = RestartMainActivity(context),
                snackBarHostState = snackBarHostState,
                navController = navController,
                fromPage = fromPage,
                isVideo = isVideo
            )
        }


        // No transitions are given here, so this destination uses the graph's None transitions.
        ibgComposable_2_7(
            route = Screens.FORGET_PASSWORD_SCREEN.name + "?forgetType={forgetType}",
            arguments = listOf(
                navArgument("forgetType") { type = NavType.StringType; nullable = true },
            )
        ) { entry ->
            val forgetType = entry.arguments?.getString("forgetType")

            // forgetType is normalised to "", so an omitted value reaches the screen as an empty
            // string, not null.
            ForgetPasswordScreen(
                navController = navController
                ,
                forgetType = forgetType.orEmpty(),
                userPreference = userPreference
            )
        }

        // Fifteen optional query arguments, all nullable strings. Arguments are matched by name,
        // so the order in the template need not follow the order of the list. The spelling
        // "susbscribedToNewsletter" must stay the same in the template, the navArgument and the
        // getString call, and in whatever route string callers build.
        ibgComposable_2_7(
            route = Screens.OTP_SCREEN.name +
                    "?phone={phone}&title={title}&fromFlag={fromFlag}&fromFlagType={fromFlagType}&isdCode={isdCode}&isoCode={isoCode}&forgetType={forgetType}&" +
                    "email={email}&firstName={firstName}&titleCode={titleCode}&password={password}&genderCode={genderCode}&" +
                    "birthday={birthday}&susbscribedToNewsletter={susbscribedToNewsletter}&stopCall={stopCall}",
            arguments = listOf(
                navArgument("phone") { type = NavType.StringType; nullable = true },
                navArgument("title") { type = NavType.StringType; nullable = true },
                navArgument("fromFlagType") { type = NavType.StringType; nullable = true },
                navArgument("fromFlag") { type = NavType.StringType; nullable = true },
                navArgument("isdCode") { type = NavType.StringType; nullable = true },
                navArgument("isoCode") { type = NavType.StringType; nullable = true },
                navArgument("forgetType") { type = NavType.StringType; nullable = true },
                navArgument("email") { type = NavType.StringType; nullable = true },
                navArgument("firstName") { type = NavType.StringType; nullable = true },
                navArgument("titleCode") { type = NavType.StringType; nullable = true },
                navArgument("password") { type = NavType.StringType; nullable = true },
                navArgument("genderCode") { type = NavType.StringType; nullable = true },
                navArgument("birthday") { type = NavType.StringType; nullable = true },
                navArgument("susbscribedToNewsletter") { type = NavType.StringType; nullable = true },
                navArgument("stopCall") { type = NavType.StringType; nullable = true }
            )
        ) { entry ->

            val fromFlagType = entry.arguments?.getString("fromFlagType")
            // The flow-control values fromFlag, fromFlagType, title and forgetType are normalised
            // with orEmpty when passed to OtpScreen below.
            val fromFlag = entry.arguments?.getString("fromFlag")
            val phone = entry.arguments?.getString("phone")
            val title = entry.arguments?.getString("title")
            val isdCode = entry.arguments?.getString("isdCode")
            val isoCode = entry.arguments?.getString("isoCode")
            val forgetType = entry.arguments?.getString("forgetType")

            // The registration fields below are used only to fill SignupUser and keep their nulls,
            // so a flow that omits them yields a SignupUser with null fields.
            val email = entry.arguments?.getString("email")
            val firstName = entry.arguments?.getString("firstName")
            val titleCode = entry.arguments?.getString("titleCode")
            val password = entry.arguments?.getString("password")
            val genderCode = entry.arguments?.getString("genderCode")
            val birthday = entry.arguments?.getString("birthday")
            val susbscribedToNewsletter = entry.arguments?.getString("susbscribedToNewsletter")
            // susbscribedToNewsletter and stopCall are turned into booleans with Kotlin's
            // String?.toBoolean(), which is true only for "true" in any case. For example, "TRUE"
            // gives true, "yes" gives false and a missing argument gives false.
            val stopCall = entry.arguments?.getString("stopCall")

            // isoCode and isdCode go into the user data's country.
            OtpScreen(
                userPreference = userPreference,
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager,
                analyticsManager = analyticsManager,
                navController = navController,
                userData = SignupUser(
                    mobileNumber = phone,
                    country = SignupUser.Country(isdcode = isdCode, isocode = isoCode),
                    email = email,
                    firstName = firstName,
                    titleCode = titleCode,
                    password = password,
                    genderCode = genderCode,
                    birthDate = birthday,
                    susbscribedToNewsletter = susbscribedToNewsletter.toBoolean()
                ),
                title = title.orEmpty(),
                fromFlagType = fromFlagType.orEmpty(),
                forgetType = forgetType.orEmpty(),
                fromFlag = fromFlag.orEmpty(),
                stopCall = stopCall.toBoolean(),
                onBackRequest = otpBackRequest(navController, sharedUserManager)
            )
        }

        // Route for setting a new password. All five arguments are optional nullable strings.
        ibgComposable_2_7(
            route = Screens.FORGET_CHANGE_PASSWORD_SCREEN.name + "?token={token}&forgetType={forgetType}&email={email}&phone={phone}&isdCode={isdCode}",
            arguments = listOf(
                navArgument("token") { type = NavType.StringType; nullable = true },
                navArgument("phone") { type = NavType.StringType; nullable = true },
                navArgument("forgetType") { type = NavType.StringType; nullable = true },
                navArgument("email") { type = NavType.StringType; nullable = true },
                navArgument("isdCode") { type = NavType.StringType; nullable = true },
            )
        ) { entry ->
            val token = entry.arguments?.getString("token")
            // phone, forgetType, email and isdCode stay nullable when passed on, so
            // NewPasswordScreen must handle null for each of them.
            val phone = entry.arguments?.getString("phone")
            val forgetType = entry.arguments?.getString("forgetType")
            val email = entry.arguments?.getString("email")
            val isdCode = entry.arguments?.getString("isdCode")

            // Only token is normalised with orEmpty, so an omitted token reaches the screen as ""
            // rather than null.
            NewPasswordScreen(
                token = token.orEmpty(),
                phone = phone,
                forgetType = forgetType,
                email = email,
                isdCode = isdCode,
                navController = navController,
                userPreference = userPreference,
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager,
                analyticsManager = analyticsManager
            )
        }


    }

}
