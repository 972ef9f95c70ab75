/*
 * Hosts the app's main screen: a toolbar, a bottom navigation bar over one navigation graph, and a
 * floating chat button that can be dragged or tapped. onCreate wires navigation, the chat button's
 * touch handling, the notification permission prompt and intent-driven deep links. onResume runs
 * again on each return to the foreground: it refreshes the push token, consumes pending deep links
 * held in static fields of SplashActivity, and restores chat button visibility from the flag set
 * by the destination listener. onNewIntent handles intents delivered to the running instance, such
 * as chat, notification dismissal and Sinch chat actions.
 */
package com.kr.aldawaa.view

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.dengage.sdk.Dengage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.DawaaFirebaseService
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ActivityHome2Binding
import com.kr.aldawaa.databinding.DialogPushNotificationPerBinding
import com.kr.aldawaa.di.sharedPreferences
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.screen.cart.CartViewModel
import com.kr.aldawaa.screen.cura.CuraActivity
import com.kr.aldawaa.screen.cura.CuraDialogFragment
import com.kr.aldawaa.screen.dengage.DengageUtils
import com.kr.aldawaa.screen.landingScreen.HomeFragViewModel
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity
import com.kr.aldawaa.screen.webviewchat.WebviewUtils
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.MyContextWrapper
import com.kr.aldawaa.util.SinchChatUtils
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * With this form of the Hilt annotation the class extends the generated Hilt_HomeActivity2, which
 * subclasses AppCompatActivity and performs the field injection.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity2 : Hilt_HomeActivity2() {
    companion object

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    private var dob: Date? = null
    /**
     * Public mutable backing value for isChatOpen. onNewIntent sets it to "done" when an intent
     * carries openChat=done.
     */
    var _IsChatOpen: MutableLiveData<String> = MutableLiveData("")
    var isChatOpen: LiveData<String> = _IsChatOpen
    /**
     * Written by the destination listener in onCreate and read in onResume, so the chat button's
     * visibility matches the current screen after returning to the activity.
     */
    private var showChatBtn = false

    /**
     * Lazy because the NavController can only be found once setContentView has inflated
     * nav_host_fragment, so it must not be touched before onCreate's first lines.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }
    private lateinit var binding: ActivityHome2Binding
    private val sdf = SimpleDateFormat("dd/MM/yyyy")
    val helperClass = HelperClass()
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val viewModel: HomeFragViewModel by viewModels()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    lateinit var viewGroup: ViewGroup
    var xDelta = 0
    var yDelta = 0
    var itemsCartCountFragment = MutableLiveData(0)
    /**
     * Starts as an alias of itemsCartCountFragment. onResume replaces it with the cart
     * repository's itemsCartCount.
     */
    var cartCount: LiveData<Int> = itemsCartCountFragment
    lateinit var item_qty: LiveData<Int>
    val cartViewModel : CartViewModel by viewModels()
    private val orderDetailsViewModel by viewModels<OrderDetailsViewModel>()

    @SuppressLint("ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home2)

        binding.executePendingBindings()
        binding.viewModel = viewModel
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val logo: ImageView = findViewById(R.id.logo)!!
        setSupportActionBar(toolbar)


        //setup chat button and all related functions
        val chatbtn = findViewById<ImageButton>(R.id.chatbtn)

        // Touch listener so the chat button can be dragged as well as clicked
        chatbtn!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // Clamping below reads the margins, so the button's layout params are assumed to
                // be MarginLayoutParams.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downRawX = motionEvent.rawX
                        downRawY = motionEvent.rawY
                        // Stores the offset between the view's position and the finger, so the
                        // button keeps the same spot under the finger while moving. Example:
                        // view.x 800 and rawX 850 give dX = -50; moving the finger to rawX 600
                        // then places the button at 550.
                        dX = view.x - downRawX
                        dY = view.y - downRawY

                        return true // Consumed
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val viewWidth = view.width
                        val viewHeight = view.height

                        val viewParent = findViewById<RelativeLayout>(R.id.container)
                        val parentWidth = viewParent!!.width
                        val parentHeight = findViewById<RelativeLayout>(R.id.container)!!.height

                        // Clamps x to [leftMargin, parentWidth - viewWidth - rightMargin].
                        // Example: parent 1080, view 150, rightMargin 20 gives a largest x of 910,
                        // so a raw target of 1000 becomes 910.
                        var newX = motionEvent.rawX + dX
                        newX = max(params.leftMargin.toFloat(), newX) // Don't allow the FAB past the left hand side of the parent
                        newX =
                            min(
                                parentWidth - viewWidth - params.rightMargin.toFloat(),
                                newX
                            ) // Don't allow the FAB past the right hand side of the parent

                        var newY = motionEvent.rawY + dY
                        newY =
                            max(
                                params.topMargin.toFloat(),
                                newY
                            ) // Don't allow the FAB past the top of the parent
                        newY =
                            min(
                                parentHeight - viewHeight - params.bottomMargin.toFloat(),
                                newY
                            ) // Don't allow the FAB past the bottom of the parent

                        // A zero-duration animation moves the view right away by setting x and y,
                        // rather than changing its layout margins.
                        view.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start()

                        return true // Consumed

                    }

                    MotionEvent.ACTION_UP -> {
                        val upRawX = motionEvent.rawX
                        val upRawY = motionEvent.rawY

                        val upDX = upRawX - downRawX
                        val upDY = upRawY - downRawY

                        // Movement under 5 pixels on both axes between down and up counts as a
                        // tap. Larger movement is treated as a drag, and the gesture is only
                        // consumed.
                        if (abs(upDX) < 5 && abs(upDY) < 5) { // A click
                            openWebViewChat()
                            analyticsEvents.openChat()
                        } else { // A drag
                            return true // Consumed
                        }
                        return true
                    }

                    else -> return onTouchEvent(motionEvent)
                }

            }
        })


        val menu = findViewById<BottomNavigationView>(R.id.nav_view)!!.getMenu()
        // The top-level destinations are the bottom menu's items, so the action bar shows no Up
        // arrow on those tabs. No drawer is set, and a failed Up returns false.
        appBarConfiguration = AppBarConfiguration.Builder(menu).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)!!
        navView.setupWithNavController(navController)
        // A null tint list leaves the menu icons in their own drawable colours instead of a tint.
        findViewById<BottomNavigationView>(R.id.nav_view)!!.itemIconTintList = null
        navController.addOnDestinationChangedListener { navController, destination, _ ->
            when (destination.id) {
                // These five tab destinations show the chat button and logo and hide the title.
                // Every other destination hides the chat button and logo and shows the title. The
                // bottom bar is left as it is in that case.
                R.id.homeFragment, R.id.categoryFragment, R.id.offersFragment2, R.id.myFavouritFragment, R.id.myAccountFragment -> {
                    findViewById<BottomNavigationView>(R.id.nav_view)!!.visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.chatbtn)!!.visibility = View.VISIBLE
                    supportActionBar!!.setDisplayShowTitleEnabled(false)

                    logo.visibility = View.VISIBLE
                    showChatBtn = true

                }

                else -> {
                    logo.visibility = View.GONE
                    findViewById<ImageButton>(R.id.chatbtn)!!.visibility = View.GONE
                    supportActionBar!!.setDisplayShowTitleEnabled(true)
                    showChatBtn = false

                }
            }
            // searchFragment falls into the else branch, which hides the logo, so this shows it
            // again after that branch runs.
            if (destination.id == R.id.searchFragment) logo.visibility = View.VISIBLE
        }
       // Replaces the listener installed by setupWithNavController, so tab clicks are routed only
       // through this block. A true result shows the item as selected, and false leaves the
       // selection unchanged.
       findViewById<BottomNavigationView>(R.id.nav_view)!!.setOnNavigationItemSelectedListener{ item ->

            LogInConsole("nav"," id: ${item.title}")
             when (item.itemId) {
                 R.id.homeFragment -> {
                     // Pops everything above homeFragment and keeps homeFragment itself, so
                     // switching tabs never stacks screens from an earlier tab.
                     navController.popBackStack(
                         R.id.homeFragment,
                         false
                     ) //if there is a nav backstack remove it
                     navController
                         .navigate(item.itemId)
                     LogInConsole("natificationType"," from homeActivity ${DawaaFirebaseService.notificationType} , item id is : ${item.itemId}")

                     true

                 }
                 R.id.myFavouritFragment -> {
                     if (userSharedPreferences.isGuest) {
                         dialogMustLogin()
                     } else {
                         navController.popBackStack(
                             R.id.homeFragment,
                             false
                         ) //if there is a nav backstack remove it
                         navController
                             .navigate(item.itemId)
                     }
                     // Guests get false, so the favourites tab is not marked selected after the
                     // login dialog appears.
                     !userSharedPreferences.isGuest


                 }
                 in arrayOf(
                     R.id.categoryFragment,
                     R.id.offersFragment2,
                     R.id.myAccountFragment
                 ) -> {
                     navController.popBackStack(
                         R.id.homeFragment,
                         false
                     ) //if there is a nav backstack remove it
                     navController
                         .navigate(item.itemId)
                     true


                 }
                 else -> {
                     navController
                         .navigate(item.itemId)
                     true

                 }

             }



        }

        // Arbahi data is loaded only for logged-in users, here and again in every onResume.
        if(!userSharedPreferences.isGuest){
            viewModel.getArbahi()
        }

        // The POST_NOTIFICATIONS runtime permission exists only from Android 13. When a rationale
        // should be shown, the custom dialog sends the user to settings. Otherwise the system
        // prompt is requested, but only if notifications are currently disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    //explain why the permission is needed

                    showDialog()

                } else {


                    // Check if notifications are disabled, then request permission
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (!notificationManager.areNotificationsEnabled()) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.POST_NOTIFICATIONS
                            ), 101
                        )
                    }
                }


            }
        }

        // Both handlers read the intent that started the activity, so they run once here rather
        // than in onResume.
        handleDengageIntent()
        handleDeeplinkIntent()

        SinchChatUtils.setIdentityP2P(this, intent, userSharedPreferences, orderDetailsViewModel)
        SinchChatUtils.onViewResumeHandler(orderDetailsViewModel)

    }

    /**
     * Below Android M, permissions are granted at install time, so this reports false there. From
     * M on it is true for any state other than granted.
     */
    fun isPermissionNotGranted(permission: String): Boolean =
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            false
        } else {
            ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        }
    fun isPermissionDenied(permission: String): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            false
        } else ActivityCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_DENIED

    /**
     * Reports true only when the permission is denied and the system would not show a rationale
     * for it. Below M it is always false.
     */
    fun isPermissionBlocked(permission: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            false
        } else if (isPermissionDenied(permission)) {
            !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
        } else {
            false
        }
    }

