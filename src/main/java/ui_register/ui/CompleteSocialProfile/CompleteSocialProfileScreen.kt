/*
 * Collects the profile details a social sign-in still lacks (name, title, gender, phone with
 * country code, email, birth date and newsletter choice), checks them locally, and asks
 * CompleteSocialProfileViewModel to send an OTP for them. Field values sit in remembered state
 * holders, and the Save button turns them into a CompleteSocialProfileRequest. Once the view
 * model's send state holds a response after Save, the screen navigates to the OTP screen, passing
 * every value in the route. When that flow reports back, it writes a "key" entry into this entry's
 * savedStateHandle, and a value of "true" makes the screen call loginToAldawaa with the response
 * held by sharedUserManager. Titles and genders come from SignUpViewModel and are only requested
 * while no such "key" entry exists, and backend failures surface as snackbars.
 */
package ui_register.ui.CompleteSocialProfile

import android.annotation.SuppressLint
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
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
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_domain.model.Item
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_login.ui.loginToAldawaa
import com.kr.ui_register.R
import ui_register.ui.SignUpViewModel
import ui_register.ui.component.AldawaaLogoWithLanguageView
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * userName and userEmail prefill the name and email fields, comingFrom is forwarded to the OTP
 * route as fromFlagType, and onItemClick receives the localized name of the language the user
 * switches to.
 */
