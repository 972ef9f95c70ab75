/*
 * Hands the signed-in user over to a Cura login each time the activity resumes, using
 * UserSharedPreferences as shared state. onResume starts a Cura data read and observes the
 * reader's curaToken, which saves each non-empty token to preferences. It then branches on
 * getIsGuest. When it is false, a successful curaLogin returns RESULT_OK and finishes; a failed
 * one fetches the Firebase messaging token, which leads to temporarySaveFirebaseTokenForCura
 * requesting a Cura user API key through CuraPaymentViewModel and retrying the login. When it is
 * true, the stored "cura" flag decides between opening LoginProcessActivity and closing.
 */
package com.kr.aldawaa.screen.cura

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LoginProcessActivity

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class GOTOCuraActivity : Hilt_GOTOCuraActivity() {

    private var dob: Date? = null
    private val sdf = SimpleDateFormat("dd/MM/yyyy")
    val helperClass = HelperClass()
    private var silentLogin = true
    val refreshCuraToken =ReadFromFirebaseDB()

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    private val curaViewModel: CuraPaymentViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gotocura)
        // Defaults to true when the caller sends no extra.
        silentLogin = intent.getBooleanExtra("silentLogin", true)
        LogInConsole("dialog","  GOTOCuraActivity")

    }

    override fun onResume() {
        super.onResume()
        refreshCuraToken.readCuraData(this)
        observeCuraToken()

        LogInConsole("cura","goto login from GOTOCura")
        if(!userSharedPreferences.getIsGuest()) {
            LogInConsole("cura","GoToCuraActivity: guest")
            // The profile is passed with the phone in three positions and gender reduced to "M" or
            // "F". Any stored gender other than exactly "male", including an empty one, becomes
            // "F".
            if (helperClass.curaLogin(
                    applicationContext,
                    userSharedPreferences.phone,
                    userSharedPreferences.phone,
                    userSharedPreferences.phone,
                    userSharedPreferences.curaUserApiKey,
                    userSharedPreferences.mail,
                    userSharedPreferences.firstName,
                    userSharedPreferences.lastName,
                    if (userSharedPreferences.gender == "male") "M" else "F",

                    false)
            ){
                // Clears the flag that the other branch uses to tell whether LoginProcessActivity
                // has already been launched.
                userSharedPreferences.saveCura("")
                setResult(RESULT_OK, Intent())
                finish()

            }
            else {


                val ToastMessage = Toast.makeText(
                    this,
                    getString(R.string.loading),
                    Toast.LENGTH_SHORT
                )
                ToastMessage.show()
                refreshCuraToken.readCuraData(this)
                observeCuraToken()
                LogInConsole("reconnect" , " is "+userSharedPreferences.uuId )
                // Starts the recovery path: token fetch, then API key request, then a second
                // curaLogin.
                temproryFireBaseFunction()
            }
        }else{

            // An empty flag means LoginProcessActivity has not yet been launched from here.
            if(userSharedPreferences.cura=="") {
                LogInConsole("cura", "GoToCuraActivity: No cash , !guest")

                // Set before launching, so that when this activity resumes after the login screen,
                // the else branch below runs and closes it.
                userSharedPreferences.saveCura("cura")
                startActivity(Intent(this, LoginProcessActivity::class.java))
            }

            else
            {  finish()
                // Resets the flag, so the next entry into this activity launches the login screen
                // again.
                super.onBackPressed()  ;userSharedPreferences.saveCura("")
                LogInConsole("cura", "GoToCuraActivity:  cash , !guest")
            }
            LogInConsole("cura","save it in gotoCura else "+userSharedPreferences.cura)
        
        }
    }

    var count = 0
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent!!)
        LogInConsole("cura", "onNewIntent , $intent")

        // Makes later getIntent calls see the new intent. onCreate does not run again, so
        // silentLogin keeps the value from the first intent.
        setIntent(intent)
    }

    fun observeCuraToken(){
        refreshCuraToken.curaToken.observe(this) { curaToken ->
            if (curaToken.isNotEmpty()) {
                // A non-empty token is saved. An empty one triggers another readCuraData call, so
                // reading repeats while the value stays empty.
                userSharedPreferences.saveCuraToken(curaToken)

            } else {
                refreshCuraToken.readCuraData(this)
            }
        }
    }
    private fun temproryFireBaseFunction(){
        // The listeners are scoped to this activity, so the Tasks API drops them when it stops.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(this) { token ->
                LogInConsole("reconnect",  " token.addOnSuccessListener ")
                userSharedPreferences.saveFirebaseToken(token)
                temporarySaveFirebaseTokenForCura()
                LogInConsole("reconnect", "addOnSuccessListener : $token")
            }

        FirebaseMessaging.getInstance().token.addOnFailureListener(this) { exception ->
            LogInConsole("reconnect",  " failure msg: " + exception.localizedMessage)
            val ToastMessage = Toast.makeText(
                this,
                this.getString(R.string.error_happened),
                Toast.LENGTH_SHORT
            )
            ToastMessage.show()
            // Clears the shared error value from HelperClass before going to HomeActivity2.
            HelperClass.errorMessageApiKeyNullOr.value = null
            startActivity(
                Intent(
                    this,
                    HomeActivity2::class.java
                )
            )
        }

        // Runs right after the listeners are registered, not after the token arrives.
        LogInConsoleW("reconnect", "2- firebase Token is $fireBaseToken")

    }


    fun temporarySaveFirebaseTokenForCura(){
        LogInConsole("reconnect"," start temporarySaveFirebaseTokenForCura ")

        refreshCuraToken.readCuraData(this)
        observeCuraToken()
        // The key request is sent only when a Cura token is stored. Otherwise only another read is
        // started, and the loading state is left as it was.
        if (userSharedPreferences.getCuraToken().isNotEmpty()) {
            LogInConsole(
                "reconnect",
                "getCuraToken not empty " + userSharedPreferences.firstName + " , " + userSharedPreferences.lastName + " , " +
                        userSharedPreferences.id + " , " + userSharedPreferences.phone+ " , " + userSharedPreferences.mail+" ")
            refreshCuraToken.readCuraData(this)
            observeCuraToken()
            curaViewModel.temporarySaveFirebaseTokenRequest()
        }
        else {
            refreshCuraToken.readCuraData(this)
            observeCuraToken()
            LogInConsole(
                "reconnect",
                " getCuraToken is empty else"
            )
        }
        // This method can run several times, so earlier observers are removed first. Otherwise one
        // state change would be handled more than once, starting duplicate activities and toasts.
        curaViewModel.temporaryLoadingStateDelete.removeObservers(this)
        curaViewModel.temporaryLoadingStateDelete.observe(this) {
            // A null state or status falls through to the empty else branch.
            when (it?.status) {

                LoadingState.Status.FAILED -> {
                    LogInConsole("reconnect", " failed")
                    HelperClass.errorMessageApiKeyNullOr.value = null
                    val ToastMessage = Toast.makeText(
                        this,
                        this.getString(R.string.error_happened),
                        Toast.LENGTH_SHORT
                    )
                    ToastMessage.show()
                    startActivity(
                        Intent(
                            this,
                            HomeActivity2::class.java
                        )
                    )
                    // Resets the view model's loading state once the failure has been handled.
                    curaViewModel.emptyTemporaryLoadingState()
                }

                LoadingState.Status.RUNNING -> {
                    LogInConsole("reconnect", " running")
                }

                LoadingState.Status.SUCCESS -> {
                    LogInConsole("reconnect", " success")
                    // Logs only whether a key arrived, never the key itself.
                    LogInConsole("reconnect"," user APIkey received: "+(curaViewModel.saveFirebaseToken.value?.data?.curaUserApiKey != null))
                    // The key may be null if the response carried none, and it is saved as-is
                    // before the retry.
                    userSharedPreferences.saveCuraUserApiKey(
                        curaViewModel.saveFirebaseToken.value?.data?.curaUserApiKey
                    )
                    curaViewModel.emptyTemporaryLoadingState()
                    HelperClass.errorMessageApiKeyNullOr.value = null

                    // Retries the login with the newly saved key, using the same profile mapping
                    // as in onResume.
                    if (helperClass.curaLogin(
                            applicationContext,
                            userSharedPreferences.phone,
                            userSharedPreferences.phone,
                            userSharedPreferences.phone,
                            userSharedPreferences.curaUserApiKey,
                            userSharedPreferences.mail,
                            userSharedPreferences.firstName,
                            userSharedPreferences.lastName,
                            if (userSharedPreferences.gender == "male") "M" else "F",

                            false)
                    ){
                        userSharedPreferences.saveCura("")
                        setResult(RESULT_OK, Intent())
                        finish()

                    }
                    else
                    {    val ToastMessage = Toast.makeText(
                        this,
                        this.getString(R.string.error_happened),
                        Toast.LENGTH_SHORT
                    )
                        ToastMessage.show()
                        startActivity(
                            Intent(
                                this,
                                HomeActivity2::class.java
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }






}