/**
 * Shows the rationale dialog for notifications. The window background is made transparent after
 * show(), once the window exists. "Open settings" closes the dialog and opens this app's
 * notification settings, and "cancel" only closes it.
 */
private fun showDialog() {

    val dialog = Dialog(this, R.style.CustomDialog)

    val binding =
        DialogPushNotificationPerBinding.inflate(LayoutInflater.from(this), null, false)
    dialog.setContentView(binding.root)
    binding.lifecycleOwner = this



    dialog.show()
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    binding.openSetting.setOnClickListener {
        dialog.dismiss()
        openAppSettings()

    }
    binding.cancel.setOnClickListener {
        dialog.dismiss()

    }
}
    /**
     * The package extra selects this app's page in the system notification settings.
     */
    fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }


    /**
     * Everything below repeats on each return to the foreground. The push-notification deep link
     * runs before the URL-scheme one, so when it consumes and clears the shared SplashActivity
     * fields, the second check finds them empty and starts nothing.
     */
    override fun onResume() {

        super.onResume()

        LogInConsole("lc","onResume")
        cartCount = cartViewModel.repository.itemsCartCount
        fireBaseFunction()
        intentPushNotificationDeepLinks()
        intentUrlSchemeDeepLinks()
        if (!userSharedPreferences.isGuest) {
            LogInConsole("lc","inside arbahi call , is guest ${userSharedPreferences.isGuest}")
            viewModel.getArbahi()
        }
        //show chat button only on screens that allow it
        findViewById<ImageButton>(R.id.chatbtn)!!.visibility =
            if (showChatBtn) View.VISIBLE else View.GONE

        getDengagedValue()

        // getIntent() here sees a newer intent only if onNewIntent called setIntent, which it does
        // only when the cura preference equals "cura".
        var intentExtra = intent.extras
        LogInConsole("intentExtra",intentExtra?.getString("owner").toString())
    }

    /**
     * For logged-in users, the Dengage contact key is set to the user id on the SDK and on its
     * current subscription, if one exists.
     */
    fun getDengagedValue() {
        if (!userSharedPreferences.isGuest) {
            Dengage.setContactKey(userSharedPreferences.id.toString())
            val subscription = Dengage.getSubscription()
            subscription?.setContactKey(userSharedPreferences.id.toString())
        }

    }
    /**
     * Only runs when a "dengage" extra is present. That string is parsed into a list of custom
     * parameters, and DengageUtils maps them to either a navigation destination with arguments or
     * a bundle with a "cura" entry.
     */
    private fun handleDengageIntent(){
        //from Dengage deeplink
        if (intent.getSerializableExtra("dengage") != null) {

            val eventParameterStr = intent.getStringExtra("dengage")

            val customParamsList = if (eventParameterStr != null) DengageUtils.convertStringToGsonArray(eventParameterStr)
            else null

            if (!customParamsList.isNullOrEmpty()) {

                LogInConsole("dengage_customParamsList", customParamsList[0].toString())
                val fragmentIdBundle = DengageUtils.getFragmentId(customParamsList, this)

                if (fragmentIdBundle.fragmentId != null) {
                    navController.navigate(
                        fragmentIdBundle.fragmentId!!,
                        fragmentIdBundle.bundle
                    )
                } else if (fragmentIdBundle.bundle.get("cura") != null) {


                    val cura = fragmentIdBundle.bundle.get("cura")

                    // The cura value picks the dialog mode: "curaMedicalConsultation" gives
                    // "clinic", "curaInstantConsultation" gives "instantconsult", and any other
                    // non-null value gives "normal".
                    if (cura != null && cura == "curaMedicalConsultation") {
                        val bottomSheetConfirmCura =
                            CuraDialogFragment("home","clinic")
                        bottomSheetConfirmCura.show(supportFragmentManager, "Dialog")
                    } else if (cura != null && cura == "curaInstantConsultation") {
                        val bottomSheetConfirmCura =
                            CuraDialogFragment("home","instantconsult")
                        bottomSheetConfirmCura.show(supportFragmentManager, "Dialog")
                    } else {
                        val bottomSheetConfirmCura =
                            CuraDialogFragment("home","normal")
                        bottomSheetConfirmCura.show(supportFragmentManager, "Dialog")

                    }


                }
            }
        }
    }

    /**
     * Choosing login finishes this activity before starting LoginProcessActivity, so the home
     * screen is not left on the back stack under the login flow.
     */
    fun dialogMustLogin() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(this.getString(R.string.youNeedToLoginToAccessThisView))

        builder.setPositiveButton(R.string.login) { _, _ ->
            finish()
            startActivity(
                Intent(this, LoginProcessActivity::class.java)
            )
        }
        builder.setNegativeButton(R.string.cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()

        }
        builder.show()
    }

    /**
     * The toolbar's Up action is routed to the back behaviour instead of NavController.navigateUp.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Setting the selected item fires the item-selected listener from onCreate, so these calls
     * follow the same pop-to-home-then-navigate path as a tap on the tab.
     */
    fun categorySelect() {
        findViewById<BottomNavigationView>(R.id.nav_view)!!.setSelectedItemId(R.id.categoryFragment);
    }
    fun offersTabSelect() {
        findViewById<BottomNavigationView>(R.id.nav_view)!!.setSelectedItemId(R.id.offersFragment2);
    }


    /**
     * The token request is asynchronous, so both listeners run later. Tying the success listener
     * to this activity removes it when the activity stops.
     */
    private fun fireBaseFunction() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener(this) {

            userSharedPreferences.saveFirebaseToken(it)
            // The token is saved first and then read back from preferences, so Dengage gets the
            // value that was stored.
            Dengage.setToken(userSharedPreferences.firebaseToken)
            val subscription = Dengage.getSubscription()
            subscription?.setToken(userSharedPreferences.firebaseToken)
            LogInConsole("dengaged_firebase_home",userSharedPreferences.firebaseToken)


            LogInConsole("fcm","addOnSuccessListener : "  + it)
        }
        FirebaseMessaging.getInstance().token.addOnFailureListener {
            LogInConsole("fcm"," failure msg: " + it.localizedMessage)
        }
        // Runs right away, before either listener has fired.
        LogInConsoleW("HomeActivity2", "2- firebase Token is $fireBaseToken")

    }


    /**
     * Hilt field injection has not run yet when attachBaseContext is called, so the preferences
     * come through the application-level entry point. The language wrapper is applied first, and
     * ViewPump then wraps that result.
     */
    override fun attachBaseContext(newBase: Context) {
        val userSharedPreferences = EntryPointAccessors.fromApplication(
            newBase, sharedPreferences.PreferenceEntryPoint::class.java
        ).userSharedPreferences

        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(
                MyContextWrapper(newBase).wrap(
                    userSharedPreferences.lang

                )
            )
        )

    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // keep the base context's configuration instead of the given override
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }


    // chat button drag state
     var downRawX:Float = 0.toFloat()
     var downRawY:Float = 0.toFloat()
     /**
      * dX and dY hold the offset from the finger to the button's position, set on ACTION_DOWN and
      * used on every ACTION_MOVE.
      */
     var dX:Float = 0.toFloat()
     var dY:Float = 0.toFloat()

    /**
     * Only intents whose scheme matches the custom deep-link scheme are handled. The query
     * parameters are gathered into a map from each name to all its values, which is used only for
     * logging, and then the share intent is started.
     */
    private fun handleDeeplinkIntent() {
        intent?.let { it ->
            if(it.scheme =="com.dawaa.Adjust.deepLink"){
                val params = it.data?.queryParameterNames?.associateWith {
                    intent?.data?.getQueryParameters(
                        it
                    )
                }

                sendAdjustDeeplink("")    ;

                LogInConsole("adjust_deeplink","the data is ${intent?.data} , params? $params , adjust_t : ${it.data?.getQueryParameter("Page_Value")}")
            }


        }
    }

    /**
     * Only a few cases are handled here. The new intent replaces the activity's intent only for
     * cura users. An openChat=done extra marks the chat as open, a "DISMISS" action cancels
     * notification 1002, and a "SinchChat" action opens the chat.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if(userSharedPreferences.cura == "cura"){
            setIntent(intent);
            LogInConsole("cura","onNewIntent 2")
        }
        var string = intent?.extras?.getString("openChat")
        if (string == "done"){
            _IsChatOpen.value = "done"

        }
        if (intent?.scheme == "dawaa") {
            LogInConsole("heregetFromPayment","the data is ${intent?.data}")

        }
        LogInConsole("adjust_deeplink","out the data is ${intent?.data} ," +
                "its schema : ${intent?.scheme} ")

        if (intent?.action == "DISMISS") {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1002)
        }
        if (intent?.action == "SinchChat") {
            SinchChatUtils.openSinchChat(intent, this, userSharedPreferences)
        }
    }

    /**
     * Consumes a pending deep link left in SplashActivity's static fields when both the entity and
     * the id are set. The fields are cleared right after launching CuraActivity, so the link is
     * opened only once.
     */
    fun intentPushNotificationDeepLinks() {
        if (SplashActivity._ItemEntity.length > 0 && !CuraWebSdkPlugin.Helpers.isNullOrEmpty(
                SplashActivity._ItemId
            )
        ) {
            //cancel the notification that carried this deep link
            if (SplashActivity._notificationId != -1) {
                val ns = Context.NOTIFICATION_SERVICE
                val nMgr: NotificationManager = applicationContext.getSystemService(ns)
                    as NotificationManager
                nMgr.cancel(SplashActivity._notificationId)
            }
            val intent = Intent(this, CuraActivity::class.java)
            intent.putExtra("ItemEntity", SplashActivity._ItemEntity)
            intent.putExtra("ItemId", SplashActivity._ItemId)
            startActivity(intent)
            SplashActivity._ItemEntity = ""
            SplashActivity._ItemId = ""
        }
    }

    /**
     * Unlike the push variant, only the entity is checked here, so an empty id is still passed to
     * CuraActivity.
     */
    fun intentUrlSchemeDeepLinks() {
        if (!CuraWebSdkPlugin.Helpers.isNullOrEmpty(SplashActivity._ItemEntity)) {
            val intent = Intent(this, CuraActivity::class.java)
            intent.putExtra("ItemEntity", SplashActivity._ItemEntity)
            intent.putExtra("ItemId", SplashActivity._ItemId)
            startActivity(intent)
            SplashActivity._ItemEntity = ""
            SplashActivity._ItemId = ""
        }
    }

    private fun openWebViewChat() {
        val intent = Intent(this, WebViewChatActivity::class.java)
        intent.putExtras(
            Bundle().apply {
                // The chat page URL is built from the user's preferences, so it is recomputed on
                // each tap rather than cached.
                this.putString("pageUrl", WebviewUtils.getPageUrl(userSharedPreferences))
                this.putBoolean("isVideoChat", false)
            }
        )

        startActivity(intent)
    }

    /**
     * Starts a plain-text ACTION_SEND intent with a fixed message, letting the system offer the
     * apps that can share text.
     */
    fun sendAdjustDeeplink(url: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://stackoverflow.com/questions/13941093/how-to-share-entire-android-app-with-share-intentcom.kr.aldawaa"
            )
            type = "text/plain"
        }

        startActivity(shareIntent)
    }

}
