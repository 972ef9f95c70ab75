/*
 * Builds the social sign-in and guest-entry section shown under the login or sign-up form. It
 * requests the provider list from ProvidersViewModel when credential data is present. It draws an
 * icon for each Google, Facebook or Twitter provider whose mobile and active flags are both true.
 * LaunchedEffect blocks watch each provider's auth state: a successful result hands a User to the
 * shared login routine, and a failure shows an error snackbar. The Twitter path runs in steps
 * across the view model, UserPreference and the browser, so its effects depend on values saved
 * earlier in that flow; below the icons come a link to the other auth screen, a network-gated
 * guest option, and terms and privacy links.
 */
package ui_register.ui.component

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.authentication_datasource.network.dto.GoogleRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterAuthRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterProviderRequest
import com.kr.authentication_domain.model.ProvidersResponseModel
import com.kr.authentication_domain.model.User
import com.kr.components.CustomFullDialog
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.util.NetworkUtils
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core.SocialType
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_login.ui.loginToAldawaa
import com.kr.ui_register.R
import ui_register.ui.ProvidersViewModel
import ui_register.ui.facebookAuthentication.FacebookLogin
import ui_register.ui.googleAuthentication.AuthScreen
import ui_register.ui.googleAuthentication.AuthViewModel
import ui_register.ui.googleAuthentication.getGoogleSignInClient
import ui_register.ui.googleAuthentication.googletokenid

/**
 * Hosts all three provider flows in one composable. Navigation, preferences and the shared cart,
 * user and analytics managers are not used for drawing; they are passed to the login routine
 * whenever a provider returns a User. isSignUp only selects texts and the target screen of the
 * bottom link.
 */
