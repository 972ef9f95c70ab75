/*
 * Sets up the app process. After Hilt injects the stored user preferences in super.onCreate(),
 * onCreate configures Firebase Analytics and picks the app language. It then initializes the Cura
 * web SDK, Adjust, Dengage and Sinch chat, in that order. Process-wide state lives in the
 * companion object: the application context, the analytics instance and a counter of started
 * activities. Adjust and Dengage also register activity lifecycle callbacks, so they follow
 * activities without other code calling them. The stored language drives both the app language and
 * the Cura locale.
 */
package com.kr.aldawaa

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.welvivik.curawebsdk.Config
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.dengage.sdk.Dengage
import com.dengage.sdk.util.DengageLifecycleTracker
import com.google.android.gms.common.wrappers.InstantApps
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.kr.aldawaa.internet.setLang
import com.kr.components.analytics.FirebaseImplementationManager
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.SinchChatUtils
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.components.util.netWork.NetworkConnectivityManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Naming Application as the base lets the class extend Hilt_AlDawaaApplication directly, and that
 * base performs the field injection.
 */
@HiltAndroidApp(Application::class)
class AlDawaaApplication : Hilt_AlDawaaApplication() {

    /**
     * Filled during super.onCreate(), so reading it before that throws
     * UninitializedPropertyAccessException. Its lang and firebaseToken feed the language, Cura
     * locale and chat setup.
     */
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * The name and the two values of the analytics user property that onCreate sets once to tell
     * instant-app launches from installed ones.
     */
    val ANALYTICS_USER_PROP = "app_type"
    val STATUS_INSTALLED = "installed"
    val STATUS_INSTANT = "instant"


    private var _context: Context? = null

    /**
     * The manager is built on first access, not in onCreate.
     */
    val connectivityManager by lazy { NetworkConnectivityManager(this) }

    /**
     * Returns the companion context, so it is only valid once onCreate has assigned it.
     */
    val appContext: Context
        get() = context

    /**
     * Counts started activities in the companion counter. Only the call that finds the count at
     * zero logs the Cura locale against the stored language: the first call logs, and the second
     * sees 1 and skips.
     */
    fun activityStarted() {
        if (sActiveActivities == 0) {
            LogInConsole("lang", " start cura after refresh splash activity")
            LogInConsole(
                "lang",
                " 0-cura is  ${Config.getLocale()} , device is ${userSharedPreferences.lang}"
            )
        }
        sActiveActivities++
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // The context ends up holding the application context, which companion readers and
        // appContext return.
        context = applicationContext
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The current app's analytics events (com.kr.components.analytics) log through this instance.
        FirebaseImplementationManager.firebaseAnalytics = firebaseAnalytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.setSessionTimeoutDuration(300L);
        if(InstantApps.isInstantApp(this)){
            firebaseAnalytics.setUserProperty(ANALYTICS_USER_PROP, STATUS_INSTANT);
        } else {
            firebaseAnalytics.setUserProperty(ANALYTICS_USER_PROP, STATUS_INSTALLED);
        }
        // Only "en" selects english; any other stored value selects arabic.
        if(userSharedPreferences.lang.equals("en")){
            setLang("english")
        }else{
            setLang("arabic")
        }
        createCura()
        createAdjust()
        callDengage()

        // Sinch chat starts last, using the Firebase token kept in preferences.
        SinchChatUtils.initializeSinchChat(context, userSharedPreferences.firebaseToken)

    }

    /**
     * The tracker is registered before Dengage.init, so in-app messages can see activity
     * information from the start.
     */
    private fun callDengage() {
        //Initialize the DengageLifecycleTracker to get the activity information for In-App Messages.
        registerActivityLifecycleCallbacks(DengageLifecycleTracker())

        //Initialize the Dengage
        Dengage.init(applicationContext,
            "YOUR_DENGAGE_INTEGRATION_KEY", null)
        Dengage.setLogStatus(true)
        Dengage.setFirebaseIntegrationKey("YOUR_DENGAGE_INTEGRATION_KEY")
    }

    private fun createCura() {
        // These Config flags take 1 to switch an option on: production, modal presentation and
        // host-handled instant-consult payment. They are set before CuraWebSdkPlugin.init reads
        // them.
        Config.setIsProd(1)

        Config.setLocale(userSharedPreferences.lang)
        LogInConsole("lang", " cura is  ${Config.getLocale()} , device is ${userSharedPreferences.lang}")
        Config.setApiKey("YOUR_CURA_API_KEY")
        Config.setOrganizationId("YOUR_CURA_ORGANIZATION_ID")
        Config.setIsModal(1)
        Config.setIsInstantConsultPaymentHandledByHostApp(1)

        CuraWebSdkPlugin.init(appContext)

        System.out.println("SDK Version - ${Config.getSdkVersion()}");

        // Now handling the authentication logic in host application

        CuraWebSdkPlugin.setIsAuthenticationHandledByHostApp(1)
        // Each callback returns a fully qualified activity class name built from packageName. For
        // example, com.kr.aldawaa gives com.kr.aldawaa.ui.CuraLogin4Activity.
        CuraWebSdkPlugin.onPresentHostAppLoginScreen = {
            val link =
                packageName + ".ui.CuraLogin4Activity"
            Log.v(
                "CuraWebSdk",
                " alDawaaApplicaion : $link  , package : $packageName"
            )
            link
        }

        /*
         * Instant Consult Callbacks
         * */
        CuraWebSdkPlugin.onPresentHostAppInstantConsultPaymentScreen = {
            val link =
                packageName + ".ui.curaPayment.CuraPaymentActivity"
            Log.v(
                "CuraWebSdk",
                " alDawaaApplicaion : $link  , package : $packageName"
            )
            link
        }

    }

    private fun createAdjust() {
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        var config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        // Returning true tells Adjust to open the deferred deep link after logging it.
        config.setOnDeeplinkResponseListener {
            Log.v("adjust_deeplink", "Deferred deep link callback called!")
            Log.v("adjust_deeplink", "Deep link URL: " + it)
            true
        }
        Adjust.onCreate(config)
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.sendFirstPackages();
        Adjust.setEnabled(true)

        // This forwards activity resume and pause to Adjust for session tracking.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Only resume and pause do anything; the other callbacks are left empty.
     */
    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Process-wide state, set in onCreate. Callers can use isFirebaseAnalyticsInitialized to check
     * before reading firebaseAnalytics.
     */
    companion object {

        private var sActiveActivities = 0
        lateinit var context: Context

        lateinit var firebaseAnalytics: FirebaseAnalytics
        fun isFirebaseAnalyticsInitialized(): Boolean = ::firebaseAnalytics.isInitialized
    }
}
