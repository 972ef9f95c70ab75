/*
 * Splash screen that waits for connectivity, asks a remote API whether the installed version must
 * be updated, and then forwards the user to home, login or a notification-driven home screen.
 * onCreate watches connectivity, and the first online signal queues checkUpdateFromApi two seconds
 * later; that path ends in either an update dialog or timeHnadlerWait, which chooses the next
 * activity. onResume separately stores the device UUID, copies deep-link targets from the intent
 * into companion fields, and reads Firebase for a base URL and the splash animation. The shared
 * handler and updateJob hold all pending work, so onDestroy clears both to keep navigation from
 * firing after the activity is gone.
 */
package com.kr.aldawaa.view

import androidx.appcompat.app.AppCompatActivity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.SplashMainBinding
import com.kr.aldawaa.di.NetworkingModule
import com.kr.aldawaa.di.sharedPreferences.PreferenceEntryPoint
import com.kr.aldawaa.internet.UpdateAppApi
import com.kr.aldawaa.util.ConnectionLiveData
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.MyContextWrapper
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.updateResources
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Backing field for binding; the getter below throws if it is read before onCreate inflates
     * it.
     */
    private var _binding: SplashMainBinding? = null
    lateinit var connectionLiveData: ConnectionLiveData
    val helperClass = HelperClass()
    val connectWithFirebaseDB = ReadFromFirebaseDB()
    private lateinit var dbReference: DatabaseReference
    private var dbListener: ValueEventListener? = null
    /**
     * Created on the main thread, so every posted runnable (update check, navigation) runs on the
     * UI thread; onDestroy removes them all in one call.
     */
    private val handler = Handler()
    private var updateJob: Job? = null
    /**
     * Guards against scheduling more than one update check when connectivity flips several times,
     * such as online, offline, online.
     */
    private var updateCheckScheduled = false


    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var sharedPreferences: UserSharedPreferences

    @Inject
    lateinit var updateAppApi: UpdateAppApi

    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = SplashMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Applies the saved language to this activity's resources before any strings are read for
        // dialogs.
        updateResources(sharedPreferences.lang, resources, this)

        // Screen tracking is skipped entirely when analytics was never initialized, rather than
        // risking a call into an unready SDK.
        if (AlDawaaApplication.isFirebaseAnalyticsInitialized()){
            analyticsEvents.screenName("splashScreen")
        }
        connectionLiveData = ConnectionLiveData(this)
        // Only the first true emission schedules the update check, so repeated connectivity
        // changes do not start another.
        connectionLiveData.observe(this, Observer { isNetworkAvailable ->
            if (isNetworkAvailable!!) {
                // While online the header is hidden; an offline signal only reveals the frame and
                // never schedules navigation, so the user stays here until connectivity returns.
                binding.header.visibility = View.GONE
                if (!updateCheckScheduled) {
                    updateCheckScheduled = true
                    handler.postDelayed({
                        checkUpdateFromApi()
                    }, 2000)
                }
            } else {
                binding.frame.visibility = View.VISIBLE
            }
        })
    }

    private fun checkUpdateFromApi() {
        // This scope is not tied to the activity lifecycle, which is why the Job is kept and
        // cancelled in onDestroy.
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // for Update Version
                val resUpdate = updateAppApi.createPaymentPage(
                    "YOUR_UPDATE_API_KEY",
                    "99.00",
                    "android",
                    getVersionNumber()
                ).await()
                // Any flag other than true, including null, falls through to ordinary navigation
                // after two seconds.
                if (resUpdate.update == true) {// make sure about forced update
                    if (resUpdate.forceUpdate) {
                        dialogUpdate(1)///1 is type of dailog for force update
                    } else {
                        dialogUpdate(0) //0 is type of dailog for optional update
                    }
                } else {
                    timeHnadlerWait(2000)
                }
            } catch (e: Throwable) {
                // Cancellation from onDestroy is rethrown so it is not handled as an API failure,
                // which would otherwise post navigation for a dying activity.
                if (e is CancellationException) throw e
                // Any API or network failure still lets the user in, because navigation is only
                // delayed and never blocked by the update check.
                timeHnadlerWait(2000)
                LogInConsole("update", " error ${e.message}")
            }
        }
    }

    /**
     * Type 0 offers Later and Update; type 1 shows only Update, and because the dialog cannot be
     * cancelled, a forced update leaves no route past the splash.
     */
    private fun dialogUpdate(type: Int) {
        val dialogBuilder = AlertDialog.Builder(this@SplashActivity)
        dialogBuilder.setTitle(getString(R.string.update))
        dialogBuilder.setCancelable(false)
        when (type) {
            0 -> {
                dialogBuilder.setMessage(
                    resources.getString(R.string.thereIsNewVerrsionDoYouWouldToDownloadIt)
                )
                // Choosing Later resumes the normal flow with the same two-second delay used when
                // no update exists.
                dialogBuilder.setNegativeButton(R.string.later) { dialog, _ ->
                    timeHnadlerWait(2000)
                    dialog.dismiss()
                }
            }
            1 -> {
                dialogBuilder.setMessage(
                    resources.getString(R.string.youHaveToUpdateTheAppToBeAbleToUseTheApp)
                )
            }
        }
        // Opening the store does not navigate or finish this activity, so returning from the store
        // shows the splash again.
        dialogBuilder.setPositiveButton(R.string.update) { dialog, _ ->
            dialog.dismiss()
            updateTheApplication()
        }
        dialogBuilder.show()
    }

    private fun timeHnadlerWait(timeMiliSecond: Long) {
        handler.postDelayed({
            // Any extras at all, not only notification keys, send the user down the notification
            // path instead of the login check.
            if (intent.extras != null) {
                val extra = intent.extras!!
                navigationHomeWithIntent(extra)
            } else {
                // Home requires a cart id or a token, and in either case a verification status of
                // exactly "1"; otherwise the user goes to login.
                if (
                    (sharedPreferences.cartId.isNotEmpty() || sharedPreferences.token.isNotEmpty())
                    && sharedPreferences.verificationStatus == "1"
                ) {
                    navigationToHome()
                } else {
                    navigationToLogin()
                }
            }
        }, timeMiliSecond)
    }

    private fun navigationHomeWithIntent(extra: Bundle) {
        // finish is called before startActivity so the splash is removed from the back stack and
        // Back cannot return to it.
        finish()
        val intent = Intent(this@SplashActivity, HomeActivity2::class.java)
        val bundle = Bundle()
        // The nullable equals returns false when "owner" is missing, so such extras take the else
        // branch; only the matching owner value copies all extras onto the home intent.
        if (extra?.getString("owner").equals("sinch")) {
            LogInConsole("sinch_splash", extra?.getString("sinch").toString())
            bundle.putAll(extra)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            LogInConsole("dengage_intent_splash", extra?.getString("customParams").toString())
            analyticsEvents.openNotification()
            // In this branch only the customParams string is forwarded, under the key "dengage";
            // other extras are dropped.
            intent.putExtra("dengage", extra.getString("customParams"))
            startActivity(intent)
        }
    }

    private fun navigationToLogin() {
        finish()
        val intent = Intent(this@SplashActivity, LoginProcessActivity::class.java)
        startActivity(intent)
    }

    private fun getVersionNumber(): String {
        return try {
            // The version sent to the update API is this fixed string, not the installed package's
            // version name.
            val versionName = "15.0.47"

            LogInConsole("Splash", "version name $versionName")
            versionName
        } catch (e: Exception) {
            LogInConsole("Splash", "version problem $e")
            ""
        }
    }

    /**
     * Tries the store app's market URI first; if no activity can handle it, the same package id is
     * opened as a web URL.
     */
    fun updateTheApplication() {
        val packageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    fun navigationToHome() {
        finish()
        val intent = Intent(this@SplashActivity, HomeActivity2::class.java)
        startActivity(intent)
    }

    /**
     * The configuration offered by the framework is replaced with the activity's current resource
     * configuration before being passed on.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val config: Configuration = resources.configuration
        super.applyOverrideConfiguration(config)
    }

    override fun attachBaseContext(newBase: Context) {
        val hiltEntryPoint: PreferenceEntryPoint = EntryPointAccessors.fromApplication(
            newBase,
            PreferenceEntryPoint::class.java
        )
        val sharedPreferences: UserSharedPreferences = hiltEntryPoint.userSharedPreferences
        super.attachBaseContext(ViewPumpContextWrapper.wrap(MyContextWrapper(newBase).wrap(sharedPreferences.lang)))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the stored UUID is refreshed each time the screen returns to
        // the foreground.
        val uuid = helperClass.getUUID(contentResolver)
        sharedPreferences.saveDeviceUUId(uuid)
        LogInConsole("macAddress", " is ${sharedPreferences.uuId} ")

        CheckPushNotificationDeepLinks()
        CheckUrlSchemeDeepLinks()

        readDatabase()
    }

    /**
     * Copies a push notification's target into the companion fields only when both keys exist and
     * the id is non-empty, then removes the two keys so a later resume does not read them again.
     */
    fun CheckPushNotificationDeepLinks() {
        val extras = this.intent.extras
        if (extras != null) {
            val itemEntityStr = extras.getString("ItemEntity")
            val itemIdStr = extras.getString("ItemId")

            Log.d("CuraWebSdk", "extras.GetInt(\"ItemEntity\") = $itemEntityStr")
            Log.d("CuraWebSdk", "extras.GetInt(\"ItemId\") = $itemIdStr")

            if (itemEntityStr != null && itemIdStr != null && !CuraWebSdkPlugin.Helpers.isNullOrEmpty(itemIdStr)) {
                _ItemEntity = itemEntityStr
                _ItemId = itemIdStr
                // The notification id defaults to -1 when the extra is missing.
                _notificationId = this.intent.getIntExtra("NotificationId", -1)

                this.intent.removeExtra("ItemEntity")
                this.intent.removeExtra("ItemId")
            }
        }
    }

    protected fun CheckUrlSchemeDeepLinks() {
        val extras = this.intent.extras
        if (this.intent.action == Intent.ACTION_VIEW) {
            val uri = this.intent.data
            if (uri != null) {
                val uriString = uri.toString()
                val uriSplit = uriString.split("/")

                if (uriSplit.size == 5) {
                    val itemEntityStr = uriSplit[3]
                    val itemIdStr = uriSplit[4]

                    // Only the entity is checked for emptiness; an empty id is stored as is.
                    if (!CuraWebSdkPlugin.Helpers.isNullOrEmpty(itemEntityStr)) {
                        _ItemEntity = itemEntityStr
                        _ItemId = itemIdStr

                        this.intent.removeExtra("ItemEntity")
                        this.intent.removeExtra("ItemId")
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so the deep-link checks in the following onResume and the
        // later navigation read the new extras rather than the launch intent.
        setIntent(intent)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Called from onResume, so the previous listener is detached first; without that, each resume
     * would add another live listener on the same node.
     */
    private fun readDatabase() {
        dbListener?.let { dbReference.removeEventListener(it) }
        dbReference = FirebaseDatabase.getInstance().getReference("DbsDomain")

        dbListener = dbReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once the data snapshot is first downloaded
                val value = dataSnapshot.value
                LogInConsole("database", "Value is: $value")
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                LogInConsole("database", "Failed to read value. ${error.toException()}")
            }
        })

        // Read these values once

        dbReference.child("androidBaseDomainUrl").get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    LogInConsole("database", " $snapshot ")
                    LogInConsole("database", " ${snapshot.value} ")
                    if (isValidUrl(snapshot.value.toString())) {
                        // Overwrites a process-wide base URL, and only when the value matches
                        // Android's web URL pattern; a missing or invalid value keeps the current
                        // one.
                        NetworkingModule.BASE_URL = snapshot.value.toString()
                        LogInConsole(
                            "database_valid",
                            " ${NetworkingModule.BASE_URL} "
                        )
                    }
                } else {
                    LogInConsole("database", " no value founded $snapshot")
                }
            }
            .addOnFailureListener {
                LogInConsole("database", " addOnFailureListener")
            }

        dbReference.child("isDefaultSplash").get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    LogInConsole("database", " ${snapshot.value} ")
                    if (snapshot.value == false) {
                        // Glide rejects loads for a destroyed activity, and this callback can
                        // arrive after the user has left, so the state is checked before loading.
                        if (!this.isDestroyed && !this.isFinishing) {
                            Glide
                                .with(this)
                                .load(R.raw.splash_gif)
                                .into(binding.splashGit)
                        }
                    } else {
                        if (!this.isDestroyed && !this.isFinishing) {
                            Glide
                                .with(this)
                                .load(R.raw.splash_gif)
                                .into(binding.splashGit)
                        }
                    }
                } else {
                    LogInConsole("database", " no value founded $snapshot")
                }
            }
            .addOnFailureListener {
                LogInConsole("database", " addOnFailureListener")
            }
    }

    /**
     * Blank or empty input returns false before the regex runs; otherwise the whole string must
     * match Patterns.WEB_URL.
     */
    private fun isValidUrl(url: String): Boolean {
        return if (!url.isNullOrBlank() && !url.isNullOrEmpty()) {
            Patterns.WEB_URL.matcher(url).matches()
        } else {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null clears every queued runnable, covering both the pending update check and
        // any delayed navigation.
        handler.removeCallbacksAndMessages(null)
        updateJob?.cancel()
        // dbReference is only touched when a listener exists, which means readDatabase already ran
        // and the lateinit field is initialized.
        dbListener?.let { dbReference.removeEventListener(it) }
        dbListener = null
        if (!this.isDestroyed && !this.isFinishing) {
            Glide.with(this).pauseRequests();
        }
    }

    companion object {
        /**
         * Process-wide deep-link target written by the two check methods; an empty string and -1
         * mean no target has been parsed.
         */
        var _ItemEntity: String = ""
        var _ItemId: String = ""
        var _notificationId: Int = -1
    }
}
