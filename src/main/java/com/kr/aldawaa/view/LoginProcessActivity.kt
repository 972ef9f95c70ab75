/*
 * Sets up the login and sign-up screen host. It wires the toolbar to the navigation graph,
 * registers the device's Firebase messaging token and reads intent extras that choose whether to
 * jump straight to login or sign-up. Three string extras ("webview_chat", "check", "chat") each
 * set their own flag, which other code can read through the public fields. Back handling then
 * depends on the stored cura value and the chat extra. The context is wrapped for the saved
 * language before any layout is inflated.
 */
package com.kr.aldawaa.view

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.R
import com.kr.aldawaa.di.sharedPreferences
import com.kr.aldawaa.internet.setFireBaseToken
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.MyContextWrapper
import com.kr.aldawaa.util.UserSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LoginProcessActivity: Hilt_LoginProcessActivity() {

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * Scoped to this activity by the viewModels delegate, so it lives across configuration changes
     * of this screen.
     */
    private val curaViewModel: CuraPaymentViewModel by viewModels()

    /**
     * Raw value of the "check" extra; only "login" or "signup" set loginForCheckOut.
     */
    var extraCheck: String? = null
    var loginForCheckOut: Boolean = false

    var isVideoChat = false

    /**
     * Raw value of the "chat" extra; it also makes back press open HomeActivity2 instead of
     * popping.
     */
    var extraChat: String? = null
    var loginForChat: Boolean = false

    var extraWebViewChat: String? = null
    var loginForWebViewChat: Boolean = false
    /*
    * Helper class
    * */
    val helperClass = HelperClass()
    /**
     * Root view kept so onResume can hand it to helperClass.hideKeyboard.
     */
    var constraintLayout: ConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_process)

        val navController = this.findNavController(R.id.fragment)
        // No openable layout and a fallback that returns false, so the toolbar's up action handles
        // only navigation inside the graph.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // Hide keyboard
        constraintLayout = findViewById<View>(R.id.root_layout) as ConstraintLayout

        setSupportActionBar(toolbar)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        fireBaseFunction()

        // The flags are reset on every onCreate, so only extras in the current intent can set
        // them.
        loginForCheckOut = false
        loginForChat = false
        loginForWebViewChat = false

        extraCheck = intent.extras?.getString("check")
        extraChat = intent.extras?.getString("chat")
        extraWebViewChat = intent?.getStringExtra("webview_chat")


        isVideoChat = intent?.getBooleanExtra("isVideoChat",false) ?: false

        // The three extra checks are independent. For example, "check"="signup" sets
        // loginForCheckOut and navigates from the entry fragment to sign-up, while other values
        // such as "x" leave the flag false and stay on the entry screen.
        if (extraWebViewChat != null) {
            if (extraWebViewChat == "login") {
                loginForWebViewChat = true
                navController.navigate(R.id.action_userEntryFragment_to_loginFragment)
            } else if (extraWebViewChat == "signup") {
                loginForWebViewChat = true
                navController.navigate(R.id.action_userEntryFragment_to_signUpFragment)
            }
        }

        if(extraCheck != null){
            if (extraCheck == "login") {
                loginForCheckOut = true
                navController.navigate(R.id.action_userEntryFragment_to_loginFragment)
            } else if (extraCheck == "signup"){
                loginForCheckOut = true
                navController.navigate(R.id.action_userEntryFragment_to_signUpFragment)
            }
        }

        if(extraChat != null){
            if (extraChat == "login") {
                loginForChat = true
                navController.navigate(R.id.action_userEntryFragment_to_loginFragment)
            } else if (extraChat == "signup"){
                loginForChat = true
                navController.navigate(R.id.action_userEntryFragment_to_signUpFragment)
            }
        }
    }

    override fun onBackPressed() {

        LogInConsole("chat"," press back from login process and back to chat")

        // The cura check runs first, so it takes precedence over the chat case. It returns
        // RESULT_CANCELED with no data to whoever started this activity for a result.
        if(userSharedPreferences.cura == "cura"){

            LogInConsole("cura"," press back from login process and back to cura")

            setResult(RESULT_CANCELED,null)
            this.finish()
        }
        else if (extraChat != null){
            // The chat flow leaves by opening HomeActivity2 and closing this screen rather than
            // popping back.
            startActivity(Intent(this, HomeActivity2::class.java)
            )
            finish()
        }
        else {
            super.onBackPressed()
        }
    }

    private fun fireBaseFunction(){
        val token = userSharedPreferences.firebaseToken
        // A cached token is reused. Otherwise a token is requested asynchronously, and it is both
        // sent through setFireBaseToken and saved.
        if (token.isNullOrEmpty()){
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->

                if (!task.isSuccessful) {
                    LogInConsoleW("LoginProcessActivity", "getInstanceId failed " + task.exception)
                    // On failure nothing is saved, so the next call to fireBaseFunction asks for a
                    // token again.
                    return@OnCompleteListener
                }
                val deviceToken = task.result
                setFireBaseToken(deviceToken.toString())
                userSharedPreferences.saveFirebaseToken(deviceToken)
            })
        }else{
            setFireBaseToken(userSharedPreferences.firebaseToken)
        }

    }
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // The configuration given is ignored, and the base context's own configuration is passed
        // on instead.
        super.applyOverrideConfiguration(
            baseContext.resources.configuration
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // We use entry point to obtain SharedPreferences
        val preferences = EntryPointAccessors.fromApplication(
            newBase, sharedPreferences.PreferenceEntryPoint::class.java
        ).userSharedPreferences
        val language = preferences.lang
        val myContextWrapper = MyContextWrapper(newBase)
        // The language wrapper is applied first, and ViewPump then wraps that localized context.
        val context: Context = myContextWrapper.wrap(language)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onResume() {
        super.onResume()
        constraintLayout?.let { helperClass.hideKeyboard(it, this) }
    }
}
