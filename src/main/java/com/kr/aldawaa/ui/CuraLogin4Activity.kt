/*
 * Runs a login gate for the Cura web SDK: each time the activity resumes it reads the stored auth
 * type from UserPreference and branches on it. For a USER it asks SharedUserManager to run the
 * Cura login, then either returns RESULT_OK to the caller or swaps to CuraActivity. Otherwise it
 * sets the isCura preference and opens the login deep link in MainActivity once, tracked by
 * loginPageOpened. If it resumes again still without a USER, it finishes with RESULT_CANCELED.
 * Greeting holds buttons that start CuraActivity, run AutoLogin or log out.
 */
package com.kr.aldawaa.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welvivik.plugin.curawebsdk.ApiKeyNullOrEmptyException
import com.welvivik.plugin.curawebsdk.CuraRegistrationException
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.welvivik.plugin.curawebsdk.MobileNumberNullOrEmptyException
import com.welvivik.plugin.curawebsdk.UserNameNullOrEmptyException
import com.getcapacitor.ui.Toast
import com.kr.aldawaa.cura_util.HelperClass
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.aldawaa.ui_cura.CuraActivity
import com.kr.components.ui.theme.AlDawaaHybrisTheme
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedUserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
@ExperimentalMaterial3Api
class CuraLogin4Activity : Hilt_CuraLogin4Activity() {

    /**
     * Read in onResume for the auth type, and written through saveIsCura on both branches.
     */
    @Inject
    lateinit var userPreference: UserPreference

    val helperClass = HelperClass()


    /**
     * Starts empty, so the USER comparison fails until onResume stores the value read from
     * preferences; userType2 is only logged.
     */
    var userType = MutableLiveData("")
    var userType2:MutableState<String>  =   mutableStateOf("")

    /**
     * Keeps the deep link from reopening on every resume. First resume without a USER: the flag is
     * false, so it becomes true and MainActivity opens. If the user comes back still not logged
     * in, the second resume sees true and finishes with RESULT_CANCELED.
     */
    private var loginPageOpened = false

    /**
     * The viewModels delegate scopes this instance to the activity, so it survives configuration
     * changes.
     */
    private val sharedUserManager by viewModels<SharedUserManager>()


    @Composable
    fun Greeting(name: String, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Starts CuraActivity with no extras.
            Button(

                onClick = {

                    val appIntent = Intent(context, CuraActivity::class.java)
                    context.startActivity(appIntent)

                },
                modifier = Modifier
            ) {
            }

            // Same as the first button, but adds an ItemEntity extra and an empty ItemId extra.
            Button(

                onClick = {
                    val appIntent = Intent(context, CuraActivity::class.java)
                    appIntent.putExtra("ItemEntity", "instantconsult")
                    appIntent.putExtra("ItemId", "")
                    context.startActivity(appIntent)
                },
                modifier = Modifier
            ) {
            }

            Button(

                onClick = {


                    val appIntent = Intent(context, CuraActivity::class.java)
                    appIntent.putExtra("ItemEntity", "clinic")
                    appIntent.putExtra("ItemId", "")
                    context.startActivity(appIntent)

                },
                modifier = Modifier
            ) {
            }
            // Starts another CuraLogin4Activity, which runs its own onResume check.
            Button(

                onClick = {
                    val appIntent = Intent(context, CuraLogin4Activity::class.java)
                    context.startActivity(appIntent)
                },
                modifier = Modifier
            ) {
            }

            Button(
                onClick = {

                    ///// On user login -> call from success function of your login
                    try {
                        // AutoLogin is called with fixed arguments. The catch clauses are tried in
                        // order, so each SDK-specific exception is matched before the general
                        // Exception. Each failure prints its stack trace and shows its message in
                        // a toast.
                        CuraWebSdkPlugin().AutoLogin("GUID-12312","jdoe","+966500000000","1231231","jdoe@mail.example")
                    } catch (userNameNullOrEmptyException: UserNameNullOrEmptyException)
                    {
                        userNameNullOrEmptyException.printStackTrace()
                        Toast.show(context.applicationContext, userNameNullOrEmptyException.message,  5000)
                    }
                    catch (mobileNumberNullOrEmptyException: MobileNumberNullOrEmptyException)
                    {
                        mobileNumberNullOrEmptyException.printStackTrace()
                        Toast.show(context.applicationContext, mobileNumberNullOrEmptyException.message,  5000)
                    }
                    catch (apiKeyNullOrEmptyException: ApiKeyNullOrEmptyException)
                    {
                        apiKeyNullOrEmptyException.printStackTrace()
                        Toast.show(context.applicationContext, apiKeyNullOrEmptyException.message,  5000)
                    }

                    catch (curaRegistrationException: CuraRegistrationException)
                    {
                        curaRegistrationException.printStackTrace()
                        Toast.show(context.applicationContext, curaRegistrationException.message,  5000)
                    }

                    catch (exception: Exception)
                    {
                        exception.printStackTrace()
                        Toast.show(context.applicationContext, exception.message,  5000)
                    }
                },
                modifier = Modifier
            ) {

            }


            Button(
                onClick = {


                    ///// On User LogOut (Delete/Clear user data)
                    CuraWebSdkPlugin.Logout()

                },
                modifier = Modifier
            ) {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Called inside the setContent lambda, so it runs on every composition of this root
            // content, not once per onCreate.
            sharedUserManager.checkUserState()
            AlDawaaHybrisTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {


                }
            }
        }


    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.v("cura", "onNewIntent , " + intent)

