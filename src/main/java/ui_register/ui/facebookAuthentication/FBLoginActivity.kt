/*
 * Hosts one Facebook login with read permissions for public_profile and email, and reports its
 * outcome through setResult followed by finish. The callback registered in onCreate handles
 * success, cancel and error, and each of them ends the activity.
 */
package ui_register.ui.facebookAuthentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.kr.ui_entry.databinding.ActivityFbloginBinding

/**
 * Runs the Facebook login for FacebookLogin and answers RESULT_OK with the signed-in user's id in
 * "extraDataFb"; a cancelled or failed login answers RESULT_CANCELED.
 */
class FBLoginActivity : AppCompatActivity() {

    /**
     * Created with the activity. The callback registration and the login call both take this
     * instance, so they must share it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityFbloginBinding.inflate(layoutInflater).root)

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Only the user id goes back to the caller, not the access token.
                setResult(Activity.RESULT_OK, Intent().putExtra("extraDataFb", result.accessToken.userId))
                finish()
            }

            override fun onCancel() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            override fun onError(error: FacebookException) {
                // An error answers the same RESULT_CANCELED as a cancel, so the caller cannot tell
                // the two apart.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
        // Login starts only on a fresh start, so a recreated activity does not launch a second
        // login.
        if (savedInstanceState == null) {
            LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf("public_profile", "email"))
        }
    }

    companion object {
        /**
         * Builds the explicit intent that callers launch for a result.
         */
        fun getInstance(context: Context): Intent = Intent(context, FBLoginActivity::class.java)
    }
}
