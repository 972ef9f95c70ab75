/*
 * Renders the add-or-edit address form as an invokable class. The constructor captures the
 * screen's Compose states, lists and helpers, and invoke emits the form top to bottom from the
 * caller's lazy list item. Input fields write back through the passed MutableState holders and
 * handler objects. Boolean check flags, read during composition, decide which red error lines
 * appear under each field. The saved-location card, the city and district dropdowns and the
 * free-text address line feed shared states that the submit card at the end reads when it builds
 * the request. When the form is not in update mode, the phone row seeds itself from the user's
 * stored phone and country.
 */
package com.kr.ui_profile.ui

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.GenericResponseState
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.textFieldLightBlueBackground
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core_domain.model.City
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.FindLocationResponseModel
import com.kr.profile_domain.model.AddressTitleData
import com.kr.profile_domain.model.District
import com.kr.ui_profile.R
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Everything the form needs arrives as constructor parameters. The MutableState parameters are the
 * caller's own holders, so writes made by the handlers and child pieces here are visible to the
 * screen and to the submit card.
 */
class AddNewAddressItemContent(
    private val findLocationState: GenericResponseState<FindLocationResponseModel>,
    private val addressLine: MutableState<String>,
    private val updateAddressFlag: Boolean?,
    private val userPreferencePhoneNo: State<String>,
    private val userPreference: UserPreference,
    private val columnScope: ColumnScope,
    private val result: ArrayList<AddressTitleData>,
    private val navController: NavController,
    private val screenName: String?,
    private val customAddress: CustomAddress,
    private val currentLocation: MutableState<LatLng>,
    private val cities: List<City>,
    private val citiesSearchList: MutableList<City>,
    private val cityName: MutableState<String>,
    private val keyBoardController: SoftwareKeyboardController?,
    private val viewModel: AddressViewModel,
    private val districtName: MutableState<String>,
    private val districtCode: MutableState<String>,
    private val cityCode: MutableState<String>,
    private val districts: List<District>?,
    private val selectedDistrict: MutableState<District?>,
    private val preferencePhoneNoBoolean: MutableState<Boolean>,
    private val userPreferencePhoneNoState: MutableState<String>,
    private val userCountryCodeState: MutableState<CountryCodePhoneResponseModel.Country>,
    private val addressAsDefault: MutableState<Boolean>,
    private val validationHelper: ValidationHelper,
    private val districtNameCheck: String,
    private val addNewAddressReqModel: Ref.ObjectRef<AddNewAddressReqModel?>,
    private val currentLatLong: MutableState<LatLng>


) {
    // Called as a composable from a lazy list item. It emits the form controls in a fixed vertical
    // order, and the conditional error texts are decided again on each recomposition from the
    // check flags they read.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Text(
            modifier = Modifier.padding(start = 2.dp, top = 10.dp, bottom = 10.dp),
            text = stringResource(id = R.string.add_new_address),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium)

        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),

            ) {
            // AddressTitleLazyRow is built from the title list and then invoked with this
            // LazyListScope, so it adds its items directly to this row.
            AddressTitleLazyRow(result)(this)

        }
        Column {
            // The address type error shows only while addressTypeCheck is false. It sits in its
            // own Column so that align(Alignment.Start) is available from ColumnScope.
            if (!addressTypeCheck)
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.Start)
                        .padding(start = 20.dp),
                    color = errorColor,
                    fontSize = 12.sp,
                    text = stringResource(id = R.string.invalid_addresstype),
                    style = MaterialTheme.typography.titleMedium)
        }

        // A null addressName is shown as an empty string. The field switches to STATE.ERROR with
        // the invalid title message whenever addressNameCheck is false.
        TextFieldComponent(
            _modifier = Modifier
                .padding(top = 12.dp, end = 16.dp)
                .fillMaxWidth(),
            data = TextFieldData(addressName ?: "",
                addressNameCheck,
                if (addressNameCheck) STATE.NORMAL else STATE.ERROR,
                errorMsg = stringResource(R.string.invalid_addresstitle)
            ),
            _onValueChange = SetAddressName,
            _placeholderText = stringResource(id = R.string.Title_Home_Work),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            keyboardType = KeyboardType.Text)

        // SaveAddressContent receives the nav controller, screen name, shared custom address and
        // current location state. The useLocationCheck error right below belongs to this card.
        Surface(
            modifier = Modifier.padding(top = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(1.dp, primaryColor),
            shadowElevation = 6.dp,
        ) {
            SaveAddressContent(
                navController,
                updateAddressFlag,
                screenName,
                customAddress,
                currentLocation
            )
        }

        Column {
            if (!useLocationCheck)
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.Start)
                        .padding(start = 20.dp),
                    color = errorColor,
                    fontSize = 12.sp,
                    text = stringResource(id = R.string.invalid_location),
                    style = MaterialTheme.typography.titleMedium)
        }
        Column {

            // onExpandedChange stores the requested open state in expandedCities, and the city
            // list itself is rendered by CityDropdownMenuContent.
            ExposedDropdownMenuBox(
                expanded = false,
                onExpandedChange = { expandedCities = it }
            ) {
                // Besides the city states, the view model and the district name and code states
                // are passed in too, giving the city selection code access to the district fields.
                CityDropdownMenuContent(
                  cities,
                    citiesSearchList,
                    cityName,
                    keyBoardController,
                    viewModel,
                    districtName,
                    districtCode,
                    cityCode
                )
            }
            if (!cityCheck)
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.Start)
                        .padding(start = 20.dp),
                    color = errorColor,
                    fontSize = 12.sp,
                    text = stringResource(id = R.string.invalid_city),
                    style = MaterialTheme.typography.titleMedium)
        }
        // District and zip share one row. Each column takes weight 0.5f, so they split the row's
        // width after its 16.dp end padding equally, and the district column then gives up 9.dp
        // more as its own end padding.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f)
                    .padding(end = 9.dp)
            ) {
                // The dropdown is DISABLED when districts is null or empty, and items falls back
                // to an empty list so the component never receives null. The menu is 0.45 of the
                // available width and 224.dp tall. A chosen district goes to
                // DistrictSelectListener, which is handed the address line, district name and
                // district code states.
                TextDropDownComponent(
                    if (districts.isNullOrEmpty()) DROPDOWNSTATE.DISABLED else DROPDOWNSTATE.NORMAL,
                    modifier = Modifier.clip(shapeBigButtons.small),
                    dropMenuModifier = Modifier
                        .fillMaxWidth(0.45f)
                        .height(224.dp)
                        .background(textFieldLightBlueBackground),
                    dropDownTitle = districtName.value,
                    items = districts ?: emptyList(),
                    selectedItem = selectedDistrict.value,
                    onItemSelected = DistrictSelectListener(
                        addressLine,
                        districtName,
                        districtCode
                    ),
                    itemLabel = { item ->
                        Text(text = item?.name ?: "", color = primaryColor, style = MaterialTheme.typography.bodyLarge)
                    },
                    expanded = expandedDistrict,
                    onExpandedChange = ExpandedDistrictHandler,
                    dropdownBackgroundColor = whiteColor,
                    shape = shapeBigButtons.small
                )
                // The district error follows the same pattern as the other fields and shows only
                // while districtCheck is false.
                if (!districtCheck)
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .align(Alignment.Start)
                            .padding(start = 20.dp),
                        color = errorColor,
                        fontSize = 12.sp,
                        text = stringResource(id = R.string.invalid_district),
                        style = MaterialTheme.typography.titleMedium)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f),
            ) {
                // Zip code is passed with a null second value and a fixed STATE.NORMAL, so this
                // field never shows an error state here.
                TextFieldComponent(
                    _modifier = Modifier.fillMaxWidth(),
                    data = TextFieldData(
                        zipCode,
                        null,
                        STATE.NORMAL
                    ),
                    _onValueChange = ZipCodeHandler,
                    _placeholderText = stringResource(R.string.zip_postcode),
                    styleType = TEXTFIELDSTYLE.DEFAULT,
                    keyboardType = KeyboardType.Text
                )
            }
        }
        // maxLines is Int.MAX_VALUE, so text wraps without a line limit inside the fixed 104.dp
        // height. Edits go through AddressLineInputHandler into the shared addressLine state,
        // which the district listener and the submit card also receive.
        TextFieldComponent(
            _modifier = Modifier
                .height(104.dp)
                .fillMaxWidth()
                .padding(top = 16.dp, end = 16.dp),
            data = TextFieldData(
                addressLine.value,
                addressLineCheck,
                if (addressLineCheck) STATE.NORMAL else STATE.ERROR,
                stringResource(R.string.invalid_address)),
            _onValueChange = AddressLineInputHandler(addressLine),
            _placeholderText = stringResource(R.string.address),
            styleType=TEXTFIELDSTYLE.DEFAULT,
            keyboardType = KeyboardType.Text,
            _maxLines = Int.MAX_VALUE ,
        )
        // The whole phone row is composed only while preferencePhoneNoBoolean is true. The check
        // updateAddressFlag != true treats both null and false as adding a new address.
        if (preferencePhoneNoBoolean.value) {
            // When adding a new address, prefill phone and country from the user's saved preferences
            CustomCountryCodeWithPhoneView(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                editedPhoneNumber =
                if (updateAddressFlag != true) {
                    // If phoneNo is empty, it is overwritten with the stored number and
                    // phoneNoCheck is set to false, so the phone error below stays hidden for the
                    // prefilled number. Once phoneNo holds a value, later recompositions show it
                    // instead of the preference.
                    if (phoneNo.isEmpty()) {
                        Log.v("phoneNo2->Address", userPreferencePhoneNoState.value)
                        phoneNo = userPreferencePhoneNoState.value
                        phoneNoCheck = false
                        userPreferencePhoneNoState.value
                    } else phoneNo
                } else {
                    // In update mode the existing phoneNo is shown as it is, with no fallback to
                    // the stored preference.
                    phoneNo
                },


                editedCountryCode = if (updateAddressFlag != true) {
                    // A country equal to a freshly constructed Country() is treated as unset and
                    // replaced by the stored country, which is also written into country. Any
                    // other value is kept.
                    if (country == CountryCodePhoneResponseModel.Country()) {
                        Log.v("countryCode->Address", userCountryCodeState.value.toString())
                        country = userCountryCodeState.value
                        userCountryCodeState.value
                    } else country
                } else {
                    country
                },
                phoneNumber = PhoneNoChangeHandler(
                    userPreferencePhoneNo,
                    updateAddressFlag
                ),
                validatePhoneNumber = PhoneNoCheckChanged,
                countryCode = CountrySelected(
                    updateAddressFlag
                ),
                userPreference = userPreference)
        }
        // The phone error needs both phoneCheck false and phoneNoCheck true. This Text is not
        // inside a Column block, so align is reached through the captured columnScope.
        if (!phoneCheck && phoneNoCheck)
            Text(
                modifier = with(columnScope) {
                    Modifier
                        .fillMaxWidth(0.9f)
                        .align(Alignment.Start)
                }
                    .padding(start = 20.dp),
                color = errorColor,
                fontSize = 12.sp,
                text = stringResource(id = R.string.invalid_phone),
                style = MaterialTheme.typography.titleMedium)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ToggleSelectedItem handles the tap, and AddressDefaultIcon draws from
            // addressAsDefault. The icon therefore reflects the same default flag that the submit
            // card receives.
            IconButton(onClick = ToggleSelectedItem) {
                AddressDefaultIcon(addressAsDefault)()
            }
            Text(text = stringResource(R.string.set_as_default_address), color = Color.Black, fontSize = 14.sp)
        }

        Surface(
            modifier = Modifier.padding(start = 8.dp, top = 32.dp, end = 24.dp),
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(2.dp, primaryColor),
            shadowElevation = 6.dp,
        ) {
            // AddressSubmitCard is built from the update flag, validation helper, district name
            // check, request model holder, custom address and location, together with the address
            // line, city, district and default states, and is then invoked at once. It is where
            // the values collected above are read together.
            AddressSubmitCard(
                updateAddressFlag,
                validationHelper,
                districtNameCheck,
                viewModel,
                customAddress,
                addNewAddressReqModel,
                screenName,
                currentLatLong,
                addressLine,
                cityName,
                districtName,
                districtCode,
                cityCode,
               addressAsDefault
            )()

        }

    }
}
