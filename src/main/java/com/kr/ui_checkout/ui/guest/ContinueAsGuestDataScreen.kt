/*
 * Shows the checkout step where a guest enters a first name and a phone number with a country
 * code, then moves them on to shipping. Tapping continue sends the data to GuestDataViewModel for
 * validation and sets btnClicked. Recomposition then reads the validation decision: ACCEPT opens
 * the OTP screen and REJECT shows a snackbar. Values stored under "key" and "mobile" in the
 * current back stack entry's saved state handle start setGuestDataToCart. Once that call returns a
 * response, the screen navigates to the shipping method screen.
 */
package com.kr.ui_checkout.ui.guest

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.compose.runtime.saveable.rememberSaveable
import com.kr.checkout_datasource.network.dto.SetGuestDataRequestModel
import com.kr.checkout_datasource.network.dto.ValidateGuestDataRequestModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.Loader
import com.kr.components.SubHeader
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.Constants
import com.kr.core.Decision
import com.kr.core.ForgetType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Composable
fun ContinueAsGuestDataScreen(
    navController: NavController,
    userPreference: UserPreference,
    openOtpScreen: (String,String,String,String,String) -> Unit,
) {
    // The view model's state holders are read through .value during composition, so each change to
    // them recomposes this screen and re-runs the branch checks below.
    val model = hiltViewModel<GuestDataViewModel>()
    val context = LocalContext.current
    // A new ValidationHelper is created on every recomposition. It is only used for the empty
    // check on the first name.
    val validations = ValidationHelper()

    // rememberSaveable keeps the typed values across configuration changes, so validation flags
    // and button state survive a rotation.
    var firstName by rememberSaveable { mutableStateOf("") }
    var phonenum by rememberSaveable { mutableStateOf("") }

    var selectedCountryCodeISD by rememberSaveable { mutableStateOf("") }
    var selectedCountryCodeISO by rememberSaveable { mutableStateOf("") }
    // Plain remember, so unlike the ISD and ISO strings this resets on recreation. It is only read
    // by the button's log line; both requests use the ISD and ISO strings.
    var selectedCountryCode by remember {
        mutableStateOf(ValidateGuestDataRequestModel.Country())
    }

    var isErrorFirstname by rememberSaveable { mutableStateOf(false) }

    var isErrorphone by rememberSaveable { mutableStateOf(false) }

    // True while a validation request is outstanding. Only then does composition inspect the
    // validation decision, so an old decision cannot reopen the OTP screen on its own.
    var btnClicked by rememberSaveable { mutableStateOf(false) }

    // Starts as "" until the preference flow emits. The effect below waits for a non-blank value
    // before saving guest data.
    val cartGuid by userPreference.cartGuid().collectAsState("")

    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is null when there is no current back stack entry, and the flows below then fall back
    // to an empty-string flow.
    val savedStateHandel = backStackEntry?.savedStateHandle

    val keyResult by (savedStateHandel?.getStateFlow("key", "") ?: MutableStateFlow(""))
        .collectAsState()
    val phoneResult by (savedStateHandel?.getStateFlow("mobile", "") ?: MutableStateFlow(""))
        .collectAsState()

    // Set once setGuestDataToCart has been dispatched. Navigation waits on this flag plus a
    // non-null response.
    var checkGuestDataResult by rememberSaveable{ mutableStateOf(false) }

    // After a click the state is typically loading, so neither branch matches until a decision
    // arrives. Clearing btnClicked before acting means the next recomposition cannot call
    // openOtpScreen or the snackbar a second time for the same decision.
    if (btnClicked) {
        if (model.validateGuestDataState.value.response?.decision == Decision.ACCEPT.decision) {
            btnClicked = false
            Log.v(
                "validateGuestDataState",
                "otp ${model.validateGuestDataState.value.response?.decision} , ${Decision.ACCEPT.decision}"
            )
            Log.v(
                "validateGuestDataState",
                "otp ${model.validateGuestDataState.value.response?.decision} , ${Decision.ACCEPT.decision}"
            )
            Log.v(
                "validateGuestDataState",
                "otp $selectedCountryCodeISD , $selectedCountryCodeISO"
            )
            // Argument order: trimmed phone number, screen title, checkout origin constant, ISD
            // code, and the mobile forget type.
            openOtpScreen(
                phonenum.trim(),
                stringResource(id = R.string.verification_code),
                Constants.otpFromCheckout,
                selectedCountryCodeISD,
                ForgetType.MOBILE.type
            )
        } else if (model.validateGuestDataState.value.response?.decision == Decision.REJECT.decision) {
            // On REJECT, the click flag is cleared before the snackbar is shown.
            btnClicked = false
            // Both strings are resolved here in composition because the coroutine below runs
            // outside the composable context.
            val rejectMessage = model.validateGuestDataState.value.response?.errors?.errors?.firstOrNull()?.message.toString()
            val dismissLabel = context.getString(com.kr.components.R.string.dismiss)
            // showSnackbar is launched in its own coroutine so the suspend call can be made from
            // this non-suspending composition branch.
            CoroutineScope(Dispatchers.IO).launch {
                SnackbarManager.showSnackbar(
                    message = rejectMessage,
                    actionLabel = dismissLabel,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // Re-runs whenever keyResult, cartGuid or phoneResult changes, but acts only when key is
    // "true" and a cart GUID exists. For example, if "true" arrives while cartGuid is still "",
    // nothing happens until the GUID emits and the effect re-runs. Removing "key" first turns
    // keyResult back to "", so the save is not repeated.
    LaunchedEffect(keyResult, cartGuid, phoneResult){
        if(keyResult=="true" && cartGuid.isNotBlank()){
            savedStateHandel?.remove<String>("key")
            // The mobile number sent is the one returned in the saved state handle, not the local
            // phonenum. Email is sent empty.
            model.setGuestDataToCart(
                cartId = cartGuid,
                request = SetGuestDataRequestModel(
                    country = SetGuestDataRequestModel.Country(
                        isdcode = selectedCountryCodeISD,
                        isocode = selectedCountryCodeISO,
                    ),
                    email = "",
                    firstname = firstName.trim(),
                    mobileNumber = phoneResult)
            )
            // Set right after dispatch, without waiting for the result. The check below does the
            // waiting.
            checkGuestDataResult = true
        }
    }

    // Navigates once a response exists, then clears the flag so later recompositions do not
    // navigate again.
    if(checkGuestDataResult && model.setGuestDataToCartState.value.response != null){
        navController.navigate(Screens.SHIPPING_METHOD_SCREEN.name)
        checkGuestDataResult = false
    }

    // Keyed on the error object, so each new error instance shows its first message once. An error
    // with no messages shows nothing.
    LaunchedEffect(model.setGuestDataToCartState.value.error){
        model.setGuestDataToCartState.value.error?.let {
            it.errors?.firstOrNull()?.message?.let { message ->
                SnackbarManager.showSnackbar(
                    message = message, actionLabel = context.getString(com.kr.components.R.string.dismiss),
                    snackBarStatus = SnackBarStatus.ERROR.type, duration = SnackbarDuration.Short
                )
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .verticalScroll(rememberScrollState(), reverseScrolling = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubHeader(
                text = stringResource(com.kr.components.R.string.contactInfo),
                isVisibile = false,
                clickIcon = {
                })

            Spacer(modifier = Modifier.padding(15.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f), Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.continueasaguest),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // In the field below, a trimmed empty name sets the error flag, and any edit clears
            // the backend first-name error through emptyFirstNameError.
            Spacer(modifier = Modifier.padding(15.dp))

            // First Name field
            TextFieldComponent(
                data = TextFieldData(
                    text = firstName,
                    isValid = !isErrorFirstname,
                    state = if (isErrorFirstname) STATE.ERROR else STATE.NORMAL,
                    errorMsg = stringResource(id = R.string.invalid_first_name),
                    backEndError = model.firstNameErrorMsg.value.trim()
                ),
                _placeholderText = stringResource(id = R.string.first_name),
                _onValueChange = {
                    firstName = it
                    isErrorFirstname = !validations.emptyvalidation(firstName.trim())
                    model.emptyFirstNameError()
                },
            )

            Spacer(modifier = Modifier.padding(10.dp))

            // The phone number is trimmed on entry. validatePhoneNumber's flag is stored as
            // isErrorphone, and the button needs it to be false. A null ISD or ISO code becomes
            // "", which keeps the button inactive.
            CustomCountryCodeWithPhoneView(
                userPreference = userPreference,
                backendError = model.phoneErrorMsg.value.trim(),
                phoneNumber = { phonenum = it.trim() },
                validatePhoneNumber = {
                    isErrorphone = it
                    model.emptyPhoneError()
                },
                countryCode = {
                    selectedCountryCode = ValidateGuestDataRequestModel.Country(
                        isdcode = it.isdcode,isocode = it.isocode
                    )
                    selectedCountryCodeISD = it.isdcode.orEmpty()
                    selectedCountryCodeISO = it.isocode.orEmpty()
                }
            )

        }

        // isactive needs no first-name or phone error and non-empty name, ISD code and phone. For
        // example, name "Ana", ISD "971" and phone "501234567" give ACTIVE, and clearing the ISD
        // gives INACTIVE. A name of two spaces has length 2 but is flagged as an error, because
        // the check trims it.
        val isactive =
            isErrorFirstname == false && firstName.length > 0 && selectedCountryCodeISD.length > 0 && isErrorphone == false && phonenum.length > 0

        val activeBtn = if (isactive) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE

        // Sends the validation request, then sets btnClicked so the decision branch at the top
        // handles the response on a later recomposition.
        CustomOutlinedButton(
            statue = activeBtn,
            contentText = stringResource(R.string.continue_btn),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 5.dp),
            onClick = {
                Log.v(
                    "activeBtn",
                    " $firstName is Error -> $isErrorFirstname ," +
                            "${selectedCountryCode.isdcode}  , $phonenum -> is Error $isErrorphone"
                )
                model.validateGuestData(
                    cartGuid, ValidateGuestDataRequestModel(
                        country = ValidateGuestDataRequestModel.Country(
                            isdcode = selectedCountryCodeISD,
                            isocode = selectedCountryCodeISO
                        ),
                        firstname = firstName.trim(),
                        mobileNumber = phonenum,
                    )
                )
                btnClicked = true
            })

        Spacer(modifier = Modifier.padding(5.dp))

        // The loader covers both requests: it stays visible while either validation or the cart
        // save is loading.
        Loader(
            context = context,
            imageLoader = model.imageLoader,
            show = model.validateGuestDataState.value.isLoading || model.setGuestDataToCartState.value.isLoading)
    }
}
