/*
 * Shows a full-size icon button that starts a Facebook login activity, but only when the SDK has
 * no current access token. When that activity returns RESULT_OK with an Intent, the result
 * callback reads the SDK's current access token and passes its token string to the view model for
 * third-party authentication. It then sends an asynchronous Graph "me" request for id, name, email
 * and picture, whose values are only written to the log.
 */
package ui_register.ui.facebookAuthentication

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.kr.authentication_datasource.network.dto.faceBook.ThirdPartyFaceBookTokenRequest
import com.kr.prefrencedatastore.UserPreference
import ui_register.ui.ProvidersViewModel

@Composable
fun FacebookLogin(
    navController: NavController,
    userPreference: UserPreference,
    providersViewModel: ProvidersViewModel
) {
    val mContext = LocalContext.current
    val scope = rememberCoroutineScope()
    // The launcher is registered during composition so it survives recomposition, and its callback
    // runs later, when the launched activity finishes.
    val loginLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK that carries no Intent does nothing, so neither authentication nor
                // the Graph request starts.
                if (result.data != null) {
                    val data = result.data?.getStringExtra("extraDataFb")
                    // The token is read from the SDK's global state rather than from the returned
                    // Intent, so it reflects whatever session the login activity left behind.
                    val accessToken = AccessToken.getCurrentAccessToken()
                    // If no token is set, the safe call yields null and toString turns it into the
                    // text "null", which is then what the request carries.
                    providersViewModel.thirdPartyFaceBookAuthentication(
                        ThirdPartyFaceBookTokenRequest(accessToken?.token.toString())
                    )

                    Log.v("Medora facebook", "data is " + data)
                    Log.v("Medora facebook extras", "data is " + result.data?.extras.toString())
                    Log.v("Medora facebook categories", "data is " + result.data?.categories.toString())
                    Log.v("Medora facebook data", "data is " + result.data?.toString())
                    Log.v("Medora facebook", "data is " + result.toString())
                    Log.v("Medora facebook", "data is " + result.data?.extras.toString())
                    Log.v("Medora facebook", "data is " + result.data?.getStringExtra("extraDataFb"))
                    Log.v("Medora facebook user id ", "data is " + accessToken?.userId.toString())
                    Log.v("Medora facebook main accestoken", "data is " + accessToken.toString())


                    // The lambda runs only after executeAsync returns a response, and it gets a
                    // null object when the response has no JSON body.
                    val request = GraphRequest.newMeRequest(accessToken) { `object`, response ->

                        val id = `object`?.getString("id").toString()
                        val name = `object`?.getString("name").toString()
                        val link = `object`?.getString("email").toString()
                        val picture = `object`?.getString("picture").toString()

                        Log.v("Medora facebookname1 : ", id)
                        Log.v("Medora facebooklink1 : ", name)
                        Log.v("Medora facebookmail1 : ", link)
                        Log.v("Medora facebookpicture1 : ", picture)
                    }

                    // The Graph "me" request returns only the fields named here, so these must be
                    // attached before executeAsync is called.
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,email,picture")
                    request.parameters = parameters
                    request.executeAsync()
                    Log.v("Medora facebookparam : ", parameters.toString())

                    Log.v("Medora facebook1 : ", accessToken.toString())
                    Log.v("Medora facebook1 : ", accessToken?.expires.toString())
                    Log.v("Medora facebook1 : ", accessToken?.userId.toString())
                }
            }
        }
    )

    IconButton(
        modifier = Modifier
            .background(Color.Unspecified)
            .fillMaxSize(),

        onClick = {
            // Only start the login flow when there is no active Facebook session
            val needsLogin = AccessToken.getCurrentAccessToken() == null
            if (needsLogin) {
                // The Intent comes from FBLoginActivity.getInstance, and its result is delivered
                // to the callback registered above.
                loginLauncher.launch(FBLoginActivity.getInstance(mContext))
            }
        }
    ) {
    }
}
