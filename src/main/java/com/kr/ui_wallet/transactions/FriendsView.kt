package com.kr.ui_wallet.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.GenericResponseState
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.profile_domain.model.wallet.PopulatesCustomerNameResponseModel
import com.kr.profile_domain.model.wallet.SavedFriendsResponseModel
import com.kr.ui_wallet.WalletViewModel
import com.kr.ui_giftcard.R

@Composable
fun FriendsView(
    amount:String,
    phoneNumber: (String) -> Unit,
    validatePhoneNumber: (Boolean) -> Unit,
    validatePopulatesCustomerName: (Boolean, String) -> Unit,
    selectedCountryCode: (CountryCodePhoneResponseModel.Country) -> Unit,
    saveFriendCheck: (Boolean) -> Unit,
    onFriendSelected: (SavedFriendsResponseModel.SavedFriend) -> Unit,
    walletViewModel: WalletViewModel,
    populatesCustomerNameState: GenericResponseState<PopulatesCustomerNameResponseModel>,
    list: GenericResponseState<SavedFriendsResponseModel>,
    userPreference: UserPreference
) {

    // rememberSaveable keeps the name, its error flag and the checkbox across configuration
    // changes. The plain remember states below reset.
    val friendName = rememberSaveable { mutableStateOf("") }
    var isErrorfriendName by rememberSaveable { mutableStateOf(false) }
    // A new helper is created on every recomposition.
    val validationHelper = ValidationHelper()
    val checkboxsubscribe = rememberSaveable { mutableStateOf(false) }
    var isErrorPhone by remember { mutableStateOf(false) }
    var isErrorPopulatesCustomerName by remember { mutableStateOf(false) }


    // Keeps track of the selected country dialing code (e.g., +1 for US)
    var selectedCountryCodePhoneResponseModel =
        remember {
            // Starts as an empty Country until the code picker reports one.
            mutableStateOf(
                CountryCodePhoneResponseModel.Country()
            )
        }

    // Holds the latest typed number so the lookup effect can read it.
    var phone = remember { mutableStateOf("") }


    // The Unit key loads saved friends once each time this view enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        walletViewModel.getFriends()
    }

    // Keyed on whether a response exists, so this reruns only when that flips. A later response
    // that replaces an earlier non-null one does not refill the name. If data is null, toString()
    // gives the text "null".
    LaunchedEffect(populatesCustomerNameState.response != null) {
        if (populatesCustomerNameState.response != null) {
            val response = populatesCustomerNameState?.response
            friendName.value = response?.data.toString()
            isErrorPopulatesCustomerName = false
            validatePopulatesCustomerName(
                false, friendName.value
            )

        }

    }

    // Keyed the same way on the error's presence. It clears the name and reports the error to the
    // caller.
    LaunchedEffect(populatesCustomerNameState.error != null) {
        if (populatesCustomerNameState.error != null) {
            friendName.value = ""
            isErrorPopulatesCustomerName = true
            validatePopulatesCustomerName(
                true, friendName.value
            )
        }

    }

    // Runs only when the phone flag changes value. The lookup fires when the flag is false and a
    // number has been typed, so edits that leave the flag unchanged do not start another lookup.
    LaunchedEffect(isErrorPhone) {
        if (isErrorPhone == false && phone.value.length > 0) {
            val phone = phone.value
            // Country and dial code are read when the lookup fires, so a country picked after that
            // is not sent until the phone flag changes again.
            val countryCode = selectedCountryCodePhoneResponseModel.value.isocode
            val dailCode = selectedCountryCodePhoneResponseModel.value.isdcode

            walletViewModel.populatesCustomerName(
                request = FriendRequest(country = FriendRequest.Country(
                    dailCode, countryCode
                ), mobileNumber = phone)
            )

        }

    }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //---------------------------spacer----------------------
        Spacer(modifier = Modifier.padding(5.dp))

        Text(
            text = stringResource(R.string.to),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )

        //---------------------------spacer----------------------
        Spacer(modifier = Modifier.padding(8.dp))

        // Only the first server error message is shown. It is null when there is no error or the
        // error list is empty.
        val errorresponse = populatesCustomerNameState.error?.errors?.getOrNull(0)?.message
        // phone number and country code section
        CustomCountryCodeWithPhoneView(Modifier.fillMaxWidth(),
            serverError = errorresponse,
            valuePhoneNumber = { it1 ->
                phoneNumber(it1)
                phone.value = it1
            },
            isValidPhone = { it1 ->
                validatePhoneNumber(it1)
                isErrorPhone = it1
            }, valueCountryDialCode = { it1 ->
                selectedCountryCode(it1)
                selectedCountryCodePhoneResponseModel.value = it1
            },
            userPreference = userPreference
        )

        //---------------------------spacer----------------------
        Spacer(modifier = Modifier.padding(10.dp))

        TextFieldComponent(
            data = TextFieldData(
                text = friendName.value.trim(),
                isErrorfriendName.not(),
                state = if (isErrorfriendName.not()) STATE.NORMAL else STATE.ERROR
            ), _onValueChange = {

                friendName.value = it.trim()
                isErrorfriendName = validationHelper.emptyvalidation(friendName.value.trim()).not()

            }, _placeholderText = stringResource(R.string.enter_name), isReadOnly = null,
            _trailingIcon = {},
            styleType = TEXTFIELDSTYLE.DEFAULT,
            prefix = null,
            _modifier = Modifier.fillMaxWidth(),
            isTextFormatApply = false
        )
        //---------------------------spacer----------------------
        Spacer(modifier = Modifier.padding(10.dp))

        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {


            Checkbox(
                checked = checkboxsubscribe.value,
                onCheckedChange = {
                    checkboxsubscribe.value = it
                    saveFriendCheck(it)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = secondaryColor,
                    uncheckedColor = primaryColor,
                    checkmarkColor = primaryColor
                )
            )

            Text(
                text = stringResource(R.string.save_friends_for_later),
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )

        }

        //---------------------------spacer----------------------
        Spacer(modifier = Modifier.padding(5.dp))
        Divider(color = inputTextColor, thickness = 1.dp)

        //---------------------------spacer----------------------
        Spacer(modifier = Modifier.padding(10.dp))

        SavedFriendsListView(
            list = list?.response?.savedFriends,
            onFriendSelected = { friend ->
                onFriendSelected(friend)
            }, walletViewModel = walletViewModel
        )
    }
}
