/*
 * Adapts Google Sign-In to the Activity Result API. createIntent takes the sign-in intent from
 * getGoogleSignInClient, and parseResult turns the returned intent into a task that holds the
 * signed-in account.
 */
package ui_register.ui.googleAuthentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class AuthResultContract :
    ActivityResultContract<Int, Task<GoogleSignInAccount>?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        // The Int input only rides along as the "input" extra on the sign-in intent.
        return getGoogleSignInClient(context).signInIntent
            .putExtra("input", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount>? {
        Log.v("Google token : "," open AuthResultContract  " + intent?.data)
        // Any result code other than RESULT_OK, cancellation included, gives null instead of a
        // task.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                GoogleSignIn.getSignedInAccountFromIntent(intent)
            }
            else -> null
        }
    }
}
