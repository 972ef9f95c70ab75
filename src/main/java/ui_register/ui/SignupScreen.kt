/*
 * Renders the registration form with Compose and keeps each field's text and error flag as local
 * state, most of it in rememberSaveable. SignUpViewModel supplies the title and gender lists,
 * per-field server error messages and the signup result. ClientCredentialsViewModel turns the
 * stored client id and secret into an access token that is saved to UserPreference and handed to
 * the social and guest row. Navigation is driven by one-shot flags that are checked during
 * composition. A submitted signup leads to the OTP screen with the form data in the route. A
 * finished credentials request started from the guest callback leads to the home screen. Errors
 * from the previous back-stack entry, the signup call and the credentials call are shown as
 * snackbars.
 */
package ui_register.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.kr.authentication_datasource.network.dto.SignupRequest
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.datePicker.DatePicker
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_domain.model.Item
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_login.ui.LoginViewModel
import com.kr.ui_register.R
import java.util.Locale
import kotlinx.coroutines.launch
import ui_register.ui.component.AldawaaLogoWithLanguageView
import ui_register.ui.component.SocialMediaWithGuestView
import ui_register.ui.googleAuthentication.AuthViewModel

/**
 * navController drives every transition on this screen. snackBarHostState is used only for the
 * server's first signup error message; all other errors go through SnackbarManager. onItemClick
 * receives the localized name of the language the user switched to.
 */
