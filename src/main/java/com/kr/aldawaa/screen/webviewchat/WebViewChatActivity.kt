/*
 * Hosts a web chat page in a WebView and connects what the page asks for to Android. onCreate
 * inflates the layout, registers the result launchers, then setupWebView configures the WebView,
 * installs both clients and loads the "pageUrl" extra. The WebViewClient intercepts every
 * navigation: the account create and login pages open LoginProcessActivity through launcher, whose
 * callback reloads pageUrl; a terminate page closes the screen; anything else goes to an external
 * app. The WebChromeClient turns camera and microphone, geolocation and file-chooser requests into
 * permission or picker flows, and keeps each pending callback in a field until its result arrives.
 * attachBaseContext wraps the context in the stored language before onCreate runs.
 */
package com.kr.aldawaa.screen.webviewchat

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.kr.aldawaa.R
import com.kr.aldawaa.di.sharedPreferences
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.MyContextWrapper
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.LoginProcessActivity

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class WebViewChatActivity: Hilt_WebViewChatActivity() {

    private val CAMERA_MICROPHONE = 20
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    /**
     * Single-Uri callback set by the openFileChooser variants and answered in the
     * uploadMessageLauncher callback.
     */
    private  var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-Uri callback set by onShowFileChooser; its result is built with
     * FileChooserParams.parseResult.
     */
    private  var afterLollipop: ValueCallback<Array<Uri>>? = null
    var webView : WebView? = null
    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    var loader  : FrameLayout? = null
    var constraintLayout :ConstraintLayout?= null
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Origin and callback from onGeolocationPermissionsShowPrompt, held until
     * onRequestPermissionsResult can answer the page.
     */
    private var mGeolocationOrigin: String? = null
    private var mGeolocationCallback: GeolocationPermissions.Callback? = null
    lateinit var perLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Set in onPermissionRequest before perLauncher is launched, so the perLauncher callback can
     * grant it; reading it before any request arrives throws UninitializedPropertyAccessException.
     */
    lateinit var webkitPermissionRequest: PermissionRequest
    /**
     * Read from the intent at the end of onCreate and forwarded to LoginProcessActivity on each
     * login or signup redirect.
     */
    private var isVideoChat = false
    /**
     * Both location permissions are requested together, but only perm[0] is checked for rationale
     * and only grantResults[0] decides the answer.
     */
    val perm = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private lateinit var uploadMessageLauncher: ActivityResultLauncher<Intent>
    private val REQUEST_FINE_LOCATION = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_chat)
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        constraintLayout = findViewById(R.id.root_layout)
        setSupportActionBar(toolBar)
        toolBar!!.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        analyticsEvents.screenName("webChat")
        // The result itself is ignored: whatever the login screen returns, the callback reloads
        // this activity's pageUrl extra so the chat page starts over.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            val extras = intent.extras
            if (extras != null) {
                val pageUrl = extras.getString("pageUrl")
                if (pageUrl != null) {
                    webView?.loadUrl(pageUrl)
                }
            }
            LogInConsole("webviewUrl ", intent.extras?.getString("pageUrl").toString())
        }
         // Only one of the two callbacks is pending at a time; each is cleared after it is
         // answered.
         uploadMessageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val results: Uri? = data?.data
                // The single-Uri callback gets the raw data Uri, which is null when the picker
                // returned no data.
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(results)
                } else if (afterLollipop != null) {
                    afterLollipop!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            Activity.RESULT_OK,
                            data
                        )
                    )
                    afterLollipop = null
                }
                mUploadMessage  = null
            } else {
                mUploadMessage?.onReceiveValue(null)
                afterLollipop?.onReceiveValue(null)
                mUploadMessage = null
                afterLollipop = null
            }
        }

        // Launchers must be registered before the activity is started; perLauncher is registered
        // after setupWebView, which works because the WebView only raises permission requests
        // after its asynchronous page load.
        setupWebView()
        perLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        )
        { permissions ->
            val granted = permissions.entries.all {
                it.value
            }
            if (granted) {
                webkitPermissionRequest.grant(
                    arrayOf(
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE
                    )
                )
            }
        }

        // The WebViewClient reads this field only when a navigation happens, so it sees the value
        // set here.
        isVideoChat = intent.getBooleanExtra("isVideoChat", false)
        LogInConsole("isVideoChat", isVideoChat.toString())
    }

    /**
     * With a GPS or network provider on, tells the page location is allowed without retaining the
     * choice; otherwise opens the system location settings and leaves the callback unanswered.
     */
    private fun enableMyLocation() {
        if (isLocationEnabled()) {
            mGeolocationCallback!!.invoke(mGeolocationOrigin, true, false)
        } else {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

        }
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun setupWebView() {
        webView = findViewById(R.id.webView)
        loader = findViewById<FrameLayout>(R.id.loader)
        // Together with LOAD_NO_CACHE, each opening fetches the chat page fresh.
        webView?.clearCache(true)
        webView?.let{ webView ->
            val webSettings: WebSettings? = webView.settings
            webSettings?.javaScriptEnabled = true
            webSettings?.domStorageEnabled = true
            webSettings?.setGeolocationEnabled(true)
            webSettings?.allowContentAccess = true
            // Direct file access stays off; uploads go through the picker launchers instead.
            webSettings?.allowFileAccess = false
            webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // Lets audio and video start without a tap, as a video chat page needs.
            webSettings?.mediaPlaybackRequiresUserGesture = false
            webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    // The loader is hidden again by onPageFinished, by the
                    // ActivityNotFoundException catch or by onPause.
                    loader?.visibility = View.VISIBLE
                    // A null request yields the text "null", which matches none of the checks
                    // below.
                    val url = request?.url.toString()
                    // contains() is used, so query strings or deeper paths after the Arabic or
                    // English account-create page still match.
                    if (url.contains("https://www.pharmacy.example/arabic/customer/account/create/")||url.contains("https://www.pharmacy.example/english/customer/account/create/")) {
                        val intent = Intent(this@WebViewChatActivity,LoginProcessActivity::class.java)
                        intent.putExtra("webview_chat","signup")
                        intent.putExtra("isVideoChat", isVideoChat)
                        launcher.launch(intent)
                        return true
                    }
                    else if (url.contains("https://www.pharmacy.example/arabic/customer/account/login/")||url.contains("https://www.pharmacy.example/english/customer/account/login/")) {
                        val intent = Intent(this@WebViewChatActivity,LoginProcessActivity::class.java)
                        intent.putExtra("webview_chat","login")
                        intent.putExtra("isVideoChat", isVideoChat)
                        launcher.launch(intent)
                        return true
                    }
                    else if (url.contains("https://www.pharmacy.example/terminateservicecenter/")){

                        // The terminate page ends the chat screen instead of loading.
                        finish()
                        return true
                    }
                    else {
                        // Each remaining URL, including ones on the same site, is handed to an
                        // external app; every branch returns true, so the WebView never navigates
                        // by itself.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            loader?.visibility = View.GONE
                        }
                        return true
                    }
                }


                override fun onPageFinished(view: WebView, url: String) {
                    loader?.visibility = View.GONE
                }
            }

            webView.webChromeClient = object : WebChromeClient() {

                // Grants both video and audio capture whatever the request asked for, either at
                // once when WebviewUtils.REQUIRED_PERMISSIONS are all held or later from the
                // perLauncher callback.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    request?.let {
                        webkitPermissionRequest = it
                        if (allPermissionsGranted(this@WebViewChatActivity)) {
                            request.grant(
                                arrayOf(
                                    PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                                    PermissionRequest.RESOURCE_AUDIO_CAPTURE
                                )
                            )
                        } else {
                            perLauncher.launch(WebviewUtils.REQUIRED_PERMISSIONS)
                        }
                    }

                }


                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback
                ) {
                    // shouldShowRequestPermissionRationale is false on the first ask and after
                    // "don't ask again"; when it is true, no permission request is made and the
                    // prompt gets no answer.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this@WebViewChatActivity,
                            perm[0]
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            this@WebViewChatActivity,
                            perm,
                            REQUEST_FINE_LOCATION
                        )
                        // Stored after requestPermissions returns; the result is delivered later,
                        // so onRequestPermissionsResult still finds these values.
                        mGeolocationOrigin = origin
                        mGeolocationCallback = callback

                    }
                }

                // This variant opens a system chooser limited to openable images via
                // ACTION_GET_CONTENT.
                fun openFileChooser(
                    uploadMsg: ValueCallback<Uri>,
                    acceptType: String?
                ) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // 指定要打开的页面文档的类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    uploadMessageLauncher.launch(Intent.createChooser(intent, "File Chooser"))
                    // Stored after launch; the result is delivered later, so the callback is in
                    // place before it is read.
                    mUploadMessage = uploadMsg
                }

                override fun openFileChooser(
                    uploadMsg: ValueCallback<Uri>,
                    acceptType: String,
                    capture: String
                ) {
                    mUploadMessage = uploadMsg
                    // Picks from the shared image store; acceptType and capture are ignored.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    uploadMessageLauncher.launch(intent)
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?
                ):Boolean {
                    // Stored before launch so the result callback can answer it; createIntent
                    // builds the picker from the page's accepted types, and a null
                    // fileChooserParams throws at the !! operator.
                    afterLollipop = filePathCallback
                    uploadMessageLauncher.launch(fileChooserParams?.createIntent()!!)
                    // Returning true tells the WebView this callback will be answered.
                    return true
                }
            }

                // First load of the chat page; the launcher callback repeats the same lookup after
                // login or signup.
                val extras = intent.extras
                if (extras != null) {
                    val pageUrl = extras.getString("pageUrl")
                    if (pageUrl != null) {
                        webView.loadUrl(pageUrl)
                    }
                }
                LogInConsole("webviewUrl ", intent.extras?.getString("pageUrl").toString())


        }
    }

    /**
     * True only when every entry of WebviewUtils.REQUIRED_PERMISSIONS is granted; an empty list
     * also gives true.
     */
    fun allPermissionsGranted(context: Context) = WebviewUtils.REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            context, it) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * The hardware back key walks the WebView history first and only falls through when none is
     * left; the toolbar arrow calls onBackPressed and skips the history.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onPause() {
        super.onPause()
        // Hides the loader when the screen leaves the foreground, as on the hand-off to an
        // external app.
        if(webView!=null){
            loader?.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_FINE_LOCATION) {
            // An empty grantResults, as when the dialog is dismissed, gives false.
            val allow = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (mGeolocationCallback != null) {
                // The page is answered first; when allowed, enableMyLocation then invokes the same
                // callback again if a provider is on, or opens location settings.
                mGeolocationCallback!!.invoke(mGeolocationOrigin, allow, false)
                if (allow) enableMyLocation()
            }
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // The given configuration is ignored and the base context's own configuration is applied,
        // so the locale set in attachBaseContext is kept.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        val myContextWrapper = MyContextWrapper(newBase)
        var lang = ""
        // attachBaseContext runs before Hilt injects fields in onCreate, so the injected
        // userSharedPreferences field is not set yet; the language is read through an application
        // entry point.
        val wrapper =  EntryPointAccessors.fromApplication(
            newBase,
            sharedPreferences.PreferenceEntryPoint::class.java
        )

        lang=wrapper.userSharedPreferences.lang

        // The language wrapper is applied first and ViewPump wraps it, so view inflation goes
        // through ViewPump on top of the chosen locale.
        val viewPump = ViewPumpContextWrapper.wrap(myContextWrapper.wrap(lang))
        super.attachBaseContext(viewPump)
    }
}