        // Replaces the stored intent, so the later setResult(RESULT_OK, intent) hands back the
        // newest intent delivered to this activity.
        setIntent(intent);


    }

    /**
     * Runs on the first start and again on each return from MainActivity or CuraActivity, which
     * drives the loginPageOpened cycle.
     */
    override fun onResume() {
        super.onResume()

        // The check below runs once the stored auth type is read.
        lifecycleScope.launch {
            // first() suspends until the flow emits one value, so the branch below always sees the
            // stored auth type, not the initial empty string.
            userType.value = userPreference.authType().first()
        Log.v("userType", " MyComposable1->  , " +  userType.value +  " , " +  userType2.value + " , " + PreferencesDataStore.Types.USER.name )
        //// If user is logged in, call Cura login, else open the login deep link
        if(userType.value.equals(PreferencesDataStore.Types.USER.name))
        {
            // Passes "normal" and an empty first callback. The second callback receives a Boolean
            // result that decides between finishing with OK and moving to CuraActivity.
            sharedUserManager.callCuraLogin("normal", {}, {
                CuraAutoLogin, AutoLoginResult ->
                if(AutoLoginResult)
                {
                    // Runs in its own coroutine, so finish() below does not wait for the write.
                    lifecycleScope.launch{

                        userPreference.saveIsCura("")
                    }
                    /// i.									In case of already logged in -> Move back to previous Screen/Page
                    setResult(RESULT_OK, intent);
                   // Ends the gate and returns to the caller with RESULT_OK.
                   finish()
                }
                else
                {
                    /// i.									In case of not login Redirect to Cura login
                    var appIntent = Intent(this@CuraLogin4Activity, CuraActivity::class.java)
                    // finish() only marks the activity to close, so the startActivity call after
                    // it still launches CuraActivity.
                    finish()
                    startActivity(appIntent)

                }

            })
        }
        else
        {
            /// i.									In case of not login -> open the login page
            if (loginPageOpened) {
                // The login page was already shown and the user came back without logging in.
                setResult(RESULT_CANCELED, Intent())
                // return@launch skips the deep-link launch below, so it does not open a second
                // time.
                finish()
                return@launch
            }
            // Set before the launch, so the next resume takes the cancel branch.
            loginPageOpened = true
            lifecycleScope.launch{

                // Marks the pending login as coming from Cura before MainActivity opens.
                userPreference.saveIsCura("true")
            }


            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("deeplink://login"),
                this@CuraLogin4Activity,
                MainActivity::class.java
            )

            startActivity(intent)

        }

        }
    }


    /**
     * Back always reports RESULT_CANCELED to the caller, whatever state the login is in.
     */
    override fun onBackPressed() {
        // Handle back button press
        /// i.									If user cancels login ( RESULT_CANCELED ) -> Move back to previous Screen/Page


        setResult(RESULT_CANCELED, Intent())
        // The result is set before super.onBackPressed(), which finishes the activity, so the
        // caller receives RESULT_CANCELED.
        super.onBackPressed()
        finish()
    }
}
