/*
 * Renders one notify-me channel as an elevated card whose checkbox reveals a phone or email input
 * and reports the entered contact to the caller. The checkbox, field values and error flags live
 * in local Compose state. Each input callback updates that state, then calls onItemClicked with
 * either the item and its values or, when the latest input is invalid, an empty NotifyMeModel with
 * false flags and blank strings.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.kr.cart_domain.model.notifyme.NotifyMeModel
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.whiteColor
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_component.R

/**
 * onItemClicked receives the item, two Boolean flags, then the phone and the email. Which flag
 * means validity and which means error differs by channel, as traced at each call below.
 */
@Composable
fun NotifyMeSheetItemsGuest(
    item: NotifyMeModel,
    isSelected: Boolean,
    onItemClicked: (NotifyMeModel, Boolean, String, Boolean, String) -> Unit,
    userPreference: UserPreference
) {
    // Seeded from item.isChecked only on first composition. Clicks change only this local value,
    // never the model's flag.
    val isNotifySelected: MutableState<Boolean> = remember {
        mutableStateOf(item.isChecked)
    }
    val validationHelper = ValidationHelper()

    // Phone and email survive recreation through rememberSaveable. The country code below uses
    // plain remember, so it resets to an empty Country.
    val phonenum = rememberSaveable {
        mutableStateOf("")
    }

    val email = rememberSaveable {
        mutableStateOf("")
    }

    val selectedCountryCode = remember {
        mutableStateOf(CountryCodePhoneResponseModel.Country())
    }

    val isErroremail = rememberSaveable {
        mutableStateOf(false)
    }

    val isErrorphone = rememberSaveable {
        mutableStateOf(false)
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapes.large,
        shadowElevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Runs on every recomposition of the row. item.isChecked is the model's value
                // here, not the checkbox state.
                Log.v("notify"," list row "+item.type+" -> "+item.isChecked)
                // Unchecking only hides the input below and calls nothing, so the parent keeps
                // whatever was last reported.
                CircleCheckbox(
                    isNotifySelected,
                    onCheckedChange = {
                        isNotifySelected.value = it
                        Log.v("notify", "list onItemClicked ${item.type} -> ${item.isChecked}")
                    },
                    secondaryColor, whiteColor, primaryColor
                )

                Spacer(modifier = Modifier.padding(5.dp))

                Text(stringResource(item.type), color = primaryColor)

            }
            // While the field is hidden, typed values stay in this composable's state.
            if (isNotifySelected.value) {

                // Matching is exact and case-sensitive, so any other channel shows no field under
                // a checked box.
                if (item.channel.equals("SMS")) {
                    Spacer(modifier = Modifier.padding(7.dp))
                    CustomCountryCodeWithPhoneView(
                        modifier = Modifier.fillMaxWidth(),
                        null,
                        null,
                        null,
                        {
                            // The raw phone text is only sent upward when the validity callback
                            // below fires.
                            phonenum.value = it
                        },

                        {
                            // The view reports an error flag. On false, the second argument is
                            // true and the fourth is the current email error flag.
                            isErrorphone.value = it

                            if (isErrorphone.value.not()) {
                                onItemClicked(
                                    item,
                                    isErrorphone.value.not(),
                                    phonenum.value,
                                    isErroremail.value,
                                    email.value
                                )
                            } else {
                                // A phone error replaces the earlier report with an empty model,
                                // false flags and blank strings.
                                onItemClicked(NotifyMeModel(), false, "", false, "")
                            }
                        },
                        {
                            // Kept locally only; the country is never passed to onItemClicked.
                            selectedCountryCode.value = it
                        },
                        false,
                        "",
                        "",
                        false,
                        userPreference,
                    )
                }
                else if(item.channel.equals("EMAIL")){
                    Spacer(modifier = Modifier.padding(7.dp))
                    // Shows the trimmed email and switches to STATE.ERROR with the invalid_email
                    // message after a failed validation.
                    TextFieldComponent(
                        TextFieldData(
                            email.value.trim(),
                            isErroremail.value.not(),
                            if (isErroremail.value.not()) STATE.NORMAL else STATE.ERROR,
                            stringResource(id = R.string.invalid_email),
                        ),
                        {
                            // Trimming on each change keeps spaces out of both the stored value
                            // and the validation, so typing " a " stores "a".
                            email.value = it.trim()
                            // The error is the negation of emailvalidation, so a true result
                            // clears it.
                            isErroremail.value =
                                validationHelper.emailvalidation(email.value.trim()).not()
                            // Here the second argument is the phone error flag and the fourth is
                            // true, the reverse of the SMS branch.
                            if (isErroremail.value.not()) {
                                onItemClicked(
                                    item,
                                    isErrorphone.value,
                                    phonenum.value,
                                    isErroremail.value.not(),
                                    email.value
                                )
                            } else {
                                onItemClicked(NotifyMeModel(), false, "", false, "")
                            }
                        },
                        stringResource(id = R.string.enter_email),
                        null,
                        null,
                        _modifier = Modifier.fillMaxWidth(),
                        keyboardType = KeyboardType.Email
                    )
                }

            }
            // Bottom spacing, present whether or not the box is checked.
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}