@Composable
fun SocialMediaWithGuestView(
    navController: NavController,
    authViewModel: AuthViewModel,
    coninueAsGuest: () -> Unit,
    noInternet: (Boolean) -> Unit,
    isSignUp: Boolean,
    userPreference: UserPreference,
    credentialdata : String,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager
) {
    val context = LocalContext.current
    // Obtained from the nearest ViewModelStoreOwner, so the same instance survives recomposition.
    // Every provider request made below, and every result the effects react to, goes through this
    // one view model.
    val providersViewModel: ProvidersViewModel = hiltViewModel()
    // Each StateFlow becomes Compose state, so a new emission recomposes this view and re-keys any
    // effect below whose key reads it.
    val stateProviders by providersViewModel.state.collectAsState()
    val stateTwitterProviders by providersViewModel.twitterProviderState.collectAsState()
    val stateTwitterAuth by providersViewModel.twitterAuthStateState.collectAsState()
    val faceBookstate by providersViewModel.stateFaceBookAuth.collectAsState()


    // Default Providers instances are used until the list arrives. The three holders are
    // overwritten while the icon row is composed, and the Twitter holder is also read by the
    // request-token effect to build the browser URL.
    val providerTwiterconst = ProvidersResponseModel.Providers()
    val providerTwiter = remember { mutableStateOf(providerTwiterconst) }
    val providERFFacBookconst = ProvidersResponseModel.Providers()
    val providERFFacBook = remember { mutableStateOf(providERFFacBookconst) }

    val providGoogleconst = ProvidersResponseModel.Providers()
    val providGoogle = remember { mutableStateOf(providGoogleconst) }

    // Preference flows for the Twitter handshake. Each starts from an empty string until the store
    // emits, and the verifier effect further down waits on these values before sending the auth
    // request.
    val redirectUrl = userPreference.oauthVerifier().collectAsState(initial = "")
    val oauthToken = userPreference.oauthToken().collectAsState(initial = "")
    val oauthTokenSecret = userPreference.oauthTokenSecret().collectAsState(initial = "")
    val oauthCallbackConfirmed = userPreference.oauthCallbackConfirmed().collectAsState(initial = "")
    val twitterRedirectURLState = userPreference.twitterRedirectURL().collectAsState(initial = "")
    // Language segment inserted into the terms and privacy URLs at the bottom.
    val lang = remember { mutableStateOf("") }
    val isShowTwitter = remember { mutableStateOf(false) }

    // Controls whether the guest confirmation dialog at the end of the layout is shown.
    val isShowDialog = remember { mutableStateOf(false) }
    // Forwarded unchanged to the login routine for every provider. It is an empty string until the
    // preference emits.
    val isCura = userPreference.isCura().collectAsState(initial = "")


    // Latest connectivity value. The guest dialog's continue action reads it to decide between
    // entering as guest and reporting no internet.
    val isNetworkAvailable =  remember { mutableStateOf(false) }
    val ctx = context.applicationContext
    val networkUtils = NetworkUtils(ctx)
    // Collects the connectivity flow for as long as this effect stays in composition, copying each
    // emitted value into isNetworkAvailable.
    LaunchedEffect(networkUtils) {
        networkUtils.observeNetworkConnectivity().collect { state ->
            isNetworkAvailable.value = state
        }
    }
    // The provider list is requested only when credential data is non-empty. The effect is keyed
    // on the string, so a change from empty to filled triggers the first request.
    LaunchedEffect(credentialdata) {
        if (credentialdata.isNotEmpty()){
            providersViewModel.providers()
        }
    }

    val currentLanguage = Constants.CURRENT_LANG

    // Any language other than ar falls back to en. For example, fr gives en, and ar gives ar.
    LaunchedEffect(currentLanguage) {
        lang.value = if (Constants.CURRENT_LANG != "ar")
            "en" else "ar"

    }

// ..............AuthTwitterSection......................

    LaunchedEffect(stateTwitterProviders.response != null) {
        // Keyed on whether a request-token response exists, so it runs once when the response
        // first appears. It does not run again for a later non-null response unless the value goes
        // back to null in between. It saves the token, the secret and the confirmed flag, which
        // the verifier effect needs before it can send the auth request.
        if (stateTwitterProviders.response != null) {
            userPreference.saveoauthToken(stateTwitterProviders.response?.oauthToken.toString())
            userPreference.saveOauthTokenSecret(stateTwitterProviders.response?.oauthTokenSecret.toString())
            userPreference.saveOauthCallbackConfirmed(
                stateTwitterProviders.response?.oauthCallbackConfirmed.toBoolean()
            )

            // The browser opens only after the providers effect below has stored a redirect URL.
            // The target is the Twitter provider's thirdPartyURL with the token appended: a base B
            // and token abc give B?oauth_token=abc.
            if (twitterRedirectURLState.value.isNotEmpty()) {

                Log.v("Twitter->Web", "${providerTwiter.value?.thirdPartyURL}")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(providerTwiter.value?.thirdPartyURL + "?oauth_token=" + if (stateTwitterProviders.response != null) stateTwitterProviders.response!!.oauthToken else null)
                )

                // Hands control to the browser. The flow continues in the verifier effect once the
                // stored verifier changes.
                context.startActivity(intent)
            }

        }
    }

    // Any non-empty error text shows the generic IOException message, not the text itself. Because
    // the effect is keyed on the text, the same error arriving twice in a row does not show a
    // second snackbar.
    LaunchedEffect(stateTwitterProviders.errorsString) {
        if (!stateTwitterProviders.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // The cast assumes the auth response is a User. When it is, the login routine runs with the
    // TWITTER login type and the current isCura value.
    LaunchedEffect(stateTwitterAuth.response != null) {
        if (stateTwitterAuth.response != null) {
            val user =
                stateTwitterAuth.response as User

            Log.v("twitterAuthState", "loginToAldawaa")

            loginToAldawaa(
                context,
                PreferencesDataStore.Types.LoginUserType.TWITTER.name,
                isCura.value,
                loginModel = user, navController = navController,
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager,
            analyticsManager =analyticsManager
            )
        }
    }
    // Same generic error handling as the request-token step, applied here to the final Twitter
    // auth call.
    LaunchedEffect(stateTwitterAuth.errorsString) {
        if (!stateTwitterAuth.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // This step runs each time the stored verifier changes, and again once the stored tokens have
    // loaded (not when a new attempt replaces them, which would pair them with the old verifier).
    // The auth request is sent only when the verifier and both tokens are non-empty and the
    // confirmed flag equals true. Whatever happens, the Twitter-in-progress flag is cleared.
    LaunchedEffect(redirectUrl.value, oauthToken.value.isNotEmpty() && oauthTokenSecret.value.isNotEmpty() && oauthCallbackConfirmed.value == true) {
        Log.v("oauthVerifier", "oauthVerifier updated")
        if (redirectUrl.value.isNotEmpty() && oauthToken.value.isNotEmpty() && oauthTokenSecret.value.isNotEmpty() && oauthCallbackConfirmed.value ==true ) {
            Log.v("providersViewMode", "oauthVerifier")
            // The confirmed flag is sent in its text form, so a true value goes out as the string
            // true.
            val reqquestToken = TwitterAuthRequest.RequestToken(
                oauthCallbackConfirmed = oauthCallbackConfirmed.value.toString(),
                oauthToken = oauthToken.value,
                oauthTokenSecret = oauthTokenSecret.value,
            )
            providersViewModel.twitterAuth(TwitterAuthRequest(redirectUrl.value, reqquestToken))
        }
        isShowTwitter.value = false
    }

    // Stores the Twitter provider's thirdPartyURL so the request-token effect can check it before
    // launching the browser. If no TWITTER entry is found, toString on the null result stores the
    // text null, which counts as non-empty.
    LaunchedEffect(stateProviders.response != null) {
        if (stateProviders.response != null) {
            val providerGroup =
                stateProviders.response?.providers?.find { it?.type.equals(SocialType.TWITTER.name) }
            Log.d("Providers", "data is before ${providerGroup?.thirdPartyURL} ")
            userPreference.saveTwitterRedirectURL(providerGroup?.thirdPartyURL.toString())
        }
    }

    //............................. Google Sign In .......................................
    val googleState by providersViewModel.googleAuthState.collectAsState()

    // A response equal to a default User() is treated like no response, so a default-valued result
    // never starts a login. The key is this combined Boolean, so the login runs once per change
    // from false to true.
    LaunchedEffect(googleState.response != null && googleState.response != User()) {
        if (googleState.response != null && googleState.response != User()) {

            val user =
                googleState.response as User

            loginToAldawaa(
                context,
                PreferencesDataStore.Types.LoginUserType.GOOGLE.name,
                isCura.value,
                loginModel = user, navController = navController,
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager, analyticsManager=analyticsManager
            )
        }
    }
    // Shows only the first server error message. The Google sign-in client is then signed out and
    // the shared token id is cleared, so a later attempt does not reuse the current Google session
    // or token.
    LaunchedEffect(googleState.error?.errors) {
        if (googleState.error?.errors != null) {
            if (!googleState.error?.errors.isNullOrEmpty()) {
                SnackbarManager.showSnackbar(
                    googleState.error?.errors?.get(0)?.message.toString(),
                    context.getString(com.kr.components.R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )

                getGoogleSignInClient(context).signOut()
                googletokenid = ""
            }
        }
    }
    // Unlike the Twitter and Facebook handlers, this one shows the raw error string rather than
    // the generic message.
    LaunchedEffect(googleState.errorsString) {
        if (!googleState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                googleState.errorsString.toString(),
                context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    //..........................facebook.......................................

    LaunchedEffect(faceBookstate.response != null) {
        // The Facebook result comes through the same view model that is passed to FacebookLogin
        // below. The result is cast to User and logged in with the FACEBOOK login type.
        if (faceBookstate.response != null) {
            val user =
                faceBookstate.response as User


            Log.v("faceBookAuthState", "loginToAldawaa")

            loginToAldawaa(
                context,
                PreferencesDataStore.Types.LoginUserType.FACEBOOK.name,
                isCura.value,
                loginModel = user, navController = navController,
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager,
            analyticsManager=analyticsManager
            )

        }
    }
    // Generic error snackbar for the Facebook path, keyed on the error text.
    LaunchedEffect(faceBookstate.errorsString) {
        if (!faceBookstate.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }
//............................................................


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header and icon row appear only when at least one provider is active. A null
        // response or null list makes isNullOrEmpty true, so nothing is drawn. For example, three
        // providers with active false, true and null: the filter keeps one, so the header shows.
        if (!(stateProviders.response?.providers?.filter { it?.active ==true }.isNullOrEmpty())) {
            Text(
                text = stringResource(
                    id = if (isSignUp) R.string.or_sign_in_with else R.string.or_sign_up_with
                ), color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
            // The icon row also requires credential data, the same condition that gates the
            // provider request above.
            if (credentialdata.isNotEmpty()){
                if (stateProviders.response != null) {
                    // A Spacer sized only by padding takes that padding on each side, so 10.dp
                    // here gives a 20dp gap.
                    Spacer(modifier = Modifier.padding(10.dp))
                    Row(
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The lookup runs again on every recomposition, using the current
                        // response. A missing GOOGLE entry falls back to a default Providers(),
                        // and the check below then decides visibility from that default's flags.
                        providGoogle.value =
                            stateProviders.response?.providers?.find { it?.type == SocialType.GOOGLE.name }
                                ?: ProvidersResponseModel.Providers()
                        Log.v(
                            "Google token : ",
                            " open SocialMEdiaWithGuest outSide PGoogle " + providGoogle.value
                        )
                        // Both flags must be exactly true. A false or null value in either one
                        // hides the Google icon.
                        if (providGoogle.value?.enabledForMobile==true && providGoogle.value?.active ==true) {
                            Log.v(
                                "Google token : ",
                                " open SocialMEdiaWithGuest inside PGoogle " + providGoogle.value
                            )
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally

                            ) {
                                Box(
                                    modifier = Modifier.size(48.dp),

                                    contentAlignment = Alignment.TopStart
                                ) {

                                    Image(
                                        painter = painterResource(id = R.drawable.ic_google),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(48.dp)
                                            .clickable {}
                                    )
                                    // AuthScreen is composed in the same 48dp box as the icon. Its
                                    // callback receives a token string, and only a non-empty token
                                    // is sent to googleAuth, whose result reaches the Google
                                    // effects above.
                                    AuthScreen(authViewModel, navController) {
                                        Log.v("Google token : ", " open SocialMEdiaWithGuest inside Google callback")
                                        if (it.isNotEmpty()) {
                                            providersViewModel.googleAuth(GoogleRequest(it))
                                        }
                                    }
                                }
                            }
                        }

                        // Same lookup and fallback as Google, for the FACEBOOK type.
                        providERFFacBook.value =
                            stateProviders.response?.providers?.find { it?.type == SocialType.FACEBOOK.name }
                                ?: ProvidersResponseModel.Providers()
                        if (providERFFacBook.value?.enabledForMobile==true && providERFFacBook.value?.active ==true) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Box(
                                    modifier = Modifier.size(48.dp),

                                    contentAlignment = Alignment.TopStart
                                ) {

                                    Image(
                                        painter = painterResource(id = R.drawable.ic_facebook),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(48.dp)
                                            .clickable {

                                            }
                                    )
                                    // Receives the shared providersViewModel, whose
                                    // stateFaceBookAuth is what the Facebook effects above watch.
                                    FacebookLogin(navController, userPreference, providersViewModel)
                                }
                            }
                        }

                        // Also read by the request-token effect, which builds the browser URL from
                        // this provider's thirdPartyURL.
                        providerTwiter.value =
                            stateProviders.response?.providers?.find { it?.type == SocialType.TWITTER.name }
                                ?: ProvidersResponseModel.Providers()
                        Log.d(
                            "Providers",
                            "data is in Ptwitter " + providerTwiter.value + " "
                        )
                        // Same rule as the other icons: the Twitter icon needs enabledForMobile
                        // and active both exactly true.
                        if (providerTwiter.value?.enabledForMobile==true  && providerTwiter.value?.active ==true) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Box(
                                    modifier = Modifier.size(48.dp),

                                    contentAlignment = Alignment.TopStart
                                ) {

                                    // .................twitter.............................
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_twitter),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(48.dp)
                                            .clickable {
                                                // Starts the Twitter handshake by asking for a
                                                // request token with the provider's appRedirectURL.
                                                // The response is handled by the request-token
                                                // effect near the top of this function.
                                                providersViewModel.twitterProvider(
                                                    TwitterProviderRequest(
                                                        data = providerTwiter.value.appRedirectURL
                                                    )
                                                )

                                                isShowTwitter.value = true

                                            }
                                    )
                                    // ..........twitter.....................................
                                }
                            }
                        }

                    }

                    Spacer(modifier = Modifier.padding(3.dp))

                } else {
                    Spacer(modifier = Modifier.padding(40.dp))
                }
            }
        }

        Spacer(modifier = Modifier.padding(7.dp))

        // The same string is both the visible link word and the annotation value, so the link text
        // always matches the auth mode.
        val signUpOrLogin = stringResource(
            if (isSignUp) R.string.signup_welcome else R.string.login
        )

        // Only the styled word sits inside the ACTION annotation. The leading question text is
        // outside it, so tapping the question does nothing.
        val annotatedAction = buildAnnotatedString {
            append(stringResource(id = if (isSignUp) R.string.dont_have_account else R.string.already_have_account))
            pushStringAnnotation(tag = "ACTION", annotation = signUpOrLogin)
            withStyle(
                style = SpanStyle(
                    color = primaryColor, // Customize the color as needed
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(signUpOrLogin)
            }
            pop()
        }

        // Looks up annotations at exactly the tapped offset. An empty result means the tap landed
        // outside the link word, and no navigation happens.
        ClickableText(
            text = annotatedAction,
            style = MaterialTheme.typography.bodyMedium,
            onClick = { offset ->
                annotatedAction.getStringAnnotations(
                    tag = "ACTION",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()?.let {
                        // With isSignUp true this goes to the sign-up screen, otherwise to the
                        // login screen.
                        if (isSignUp) navController.navigate(Screens.SIGN_UP_SCREEN.name)
                        else navController.navigate(Screens.LOGIN_SCREEN.name)
                    }
            }
        )
        Spacer(modifier = Modifier.padding(10.dp))


        Text(
            text = stringResource(id = R.string.continueasaguest),
            modifier = Modifier.clickable {
                // Tapping only opens the confirmation dialog. Guest entry itself happens in the
                // dialog's continue action.
                isShowDialog.value = true
            },
            color = primaryColor, style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.padding(12.dp))
        // Both links open the in-app web view with a url query parameter that includes lang, so
        // the page language follows the app language, en or ar.
        TermsAndPrivacyText(
            onTermsClick = {
                navController.navigate(
                    Screens.CUSTOM_WEBVIEW_SCREEN.name+"?url=https://www.pharmacy.example/${lang.value}/terms-and-conditions"
                )
            },
            onPrivacyClick = {
                navController.navigate(
                    Screens.CUSTOM_WEBVIEW_SCREEN.name+"?url=https://www.pharmacy.example/${lang.value}/privacy-policy"
                )
            }
        )


        // Cancel only closes the dialog. Continue depends on the latest connectivity value
        // collected above.
        if (isShowDialog.value) {
            CustomFullDialog(
                title = stringResource(id = R.string.continue_as_guest_dialog_titlle),
                description = stringResource(id = R.string.continue_as_guest_dialog_description),
                cancel = {
                    isShowDialog.value = false
                },
                continueAction = {
                    if (isNetworkAvailable.value) {
                        // With a connection, the caller's guest action runs, then the dialog
                        // closes and noInternet receives true.
                        coninueAsGuest()
                        isShowDialog.value = false
                        noInternet(true)

                    } else {
                        // Without a connection, noInternet receives false and the dialog stays
                        // open, so the user can retry or cancel.
                        noInternet(false)
                    }
                },
                titleColor = black90,
                titleStyle = MaterialTheme.typography.titleLarge,
                descriptionStyle = MaterialTheme.typography.titleMedium,
                descriptionColor = inputTextColor,
                view = {
                    {}

                },
                showContinueAndCancel = true

            )
        }

        Spacer(modifier = Modifier.padding(25.dp))


    }
}
