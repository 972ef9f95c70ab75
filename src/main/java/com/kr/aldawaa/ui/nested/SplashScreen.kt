/*
 * Runs the app's launch screen. On first composition it copies any deep link from the launching
 * intent into MainActivity.SharedState, logs an app-open event, and asks Firebase (signing in
 * anonymously if needed) which seasonal splash GIF to show. Once the network is reported up, a
 * three- or six-second timer either opens the update dialog or ends the splash, and dismissing the
 * dialog also ends it. The shared flag navigationTimerExpire hides the splash and lets the
 * navigation effect pick the next screen from the stored auth type and langComFrom. Every
 * navigation pops the splash off the back stack.
 */
package com.kr.aldawaa.ui.nested

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.kr.aldawaa.R
import com.kr.aldawaa.ui.UpdateAppDialog
import com.kr.aldawaa.ui.UpdateAppViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.util.NetworkUtils
import com.kr.components.util.getAppVersion
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import kotlinx.coroutines.delay
import ui_register.ui.ClientCredentialsViewModel
import kotlin.time.Duration.Companion.seconds

@Composable
fun SplashScreen(
    navController: NavController,
    userPreference: UserPreference,
    langComFrom:  MutableState<String>,
    analyticsManager: AnalyticsManager,
    updateApiViewModel: UpdateAppViewModel
) {
    val clientCredentialsViewModel: ClientCredentialsViewModel = hiltViewModel()
    // screenNavigation is true while the update dialog is shown. The timer below sets it, and the
    // dialog's dismiss callback clears it.
    var screenNavigation by remember { mutableStateOf(false) }
    var readyForInitialConnectionRequired by remember { mutableStateOf(false) }
    var isNetworkAvailable by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val connectivityObserver = NetworkUtils(context.applicationContext)
    // The cast throws if the composition's context is not an Activity. The activity's intent
    // supplies the force_entry flag read just below, and the navigation effect removes that extra
    // after using it.
    val activity = LocalContext.current as Activity
    // Read the extra flag
    val openLoginFirst = remember { activity.intent?.getBooleanExtra("force_entry", false) ?: false }

    // Both deep link readers copy data out of the launch intent here, before any navigation can
    // happen.
    LaunchedEffect(Unit) {
        CheckPushNotificationDeepLinks(context)
        CheckUrlSchemeDeepLinks(context)
        analyticsManager.openAppEvent(context.getAppVersion(), "")
    }

    LaunchedEffect(connectivityObserver) {
        // Each emission from the connectivity flow replaces isNetworkAvailable, which switches
        // between the two timer branches below.
        connectivityObserver.observeNetworkConnectivity().collect {
            isNetworkAvailable = it
        }
    }

    var forceNavigate by remember { mutableStateOf(false) }
    val showSplash = remember { mutableStateOf("") }
    // The three preference flows start as empty strings until the datastore emits. The navigation
    // effect reads whatever they hold when it runs, so an authType that is still empty there
    // matches neither branch and navigates nowhere.
    val authType  by userPreference.authType().collectAsState(initial = "")
    val Client_ID  by userPreference.clientID().collectAsState(initial = "")
    val Client_Secret  by userPreference.clientSecret().collectAsState(initial = "")
    var  navigationTimerExpire by remember { mutableStateOf(false) }

    // The callback fills showSplash with the Firebase SplashString or the "SplashDefault"
    // fallback. Until it fires, the string stays empty and no splash is drawn.
    authenticateAndReadFirebaseData("SplashDefault"){
        showSplash.value = it
    }

    if (screenNavigation) {
        // An updateType of 0 lets the user continue to navigation, and 1 closes the activity. For
        // any type, dismissing hides the dialog and sets navigationTimerExpire, which hides the
        // splash and starts the navigation effect.
        UpdateAppDialog(
            updateAppType = updateApiViewModel.updateType,
            dismissDialogType = {
                if (updateApiViewModel.updateType == 0)
                    readyForInitialConnectionRequired = true
                else if (updateApiViewModel.updateType == 1) {
                    (context as? Activity)?.finish()
                }
                updateApiViewModel.isUpdateApp =false
                screenNavigation = false
                navigationTimerExpire =true
            },
            updateAppTrueFun = {
                analyticsManager.updateAppEvent(context.getAppVersion())
                updateTheApplication(context)
            }
        )
    }

    if (isNetworkAvailable) {
        // The key is a constant, so the timer starts once, when the network first reports
        // available, and reads showSplash at that moment. For example, "SplashRamadan" or a
        // still-empty string waits 6000 ms, while "SplashDefault" waits 3000 ms.
        LaunchedEffect(true) {
            if(showSplash.value != "SplashDefault") {
                delay(6000)
            }else{
                delay(3000)
            }
                // After the wait, a pending update shows the dialog and leaves the splash up.
                // Otherwise the splash ends and navigation begins.
                if (updateApiViewModel.isUpdateApp) {
                    screenNavigation = true
                } else {
                    screenNavigation = false
                    readyForInitialConnectionRequired = true
                    navigationTimerExpire = true
                }
        }
    } else{
        LaunchedEffect(Unit) {
            delay(3.seconds)
            forceNavigate = true
        }
    }

    LaunchedEffect(Unit) {
        delay(6000)
    }

    // The splash is drawn only after a splash name has arrived and before the timer or the dialog
    // has ended it.
    if (!navigationTimerExpire && showSplash.value.length > 0){
        Scaffold(
            snackbarHost = {}
        ) { it ->
            DrawSplash(context,showSplash.value)
        }
    }

    // Restarts whenever navigationTimerExpire changes, and does nothing until it is true.
    LaunchedEffect(openLoginFirst,navigationTimerExpire) {
        if (navigationTimerExpire ) {
            if (authType == PreferencesDataStore.Types.CLIENT.name) {
                // An empty langComFrom means an ordinary launch. Client credentials are requested
                // with the stored id and secret, then the force_entry flag chooses login or home.
                if (langComFrom.value.isEmpty()) {
                    clientCredentialsViewModel.clientCredentials(
                        clientId = Client_ID,
                        clientSecret = Client_Secret,
                        isFromContinueAsGuest = false
                    )


                    if (openLoginFirst) {
                        // Navigate to login screen
                        navController.navigate(Screens.LOGIN_SCREEN.name) {
                            // Popping the splash inclusively keeps Back from returning to it, and
                            // launchSingleTop avoids stacking a second copy of the target.
                            popUpTo(Screens.SPLASH_SCREEN.name) { inclusive = true }
                            launchSingleTop = true
                        }
                        // Clear the flag
                        activity.intent?.removeExtra("force_entry")
                        // Leaving here skips the reset of readyForInitialConnectionRequired at the
                        // end of the effect.
                        return@LaunchedEffect
                    } else {
                        navController.navigate(Screens.HOME_SCREEN.name) {
                            popUpTo(Screens.SPLASH_SCREEN.name) { inclusive = true }
                            launchSingleTop = true
                        }
                    }
                } else {

                    // Maps the requested entry to a screen, for example "SignUp" to the sign-up
                    // screen. Any other non-empty value goes home.
                    val navigate = when (langComFrom.value) {
                        "Login" -> Screens.LOGIN_SCREEN.name
                        "SignUp" -> Screens.SIGN_UP_SCREEN.name
                        else -> Screens.HOME_SCREEN.name
                    }
                    navController.navigate(navigate) {
                        popUpTo(Screens.SPLASH_SCREEN.name) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            } else if(authType == PreferencesDataStore.Types.USER.name) {
                // User login flow
                navController.navigate(Screens.HOME_SCREEN.name) {
                    popUpTo(Screens.SPLASH_SCREEN.name) { inclusive = true }
                    launchSingleTop = true
                }
            }
            readyForInitialConnectionRequired = false
        }
    }
}

/**
 * Reads the splash name with a one-shot get of HyprisAppData/SplashString in the Realtime
 * Database. It passes the stored string to showSplash, or splashDefault when the node is absent.
 * On a failed read the callback is not called.
 */
private fun readFirebaseData(splashDefault: String,showSplash: (String) -> Unit) {

    val database = Firebase.database
    val myRef = database.getReference("HyprisAppData")

    // The listener on the parent node only logs its value. It removes itself on the first
    // snapshot, so it fires once.
    myRef.addValueEventListener(object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            myRef.removeEventListener(this)
            val value = dataSnapshot.value
            Log.v("database", "Value is: $value")
        }

        override fun onCancelled(error: DatabaseError) {  // Failed to read value
            Log.e("database", "Failed to read value. ${error.toException()}")
        }
    })

    val dataRefernce = myRef.child("SplashString").get()
    dataRefernce.addOnSuccessListener { it ->
        if (it.exists()) {
            showSplash(it.value.toString())
            Log.e("database_SplashString", it.value.toString())
        } else {
            showSplash(splashDefault)
            Log.e("database_SplashString", "no value found")
        }
    }.addOnFailureListener {
        Log.e("database_SplashString", "fail")
    }
}

