/*
 * Builds the Google Sign-In client used by AuthResultContract. It starts from the default sign-in
 * options and also requests the account email and an id token for the server client id that
 * MyNativeKeys returns.
 */
package ui_register.ui.googleAuthentication

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.kr.core.MyNativeKeys

fun getGoogleSignInClient(
    context: Context,
): GoogleSignInClient {
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(MyNativeKeys.getGOOGLE_SERVER_CLIENT_ID())
        .requestEmail()
        .build()
    return GoogleSignIn.getClient(context, gso)
}
