/*
 * Hosts the app's Compose screen and connects it to localisation, deep links, push and in-app
 * events, root checks, remote configuration and payment SDK results. onCreate reads the saved
 * language and mirrors stored preferences into Compose state. It also starts the chat with stored
 * values, sets the content, and shows a blocking dialog when a root check finds something.
 * onResume signs into Firebase anonymously when no user is signed in, then reattaches the realtime
 * database reads that store the API credentials and base URL and drive the maintenance and update
 * flags; it also opens any pending Cura item held in SharedState, and onPause detaches those
 * listeners and cancels the payment job. Incoming intents are routed by scheme, action or a "type"
 * extra, and payment results come back through result launchers and onActivityResult into the
 * checkout and Tamara view models.
 */
package com.kr.aldawaa.ui.nested

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.lifecycleScope
import co.aldarix.sdk.InformationResult
import co.aldarix.sdk.PaymentResult
import co.aldarix.sdk.TamaraInformationHelper
import co.aldarix.sdk.TamaraPayment
import co.aldarix.sdk.TamaraPaymentHelper
import coil.ImageLoader
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.emarsys.Emarsys
import com.emarsys.mobileengage.api.event.EventHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.kr.aldawaa.R
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.ui.DeepLinkViewModel
import com.kr.aldawaa.ui.UpdateAppViewModel
import com.kr.aldawaa.ui_cura.CuraActivity
import com.kr.aldawaa.utils.AndroidAppVersionControl
import com.kr.aldawaa.utils.FirebaseDBManager
import com.kr.aldawaa.utils.getVersionNumber
import com.kr.aldawaa.utils.isVersionGreater
import com.kr.aldawaa.utils.openHyperPaySdk
import com.kr.aldawaa.utils.resultHyperPayCancelOrError
import com.kr.aldawaa.utils.resultHyperPayOK
import com.kr.checkout_domain.model.PaymentProvider
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.AlDawaaHybrisTheme
import com.kr.components.util.extractSalesFinderValues
import com.kr.components.util.extractValues
import com.kr.components.util.extractValuesFromEmarsysEvent
import com.kr.components.util.getMonthsOfYear
import com.kr.components.util.twitterExtractValue
import com.kr.components.util.CuraUtils
import com.kr.core.Constants
import com.kr.core.MyNativeKeys
import com.kr.core.NotificationType
import com.kr.core.PaymentType
import com.kr.core.convertMinutesTimeToHHMMString
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel
import com.kr.ui_profileorder.ui.orders.SinchChatUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject
import twitter4j.conf.ConfigurationBuilder
import twitter4j.TwitterFactory