@Composable
fun SignupScreen(navController: NavController,
                 sharedCartViewModel: SharedCartViewModel,
                 sharedUserManager: SharedUserManager,
                 analyticsManager: AnalyticsManager,
                 fromPage: String? = null,
                 isVideo: Boolean? = null,
                 onItemClick: (String) -> Unit,
                 userPreference: UserPreference,
                 snackBarHostState: SnackbarHostState){

    // A new ValidationHelper is built on every recomposition, because it is not wrapped in
    // remember. Every local field check on this screen (empty, email, password regex and password
    // pair) comes from this object.
    val helper = ValidationHelper()
    val clientCredentialsViewModel = hiltViewModel<ClientCredentialsViewModel>()
    // The open and closed states of the drop-downs and the password visibility toggles use plain
    // remember, so they reset on a configuration change. The typed values use rememberSaveable and
    // survive it.
    var expandedTitle by remember { mutableStateOf(false) }
    var expandedGender by remember { mutableStateOf(false) }

    var checkboxSubscribe by rememberSaveable { mutableStateOf<Boolean>(false) }
    var passwordVisibility by remember { mutableStateOf(false) }
    var confirmPasswordVisibility by remember { mutableStateOf(false) }
    var signupMyBirthDate by rememberSaveable { mutableStateOf<String>("") }
    var signupFirstName by rememberSaveable { mutableStateOf<String>("") }
    var signupLastName by rememberSaveable { mutableStateOf<String>("") }
    var signupPhoneNum by rememberSaveable { mutableStateOf<String>("") }
    var signupEmail by rememberSaveable { mutableStateOf<String>("") }
    // Unlike the other texts, the two password values use remember and not rememberSaveable, so
    // they are cleared whenever saved state is restored.
    var signupPassword by remember { mutableStateOf<String>("") }
    var signupConfirmPassword by remember { mutableStateOf<String>("") }
    // Starts as a default Country() and is replaced through the phone view's countryCode callback.
    // Its isdcode and isocode go into both the SignupRequest and the OTP route.
    val selectedCountryCode: MutableState<CountryCodePhoneResponseModel.Country> = remember {mutableStateOf(
        CountryCodePhoneResponseModel.Country()) }
    // Each flag is true when its field should be drawn in error. All of them start false, so
    // nothing shows red before input. The register button separately requires the values to be
    // non-empty.
    var isErrorSignupFirstName by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorSignupLastName by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorSignupEmail by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorSignupPhone by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorSignupBirth by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorSignupPass by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorSignupConfirmPass by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorGender by rememberSaveable { mutableStateOf<Boolean>(false) }
    var isErrorTitle by rememberSaveable { mutableStateOf<Boolean>(false) }
    // Kept in step with isErrorTitle and isErrorGender. They are reassigned during composition
    // inside each drop-down column.
    var titleBorderColor by remember {  mutableStateOf<Color>(inputColor)}
    var genderBorderColor by remember {  mutableStateOf<Color>(inputColor)}
    val context = LocalContext.current
    val viewModel = hiltViewModel<AuthViewModel>()
    val signUpViewModel = hiltViewModel<SignUpViewModel>()
    // Reading .value here captures the current emission for this composition. A new emission from
    // the flow triggers a recomposition that reruns the checks below.
    val signUpState = signUpViewModel.state.collectAsState().value
    val loginVm = hiltViewModel<LoginViewModel>()
    val loginState=loginVm.state.collectAsState().value
    val signUpGenderState = signUpViewModel.genderState.collectAsState()
    val signUpTitlesState = signUpViewModel.titlesState.collectAsState()
    // Each list stays null until the titles or genders request has filled its state.
    val genderResponseResult : List<Item>? = signUpGenderState.value.response
    val titleResponseResult : List<Item>? = signUpTitlesState.value.response
    // remember has no key, so the initial item is computed only on the first composition. If the
    // lists are still null at that point, chosenTitle and chosenGender stay null until the user
    // picks an item, even after the lists arrive.
    var chosenTitle = remember { mutableStateOf<Item?>(titleResponseResult?.get(0)) }
    var chosenGender = remember { mutableStateOf<Item?>(genderResponseResult?.get(0)) }
    // create client data
    var credentialData : String ?  by rememberSaveable { mutableStateOf(null)}
    val verificationState = signUpViewModel.verificationState.collectAsState().value
    val coroutineScope = rememberCoroutineScope()
    // Both flows start from "" through collectAsState's initial value. As a result, the effect
    // keyed on them first runs with empty strings and returns early.
    val clientIdStored by userPreference.clientID().collectAsState(initial = "")
    val clientSecretStored by userPreference.clientSecret().collectAsState(initial = "")
    var continueBtn by rememberSaveable { mutableStateOf<Boolean>(false) }
    val cLViewModelState = clientCredentialsViewModel.state.value
    // Reads a one-off message that the previous back-stack entry's savedStateHandle holds under
    // "snackbar_msg". It is null when no such entry or key exists.
    val snackbarMessage = navController.previousBackStackEntry?.savedStateHandle?.get<String>("snackbar_msg")

    LaunchedEffect(snackbarMessage) {
        if (!snackbarMessage.isNullOrEmpty()) {
            // Shown as an ERROR-type snackbar with the shared "ok" action label.
            SnackbarManager.showSnackbar(snackbarMessage, context.getString(com.kr.components.R.string.ok), SnackbarDuration.Short, SnackBarStatus.ERROR.type)

            // Clear the snackbar message to prevent reuse
            navController.previousBackStackEntry?.savedStateHandle?.remove<String>("snackbar_msg")
        }
    }

    // Runs during composition, not in an effect. continueBtn is set only by the guest callback at
    // 582. Navigation happens on the first composition where the flag is set and a credentials
    // response exists, which may already be the response from the request at 181. The flag is
    // cleared before navigating, so later recompositions do not navigate again.
    if (continueBtn && cLViewModelState.response != null) {
        continueBtn = false
        Log.v("cart", "   userType: checkUserState from EntryScreen ")
        // The cart's user state is refreshed with null before leaving for home.
        sharedCartViewModel.checkUserState(null)
        navController.navigate(Screens.HOME_SCREEN.name)

    }

    // Seeded from the resource for the current locale and re-read after each language switch in
    // the logo view callback.
    var languageID by rememberSaveable { mutableStateOf( context.getString(R.string.language_id)) }
    // Keyed on the language returned by LanguageSetting, so it reruns whenever a composition sees
    // a different language than before.
    LaunchedEffect(key1 = LanguageSetting.getLanguage(context)) {
        if (Constants.CURRENT_LANG == "en") languageID = context.getString(R.string.language_id)
        else  languageID = context.getString(R.string.language_id)
    }

    // This runs once the stored client id and secret have been collected, and again if they change.
    LaunchedEffect(clientIdStored, clientSecretStored) {
        // Skips the request until both stored values are non-empty. For example, the first run
        // sees the "" initial values and returns; the run after both flows emit real values sends
        // the request.
        if (clientIdStored.isEmpty() || clientSecretStored.isEmpty()) return@LaunchedEffect
        Log.e("credentialcredential 2 signup: " ," client id: "+ clientIdStored)
        Log.v("AuthToken_initial","call from signup")
        // Sends the request with false as the third argument. The guest callback at 581 sends the
        // same credentials with true.
        clientCredentialsViewModel.clientCredentials(clientIdStored, clientSecretStored, false)}

    // The key is a Boolean, so this runs on the first composition and again only when response
    // switches between null and non-null. A new response that replaces an earlier non-null one
    // does not rerun it.
    LaunchedEffect(key1 = clientCredentialsViewModel.state.value.response!=null){
        val clientCredentialsResponse = clientCredentialsViewModel.state.value.response
        if (clientCredentialsResponse?.access_token != null) {
            // The token is kept in credentialData for the social view and also saved to
            // preferences.
            credentialData= clientCredentialsResponse?.access_token.toString()
            userPreference.saveAccessToken(clientCredentialsResponse.access_token.toString())
        }
    }

    // Any non-empty errorsString shows the generic IOException text, not the server's string. The
    // effect reruns only when the error text changes.
    LaunchedEffect(key1 = clientCredentialsViewModel.state.value.errorsString) {
        if (clientCredentialsViewModel.state.value.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(context.getString(com.kr.components.R.string.IOException), context.getString(com.kr.components.R.string.ok), SnackbarDuration.Short, SnackBarStatus.ERROR.type)
        }
    }

    // Titles and genders are fetched only when the current entry's savedStateHandle has no "key".
    // LaunchedEffect(Unit) runs once each time this branch enters composition. If "key" is later
    // removed, the branch re-enters and fetches again.
    if (navController.currentBackStackEntry != null) {
            navController.currentBackStackEntry?.savedStateHandle?.let {
                val key = "key"
                if (!it.contains(key)) {
                    LaunchedEffect(Unit) {
                        signUpViewModel.titles()
                        signUpViewModel.genders()
                    }
                }
            }
    }
    var callLogin by rememberSaveable { mutableStateOf<Boolean>(false) }
    var navigateToHome by rememberSaveable { mutableStateOf(false) }
    // When this entry's savedStateHandle holds "key" equal to "true", the key is removed before
    // navigating to login, so the navigation happens once. Any other value is left in place, and
    // while it stays, the fetch at 201 is skipped.
    if (navController.currentBackStackEntry != null) {
            navController.currentBackStackEntry?.savedStateHandle?.let {
                if (it.contains("key")) {
                    val state = it.get<String>("key") ?: ""
                    if (state == "true") {
                        it.remove<String>("key")
                        navController.navigate(Screens.LOGIN_SCREEN.name)
                    }
                }
            }


    }

    // Keyed on the error object. Only the first entry of errors is shown. snackBarStatus is set to
    // ERROR before the message is shown through the passed host state. The !! holds because the
    // check above excludes null.
    LaunchedEffect(signUpState.error) {
        signUpState.error?.errors?.getOrNull(0)?.message.let {
            if (it.isNullOrEmpty().not()) {
                sharedUserManager.snackBarStatus.value = SnackBarStatus.ERROR.type
                snackBarHostState.showSnackbar(message = it!!, actionLabel = context.getString(com.kr.ui_otp.R.string.dismiss), duration = SnackbarDuration.Short)
            }
        }
    }

    // Transport-level failures from signup show the generic IOException message through
    // SnackbarManager, separately from the server messages handled above.
    LaunchedEffect(key1 = signUpState.errorsString) {
        if (signUpState.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(context.getString(com.kr.components.R.string.IOException), context.getString(com.kr.components.R.string.ok), SnackbarDuration.Short, SnackBarStatus.ERROR.type)
        }
    }
    // Set by the register button right after the signup call is started, and read on the next
    // compositions to detect the result.
    var scindSignUp by rememberSaveable { mutableStateOf<Boolean>(false) }

    // Fires during composition once the flag is set and a signup response exists. The "normal"
    // signup event is logged, and the flag is cleared before navigating so the route is built only
    // once per submit.
    if (scindSignUp && signUpState.response != null) {
        analyticsManager.signupEvent( "normal")
        scindSignUp = false
        // Every value is passed through Uri.encode, so characters such as & or ? in a name or
        // password cannot break the query. The phone number is trimmed. A null title or gender
        // code becomes the text "null" through toString. The newsletter flag is written as true or
        // false.
        val route = "${Screens.OTP_SCREEN.name}?phone=${Uri.encode(signupPhoneNum.trim())}&title=${Uri.encode(stringResource(R.string.verification_code))}&fromFlag=${Constants.otpFromSignup}&isdCode=${Uri.encode(selectedCountryCode.value.isdcode.toString())}&isoCode=${Uri.encode(selectedCountryCode.value.isocode.toString())}&email=${Uri.encode(signupEmail)}&firstName=${Uri.encode(signupFirstName)}&titleCode=${Uri.encode(chosenTitle.value?.code.toString())}&password=${Uri.encode(signupPassword)}&genderCode=${Uri.encode(chosenGender.value?.code.toString())}&birthday=${Uri.encode(signupMyBirthDate)}&susbscribedToNewsletter=${checkboxSubscribe}"
        navController.navigate(route)
    }

    // The outer column scrolls vertically over primaryColor and holds the logo and language row.
    // Below it sits a white panel whose top corners are rounded and whose bottom corners are
    // square.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(primaryColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(8.dp))
            // The language callback saves "SignUp" as the origin of the switch, then toggles
            // between Arabic and English. It sets Constants.CURRENT_LANG from LanguageSetting when
            // that value is non-null and reports the new language's localized name through
            // onItemClick. The final lambda does nothing.
            AldawaaLogoWithLanguageView(context, languageID, true, null, {
                coroutineScope.launch {
                    // Launched without being awaited, so the language switch below proceeds before
                    // the save finishes.
                    userPreference.saveLangComFrom("SignUp")
                }
                if (Constants.CURRENT_LANG == "en") {
                    LanguageSetting.setLanguage(context, Locale(Constants.arabic))
                    languageID = context.getString(R.string.language_id)
                    if (LanguageSetting.getLanguage(context) != null) {
                        Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
                    }
                    onItemClick(context.getString(R.string.arabic))
                } else {
                    LanguageSetting.setLanguage(context, Locale(Constants.english))
                    languageID = context.getString(R.string.language_id)
                    if (LanguageSetting.getLanguage(context) != null) {
                        Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
                    }
                    onItemClick(context.getString(R.string.english))
                }
            }, { })

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .clip(shapes.extraLarge.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize))
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(15.dp))
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.padding(15.dp))
                    Column(
                        modifier = Modifier.background(Color.Transparent),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The field is drawn in ERROR when the local flag is set or the view model
                        // holds a non-blank firstNameErrorMsg. Typing calls emptyFirstNameError,
                        // which lets the server message drop so the field can return to NORMAL.
                        TextFieldComponent(TextFieldData(signupFirstName, !isErrorSignupFirstName,
                            if (!isErrorSignupFirstName && signUpViewModel.firstNameErrorMsg.value.trim().isBlank()) STATE.NORMAL else STATE.ERROR,
                            stringResource(R.string.invalid_first_name),signUpViewModel.firstNameErrorMsg.value.trim()), {
                            signupFirstName = it
                            // The flag is the negation of helper.emptyvalidation for the new text,
                            // and it is recomputed on each keystroke.
                            isErrorSignupFirstName =
                                helper.emptyvalidation(signupFirstName).not()
                            signUpViewModel.emptyFirstNameError()
                        }, stringResource(R.string.name_surname), _trailingIcon = null, keyboardType = KeyboardType.Text)


                        Spacer(modifier = Modifier.padding(10.dp))

                        // title and gender drop down menu
                        Row(
                            modifier = Modifier.fillMaxWidth(0.9f),
                            horizontalArrangement = Arrangement.spacedBy(7.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Both columns use weight 1f, so title and gender split the 90%-wide
                            // row equally, with a 7dp gap.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Stays DISABLED while the title list is null or empty. The label
                                // shows the chosen name, or the placeholder while nothing is
                                // chosen. Picking an item stores it, closes the menu and clears
                                // isErrorTitle.
                                TextDropDownComponent(
                                    if (titleResponseResult.isNullOrEmpty().not()) DROPDOWNSTATE.NORMAL else DROPDOWNSTATE.DISABLED,
                                    modifier = Modifier.clip(shapeBigButtons.small),
                                    dropMenuModifier = Modifier.fillMaxWidth(0.45f),
                                    dropDownTitle = chosenTitle.value?.name ?: stringResource(R.string.title),
                                    items = titleResponseResult ?: listOf(),
                                    selectedItem = chosenTitle.value,
                                    onItemSelected = { selectedTitle ->
                                        chosenTitle.value = selectedTitle
                                        expandedTitle = false
                                        isErrorTitle=false
                                    }, itemLabel = { item ->
                                        Text(text = item?.name ?: "", color = primaryColor, style = MaterialTheme.typography.bodyLarge)
                                    }, expanded = expandedTitle, onExpandedChange = {
                                        expandedTitle = it
                                    }, dropdownBackgroundColor = whiteColor, shape = shapeBigButtons.small
                                )
                                // Written during composition, so the colour follows isErrorTitle
                                // on every pass.
                                titleBorderColor = if(isErrorTitle){ errorColor }else{ inputColor}
                            }

                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Works like the title drop-down: disabled until genders load, and
                                // picking an item stores it, closes the menu and clears
                                // isErrorGender.
                                TextDropDownComponent(
                                    if (genderResponseResult.isNullOrEmpty().not()) DROPDOWNSTATE.NORMAL else DROPDOWNSTATE.DISABLED,
                                    modifier = Modifier.clip(shapeBigButtons.small),
                                    dropMenuModifier = Modifier.fillMaxWidth(0.45f),
                                    dropDownTitle = chosenGender.value?.name ?: stringResource(R.string.gender),
                                    items = genderResponseResult ?: listOf(),
                                    selectedItem = chosenGender.value,
                                    onItemSelected = { newSelectedGender ->
                                        expandedGender = false
                                        chosenGender.value = newSelectedGender
                                        isErrorGender=false

                                    }, itemLabel = { item ->
                                        Text(text = item?.name ?: "", color = primaryColor, style = MaterialTheme.typography.bodyLarge)
                                    }, expanded = expandedGender, onExpandedChange = {
                                        expandedGender = it
                                    }, dropdownBackgroundColor = whiteColor, shape = shapeBigButtons.small
                                )
                                genderBorderColor = if(isErrorGender){ errorColor }else{ inputColor}
                            }
                        }

                        // The phone view below pushes the typed number, its own validity result
                        // and the chosen country back through callbacks. The value it passes to
                        // validatePhoneNumber is stored as-is in isErrorSignupPhone. Server phone
                        // errors are shown through backendError.
                        Spacer(modifier = Modifier.padding(10.dp))


                        // Mobile Phone
                        CustomCountryCodeWithPhoneView(
                            backendError = signUpViewModel.phoneErrorMsg.value.trim(), phoneNumber = { signupPhoneNum = it },
                            validatePhoneNumber = { isErrorSignupPhone = it }
                            , countryCode = { coutryCode ->
                                selectedCountryCode.value = coutryCode
                            }, showMandatorySign = true
                        ,userPreference = userPreference)


                        Spacer(modifier = Modifier.padding(10.dp))

                        // EMAIL
                        TextFieldComponent(
                            TextFieldData(
                            signupEmail.trim(), !isErrorSignupEmail,
                            if (!isErrorSignupEmail && signUpViewModel.emailErrorMsg.value.trim().isBlank()) STATE.NORMAL else STATE.ERROR,
                            stringResource(R.string.invalid_email),signUpViewModel.emailErrorMsg.value.trim()
                        ), {
                            // The text is trimmed on every change, so spaces typed by the user are
                            // dropped at once. Validity comes from helper.emailvalidation, and
                            // emptyEmailError clears any server message.
                            signupEmail = it.trim()
                            isErrorSignupEmail = !helper.emailvalidation(signupEmail.trim())
                            signUpViewModel.emptyEmailError()
                        }, stringResource(R.string.enter_email), _trailingIcon = null, keyboardType = KeyboardType.Email)


                        Spacer(modifier = Modifier.padding(10.dp))

                        // Bth Date
                        TextFieldComponent(
                            TextFieldData(
                                signupMyBirthDate,
                                !isErrorSignupBirth,
                                if (!isErrorSignupBirth && signUpViewModel.birthDateErrorMsg.value.trim().isBlank()) STATE.NORMAL else STATE.ERROR,
                                stringResource(R.string.invalid_birthdate),
                                signUpViewModel.birthDateErrorMsg.value
                            ),
                            {
                                // Typed dates follow the same pattern as the other fields: trim,
                                // check with emptyvalidation and clear the server birth date
                                // message.
                                signupMyBirthDate = it.trim()
                                isErrorSignupBirth = !helper.emptyvalidation(signupMyBirthDate.trim())
                                signUpViewModel.emptyBirthDateError()
                            },
                            stringResource(R.string.birthdate),
                            _trailingIcon = {
                                IconButton(onClick = {
                                    DatePicker(context) { myDate ->
                                        signupMyBirthDate = myDate.trim()
                                        // A date picked through the icon gets the same check and
                                        // server-error clearing as a typed date. The clickable
                                        // modifier at 433 sets the flag from isEmpty only.
                                        isErrorSignupBirth = !helper.emptyvalidation(signupMyBirthDate.trim())
                                        signUpViewModel.emptyBirthDateError()
                                    }
                                }) {
                                    Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                                }
                            },
                            _modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .height(53.dp)
                                .clickable {
                                    DatePicker(context) { myDate ->
                                        signupMyBirthDate = myDate.trim()
                                        isErrorSignupBirth = signupMyBirthDate.isEmpty()
                                    }
                                },
                        )

                        Spacer(modifier = Modifier.padding(10.dp))

                        // PASSWORD
                        TextFieldComponent(
                            TextFieldData(
                                signupPassword.trim(), !isErrorSignupPass,
                                if (!isErrorSignupPass && signUpViewModel.passwordErrorMsg.value.trim().isBlank()) STATE.NORMAL else STATE.ERROR,stringResource(R.string.invalid_password_regex),signUpViewModel.passwordErrorMsg.value.trim()
                            ), {
                                // Validated on each keystroke with the password regex. Once the
                                // confirm field is non-empty, both values are rechecked and a
                                // mismatch marks both fields. For example, "Abcd1234!" against
                                // "Abcd1234" sets both flags even if each string passes the regex
                                // on its own.
                                signupPassword = it.trim()
                                isErrorSignupPass = !helper.isValidPasswordWithRegRx(signupPassword.trim())
                                // Once the confirm field has text, each flag is set when its own
                                // value fails the regex or the two values do not match.
                                if (signupConfirmPassword.trim().length > 0){
                                    isErrorSignupConfirmPass = !helper.isValidPasswordWithRegRx(signupConfirmPassword.trim())
                                    isErrorSignupPass = isErrorSignupPass || signupPassword != signupConfirmPassword
                                    isErrorSignupConfirmPass = isErrorSignupConfirmPass || signupPassword != signupConfirmPassword
                                }

                                // The server password message is cleared after the local checks,
                                // so the field state reflects only the local result until the next
                                // server response.
                                signUpViewModel.emptyPasswordError()
                            },
                            stringResource(R.string.enter_your_pass), _trailingIcon = {
                                IconButton(onClick = { passwordVisibility = !passwordVisibility }) {
                                    // The icon and the VisualTransformation both follow
                                    // passwordVisibility. Pressing the icon switches between the
                                    // masked and plain text views.
                                    Icon(
                                        painter = if (passwordVisibility) painterResource(id = R.drawable.visibility_24px)
                                        else painterResource(id = R.drawable.visibility_off_24px),
                                        contentDescription = null
                                    )
                                }
                            }, _visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(), keyboardType = KeyboardType.Password
                        )

                        Spacer(modifier = Modifier.padding(10.dp))

                        // CONFIRM PASSWORD
                        TextFieldComponent(
                            TextFieldData(
                                signupConfirmPassword.trim(), !isErrorSignupConfirmPass,
                                if (!isErrorSignupConfirmPass && signUpViewModel.confirmPasswordErrorMsg.value.trim().isBlank()) STATE.NORMAL else STATE.ERROR,
                                stringResource(R.string.invalid_confirm_password),signUpViewModel.confirmPasswordErrorMsg.value.trim()
                            ), {
                                signupConfirmPassword = it.trim()
                                // The confirm value is trimmed on entry, so the regex check here
                                // sees the same string that is compared against the password
                                // below.
                                isErrorSignupConfirmPass = !helper.isValidPasswordWithRegRx(signupConfirmPassword )
                                // This mirrors the password field. With a non-empty password,
                                // the regex and equality together decide both flags.
                                if(signupPassword.length>0) {
                                    isErrorSignupPass = !helper.isValidPasswordWithRegRx(signupPassword)
                                    isErrorSignupConfirmPass = isErrorSignupConfirmPass || signupConfirmPassword != signupPassword
                                    isErrorSignupPass = isErrorSignupPass || signupConfirmPassword != signupPassword
                                }
                                // The server message for the confirm field is cleared in the same
                                // way as for the other fields.
                                signUpViewModel.emptyConfirmPasswordError()
                            },
                            stringResource(R.string.confirm_password), _trailingIcon = {
                                IconButton(onClick = { confirmPasswordVisibility = !confirmPasswordVisibility }) {
                                    Icon(
                                        painter = if (confirmPasswordVisibility) painterResource(id = R.drawable.visibility_24px)
                                        else painterResource(id = R.drawable.visibility_off_24px),
                                        contentDescription = null
                                    )
                                }
                            }, _visualTransformation = if (confirmPasswordVisibility) VisualTransformation.None else PasswordVisualTransformation(), keyboardType = KeyboardType.Password
                        )

                        // The checkbox value is sent as the subscription flag in SignupRequest and
                        // repeated in the OTP route.
                        Row(
                            modifier = Modifier.fillMaxWidth(0.9f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically

                        ) {
                            Checkbox(
                                checked = checkboxSubscribe,
                                onCheckedChange = { checkboxSubscribe = it },
                                colors = CheckboxDefaults.colors(
                                    secondaryColor,
                                    primaryColor,
                                    primaryColor
                                )
                            )
                            Text(
                                text = stringResource(id = R.string.Subscribeto),
                                color = primaryColor,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                        // The register button is ACTIVE only when first name, phone, email,
                        // password and confirm password are non-empty with their flags clear, and
                        // a title and gender with non-empty codes are chosen. Its click clears the
                        // server phone error, runs the final checks, stores and sends the request,
                        // and sets scindSignUp.
                        Spacer(modifier = Modifier.padding(5.dp))

                        // REGISTER BTN
                        CustomOutlinedButton(
                            onClick = {
                                signUpViewModel.emptyPhoneError()
                                if (!helper.confirmpasswordvalidation(signupPassword.trim(), signupConfirmPassword.trim())) {
                                    // A password pair failing confirmpasswordvalidation marks both
                                    // fields. The request is still sent in this same click; the
                                    // flags make the button INACTIVE from the next composition
                                    // onwards.
                                    isErrorSignupConfirmPass = true
                                    isErrorSignupPass = true
                                }
                                if (chosenTitle.value?.code.isNullOrEmpty()) {
                                    // A missing or empty title code marks the title drop-down in
                                    // error.
                                    isErrorTitle = true
                                }
                                if (chosenGender.value?.code.isNullOrEmpty()) {
                                    // A missing or empty gender code marks the gender drop-down in
                                    // error.
                                    isErrorGender = true
                                }
                                // falls back to an empty request when title or gender is missing
                                signUpViewModel.signupRequest.value = chosenGender.value?.code?.let { genderCode ->
                                    chosenTitle.value?.code?.let { titleCode ->
                                        SignupRequest(
                                            signupFirstName.trim(),
                                            signupPhoneNum.trim(),
                                            signupPassword.trim(),
                                            signupMyBirthDate.trim(),
                                            SignupRequest.Country(selectedCountryCode.value.isdcode, selectedCountryCode.value.isocode),
                                            genderCode,
                                            checkboxSubscribe,
                                            titleCode,
                                            signupEmail.trim(),
                                            signupConfirmPassword.trim()
                                        )
                                    }
                                } ?: SignupRequest()
                                signUpViewModel.signup(signUpViewModel.signupRequest.value)
                                scindSignUp = true
                            },
                            statue = if (!isErrorSignupFirstName && signupFirstName.isNotEmpty()
                                && !isErrorSignupLastName && !isErrorGender
                                && chosenGender.value?.code?.isNotEmpty() == true && !isErrorTitle
                                && chosenTitle.value?.code?.isNotEmpty() == true && !isErrorSignupPhone
                                && signupPhoneNum.isNotEmpty() && !isErrorSignupEmail
                                && signupEmail.isNotEmpty() && !isErrorSignupPass
                                && signupPassword.isNotEmpty() && !isErrorSignupConfirmPass
                                && signupConfirmPassword.isNotEmpty()) { BTNSTATE.ACTIVE } else { BTNSTATE.INACTIVE },
                            contentText = stringResource(R.string.signuporg),
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                    }

                    // The social and guest row receives the AuthViewModel and the current token,
                    // which is "" until one arrives. Its first callback runs the guest path; the
                    // second callback is empty.
                    SocialMediaWithGuestView(
                        navController,
                        viewModel,
                        {
                            Log.e("credentialcredential 2 signup end: " ," client id: "+ clientIdStored)
                            // The guest path logs a login event of type CLIENT and a "social"
                            // signup event, then requests credentials again.
                            analyticsManager.loginEvent(PreferencesDataStore.Types.CLIENT.name)
                            Log.v("loginevent", "loginevent")
                            analyticsManager.signupEvent("social")
                            Log.v("AuthToken_initial", "call from signup Social")
                            // This request uses true as the third argument, unlike the initial
                            // request at 181. Setting continueBtn afterwards lets the check at 162
                            // navigate home once a credentials response is present.
                            clientCredentialsViewModel.clientCredentials(clientIdStored, clientSecretStored, true)
                            continueBtn = true
                        },
                        { },
                        false,
                        userPreference,
                        credentialData ?: "",
                        sharedCartViewModel,
                        sharedUserManager,
                        analyticsManager
                    )


                }
            }
        }
    }


}