/**
 * Makes sure a Firebase user exists before the read, signing in anonymously when none is cached.
 * An empty stored string or a failed sign-in maps to splashDefault, so whenever splashString is
 * called it receives a non-empty name.
 */
fun authenticateAndReadFirebaseData(splashDefault: String,splashString: (String) -> Unit) {
    val auth = FirebaseAuth.getInstance()
    if (auth.currentUser == null) {
        auth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user: FirebaseUser? = auth.currentUser
                Log.d("FirebaseAuth", "Anonymous sign-in successful: ${user?.uid}")
                // Now that we are authenticated, we can read the data.
                readFirebaseData(splashDefault) {
                    if(it.length > 0){
                        splashString(it)
                    }else{
                        splashString(splashDefault)
                        Log.e("database_SplashString", "no value found")
                    }
                }
            } else {
                splashString(splashDefault)
                Log.e("database_SplashString", "failed")
            }
        }
    } else {
        // User is already authenticated, we can read the data directly.
        readFirebaseData(splashDefault) {
            if (it.length > 0) {
                splashString(it)
                Log.e("database_SplashString", it)
            } else {
                splashString(splashDefault)
                Log.e("database_SplashString", "auth.currentUser")
            }
        }
    }
}

/**
 * Copies a notification's ItemEntity and ItemId extras, plus NotificationId (-1 when absent), into
 * MainActivity.SharedState. This happens only when both strings exist and the id passes the SDK
 * helper's isNullOrEmpty check. The two item extras are then removed, so a later call on the same
 * intent does nothing.
 */