@ExperimentalMaterial3Api
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), EventHandler {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Built in the property initialiser, which runs before attachBaseContext, so the delegate
     * already exists when attachBaseContext asks it for the locale configuration.
     */
    private val localizationDelegate = LocalizationActivityDelegate(this)

    /**
     * In this class it is written only by the showMaintancePage listener in realtimeDatabase; it
     * stays false until that listener reports true, and goes back to false when the node is
     * removed.
     */
    internal val showMaintenance = mutableStateOf(false)
    private val deepLinkViewModel: DeepLinkViewModel by viewModels()
    /**
     * Scope for preference writes, the payment job and the one-off payment check. It isn't tied to
     * the lifecycle: only paymentJob is cancelled explicitly, in onPause and before each relaunch
     * in onResume.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    internal val viewModel: CheckoutViewModel by viewModels()
    val tamaraViewModel: TamaraViewModel by viewModels()
    val tamaraPaymentViewModel: TamaraPaymentViewModel by viewModels()
    val siteConfigViewModel: SiteConfigViewModel by viewModels()

    /**
     * Registered as a property because registerForActivityResult must be called before the
     * activity reaches STARTED; onCreate launches it for the notification permission.
     */
    private val appPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()

        ) { permissions ->

        }

    /**
     * userAuthType, langComeFrom, firebaseToken, phone, userName and oauthVerifier hold copies of
     * stored user values; the observers started in onCreate keep them updated.
     */
    val userAuthType: MutableState<String> = mutableStateOf("")
    val langComeFrom: MutableState<String> = mutableStateOf("")
    /**
     * Chosen once, when the activity object is built and before onCreate refreshes
     * Constants.CURRENT_LANG, so it reflects the value present at construction: "en" gives Ltr and
     * any other value, such as "ar", gives Rtl. A later language change doesn't update it unless a
     * new activity instance is created.
     */
    val layoutDirection = if (Constants.CURRENT_LANG == "en") {
        mutableStateOf(LayoutDirection.Ltr)
    } else {
        mutableStateOf(LayoutDirection.Rtl)
    }
    val firebaseToken: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = mutableStateOf("")
    val userName: MutableState<String> = mutableStateOf("")
    val oauthVerifier: MutableState<String>  = mutableStateOf("")
    internal val updateAppViewModel: UpdateAppViewModel by viewModels()

    /**
     * Emits content only while shouldShow is true; when it turns false the content leaves the
     * composition and any state it remembered is discarded, so it starts fresh when shown again.
     */
    @Composable
    fun ShowDynamicView(shouldShow: Boolean, content: @Composable () -> Unit) {
        if (shouldShow) {
            content()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)

        // Stores the string form of the saved language setting in the shared constant read by
        // renderWidgetProduct; layoutDirection was already decided before this line runs.
        Constants.CURRENT_LANG = LanguageSetting.getLanguage(AlDawaaApplication.context).toString()

        // Edge-to-edge is applied only from API 35, the level at which the platform enforces it
        // for apps targeting it. SystemBarStyle.auto takes one scrim for light and one for dark
        // theme; passing the same colour twice keeps the status bar transparent and the navigation
        // bar white in both.
        if (Build.VERSION.SDK_INT >= 35) {
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                ), navigationBarStyle = SystemBarStyle.auto(
                    Color.WHITE, Color.WHITE
                )
            )
        }

        // First read of the lazy curaUtils, which builds CuraUtils from userPreference; it has to
        // sit after super.onCreate because that is where the field is injected.
        curaUtils.getDeviceUUID(this.contentResolver)

        FirebaseDBManager.init()

        Emarsys.push.setNotificationEventHandler(this)
        Emarsys.inApp.setEventHandler(this)
        Emarsys.geofence.setEventHandler(this)

        getMonthsOfYear()

        convertMinutesTimeToHHMMString(45000L)

        // keep the stored user values in sync with the activity state
        lifecycleScope.launch {
            // Each collect suspends for as long as its flow is active, so every preference gets
            // its own child coroutine. Collected one after another, the second would never start.
            // All of them are cancelled with lifecycleScope.
            launch { observeUserAuthType() }
            launch { observeLangComeFrom() }
            launch { observeFirebaseToken() }
            launch { observePhone() }
            launch { observeUserName() }
            launch { observeOauthVerifier() }
        }

        lifecycleScope.launch {
            // Chat starts with the stored values, read here as the observers above may not have run yet.
            firebaseToken.value = userPreference.fireBaseToken().first()
            phone.value = userPreference.phone().first()
            userName.value = userPreference.userName().first()
            Log.v("firebase_token_", firebaseToken.value)
            // first() suspends until its flow emits, so the three reads above finish in order
            // before the chat is initialised with the token and then given the identity from the
            // launch intent.
            SinchChatUtils.initializeSinchChat(this@MainActivity, firebaseToken.value)

            SinchChatUtils.setIdentityP2P(
                this@MainActivity,
                this@MainActivity.intent,
                phone.value,
                userName.value
            )
        }

        // MainContent receives the activity itself, which gives the Compose tree access to the
        // public states and view models declared above.
        setContent {
            AlDawaaHybrisTheme {
                MainContent(
                    this@MainActivity,
                )
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
        // versions need no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        }

        Log.v("handleDeeplink->from oncreate", "extras->${this@MainActivity.intent.extras}")
        // Only a VIEW intent with data counts as a deep link at launch; later links arrive through
        // onNewIntent, which applies the same test.
        if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            Log.v(
                "handleDeeplink->from oncreate",
                "data->${this@MainActivity.intent.data}"
            )
            handleDeeplinkIntent(this.intent)
        }

        // Runs after the content is set, so the blocking dialog appears above the UI. An empty
        // list means no dialog; otherwise each reason goes on its own line, e.g. a su file plus a
        // root app gives two lines.
        val rooted = getRootDetectionReasons()

        if (rooted.isNotEmpty()) {
            showRootWarning(rooted.joinToString("\n"))
        }
    }

    /**
     * Each check returns its first hit or null, so the list holds at most three entries, one per
     * kind, in the order files, su command, apps.
     */
    fun getRootDetectionReasons(): List<String> {
        val reasons = mutableListOf<String>()

        checkRootFiles()?.let { reasons.add("Root file detected: $it") }
        checkSuCommand()?.let { reasons.add("SU command executed") }
        checkRootApps()?.let { reasons.add("Root app installed: $it") }

        return reasons
    }

    /**
     * Paths are tested in array order and the first one File.exists reports returns at once; null
     * means none of them was found.
     */
    private fun checkRootFiles(): String? {
        val paths = arrayOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/sbin/su",
            "/system/bin/.ext/.su",
            "/system/xbin/mu",
            "/system/etc/init.d/99SuperSUDaemon",
            "/cache/su",
            "/data/su",
            "/dev/su",
            "/data/local/tmp/su",
            "/system/app/Superuser.apk",
            "/data/local/su",
            "/system/su",
            "/system/bin/.ext/.su",
            "/system/usr/we-need-root/su-backup",
            "/system/etc/.has_su_daemon",
            "/system/etc/.installed_su_daemon",
            "/dev/com.koushikdutta.superuser.daemon/",
            "/system/bin/failsafe/su",
            "/system/sd/xbin/su",
            "/system/xbin/busybox",
            "/system/bin/busybox",
            "/data/adb/magisk",
            "/sbin/.magisk",
            "/cache/magisk",
            "/system/bin/magisk",
            "/data/local/magisk",
            "/system/framework/com.koushikdutta.superuser.daemon.jar",
            "/system/lib/libsupol.so",
            "/system/lib64/libsupol.so"
        )

        for (path in paths) {
            if (File(path).exists()) {
                Log.v("RootCheck", "Detected root file: $path")
                return path
            }
        }
        return null
    }

    /**
     * Tries to start a su process. Closing its stdin gives a started shell end of input so it
     * exits and waitFor returns; exit code 0 counts as a hit. Any exception, such as the
     * IOException when no su binary can be run, yields null, as does a non-zero exit code. waitFor
     * blocks the calling thread, here the main thread from onCreate, until the process ends.
     */
    private fun checkSuCommand(): String? {
        return try {
            val process = Runtime.getRuntime().exec("su")
            process.outputStream.close()
            val exitCode = process.waitFor()
            if (exitCode == 0) "su command executed" else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same shape as checkRootFiles: packages are tried in list order and the first installed one
     * is returned, else null.
     */
    private fun checkRootApps(): String? {
        val rootPackages = listOf(
            "com.koushikdutta.superuser",
            "eu.chainfire.supersu",
            "com.topjohnwu.magisk",
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.chelpus.luckypatcher",
            "com.ramdroid.appquarantine",
            "com.android.vending.billing.InAppBillingService.COIN",
            "stericson.busybox",
            "stericson.busybox.pro",
            "com.devadvance.rootcloak",
            "com.saurik.substrate",
            "de.robv.android.xposed.installer",
            "org.meowcat.edxposed.manager",
            "com.android.rootchecker",
            "com.jrummy.root.browserfree",
            "com.jrummy.apps.roottools",
            "com.koushikdutta.rommanager",
            "com.dimonvideo.luckypatcher",
            "com.formyhm.hideroot",
            "com.formyhm.superuser",
            "com.kingoapp.root",
            "com.kingroot.kinguser",
            "com.smedialink.oneclickroot",
            "com.z4mod.z4root",
            "com.alephzain.framaroot",
            "com.ramdroid.roottools",
            "com.topjohnwu.magiskmanager",
            "jackpal.androidterm"
        )

        for (pkg in rootPackages) {
            if (isAppInstalled(pkg)) {
                Log.v("RootCheck", "Detected root app: $pkg")
                return pkg
            }
        }
        return null
    }

    /**
     * getPackageInfo with flags 0 either returns or throws NameNotFoundException, the only failure
     * turned into false; any other exception propagates to the caller.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            AlDawaaApplication.context.packageManager.getPackageInfo(packageName, 0)
            Log.v("RootCheck", "App found: $packageName")
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.v("RootCheck", "App NOT found: $packageName")
            false
        }
    }

    /**
     * Not cancelable, so back presses and outside taps don't dismiss it; the only way out is Exit,
     * which finishes this activity and every activity below it in the task with the same affinity.
     */
    private fun showRootWarning(reason: String) {
        AlertDialog.Builder(this)
            .setTitle("Root Detected")
            .setMessage("This app cannot run on rooted devices.\n\n$reason")
            .setCancelable(false)
            .setPositiveButton("Exit") { _, _ ->
                finishAffinity()
            }
            .show()
    }

    /**
     * Steps run in order, and more than one can fire for the same intent: analytics, deep link
     * handling, setIntent, then the CURA type extra, the "dawaa" scheme and the SinchChat action.
     * setIntent comes before onResume, which runs after this method, so later reads of
     * this.intent, including those in onResume, see the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        analyticsManager.receiveNotification()
        val data = intent?.data
        val schema = intent?.scheme
        val action = intent?.action
        val extras = intent?.extras
        Log.d("onNewIntent", " data $data , schema $schema , action $action,extra $extras")
        if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            Log.v(
                "handleDeeplink->from onNewintent",
                "data->${intent.data}"
            )
            handleDeeplinkIntent(intent)
        }
        setIntent(intent)
        // A notification whose "type" extra equals NotificationType.CURA.type opens CuraActivity;
        // extras without that key give null and skip the branch.
        if (intent.extras != null && intent.extras?.getString("type") == NotificationType.CURA.type){

            analyticsManager.openNotification(NotificationType.CURA.type)

            startActivity(Intent(this@MainActivity, CuraActivity::class.java))
        }
        // equals on a null scheme returns false in Kotlin, so intents without a scheme skip this.
        // The restart intent carries no data and no scheme, so when it is delivered back here
        // through SINGLE_TOP it doesn't re-enter this branch.
        if (intent.scheme.equals("dawaa")) {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
            analyticsManager.openNotification(NotificationType.ALDAWAA.type)
        }
        // The chat is opened with the user name currently held in state, which is still empty if
        // its observer hasn't emitted yet.
        if (intent.action == "SinchChat"){
            SinchChatUtils.openSinchChat(
                intent,
                this,
                userName.value
            )
            analyticsManager.openNotification(NotificationType.SINCHCHAT.type)
        }
    }

    /**
     * Order matters: Firebase reads are reattached first, then the localisation delegate checks
     * the language. After that, pending Cura items in SharedState are opened, the stored payment
     * marker is checked, and the payment job is restarted.
     */
    override fun onResume() {
        super.onResume()
        authenticateAndReadFirebaseData()
        val bundle = this.intent?.extras
        localizationDelegate.onResume(this)
        Log.v(
            "onResume_payment her",
            "${localizationDelegate.getLanguage(this).language} lang " + LanguageSetting.getLanguage(this)
        )
        intentPushNotificationDeepLinks(this)
        intentUrlSchemeDeepLinks()
        checkPaymentData()
        // Cancelling before relaunching keeps at most one collector of getPayment alive across
        // resume cycles; onPause cancels it too.
        paymentJob?.cancel()
        paymentJob = coroutineScope.launch {
            userPreference.getPayment().collect { }
        }
        // Paired with Emarsys.inApp.pause in onPause.
        Emarsys.inApp.resume()
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start; realtimeDatabase requests it again after saving a base URL.
        siteConfigViewModel.getSiteConfig()
    }



    override fun onPause() {
        super.onPause()
        paymentJob?.cancel()
        // Detaches the database listeners so the maintenance flag isn't updated while paused;
        // onResume attaches fresh ones through realtimeDatabase.
        removeDbListeners()
        Emarsys.inApp.pause()
    }

    /**
     * Reads the stored payment marker once. Only the exact value "payment", which
     * sendPayTabsLauncher saves before sending the user to the browser, sets the checkout view
     * model's hyperPayPayTapsTransactionStatus to 100. Null, empty or any other value leaves it
     * unchanged, and the marker isn't cleared here.
     */
    private fun checkPaymentData() {
        val paymentFlow: Flow<String?> = userPreference.getPayment()
        coroutineScope.launch {
            var firstValue = paymentFlow.firstOrNull()
            if (!firstValue.isNullOrEmpty()) {
                if (firstValue == "payment") {
                    viewModel.hyperPayPayTapsTransactionStatus.value = 100
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale override must be applied before the base context is attached, because
        // applyOverrideConfiguration can't be used once resources have been created.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    /**
     * Both overrides route through the delegate so resources and the application context use the
     * language the delegate holds rather than only the system locale.
     */
    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    /**
     * A null language is passed on as an empty string; the Locale overload falls back to the
     * device default instead.
     */
    fun setLanguage(language: String?) {
        localizationDelegate.setLanguage(this, language ?: "")
    }

    fun setLanguage(locale: Locale?) {
        localizationDelegate.setLanguage(this, locale ?: Locale.getDefault())
    }

    /**
     * Anonymous sign-in happens only when no user is signed in. On failure the error is logged and
     * realtimeDatabase isn't called, so nothing is read or stored on that resume.
     */
    private fun authenticateAndReadFirebaseData() {
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        if (auth.currentUser == null) {
            auth.signInAnonymously().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser
                    Log.d("FirebaseAuth", "Anonymous sign-in successful: ${user?.uid}")
                    realtimeDatabase()
                } else {
                    Log.e("FirebaseAuth", "Anonymous sign-in failed", task.exception)
                }
            }
        } else {
            realtimeDatabase()
        }
    }

    /**
     * Called on each resume once a user is present. Old listeners are removed first so repeated
     * resumes don't stack them. The root listener ignores its data. apiClientId, apiClientSecret,
     * androidAppBaseDomain and androidAppVersionControl are read once with get(), and
     * showMaintancePage is watched live.
     */
    private fun realtimeDatabase() {
        removeDbListeners()
        // Assigning dbReference here is what lets removeDbListeners do anything; before the first
        // assignment it returns immediately.
        dbReference = Firebase.database.getReference("HyprisAppData")
        rootListener = dbReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // the individual children are read below
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("database", "Failed to read value", error.toException())
            }
        })

        // Each child value is stored in its toString form through the IO scope; a missing child or
        // a failed read only logs, leaving the stored value as it was.
        dbReference.child("apiClientId").get().addOnSuccessListener { clientId ->
            if (clientId.exists()) {
                Log.v("database_client", clientId.value.toString())
                coroutineScope.launch {
                    userPreference.saveClientID(clientId.value.toString())
                }
            } else {
                Log.e("database_client", " no value founded $clientId")
            }
        }.addOnFailureListener {
            Log.e("database_client", " addOnFailureListener")
        }

        dbReference.child("apiClientSecret").get().addOnSuccessListener { clientSecret ->
            if (clientSecret.exists()) {
                Log.v("database_client", "apiClientSecret received")
                coroutineScope.launch {
                    userPreference.saveClientSecret(clientSecret.value.toString())
                }
            } else {
                Log.e("database_client", " no value founded for apiClientSecret")
            }
        }.addOnFailureListener {
            Log.e("database_client", " addOnFailureListener")
        }

        dbReference.child("androidAppBaseDomain").get().addOnSuccessListener { baseUrl ->
            if (baseUrl.exists()) {
                Log.v("database_url", baseUrl.value.toString())
                coroutineScope.launch {
                    userPreference.saveBaseUrl(baseUrl.value.toString())
                    // The site configuration asked for in onStart went out before a base URL was
                    // known (first start); it is asked for again now that there is one.
                    siteConfigViewModel.getSiteConfig()
                }
            } else {
                Log.e("database_url", " no value founded $baseUrl")
            }
        }.addOnFailureListener {
            Log.e("database_url", " addOnFailureListener")
        }

        // Unlike the one-shot reads, this listener stays attached while the activity is resumed,
        // so the maintenance flag updates live. A missing or null value counts as false.
        maintenanceListener = dbReference.child("showMaintancePage").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // getValue with Boolean gives null for a missing node, and value == true turns
                // that null into false.
                val value = snapshot.getValue(Boolean::class.java)
                showMaintenance.value = value == true
                Log.e("showMaintancePage",showMaintenance.value.toString())
            }

            override fun onCancelled(error: DatabaseError) {
                    Log.e("showMaintancePage",
                        "Failed to read maintenance flag",
                        error.toException()
                    )
            }
        })

        // Acts only when the node exists, maps to AndroidAppVersionControl and has a non-blank
        // minimumRequiredVersion; otherwise updateAppViewModel isn't touched.
        dbReference.child("androidAppVersionControl").get()
            .addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.exists()) {
                    val curaModel =
                        dataSnapshot.getValue(AndroidAppVersionControl::class.java)
                    if (curaModel != null) {
                        Log.v(
                            "database",
                            "Force update: ${curaModel.forceUpdate}, Min version: ${curaModel.minimumRequiredVersion}"
                        )
                        if (!curaModel.minimumRequiredVersion.isNullOrBlank()) {

                            val currentVersion = getVersionNumber()
                            // The current version is saved from a separate main-thread scope,
                            // independently of the comparison below.
                            CoroutineScope(Dispatchers.Main).launch {
                                userPreference.saveVersionNumber(currentVersion)
                            }

                            // Check if we need to update
                            val needsUpdate = isVersionGreater(curaModel.minimumRequiredVersion, currentVersion)

                            // Update type 1 is set only when forceUpdate is exactly true; false or
                            // null gives 0. When no update is needed, only setUpdateApp(false) is
                            // called and the type is left as it was.
                            if (needsUpdate) {
                                updateAppViewModel.setUpdateApp(true)
                                if (curaModel.forceUpdate == true) {
                                    updateAppViewModel.setUpdateType(1)
                                } else {
                                    updateAppViewModel.setUpdateType(0)
                                }
                            } else {
                                updateAppViewModel.setUpdateApp(false)
                            }

                        }
                    }
                } else {
                    Log.e("database", "No value found for androidAppVersionControl")
                }
            }.addOnFailureListener { exception ->
                Log.e("database", "Failed to read value", exception)
            }
    }

    /**
     * Process-wide values shared between this activity and whatever fills them. Empty strings mean
     * no pending Cura item, and -1 means there is no notification id to cancel.
     */
    object SharedState {
        var _notificationId: Int = -1
        var _ItemEntity: String = ""
        var _ItemId: String = ""
    }

    /**
     * Opens CuraActivity only when both the item entity and the id are set. The notification is
     * cancelled when its id isn't -1, and both strings are cleared before the start, so the next
     * resume doesn't open the same item again.
     */
    fun intentPushNotificationDeepLinks(context: Context) {
        //Handles intents from Notification
        Log.d(
            "CuraWebSdk_MainActivity1",
            "extras.GetInt(\"ItemEntity\") = ${SharedState._ItemEntity} ,${SharedState._ItemId} "
        )

        if (SharedState._ItemEntity.isNotEmpty() && !CuraWebSdkPlugin.Helpers.isNullOrEmpty(SharedState._ItemId)) {
            if (SharedState._notificationId != -1) {
                (applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    SharedState._notificationId
                )
            }

            val openUrl = Intent(this, CuraActivity::class.java)
            openUrl.putExtra("ItemEntity", SharedState._ItemEntity)
            openUrl.putExtra("ItemId", SharedState._ItemId)
            SharedState._ItemEntity = ""
            SharedState._ItemId = ""
            context.startActivity(openUrl)
        }
    }
    /**
     * Called in onResume right after intentPushNotificationDeepLinks, so an item that method
     * opened has already been cleared. This one checks only the entity, not the id, before opening
     * CuraActivity.
     */
    fun intentUrlSchemeDeepLinks() {
        //Opens the pending Cura item, if any
        Log.d(
            "CuraWebSdk_MainActivity2",
            "extras.GetInt(\"ItemEntity\") = " + MainActivity.SharedState._ItemEntity + " "
        )
        if (!CuraWebSdkPlugin.Helpers.isNullOrEmpty(MainActivity.SharedState._ItemEntity)) {
            val openUrl: Intent = Intent(this, CuraActivity::class.java)
            openUrl.putExtra("ItemEntity", MainActivity.SharedState._ItemEntity)
            openUrl.putExtra("ItemId", MainActivity.SharedState._ItemId)
            MainActivity.SharedState._ItemEntity = ""
            MainActivity.SharedState._ItemId = ""
            startActivity(openUrl)
        }
    }

    private fun isNotificationPermissionGranted(): Boolean {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }

    private fun handleDeeplinkIntent(intent: Intent) {
        val data = intent.data
        val schema = intent.scheme
        Log.d("twitterSchema", " $data , $schema")

        // Only two schemes are handled, and any other scheme is ignored. For the Adjust scheme, an
        // oauth_verifier parameter (Twitter's sign-in callback) is saved. Every other Adjust link
        // is routed as a page deep link.
        if (intent.scheme == "com.dawaa.Adjust.deepLink") {

            // params is built only for the log line below; routing uses the single query
            // parameters read further down.
            val params = intent.data?.queryParameterNames?.associateWith { key ->
                intent.data?.getQueryParameters(key)
            }

            val data = intent.data
            val adjustPageValue = intent.data?.getQueryParameter("Page_Value")
            val type = intent.type
            val intentExtras = intent.extras
            Log.v(
                "datadatasharedlink ",
                "the data is $data , params? $params , adjust_t : $adjustPageValue,intent->Type $type,intent->Extras$intentExtras"
            )


            Log.v(
                "_userAuthType",
                "${userAuthType.value}"
            )

            // twitter
        val twitterScheme = intent.data?.getQueryParameter("oauth_verifier")
            if (!twitterScheme.isNullOrEmpty()) {
                // The verifier is parsed from the full URL string by twitterExtractValue and saved
                // through the IO scope; no page navigation happens for this link.
                val oauth_verifier = twitterExtractValue(intent.data.toString())

                coroutineScope.launch {
                    userPreference.saveOauthVerifier(oauth_verifier.toString())
                }
            } else {
                // extractValues splits the link into a page name and value, which go to the
                // deep-link view model as they are, whereas openPageFromDeepLink drops empty ones.
                val (pageName, pageValue) = extractValues(intent.data.toString())
                Log.v(
                    "onNewIntent",
                    " inside handleDeeplinkIntent ${intent.data} , " + pageName.toString()
                )

                deepLinkViewModel.handleDeepLink(pageName, pageValue)
            }
        // salesfinder
        } else if (intent.scheme == "com.dawaa.SalesFinder.deepLink"){
            // SalesFinder links use their own parser and their own view model entry point.
            val (pageName, pageValue) = extractSalesFinderValues(intent.data.toString())
            Log.v(
                "salesfinder->",
                (pageName + pageValue).toString()
            )

            deepLinkViewModel.handleSalesFinderDeepLink(pageName, pageValue)
        }
    }

    private suspend fun isLoggedIn(): Boolean {
        val preferences = getSharedPreferences("twitter", Context.MODE_PRIVATE)
        val token = preferences.getString("oauth_token", "")
        val secret = preferences.getString("oauth_token_secret", "")

        val cb = ConfigurationBuilder()
        cb.setOAuthConsumerKey(Constants.CONSUMER_KEY)
            .setOAuthConsumerSecret(Constants.CONSUMER_SECRET)
            .setOAuthAccessToken(token)
            .setOAuthAccessTokenSecret(secret)

        val conf = cb.build()

        val twitter = TwitterFactory(conf).instance

        return try {
            withContext(Dispatchers.IO) {
                twitter.verifyCredentials()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds the SDK intent for the given provider and checkout id; the result arrives in
     * hyperPayLauncher, which is registered as a property and so exists before this can be called.
     */
    fun sendHyperPayLauncher(
        paymentProvider: PaymentProvider,
        checkoutId: String,
    ) {
        val intetHyperPay = openHyperPaySdk(this, paymentProvider, checkoutId)
        hyperPayLauncher.launch(intetHyperPay)
    }

    /**
     * The "payment" marker is saved before the browser opens so that checkPaymentData, run on the
     * next onResume, can tell the user came back from this flow. When no app can handle the URL
     * nothing opens, but the marker is still saved.
     */
    fun sendPayTabsLauncher(
        paymentProvider: PaymentProvider,
        redirectUrl: String?,
    ) {
        //  save task in  Preferences
        coroutineScope.launch {
            userPreference.savePayment(payment = "payment")
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Starts ACTION_SEND with plain text directly, without a chooser; the system picks or asks for
     * the target app.
     */
    fun sendAdjustDeeplink(url: String) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey check out my app at: $url"
        )
        shareIntent.setType("text/plain")
        startActivity(shareIntent)
    }

    /**
     * Lazy so CuraUtils is only built on first use, after userPreference has been injected;
     * onCreate makes that first use.
     */
    private val curaUtils by lazy {
        CuraUtils(userPreference)
    }

    /**
     * Every event is reported through emarsysNotifcationEvent. Only "DeepLink" also records an
     * opened notification and opens a page from the payload's url. A null payload or a missing url
     * gives an empty string, which openPageFromDeepLink rejects without navigating.
     */
    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        Log.v("emarsys_hardWareId", Emarsys.config.hardwareId)

        Log.v("event_name", eventName)
        Log.v("event_payload", "$payload")

        if (eventName == "DeepLink") {
            Log.v("event_payload_deeplink", "$payload")
            analyticsManager.openNotification(NotificationType.EMARSYS.type)
            val rawUrl = payload?.optString("url") ?: ""
            Log.v("rawUr", "$rawUrl")
            openPageFromDeepLink(rawUrl)
            analyticsManager.emarsysNotifcationEvent(eventName, payload)
        } else {
            analyticsManager.emarsysNotifcationEvent(eventName, payload)
        }
    }


    /**
     * A price of exactly 0.0 renders nothing. The country is fixed to "SA" and the language comes
     * from Constants.CURRENT_LANG as set in onCreate.
     */
    fun renderWidgetProduct(price: Double) {
        Log.v("PriceTamara->inMainActivity", price.toString())
        if (price != 0.0) {
            TamaraPayment.renderWidgetProduct(
                this,
                Constants.CURRENT_LANG,
                "SA",
                MyNativeKeys.getTamara_PUBLISH_KEY(),
                price
            )
        }
    }

    /**
     * An empty checkout URL starts nothing. The three strings are passed to
     * TamaraPayment.startPayment as given. Results decoded with TamaraPaymentHelper are handled in
     * onActivityResult under request code 23314.
     */
    fun startTamaraPayment(checkoutUrl: String) {
        Log.v("tamara_checkoutUrl", checkoutUrl)
        if (checkoutUrl.isNotEmpty()) {
            TamaraPayment.startPayment(
                this,
                checkoutUrl,
                "success",
                "failure",
                "cancel"
            )
        }
    }

    /**
     * Two request codes are handled. For 23314 the status maps 100 to the cancelled message and
     * "cancel", 101 to success and "success", and 102 to failure and "failure", each written to
     * tamaraPaymentViewModel.tamaraStutes. Null data or any other status does nothing. 23320 is
     * handled only when TamaraInformationHelper.shouldHandleActivityResult agrees.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 23314) {
            val result: PaymentResult? = if (data != null) {
                TamaraPaymentHelper.getData(data)
            } else {
                null
            }
            when (result?.status) {
                100 -> {
                    Toast.makeText(
                        this,
                        this.getString(R.string.thePaymentCancelled),
                        Toast.LENGTH_LONG
                    ).show()
                    tamaraPaymentViewModel.tamaraStutes.value = "cancel"
                }

                102 -> {
                    Toast.makeText(
                        this,
                        this.getString(R.string.thePaymentFailed),
                        Toast.LENGTH_LONG
                    ).show()
                    tamaraPaymentViewModel.tamaraStutes.value = "failure"

                }

                101 -> {
                    Toast.makeText(
                        this,
                        this.getString(R.string.thePaymentSuccess),
                        Toast.LENGTH_LONG
                    ).show()
                    tamaraPaymentViewModel.tamaraStutes.value = "success"
                }

                else -> {}
            }
        } else if (requestCode == 23320 && TamaraInformationHelper.shouldHandleActivityResult(
                requestCode,
                resultCode,
                data
            )
        ) {
            val result: InformationResult? = if (data !== null) {
                TamaraInformationHelper.getData(data)
            } else {
                null
            }
            when (result?.status) {
                // Shows the SDK's message, or "Product error" when it has none.
                101 -> {
                    Toast.makeText(
                        this,
                        result?.message ?: "Product error",
                        Toast.LENGTH_LONG
                    )
                        .show()

                }

                100 -> {
                    val product = TamaraInformationHelper.getProduct(data)
                    Log.v("tamara_", "${product?.url}")
                    // Null product fields become the string "null" through toString, so productUrl
                    // and productScript hold "null" rather than staying empty when no product
                    // comes back.
                    tamaraViewModel.productUrl.value = product?.url.toString()
                    tamaraViewModel.productScript.value = product?.script.toString()
                }

                else -> {}
            }
        }

    }
    /**
     * Any link without both a page name and a page value is dropped with a log, and any exception
     * from parsing is caught and logged, so a bad link leaves the current screen as it is.
     */
    fun openPageFromDeepLink(rawUrl: String) {
        try {
            // 1) Basic validation
            if (rawUrl.isNullOrBlank()) {
                Log.e("URL Parsing", "URL is null or empty")
                return
            }

            // 2) Parse both params
            val (pageName, pageValue) = extractValuesFromEmarsysEvent(rawUrl)

            // 3) Minimal validation of required data
            if (pageName.isNullOrEmpty() || pageValue.isNullOrEmpty()) {
                Log.e("URL Parsing", "Required params not found")
                return
            }


            // 4) Debug log values we got
            Log.v("pagename&pagevalue2", "pagename=$pageName pageValue=$pageValue")

            // 5) Forward to ViewModel for actual page open
             deepLinkViewModel.handleDeepLink(pageName, pageValue)

        } catch (e: Exception) {
            // 6) Safe catch-all
            Log.e("openPageFromDeepLink", "Error while parsing deep link: ${e.message}", e)
        }
    }

    val launcherTamara =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result?.data
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null && TamaraInformationHelper.shouldHandleActivityResult(
                            23320,
                            result.resultCode,
                            data
                        )
                    ) {
                        val information = TamaraInformationHelper.getData(data)
                        when (information?.status) {
                            101 -> {
                                val message = information?.message
                            }

                            100 -> {
                                val product = TamaraInformationHelper.getProduct(data)
                                val script = product?.script
                                val url = product?.url
                            }

                            else -> {
                                Log.v("Unknown status", "")
                            }
                        }
                    } else {
                        Log.v("Unknown status", "data null")
                    }
                }

                Activity.RESULT_CANCELED -> {
                    Log.v("Unknown status", "canceled")
                }

                else -> {
                    Log.v("Unknown status", "canceled")
                }
            }
        }


    // hyperPay start
    private lateinit var dbReference: DatabaseReference
    /**
     * Holds the listener returned by addValueEventListener so removeDbListeners can detach exactly
     * this one; dbReference is set in realtimeDatabase.
     */
    private var rootListener: ValueEventListener? = null
    private var maintenanceListener: ValueEventListener? = null
    /**
     * Collector of the stored payment flow, restarted in onResume and cancelled in onPause.
     */
    private var paymentJob: Job? = null

    /**
     * Returns at once before the first realtimeDatabase call, since dbReference is lateinit. The
     * maintenance listener is removed from the same child it was added to, because removing it
     * from the parent reference wouldn't detach it. Both fields are then nulled, so a second call
     * skips the removals.
     */
    private fun removeDbListeners() {
        if (!::dbReference.isInitialized) return
        rootListener?.let { dbReference.removeEventListener(it) }
        maintenanceListener?.let { dbReference.child("showMaintancePage").removeEventListener(it) }
        rootListener = null
        maintenanceListener = null
    }

    /**
     * Result codes 100, 101 and 102 are handled: 100 goes to resultHyperPayOK with the HYPERPAY
     * payment type, while 101 and 102 go to resultHyperPayCancelOrError. Any other code, such as
     * Activity.RESULT_CANCELED (0), falls through without updating the view model.
     */
    private val hyperPayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result?.data
            when (resultCode) {
                100 -> {
                    Log.e("payment_success", "RESULT_OK")
                    resultHyperPayOK(
                        data,
                        viewModel,
                        resultCode,
                        PaymentType.HYPERPAY.type
                    )
                }

                101 -> {
                    resultHyperPayCancelOrError(
                        viewModel,
                        resultCode
                    )
                }

                102 -> {
                    resultHyperPayCancelOrError(
                        viewModel,
                        resultCode
                    )
                }
            }
        }
    // hyperPay end

}
