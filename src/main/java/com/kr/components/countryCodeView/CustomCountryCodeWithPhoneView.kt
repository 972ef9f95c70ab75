/*
 * Renders a phone-number text field whose trailing chip shows the selected country's flag and dial
 * code and opens a dropdown of countries. A Hilt view model loads the countries. An effect keyed
 * on whether a response exists and on the edited number then picks the selected country, seeds the
 * field and checks it against that country's mobileNumberFormat. Typing and menu picks revalidate
 * and report back through the phoneNumber, validatePhoneNumber and countryCode callbacks. A
 * non-empty phoneValue from the parent overrides the internal text for display.
 */
package com.kr.components.countryCodeView

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.kr.components.R
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.customShapes
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.core.SnackBarStatus
import com.kr.core.replaceNonstandardDigits
import com.kr.core_domain.model.CountryCodePhoneResponseModel.Country
import com.kr.prefrencedatastore.UserPreference

/**
 * editedPhoneNumber and editedCountryCode seed the text and the selection. credentialdata is only
 * used as a key that refetches the country list. enabled gates both typing and the country menu.
 */
@Composable
fun CustomCountryCodeWithPhoneView(
    modifier: Modifier = Modifier
        .fillMaxWidth(.9f),
    backendError: String?="",
    editedPhoneNumber: String?="",
    editedCountryCode: Country?=null,
    phoneNumber: (String) -> Unit,
    validatePhoneNumber: (Boolean) -> Unit,
    countryCode: (Country) -> Unit,
    enabled: Boolean = true,
    credentialdata: String = "",
    phoneValue: String ="",
    showMandatorySign: Boolean=false,
    userPreference: UserPreference
) {

    // The country list and errors come from the view model's countryCodeState, and collectAsState
    // recomposes this view on each emission.
    val viewModel : CountryCodeViewModel = hiltViewModel()
    val state = viewModel.countryCodeState.collectAsState().value
    val context = LocalContext.current
    // loginphone and the expanded and error flags survive configuration changes.
    // selectedCountryCode does not, so the selection effect sets it again when it relaunches.
    val loginphone = rememberSaveable { mutableStateOf("") }
    val expanded = rememberSaveable { mutableStateOf(false) }
    val isErrorloginphone = rememberSaveable { mutableStateOf(false) }
    // Keyed on backendError, so a new value from the parent replaces the local copy, which any
    // keystroke clears to empty.
    val backEndError =remember(backendError) { mutableStateOf(backendError) }
    val selectedCountryCode = remember { mutableStateOf(Country()) }
    // A snapshot list, so clearing and refilling it recomposes the dropdown.
    val countryCodeList = remember { mutableStateListOf<Country>() }
    // A new helper is built on each recomposition; regExMobValidation is the only thing this view
    // calls on it.
    val helper= ValidationHelper()
    // Until the preference flow emits, baseUrl is empty and each flag URL is just the country's
    // flag url.
    val baseUrl = userPreference.getBaseUrl().collectAsState(initial = "").value
    Log.v("baseUrl",baseUrl.toString())
    Log.v("editNo1",editedPhoneNumber.toString())
    val editedPhoneNum = remember { mutableStateOf("") }

    // Fetches countries on first composition and again whenever credentialdata changes.
    LaunchedEffect(credentialdata){
        viewModel.getCountryCode()
    }
    // Copies the parameter into state, so a new edited number relaunches the selection effect
    // below.
    LaunchedEffect(editedPhoneNumber) {
        editedPhoneNum.value=editedPhoneNumber.toString()
    }
    // The first key is a Boolean, so the effect reruns when a response appears or disappears, not
    // when one non-null response replaces another.
    LaunchedEffect(state.response != null,editedPhoneNum.value) {

        // Countries that are null or have no mobileNumberFormat are dropped from the menu list,
        // which is rebuilt from scratch on each run.
        countryCodeList.clear()
        state.response?.countries?.let { countryList ->
            countryCodeList.addAll(countryList.filterNotNull().filter{ !it.mobileNumberFormat.isNullOrEmpty() })
        }
        if (!state.response?.countries.isNullOrEmpty()) {
            // Once countries load, the response's entry for editedCountryCode's isocode wins over
            // its SA entry. Both are looked up in the unfiltered list, so they can be chosen even if
            // absent from the menu.
            selectedCountryCode.value =  state.response?.countries?.firstOrNull{
                !editedCountryCode?.isocode.isNullOrEmpty() && it?.isocode == editedCountryCode?.isocode
            } ?: state.response?.countries?.firstOrNull{
                it?.isocode =="SA"
            } ?: editedCountryCode ?: Country(
                isdcode ="966",
                isocode = "SA",
                mobileNumberFormat = "^5[0-9]{8}$"
            )
        } else {
            // With no countries, whether still loading or empty, the edited country is used, or
            // else the SA default with isdcode 966.
            Log.v("buttonResponseField C ", " "+editedPhoneNum.value)
            selectedCountryCode.value = editedCountryCode ?: Country(
                isdcode ="966",
                isocode = "SA",
                mobileNumberFormat = "^5[0-9]{8}$"
            )
            // This branch seeds the field text from the edited number even when it is empty. When
            // countries are loaded, it is seeded only from a non-empty edited number.
            loginphone.value = editedPhoneNum.value.toString()
            countryCode(selectedCountryCode.value)
            phoneNumber(loginphone.value)
        }
        Log.v("buttonResponseField D ", " "+editedPhoneNum.value+" ,,,,"+selectedCountryCode.value.mobileNumberFormat )
        Log.v("buttonResponseField DD ", " "+editedPhoneNumber+","+isErrorloginphone.value )
                // A non-empty edited number is validated against the selected format and pushed to
                // phoneNumber even when it fails, with the failure reported separately. An empty
                // one reports an empty number and passes the existing error flag without
                // recomputing it.
                if (editedPhoneNum.value?.isNotEmpty() == true) {
                    Log.v("buttonResponseField E ", " "+editedPhoneNum.value+" ,,,,"+selectedCountryCode.value.mobileNumberFormat )
                    isErrorloginphone.value = !helper.regExMobValidation(editedPhoneNum.value!!,selectedCountryCode.value.mobileNumberFormat.toString() )
                    loginphone.value = editedPhoneNum.value
                    phoneNumber(loginphone.value)
                    validatePhoneNumber(isErrorloginphone.value)
                }else{
                    phoneNumber("")
                    validatePhoneNumber(isErrorloginphone.value)
                }
        Log.v("selectedCountryCode",selectedCountryCode.value.toString())
        // countryCode is called on every run, so the parent always receives the chosen country,
        // the default included.
        countryCode(selectedCountryCode.value)

    }
    // Only the first error's message is shown. Because the effect is keyed on the error object,
    // the same error is not shown again on recomposition.
    LaunchedEffect(key1 = state.error) {
        state.error?.errors?.firstOrNull()?.message?.let{
            SnackbarManager.showSnackbar(
                message = it ,
                actionLabel = context.getString(R.string.dismiss),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }

    }
    // A non-empty phoneValue from the parent wins over the typed text for display; either one
    // passes through replaceNonstandardDigits first.
    var userEnterPhoneNumber ="";
    if (!phoneValue.isEmpty()) {
        userEnterPhoneNumber =replaceNonstandardDigits(phoneValue)
    } else {
        userEnterPhoneNumber =replaceNonstandardDigits(loginphone.value)

    }
    // The error flag drives both isValid and the visual STATE, and a null or empty backend error
    // becomes an empty string.
    val data1 = TextFieldData(
        text = userEnterPhoneNumber,
        isValid = !isErrorloginphone.value,
        state = if (!isErrorloginphone.value) STATE.NORMAL else STATE.ERROR,
        errorMsg = stringResource(R.string.pleaseCheckPhone),
        backEndError = if (!backEndError?.value.isNullOrEmpty()) backEndError?.value?.trim() else ""
    )
    // showMandatorySign only switches which placeholder string resource is used.
    val labelRes = if (showMandatorySign) {
        R.string.phonenumber_mandatory
    } else {
        R.string.phonenumber
    }

    // On each keystroke the raw text is stored and its trimmed form is validated against the
    // selected format. phoneNumber gets the text only while it is valid, and otherwise gets an
    // empty string. validatePhoneNumber receives true when the text fails, and any backend error
    // is cleared.
    TextFieldComponent(
        data = data1,
        _onValueChange = {
            Log.v("buttonResponseField A ", " "+selectedCountryCode.toString()+".value.mobileNumberFormat.toString()" )
            loginphone.value = it
            isErrorloginphone.value = !helper.regExMobValidation(loginphone.value.trim(),selectedCountryCode.value.mobileNumberFormat.toString() )
            if (!isErrorloginphone.value){
                Log.v("buttonResponseField B", " "+it+" ,,,,"+isErrorloginphone.value+" " )
                phoneNumber(it)
            }else{
                phoneNumber("")
            }
            validatePhoneNumber(isErrorloginphone.value)
            backEndError.value = ""
            Log.v("validatePhoneNumber "," normal "+isErrorloginphone.value+" upnormal  "+!isErrorloginphone.value)
        },
        _placeholderText = stringResource(labelRes),
        _trailingIcon = {
            Box(modifier = Modifier.width(105.dp)) {
                // Tapping the row toggles the menu. When enabled is false the menu still stays
                // closed, because the DropdownMenu below also requires enabled.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 5.dp)
                        .clickable(enabled = enabled) { if (enabled) expanded.value = !expanded.value }
                        .clickable { expanded.value = !expanded.value },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The flag URL is baseUrl plus the flag's url, loaded through the view model's
                    // imageLoader. The error drawable shows while loading and on failure.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(context)
                                .data(baseUrl+selectedCountryCode.value.flag?.url)
                                .size(Size.ORIGINAL)
                                .placeholder(R.drawable.ic_logo_error)
                                .error(R.drawable.ic_logo_error).build(),
                            imageLoader = viewModel.imageLoader
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    // The dial code is drawn only when present and non-empty. It is coloured
                    // inputTextColor while the number fails and primaryColor otherwise.
                    selectedCountryCode.value.isdcode?.let {
                        if (it.isNotEmpty()) {
                            Text(
                                text = " +" + selectedCountryCode.value.isdcode,
                                color = if (isErrorloginphone.value) inputTextColor else primaryColor,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                    }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "password",
                    )
                    // A 1dp-wide divider at 70% of the row height closes the country chip.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight(.7f)
                            .background(inputTextColor)
                    )
                }
                Log.v("countryCodeListcountryList",countryCodeList.toString())

                DropdownMenu(
                    expanded = expanded.value && enabled,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier.background(Color.Unspecified, shape = customShapes.medium),
                ) {
                    Log.v("countryCodeListcountry",countryCodeList.toString())
                    // Picking a country clears the text, since the old number may not fit the new
                    // format. It then validates the empty text, so the parent gets the new error
                    // flag. For example, under ^5[0-9]{8}$ the number 512345678 matches (a 5 then
                    // eight digits), while the empty string does not.
                    countryCodeList.forEach {
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = " ${it.name} (${it.isdcode})",
                                    style = MaterialTheme.typography.labelLarge
                                )
                            },
                            onClick = {
                                expanded.value = false
                                selectedCountryCode.value = it
                                countryCode(it)
                                // change mobile number format regx
                                loginphone.value = ""
                                phoneNumber(loginphone.value)
                                isErrorloginphone.value = !helper.regExMobValidation(loginphone.value.trim(),selectedCountryCode.value.mobileNumberFormat.toString() )
                                validatePhoneNumber(isErrorloginphone.value)

                            },
                            leadingIcon = {
                                Image(
                                    painter = rememberAsyncImagePainter(
                                        model = ImageRequest.Builder(context)
                                            .data(baseUrl+it.flag?.url)
                                            .size(Size.ORIGINAL)
                                            .placeholder(R.color.inactive_text_color)
                                            .error(R.color.inactive_text_color).build(),
                                        imageLoader = viewModel.imageLoader,
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                            }
                        )
                    }
                }
            }
        },
        styleType = TEXTFIELDSTYLE.DEFAULT,
        _modifier = modifier,
        _enabled = enabled,
        keyboardType = KeyboardType.Phone
    )
}