@SuppressLint("ResourceType")
@Composable
fun CompleteSocialProfileScreen(
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    navController: NavController,
    sharedUserManager: SharedUserManager,

    onItemClick: (String) -> Unit,
    userPreference: UserPreference,

    snackBarHostState: SnackbarHostState, //Snackbar host state for showing request errors
    userName: String,
    userEmail: String,
    comingFrom: String
) {
    val model = ValidationHelper()                  // Validation Object to use validation functions here
    var expandedTitle = remember { mutableStateOf(false) }        // Title Dropdown expansion state
    var expandedGender = remember { mutableStateOf(false) }       // Gender Dropdown expansion state
    // Check box of update your news letter subscribing
    var checkboxsubscribe = rememberSaveable { mutableStateOf(false) }
    // User Birth (Saved State)
    var BirthDate = rememberSaveable { mutableStateOf("") }
    // User  name (Saved State)
    var UserName = rememberSaveable { mutableStateOf("") }
    // User phone info (Saved State)
    var UserPhone = rememberSaveable { mutableStateOf("") }
    // User email (Saved State)
    val UserEmail = rememberSaveable { mutableStateOf("") }
    //User selected Country Code and Country information (Not Saved )
    val SelectedCountryCode = remember { mutableStateOf(CountryCodePhoneResponseModel.Country()) }

    // User name stored value from the shared user manager
    val sharedUserName = sharedUserManager.userName.collectAsState()
    // User mail stored value from the shared user manager
    val sharedUserEmail = sharedUserManager.email.collectAsState()
    // To validate user full name ( Not Empty)
    var isErrorCompleteSocialFirstname = rememberSaveable { mutableStateOf(false) }
    // To validate user email ( Write Correct Format: xxxx@yyyy.com| Not Empty)
    var isErrorCompleteSocialEmail = rememberSaveable { mutableStateOf(false) }
    // To validate user Phone ( Not Empty) and the phone length related to country code
    var isErrorCompleteSocialPhone = rememberSaveable { mutableStateOf(false) }
    // To validate user Birth Date ( Not Empty)
    var isErrorCompleteSocialBirth = rememberSaveable { mutableStateOf(false) }
    // To validate user Gender ( Not Empty)
    var isErrorGender = rememberSaveable { mutableStateOf(false) }
    // To validate user Title ( Not Empty)
    var isErrorTitle = rememberSaveable { mutableStateOf(false) }
    // Title Drop down color state
    var TitleColor = remember { mutableStateOf(inputColor) }
    // Gender Drop down color state
    var GenderColor = remember { mutableStateOf(inputColor) }
    // The context serves string lookups, LanguageSetting calls and the date pickers.
    val context = LocalContext.current
    // SignUpViewModel supplies the title and gender lists, and Save calls its emptyPhoneError.
    val signUpViewModel: SignUpViewModel = hiltViewModel()
    val signUpState = signUpViewModel.state.collectAsState().value
    // This view model holds the request being sent, the per-field backend error messages that the
    // fields display, and the send-OTP state that drives both navigation and the error snackbars.
    val completeSocialProfileViewModel: CompleteSocialProfileViewModel = hiltViewModel()
    val completeSocialDataSendOTPState =
        completeSocialProfileViewModel.completeSocialDataSendOTPState.collectAsState().value
    // The latest social-profile update response is kept here so it can be handed to loginToAldawaa
    // when the OTP flow reports success.
    val loginModel = sharedUserManager.updateSocialProfileResponseModel.collectAsState().value
    val genderState = signUpViewModel.genderState.collectAsState().value
    val titlesState = signUpViewModel.titlesState.collectAsState().value
    // Both lists are null until their loads finish, and the dropdowns treat null or empty as
    // disabled.
    val genderData: List<Item>? = genderState.response
    val titleData: List<Item>? = titlesState.response
    // remember has no key, so title and gender start from the lists as they were at first
    // composition, and lists that arrive later do not change the selection. Until the user picks
    // an item, the dropdown shows its placeholder text.
    var title = remember { mutableStateOf(titleData?.firstOrNull()) }
    var gender = remember { mutableStateOf(genderData?.firstOrNull()) }

    val credentialdata = rememberSaveable { mutableStateOf("") }
    val verificationState = signUpViewModel.verificationState.collectAsState().value
    // This scope belongs to the composition, and the click handlers below use it to write
    // preferences without blocking the UI thread.
    val coroutineScope = rememberCoroutineScope()
    // The initial value "" is used until the preference flow emits, and the value is passed to
    // loginToAldawaa.
    val isCura = userPreference.isCura().collectAsState("")


    val continueBTN = rememberSaveable { mutableStateOf(false) }

    // Starts from the current locale's language_id resource and is passed to the logo view to show
    // the active language.
    var chosenLanguage = rememberSaveable {
        mutableStateOf(context.getString(com.kr.ui_register.R.string.language_id))
    }

    // Because the key is the language LanguageSetting currently reports, this reruns after each
    // language switch and re-reads language_id under the new locale.
    LaunchedEffect(key1 = LanguageSetting.getLanguage(context)) {
        if (Constants.CURRENT_LANG.equals("en")) {
            chosenLanguage.value = context.getString(R.string.language_id)
        } else
            chosenLanguage.value = context.getString(R.string.language_id)
    }

    // Load titles and genders unless a result is waiting under "key"
    if(navController.currentBackStackEntry?.savedStateHandle?.contains("key") == false ){
        // With a Unit key, both loads start once when this branch enters the composition, not on
        // every recomposition.
        LaunchedEffect(key1 = Unit) {
            signUpViewModel.titles()
            signUpViewModel.genders()
        }
    }
    // The keys are the shared manager's name and email, but the values copied come from the
    // parameters, and only when both are non-empty. A blank parameter leaves both fields empty for
    // the user to fill.
    LaunchedEffect(key1 = sharedUserName.value, key2 = sharedUserEmail.value) {
        if(userName.length > 0 && userEmail.length > 0){
            UserName.value =  userName
            UserEmail.value = userEmail
        }
    }

    // Marks that Save was pressed in this session, so only a send response that follows a click
    // leads to navigation. It is saveable, so it survives configuration changes.
    var btnClicked = rememberSaveable { mutableStateOf(false) }

    // Keyed on the error object, so each new error shows once. The shared snackbar status is set
    // to the error type before the first server message is shown, and showSnackbar suspends until
    // it is dismissed or times out.
    LaunchedEffect(key1 = completeSocialDataSendOTPState.error) {
        if (completeSocialDataSendOTPState.error?.errors?.getOrNull(0)?.message?.isNotEmpty() == true) {
            sharedUserManager.snackBarStatus.value = SnackBarStatus.ERROR.type
            snackBarHostState.showSnackbar(
                completeSocialDataSendOTPState.error?.errors?.getOrNull(0)?.message.toString(),
                context.getString(com.kr.ui_otp.R.string.dismiss), duration = SnackbarDuration.Short
            )
        }
    }

    // A non-empty errorsString shows the generic IOException text rather than the string itself.
    LaunchedEffect(key1 = completeSocialDataSendOTPState.errorsString) {
        if (completeSocialDataSendOTPState.errorsString?.isNotEmpty() == true) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }

    // This check runs during composition, so it fires on the first recomposition where Save has
    // been pressed and a response is present.
    if ( btnClicked.value &&(completeSocialDataSendOTPState.response != null)){
        Log.v("fromFlagTypefromFlagType",comingFrom.toString())
        // The flag is cleared before navigating, so later recompositions with the same response do
        // not push the OTP screen again.
        btnClicked.value = false
        navController.navigate(
            Screens.OTP_SCREEN.name + "?phone=" + UserPhone.value.trim() + "&title=" + stringResource(
                R.string.complete_your_info
            ) +
                    "&fromFlag=" + Constants.otpFromCompleteSocial + "&fromFlagType=" + comingFrom + "&isdCode=" + SelectedCountryCode.value.isdcode + "&isoCode=" +
                    SelectedCountryCode.value.isocode +
                    "&email=" + Uri.encode(UserEmail.value) + "&firstName=" + Uri.encode(UserName.value) + "&titleCode=" + title.value?.code +
                    "&genderCode=" + gender.value?.code +"&birthday=" + BirthDate.value + "&susbscribedToNewsletter=" +
                    checkboxsubscribe.value)
    }

    // A "true" result under "key" in the saved state logs the user in
    if (navController.currentBackStackEntry?.savedStateHandle?.contains("key") == true) {
        // The value is read as a String. A missing or null value becomes "", which does not match
        // "true".
        var savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
        val key = savedStateHandle?.get<String>("key") ?: ""

        if (key == "true") {
            // The entry is removed before logging in, so the next recomposition does not start a
            // second login. Values other than "true" stay in place and keep the title and gender
            // loads suppressed.
            savedStateHandle?.remove<String>("key")
            // Logs in as a NORMAL user type, tagged with the complete-social OTP flag, using
            // loginModel from sharedUserManager.
            loginToAldawaa(
                context,
                PreferencesDataStore.Types.LoginUserType.NORMAL.name,
                isCura.value,
                Constants.otpFromCompleteSocial,
                loginModel = loginModel,
                navController = navController,
                sharedCartViewModel = sharedCartViewModel,
                sharedUserManager = sharedUserManager,
                analyticsManager = analyticsManager)
        }
    }




    // Top-start box that hosts the whole scrolling form.
    Box(modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart) {
        // verticalScroll lets the form scroll when the fields and button are taller than the
        // screen.
        Column(
            Modifier
                .fillMaxSize()
                .background(primaryColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(3.dp))
            // The first lambda toggles the app language, and the second is the other action this
            // view accepts.
            AldawaaLogoWithLanguageView(
                context,
                chosenLanguage.value!!,
                true, true, {
                    // The preference write runs asynchronously, so the locale switch below does
                    // not wait for it.
                    coroutineScope.launch {
                        SaveLangComFromTask(userPreference)()
                    }
                    // Toggles the language: when the current language is "en" it switches to
                    // Arabic, otherwise to English. CURRENT_LANG is only updated when
                    // LanguageSetting returns a language, and onItemClick gets the localized name
                    // of the new language.
                    if (Constants.CURRENT_LANG.equals("en")) {
                        LanguageSetting.setLanguage(context, Locale(Constants.arabic))
                        chosenLanguage.value = context.getString(com.kr.ui_register.R.string.language_id)
                        if (LanguageSetting.getLanguage(context) != null)
                            Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
                        onItemClick(context.getString(R.string.arabic))
                    } else {
                        LanguageSetting.setLanguage(context, Locale(Constants.english))
                        chosenLanguage.value = context.getString(com.kr.ui_register.R.string.language_id)
                        if (LanguageSetting.getLanguage(context) != null)
                            Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
                        onItemClick(context.getString(R.string.english))
                    }

                }, {
                    // The second callback of the logo view does nothing here.
                    EmptyAction()
                }
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // White sheet with rounded top corners only, because both bottom corners are set to
            // zero.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .weight(4f)
                    .clip(shapes.extraLarge.copy(
                        bottomEnd = ZeroCornerSize,
                        bottomStart = ZeroCornerSize)
                    )
                    .background(color = androidx.compose.ui.graphics.Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(color = Color.Transparent),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.padding(15.dp))
                    Column(
                        modifier = Modifier.background(Color.Transparent),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The name field shows an error when local validation fails or the server
                        // sent a non-blank first-name message. Each edit re-runs the emptiness
                        // check and clears the server message, so a stale backend error disappears
                        // once the user types.
                        TextFieldComponent(
                            data = TextFieldData(
                                text = UserName.value,
                                isValid = !isErrorCompleteSocialFirstname.value,
                                state = if (isErrorCompleteSocialFirstname.value || completeSocialProfileViewModel.firstNameErrorMsg.value.trim()
                                        .isNotBlank()
                                )
                                    STATE.ERROR else STATE.NORMAL,
                                errorMsg = stringResource(R.string.invalid_first_name),
                                backEndError = completeSocialProfileViewModel.firstNameErrorMsg.value.trim()
                            ),
                            _onValueChange = {

                                UserName.value = it
                                isErrorCompleteSocialFirstname.value = !model.emptyvalidation(
                                    UserName.value
                                )
                                completeSocialProfileViewModel.emptyFirstNameError()
                            },
                            _placeholderText = stringResource(R.string.name_surname),
                            _leadingIcon = null,
                            _trailingIcon = null
                        )
                        Spacer(Modifier.padding(10.dp))
                        // Title and gender share 90% of the width equally through weight(1f), with
                        // 7dp between them.
                        Row(
                            Modifier.fillMaxWidth(0.9f),
                            horizontalArrangement = Arrangement.spacedBy(7.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Stays disabled until titles arrive. Picking an item closes the
                                // menu and clears the error flag that Save sets when no title was
                                // chosen.
                                TextDropDownComponent(
                                    currentState = if (titleData.isNullOrEmpty())
                                        DROPDOWNSTATE.DISABLED else DROPDOWNSTATE.NORMAL,
                                    modifier = Modifier.clip(shapeBigButtons.small),
                                    dropDownTitle = title.value?.name ?: stringResource(
                                        R.string.title
                                    ),
                                    items = titleData ?: emptyList<Item>(),
                                    selectedItem = title.value,
                                    onItemSelected = {
                                        title.value = it
                                        expandedTitle.value = false
                                        isErrorTitle.value = false
                                    },
                                    itemLabel = { item -> Text(text = item?.name ?: "") },
                                    expanded = expandedTitle.value,
                                    onExpandedChange = {
                                        expandedTitle.value = it
                                    }, dropdownBackgroundColor = whiteColor, shape = shapeBigButtons.small          //custom background color of selected text filed item
                                )
                                TitleColor.value = if (isErrorTitle.value) errorColor else inputColor

                            }

                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Mirrors the title dropdown for genders. A selection clears the
                                // gender error flag that Save sets.
                                TextDropDownComponent(
                                    currentState = if (genderData.isNullOrEmpty())
                                        DROPDOWNSTATE.DISABLED else DROPDOWNSTATE.NORMAL,
                                    modifier = Modifier.clip(shapeBigButtons.small),
                                    dropDownTitle = gender.value?.name ?: stringResource(
                                        R.string.gender
                                    ),
                                    items = genderData ?: emptyList<Item>(),
                                    selectedItem = gender.value,
                                    onItemSelected = {
                                        expandedGender.value = false
                                        gender.value = it
                                        isErrorGender.value = false

                                    },
                                    itemLabel = { item -> Text(text = item?.name ?: "") },
                                    expanded = expandedGender.value,
                                    onExpandedChange = {
                                        expandedGender.value = it
                                    }, dropdownBackgroundColor = whiteColor, shape = shapeBigButtons.small          //custom background color of selected text filed item
                                )
                                GenderColor.value = if (isErrorGender.value) errorColor else inputColor

                            }

                        }
                    }
                    Spacer(Modifier.padding(10.dp))
                    // The phone view reports the number, its validity result and the chosen
                    // country through callbacks. The Boolean it reports is stored directly as the
                    // phone error flag, which gates the Save button, and the country's isd and iso
                    // codes go into both the request and the OTP route.
                    CustomCountryCodeWithPhoneView(
                        backendError = completeSocialProfileViewModel.phoneErrorMsg.value.trim(),
                        phoneNumber = {
                            UserPhone.value = it
                        },
                        validatePhoneNumber = {
                            isErrorCompleteSocialPhone.value = it
                        },
                        countryCode = {
                            SelectedCountryCode.value = it
                        },
                        userPreference = userPreference
                    )
                    Spacer(Modifier.padding(10.dp))
                    // The email field's state is DISABLED unless a local or server error exists,
                    // and it uses the email itself as placeholder. Input is trimmed before
                    // validation, and editing clears the server email message.
                    TextFieldComponent(
                        data = TextFieldData(
                            text = UserEmail.value,
                            isValid = !isErrorCompleteSocialEmail.value,
                            state = if (isErrorCompleteSocialEmail.value || completeSocialProfileViewModel.emailErrorMsg.value.trim()
                                    .isNotBlank()
                            )
                                STATE.ERROR else STATE.DISABLED,
                            errorMsg = stringResource(R.string.invalid_email),
                            backEndError = completeSocialProfileViewModel.emailErrorMsg.value.trim()
                        ),
                        _onValueChange = {

                            UserEmail.value = it.trim()
                            isErrorCompleteSocialEmail.value =
                                !model.emailvalidation(
                                    UserEmail.value.trim()
                                )
                            completeSocialProfileViewModel.emptyEmailError()
                        },
                        _placeholderText = UserEmail.value.trim(),
                        _leadingIcon = null,
                        _trailingIcon = null,
                        keyboardType = KeyboardType.Email
                    )
                    Spacer(Modifier.padding(10.dp))
                    // The birth date can be typed, picked through the trailing icon, or picked by
                    // tapping the field. The icon path goes through BirthDatePickerAction, which
                    // also receives the validator, view model and error flag.
                    TextFieldComponent(
                        data = TextFieldData(
                            text = BirthDate.value,
                            isValid = !isErrorCompleteSocialBirth.value,
                            state = if (isErrorCompleteSocialBirth.value || completeSocialProfileViewModel.birthDateErrorMsg.value.trim()
                                    .isNotBlank()
                            )
                                STATE.ERROR else STATE.NORMAL,
                            errorMsg = stringResource(R.string.invalid_birthdate),
                            backEndError = completeSocialProfileViewModel.birthDateErrorMsg.value
                        ),
                        _onValueChange = {

                            BirthDate.value = it.trim()
                            isErrorCompleteSocialBirth.value =
                                !model.emptyvalidation(
                                    BirthDate.value.trim()
                                )
                            completeSocialProfileViewModel.emptyBirthDateError()
                        },
                        _placeholderText = stringResource(R.string.birthdate),
                        _leadingIcon = null,
                        _trailingIcon = {
                            IconButton(
                                onClick = {
                                    BirthDatePickerAction(
                                        context,
                                        BirthDate,
                                        model,
                                        completeSocialProfileViewModel,
                                        isErrorCompleteSocialBirth
                                    )()
                                },
                                content = {
                                    BirthdayIconLambda()
                                }
                            )
                        },
                        // Tapping the field opens the date picker
                        _modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .height(53.dp)
                            .clickable {
                                // A date picked by tapping the field is written directly, and only
                                // the local error flag is cleared.
                                DatePicker(context) {
                                    BirthDate.value = it
                                    isErrorCompleteSocialBirth.value = false
                                }
                            }
                    )

                    Row(Modifier.fillMaxWidth(0.9f),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checked value is sent as susbscribedToNewsletter in both the request
                        // and the OTP route.
                        Checkbox(
                            checked = checkboxsubscribe.value,
                            onCheckedChange = {
                                checkboxsubscribe.value = it
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = secondaryColor,
                                uncheckedColor = primaryColor,
                                checkmarkColor = primaryColor
                            )
                        )
                        Text(
                            stringResource(R.string.Subscribeto),
                            color = primaryColor, style = MaterialTheme.typography.bodyLarge)
                    }
                    Spacer(Modifier.padding(20.dp))

                    // Save is active only when name, title code, gender code, phone and email are
                    // present and none of their error flags is set. For example, name "Sara",
                    // title "MS", gender "F", phone "501234567" and a valid email give ACTIVE, and
                    // clearing the phone gives INACTIVE. Birth date and the newsletter box do not
                    // take part.
                    val ccState = if (!isErrorCompleteSocialFirstname.value &&
                        UserName.value.isNotEmpty() && !isErrorGender.value && gender.value?.code?.isNotEmpty() == true
                        && !isErrorTitle.value && title.value?.code?.isNotEmpty() == true && !isErrorCompleteSocialPhone.value
                        && UserPhone.value.isNotEmpty() && !isErrorCompleteSocialEmail.value && UserEmail.value.isNotEmpty()
                    ) {
                        BTNSTATE.ACTIVE
                    } else {
                        BTNSTATE.INACTIVE
                    }

                    // The click clears the sign-up phone error, flags a missing title or gender,
                    // stores the built request in the view model, sends it, and then sets
                    // btnClicked so the coming response triggers navigation.
                    CustomOutlinedButton(
                        onClick = {
                        signUpViewModel.emptyPhoneError()
                            if(title.value?.code.isNullOrEmpty()){
                                isErrorTitle.value = true
                            }
                            if(gender.value?.code.isNullOrEmpty()){
                                isErrorGender.value = true
                            }
                        completeSocialProfileViewModel.completeSocialProfileRequest.value = gender.value?.code?.let {
                            title.value?.code?.let{
                                CompleteSocialProfileRequest(
                                    firstName =  UserName.value.trim(),
                                    mobileNumber =  UserPhone.value.trim(),
                                    country = CompleteSocialProfileRequest.Country(
                                        isdcode = SelectedCountryCode.value.isdcode,
                                        isocode = SelectedCountryCode.value.isocode
                                    ),
                                    titleCode = title.value?.code.toString(),
                                    gender = CompleteSocialProfileRequest.Gender(
                                        code = gender.value?.code.toString()
                                    ),
                                    dateOfBirth = BirthDate.value.trim(),
                                    email = UserEmail.value.trim(),
                                    susbscribedToNewsletter = checkboxsubscribe.value
                                )
                            }
                        } ?: CompleteSocialProfileRequest()

                        completeSocialProfileViewModel.completeSocialDataSendOTP(
                            completeSocialProfileViewModel.completeSocialProfileRequest.value
                        )

                            btnClicked.value =true

                        }, statue = ccState, contentText = stringResource(com.kr.components.R.string.save)
                    )

                    Spacer(Modifier.padding(15.dp))
                    // "Complete later" leaves the screen by popping the back stack and records
                    // that choice in preferences through SaveStopCompleteSocialTask.
                    Text( stringResource(R.string.complete_later),
                        modifier = Modifier
                            .clickable {
                                navController.popBackStack()
                                coroutineScope.launch {
                                    SaveStopCompleteSocialTask(userPreference)()
                                }
                            },
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.padding(5.dp))

                }
            }
        }
    }
}
