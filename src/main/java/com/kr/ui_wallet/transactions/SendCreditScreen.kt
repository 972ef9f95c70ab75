/*
 * Screen for sending wallet credit to a friend by phone number, built as one composable that holds
 * the amount, phone number, friend name, country code and validation flags as local Compose state.
 * The amount field and the callbacks from FriendsView write into that state, and four state flows
 * from WalletViewModel are collected so that each emission recomposes the screen. LaunchedEffects
 * turn the flows' errors into snackbars and, once a send response arrives, may save the friend and
 * set the success flag. The bottom Continue button or picking a friend sets the confirm flag,
 * which opens a dialog wired to ConfirmCreditAction; the same dialog switches to a success message
 * once isConfirmedSuccess turns true.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.kr.components.CustomFullDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.ui_giftcard.R
import com.kr.ui_wallet.WalletViewModel

@Composable
fun SendCreditScreen(
    balance:String,
    amount:String,
    currency:String,
    navController: NavHostController,
    userPreference: UserPreference
) {
    val context = LocalContext.current
    val walletViewModel=hiltViewModel<WalletViewModel>()
    // Seeded from the amount argument and kept across configuration changes with rememberSaveable.
    // The error flag on the next line starts false, so a passed-in amount is not validated until
    // the user edits it or presses Continue.
    val amountTxt= rememberSaveable { mutableStateOf(amount) }
    val isErrorBalance= rememberSaveable{mutableStateOf(false)}
    // Phone, name, the phone and name error flags and the confirm flag use plain remember, so they
    // reset when the activity is recreated. Amount, the balance error and the save-friend checkbox
    // use rememberSaveable and survive.
    val phoneNumberEditText = remember { mutableStateOf("") }
    val friendNameEditText= remember{mutableStateOf("")}
    val isErrorPhone = remember { mutableStateOf(false) }
    // Built again on every recomposition. It is only used for its isValidBalance check.
    val helper = ValidationHelper()
    // While true, the confirmation dialog further down is composed.
    val coninueToConfirm = remember { mutableStateOf(false) }
    val saveFriendCheck = rememberSaveable { mutableStateOf(false) }
    val isConfirmedSuccess = remember { mutableStateOf(false) }
    // Starts as a default Country(). It is replaced by the picker callback from FriendsView, or
    // has its ISD and ISO codes overwritten when a saved friend is selected.
    val selectedCountryCode = remember {
        mutableStateOf(CountryCodePhoneResponseModel.Country())
    }
    val isErrorPopulatesCustomerName = remember { mutableStateOf(false) }
    // Input that isValidBalance accepts is stored, and it is flagged as an error when it is zero
    // or less or above the balance. With balance "50", "60" is stored but flagged, while "20"
    // clears the flag. An empty string is stored and flagged. Any other rejected input is dropped,
    // so the field keeps its previous text.
    val amountTxtCallBack={ it: String ->
        if (helper.isValidBalance(it)){
            // When the balance string does not parse, the limit falls back to 0.0, so every
            // positive amount is flagged.
            isErrorBalance.value=it.toDouble()<=0.0 || it.toDouble()>(balance.toDoubleOrNull() ?: 0.0)
            amountTxt.value = it
        }else if (it.isEmpty()){
            isErrorBalance.value=true
            amountTxt.value = it
        }

    }
    // Reading .value inside composition subscribes the screen, so each new emission from these
    // flows recomposes it and re-evaluates the effects keyed on them.
    val sendCreditToFriendUiState = walletViewModel.sendCreditToFriendState.collectAsState().value
    val saveNewFriendUiState = walletViewModel.saveNewFriendState.collectAsState().value
    val populateCustomerNameUiState = walletViewModel.populatesCustomerNameState.collectAsState().value
    val friendsUiState = walletViewModel.getFriendsState.collectAsState().value

    // The key is a Boolean, so this effect reruns only when the response changes between null and
    // non-null. A second response that arrives while one is already present does not run it again.
    LaunchedEffect(key1 = sendCreditToFriendUiState.response != null) {
        if (saveFriendCheck.value && sendCreditToFriendUiState.response?.result == true){
            // The friend is saved from the current country code and phone number whenever this
            // effect runs with the box ticked. That happens only when the transfer result is
            // true.
            walletViewModel.saveNewFriend(FriendRequest(FriendRequest.Country(isdcode = selectedCountryCode.value.isdcode, isocode = selectedCountryCode.value.isocode), phoneNumberEditText.value, true))
        }
        // Set again on every run, so it drops back to false when the response becomes null or its
        // result is not true.
        isConfirmedSuccess.value = sendCreditToFriendUiState.response?.result == true
    }

    // Keyed on the error text, so the same message twice in a row shows only once. The snackbar
    // uses a fixed resource string, not the errorsString content.
    LaunchedEffect(key1 = sendCreditToFriendUiState.errorsString) {
        if (!sendCreditToFriendUiState.errorsString.isNullOrEmpty()){
            SnackbarManager.showSnackbar(message = context.getString(com.kr.components.R.string.IOException), actionLabel = context.getString(com.kr.components.R.string.ok), duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type)
        }
    }
    LaunchedEffect(key1 = populateCustomerNameUiState.errorsString) {
        if (!populateCustomerNameUiState.errorsString.isNullOrEmpty()){
            SnackbarManager.showSnackbar(message = context.getString(com.kr.components.R.string.IOException), actionLabel = context.getString(com.kr.components.R.string.ok), duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type)
        }
    }
    // Shows the first server error message if one exists. Otherwise it falls back to the generic
    // error string.
    LaunchedEffect(key1 = sendCreditToFriendUiState.error){
        if (sendCreditToFriendUiState.error!=null){
            SnackbarManager.showSnackbar(message = sendCreditToFriendUiState.error?.errors?.getOrNull(0)?.message?:context.getString(com.kr.components.R.string.error), actionLabel = context.getString(com.kr.components.R.string.ok), duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type)
        }
    }
    // Follows the same rule as the send-credit error above, applied to the save-friend request.
    LaunchedEffect(key1 = saveNewFriendUiState.error){
        if (saveNewFriendUiState.error!=null){
            SnackbarManager.showSnackbar(message = saveNewFriendUiState.error?.errors?.getOrNull(0)?.message?:context.getString(com.kr.components.R.string.error), actionLabel = context.getString(com.kr.components.R.string.ok), duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type)
        }
    }
    LaunchedEffect(key1 = saveNewFriendUiState.errorsString) {
        if (!saveNewFriendUiState.errorsString.isNullOrEmpty()){
            SnackbarManager.showSnackbar(message = context.getString(com.kr.components.R.string.IOException), actionLabel = context.getString(com.kr.components.R.string.ok), duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubHeader(stringResource(R.string.my_wallet), clickIcon = {})
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.transfer_credit),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth().background(whiteColor, shapeCard.small),
                    shape = shapeCard.small,
                    shadowElevation = 7.dp
                ){
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.wallet_balance),
                                color = primaryColor,
                                style = MaterialTheme.typography.titleSmall
                            )
                            if (balance.isNotEmpty()) {
                                TextPriceComponent(
                                    balance.toDouble(),
                                    FontWeight.Medium,
                                    14.sp
                                )
                            }
                        }
                        Spacer(modifier = Modifier.padding(10.dp))
                        // The displayed text is trimmed, and every edit goes through
                        // amountTxtCallBack. Validity and the visual state both come from
                        // isErrorBalance, so the field and the Continue button always agree.
                        TextFieldComponent(
                            data = TextFieldData(
                                text = amountTxt.value.trim(),
                                isValid = !isErrorBalance.value,
                                state = if (!isErrorBalance.value) STATE.NORMAL else STATE.ERROR,
                                errorMsg = stringResource(R.string.invalid_balance)
                            ),
                            _onValueChange = amountTxtCallBack,
                            _placeholderText = stringResource(R.string.enter_amount),
                            null,
                            {},
                            TEXTFIELDSTYLE.DEFAULT,
                            null,
                            Modifier.fillMaxWidth(),
                            keyboardType = KeyboardType.Number
                        )
                    }
                }
                // FriendsView reports the phone, the phone validity, the looked-up name with its
                // error flag, the country code and the save-friend checkbox back through these
                // callbacks. It also gets the view model and the lookup and friends states so it
                // can trigger and render them.
                FriendsView(
                    amount = amountTxt.value,
                    phoneNumber = {
                        phoneNumberEditText.value = it
                    },
                    validatePhoneNumber = {
                        isErrorPhone.value = it
                    },
                    validatePopulatesCustomerName = { isError, populatesName ->
                        isErrorPopulatesCustomerName.value = isError
                        friendNameEditText.value = populatesName
                    },
                    selectedCountryCode = {
                        selectedCountryCode.value = it
                    },
                    saveFriendCheck = {
                        saveFriendCheck.value = it
                    },
                    onFriendSelected = {
                        friendNameEditText.value = it.name.toString()
                        phoneNumberEditText.value = it.mobileNumber.toString()
                        if (!helper.isValidBalance(amountTxt.value)){
                            // With an amount such as "", this marks the field as an error and
                            // leaves the dialog closed.
                            isErrorBalance.value=true
                        }else{
                            if (!isErrorBalance.value && !isErrorPopulatesCustomerName.value && phoneNumberEditText.value.isNotEmpty() && amountTxt.value.trim().isNotEmpty()){
                                // copy keeps the other Country fields and replaces only the two
                                // codes. A friend without a country sets both codes to null.
                                selectedCountryCode.value = selectedCountryCode.value.copy(isdcode = it.country?.isdcode, isocode = it.country?.isocode)
                                coninueToConfirm.value = true
                            }
                        }
                    },
                    walletViewModel = walletViewModel,
                    populatesCustomerNameState = populateCustomerNameUiState,
                    list = friendsUiState,
                    userPreference = userPreference
                )
                Spacer(modifier = Modifier.padding(7.dp))
                if (coninueToConfirm.value){
                    // The continue action receives the state holders themselves rather than their
                    // current values, so it works on the same state this screen reads. The cancel
                    // action here is empty.
                    CustomFullDialog(
                        continueAction = ConfirmCreditAction(isConfirmedSuccess, coninueToConfirm, navController, walletViewModel, amountTxt, phoneNumberEditText, selectedCountryCode),
                        cancel = {},
                        view = {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The same dialog shows two views. It shows the success view once
                                // the send result is true, and otherwise shows the confirmation of
                                // amount and recipient.
                                if (isConfirmedSuccess.value){
                                    Icon(painter = painterResource(id = R.drawable.ic_success), contentDescription = "success", tint = Color.Unspecified)
                                    Spacer(modifier = Modifier.padding(7.dp))
                                    Text(
                                        text = stringResource(R.string.credit_has_been_transferred, friendNameEditText.value) + " ",
                                        color = primaryColor,
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                }else if (coninueToConfirm.value) {
                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        Text(
                                            text = stringResource(R.string.confirm_credit),
                                            color = primaryColor,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                        if (amountTxt.value.isNotEmpty()) {
                                            TextPriceComponent(
                                                amountTxt.value.toDouble(),
                                                FontWeight.Medium,
                                                14.sp
                                            )
                                        }
                                        Text(
                                            text = stringResource(R.string.to_wallet, phoneNumberEditText.value) + " ",
                                            color = primaryColor,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.padding(10.dp))
                                // Builds a second ConfirmCreditAction from the same state holders,
                                // so the button and the dialog's continueAction share the same
                                // inputs.
                                CustomOutlinedButton(
                                    modifier = Modifier.fillMaxWidth(0.7f),
                                    statue = BTNSTATE.ACTIVE,
                                    contentText = stringResource(R.string._continue),
                                    onClick = ConfirmCreditAction(isConfirmedSuccess, coninueToConfirm, navController, walletViewModel, amountTxt, phoneNumberEditText, selectedCountryCode)
                                )
                            }
                        }
                    )

                }
            }
            // Shown as active only when all three error flags are false and both the phone and the
            // trimmed amount are non-empty. For example, a blank phone shows it as inactive even
            // when the amount is valid.
            CustomOutlinedButton(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                statue = if (!(isErrorBalance.value) && !isErrorPhone.value &&!isErrorPopulatesCustomerName.value && phoneNumberEditText.value.isNotEmpty() && amountTxt.value.trim().isNotEmpty()) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE,
                contentText = stringResource(R.string._continue),
                onClick = {
                    if (!helper.isValidBalance(amountTxt.value)){
                        // An amount that fails isValidBalance, such as one left empty, is flagged
                        // here instead of opening the dialog.
                        isErrorBalance.value=true
                    }else {
                        if (!isErrorPhone.value && !isErrorPopulatesCustomerName.value){
                            coninueToConfirm.value = true
                        }
                    }
                }
            )
        }

        // Called on every recomposition with true while any of the four requests is loading, so a
        // single loader covers sending, saving, name lookup and the friends list.
        LoaderManager.showLoader(sendCreditToFriendUiState.isLoading || saveNewFriendUiState.isLoading || populateCustomerNameUiState.isLoading || friendsUiState.isLoading)
    }
}