fun CheckPushNotificationDeepLinks(context: Context){
    // Any context that is not an Activity leaves launchIntent null, and the function does nothing.
    val activity = context as? Activity
    val launchIntent: Intent? = activity?.intent
    val extras = launchIntent?.extras

    if (extras != null) {
        val hasItemEntity = extras.getString("ItemEntity")
        val hasItemId = extras.getString("ItemId")
        Log.d("CuraWebSdk_Splash3","= "+hasItemEntity+
                " , "+hasItemId)
        if (hasItemEntity != null && hasItemId != null) {
            if (CuraWebSdkPlugin.Helpers.isNullOrEmpty(hasItemId)) return
            MainActivity.SharedState._ItemEntity = hasItemEntity!!
            MainActivity.SharedState._ItemId = hasItemId!!
            MainActivity.SharedState._notificationId = launchIntent!!.getIntExtra("NotificationId", -1)
            launchIntent.removeExtra("ItemEntity")
            launchIntent.removeExtra("ItemId")
        }
    }
}
/**
 * Handles a link that opened the app with ACTION_VIEW. The URI text, split on "/", must give
 * exactly five parts, and parts 3 and 4 become the entity and item id in MainActivity.SharedState.
 */
fun CheckUrlSchemeDeepLinks(context: Context){
    val activity = context as? Activity
    val launchIntent: Intent? = activity?.intent
    val extras = launchIntent?.extras
    if (launchIntent != null) {
        if (launchIntent.action == Intent.ACTION_VIEW) {
            val data = launchIntent.data

            if (data != null) {
                val ItemEntity =  data.toString()
                val UrlString: Array<String> = ItemEntity!!.split(Regex("/")).toTypedArray()
                Log.d("CuraWebSdk_Splash1"," "+ItemEntity+" ,")
                if (UrlString.size == 5) {
                    val id = UrlString[3]
                    val appointmentId = UrlString[4]
                    Log.d("CuraWebSdk_Splash2"," "+id+" ,"+appointmentId+" ")
                    if (CuraWebSdkPlugin.Helpers.isNullOrEmpty(id)) return
                    MainActivity.SharedState._ItemEntity = id!!
                    MainActivity.SharedState._ItemId = appointmentId!!
                    launchIntent?.removeExtra("ItemEntity")
                    launchIntent?.removeExtra("ItemId")
                }
            }
        }
    }

}

/**
 * Picks the GIF by splash name, falling back to the default GIF for any unknown name, and draws it
 * full screen in a classic ImageView loaded through Glide.
 */
@Composable
fun DrawSplash(context: Context,splashString: String){
    Log.v("database_SplashString_inDraw",splashString)
    val image = when (splashString) {
        "SplashEid" -> R.raw.splash_eid
        "SplashDefault" -> R.raw.splash_gif
        "SplashNationalDay" -> R.raw.splash_national_day
        "SplashRamadan" -> R.raw.splash_ramadan
        else -> R.raw.splash_gif
    }
    Box(modifier = Modifier
        .fillMaxSize()
        , contentAlignment = Alignment.Center) {
        // The factory runs once per view, so the GIF is fixed when the view is created. A later
        // splashString does not reload it in this view.
        AndroidView(
            modifier = Modifier
                .fillMaxSize(),
            factory = {
                ImageView(it).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    // FIT_XY stretches the GIF to fill the screen without keeping its aspect
                    // ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(context)
                        .asGif()
                        .load(image)
                        .into(this)
                }
            }
        )
    }
}

/**
 * Opens the app's store listing through the market scheme. When no app handles that scheme, it
 * falls back to the web store page for the same package id.
 */
fun updateTheApplication(context: Context) {
    val appPackageName = context.packageName
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${appPackageName}")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${appPackageName}")
            )
        )
    }
}

private fun getVersionNumber() : String {
    var versionName = ""
    try {
        versionName = "15.1.3"
        Log.v("Splash", "version name $versionName")
    } catch (e: Exception) {
        Log.v("Splash", "version problem $e")
    }
    return versionName
}
