/*
 * Wraps the whole add-address form as a lambda that a LazyColumn can take as its content. The
 * constructor holds every state, list and helper the form uses, and invoke adds them to the list
 * as one item. Inside that item it builds an AddNewAddressItemContent from the same values and
 * calls it with the item's scope. MutableState values and the Ref box are passed as references, so
 * writes made inside the form reach whoever created them.
 */
package com.kr.ui_profile.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController

import com.google.android.gms.maps.model.LatLng
import com.kr.components.GenericResponseState
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core_domain.model.City
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.FindLocationResponseModel
import com.kr.profile_domain.model.AddressTitleData
import com.kr.profile_domain.model.District

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Holds these values only so invoke can pass them on. addNewAddressReqModel is the Ref box itself,
 * not its element, so an assignment to element from inside the form is seen by every holder of the
 * same Ref.
 */
class AddNewAddressLazyContent(
    private val findLocationState: GenericResponseState<FindLocationResponseModel>,
    private val addressLineDelegate: MutableState<String>,
    private val updateAddressFlag: Boolean?,
    private val userPreferencePhoneNo: State<String>,
    private val userPreference: UserPreference,
    private val thisColumn: ColumnScope,
    private val result: ArrayList<AddressTitleData>,
    private val navController: NavController,
    private val _screenName: String?,
    private val customAddress: CustomAddress,
    private val currentLocationDelegate: MutableState<LatLng>,
    private val cities: List<City>,
    private val citiesSearchList: MutableList<City>,
    private val cityNameDelegate: MutableState<String>,
    private val keyBoardController: SoftwareKeyboardController?,
    private val viewModel: AddressViewModel,
    private val districtNameDelegate: MutableState<String>,
    private val districtCodeDelegate: MutableState<String>,
    private val cityCodeDelegate: MutableState<String>,
    private val Districts: List<District>,
    private val selectedDestriceState: MutableState<District?>,
    private val preferencePhoneNoBooleanDelegate: MutableState<Boolean>,
    private val _userPreferencePhoneNoDelegate: MutableState<String>,
    private val _userCountryCodeSharedPrefreenceDelegate: MutableState<CountryCodePhoneResponseModel.Country>,
    private val addressAsDefaultDelegate: MutableState<Boolean>,
    private val validationHelper: ValidationHelper,
    private val districtNameCheck: String,
    private val addNewAddressReqModel: Ref.ObjectRef<AddNewAddressReqModel?>,
    private val currentLatLongDelegate: MutableState<LatLng>
) : (LazyListScope) -> Unit {

    // Called by the LazyColumn with its list scope. It adds exactly one item, so the form is
    // composed as one unit, not as separately managed rows.
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // Arguments are positional and must follow the parameter order of
            // AddNewAddressItemContent. Many share a type, such as districtNameDelegate and
            // districtCodeDelegate, both MutableState<String>, so swapping them would still
            // compile but would send names where codes belong. The trailing (this) passes the item
            // scope to the built content.
            AddNewAddressItemContent(
                findLocationState,
                addressLineDelegate,
                updateAddressFlag,
                userPreferencePhoneNo,
                userPreference,
                thisColumn,
                result,
                navController,
                _screenName,
                customAddress,
                currentLocationDelegate,
                cities,
                citiesSearchList,
                cityNameDelegate,
                keyBoardController,
                viewModel,
                districtNameDelegate,
                districtCodeDelegate,
                cityCodeDelegate,
                Districts,
                selectedDestriceState,
                preferencePhoneNoBooleanDelegate,
                _userPreferencePhoneNoDelegate,
                _userCountryCodeSharedPrefreenceDelegate,
                addressAsDefaultDelegate,
                validationHelper,
                districtNameCheck,
                addNewAddressReqModel,
                currentLatLongDelegate
            )(this)
        }
    }
}
