/*
 * Shows an icon button that either launches Google sign-in or navigates to "main", depending on
 * the top-level googletokenid. When sign-in succeeds, the launcher callback stores the account's
 * email and name in AuthViewModel, puts the id token into loginToken and passes it to the google
 * callback. A missing account sets error text instead.
 */
package ui_register.ui.googleAuthentication

import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.google.android.gms.common.api.ApiException

/**
 * Copied into loginToken on every recomposition and on every tap; while it is empty, the button
 * starts sign-in instead of navigating.
 */
var googletokenid = ""
@Composable
fun AuthScreen(
    authViewModel: AuthViewModel,
    navController: NavController,
    google : (String) -> Unit
) {

    // Starts as null, but the line after the next statement overwrites it with googletokenid, so
    // on every recomposition it holds that global rather than a token set in the callback.
    val loginToken : MutableState<String?> = remember { mutableStateOf(null) }
    val coroutineScope = rememberCoroutineScope()
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    loginToken.setToken(googletokenid)
    val context = LocalContext.current
    val user by authViewModel.user.collectAsState()
    Log.v("Google token : "," open AuthScreen")
    // Because the launcher uses AuthResultContract, task is null whenever the sign-in activity
    // returned a non-OK code.
    val launcher = rememberLauncherForActivityResult(
        contract = AuthResultContract()
    ) { task ->
        try {
            // getResult with ApiException rethrows a failed sign-in as that exception, which is
            // caught below. A null task leaves gsa null.
            val gsa = task?.getResult(ApiException::class.java)
            if (gsa == null) {
                error.setText("Google sign in failed")
                Log.v("Google token : "," open AuthScreen account == null " + gsa +" "+task?.result)
            } else {
                Log.v("Google token : "," open AuthScreen else")
                authViewModel.featchSignInUser(gsa.email ?: "", gsa.displayName ?: "")
                // toString on a null idToken gives the text "null", so the value handed to google
                // is never an empty string.
                loginToken.setToken( gsa.idToken.toString())
                val id = gsa.id ?:""
                Log.v("Google token : "," open AuthScreen inside else result")
                google(loginToken.tokenValue().toString())
                Log.v("Google id : ",id)
                Log.v("Google id : ",task?.result?.id.toString())

                val familyName = gsa.familyName ?: ""
                Log.v("Google token : familyName : ",familyName.toString())
                val geName = gsa.givenName ?: ""
                Log.v("Google token : givenName : ",geName.toString())
                val grantedScopes = gsa.grantedScopes
                Log.v("Google token : grantedScopes : ",grantedScopes.toString())
                val account = gsa.account
                Log.v("Google token : accountt : ",account.toString())
                val isExpired = gsa.isExpired
                Log.v("Google token : isExpired : ",isExpired.toString())
                val photoUrl = gsa.photoUrl
                Log.v("Google token : photoUrl : ",photoUrl.toString())
                val requestedScopes = gsa.requestedScopes
                Log.v("Google token :-requested: ",requestedScopes.toString())

                authViewModel.featchSignInUser(gsa.email ?: "", gsa.displayName ?: "")
            }
        } catch (e: ApiException) {
            // A failed sign-in is logged here, and error and loginToken keep their earlier values.
            Log.v("Google token : "," open AuthScreen Error "+e+" ")
        }
    }
    // The tap copies googletokenid first (a refusal clears it), so a refused token is not kept.
    // An empty token starts the Google sign-in flow; any other value goes straight to the "main"
    // graph.
    IconButton(
        modifier = Modifier
            .background(Color.Unspecified)
            .wrapContentSize(),
        onClick = {
            Log.v("Google token : "," open AuthScreen inside IconBtn")
            loginToken.setToken(googletokenid)
            if (loginToken.tokenValue().toString().length==0) {
                Log.v("Google token : "," IconButton if "+loginToken.tokenValue()+" "+1)
                // The 1 becomes the "input" extra on the sign-in intent through
                // AuthResultContract.createIntent.
                launcher.launch(
                    1
                )
            }else{
                Log.v("Google token : "," IconButton else")
                // This branch checks only that the string is non-empty; it does not look at the
                // token's content.
                navController.navigate("main")
            }
        }
    ) {
    }

}
/**
 * Thin setters and getters over MutableState.value, used by the composable for both the token
 * state and the error state.
 */
private fun MutableState<String?>.setToken(token: String) { value = token }
private fun MutableState<String?>.tokenValue() = value
private fun MutableState<String?>.setText(text: String) { value = text }
