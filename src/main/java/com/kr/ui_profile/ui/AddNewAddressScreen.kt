/*
 * Drives the add-or-edit address form. A composable reads the address view model's state flows and
 * the user's stored preferences, then fills the form either from a map pick or from an address
 * being edited, and passes state holders down to the lazy form content. Form flags and values that
 * other code shares live in top-level Compose state, so they outlive the screen and are reset by
 * hand on back, on a successful update and on a successful add. Server results arrive through
 * observers that either copy city and district from a reverse location lookup, show errors as
 * snackbars, or clear the form, report success and pop the back stack. Two helpers ask for
 * location permission on first composition and mirror a modifier for right-to-left locales.
 */
package com.kr.ui_profile.ui

import android.Manifest
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.maps.model.LatLng
import com.kr.components.AddressData
import com.kr.components.SubHeader
import com.kr.components.location.EnsureLocationReady
import com.kr.components.location.getCurrentLocation
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.BackendUserType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.City
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_domain.model.AddressTitleData
import com.kr.profile_domain.model.District
import com.kr.profile_domain.model.Item
import com.kr.ui_profile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * These top-level states are process-wide, not per screen. Whatever one visit to the form leaves
 * in them is still there on the next visit unless a reset path clears it, and each reset path sets
 * them back to the values declared here.
 */
var addressName by mutableStateOf<String?>("")
var zipCode by mutableStateOf("")
var phoneNo by mutableStateOf("")

/**
 * AddNewAddress does not set this to true; it only reads and clears it. The submit-result block
 * near the end of AddNewAddress uses it to decide between showing errors and clearing the form.
 */
var addAddressBtnClicked by mutableStateOf(false)
var addressTypeCode by mutableStateOf<String?>("")
/**
 * Each check flag starts true and is set false to mark a field as failing. The lookup observer
 * below sets cityCheck, districtCheck and addressLineCheck from the server response.
 */
var addressTypeCheck by mutableStateOf(true)
var addressLineCheck by mutableStateOf(true)
var phoneNoCheck by mutableStateOf(true)
var phoneCheck by mutableStateOf(true)
var cityCheck by mutableStateOf(true)
var districtCheck by mutableStateOf(true)
var zipCodeCheck by mutableStateOf(true)
var addressNameCheck by mutableStateOf(true)

var expandedCities by mutableStateOf(false)
var expandedDistrict by mutableStateOf(false)

var selectedItem by mutableStateOf(false)
var selectedCard by mutableStateOf(false)
/**
 * Every reset path puts this back to 100, the same value it starts with.
 */
var selectedIndex by mutableStateOf(100)

var useLocationCheck by mutableStateOf(true)

/**
 * Starts as an empty address at LatLng(0.0, 0.0). The screen treats that origin point as no picked
 * location when deciding whether to take over a map result.
 */
var addressData by mutableStateOf<AddressData?>(AddressData("", LatLng(0.0, 0.0)))
/**
 * A plain var, not Compose state, so writes to it do not trigger recomposition. It is reassigned
 * from the customAddress argument on every composition.
 */
var _customAddress = CustomAddress()


/**
 * Key of the edit-mode prefill effect. The prefill sets it false when done, and nothing in this
 * file sets it back to true.
 */
var _updateAddressFlag by mutableStateOf(true)

/**
 * True while the form is in edit mode, so a submit is routed to the update-error branch instead of
 * the add branch.
 */
var updateAddressClicked by mutableStateOf(false)

var country by mutableStateOf(CountryCodePhoneResponseModel.Country())


/**
 * Composes the whole screen and collects every view model state on each composition, re-deriving
 * the local lists each time. Callers pass addressesData for a map pick, and customAddress plus
 * updateAddressFlag = true for editing. _screenName only decides whether a successful update is
 * reported back to the previous back stack entry.
 */
@Composable
fun AddNewAddress(
    navController: NavController,
    addressesData: AddressData? = null,
    customAddress: CustomAddress? = null,
    userPreference: UserPreference,
    updateAddressFlag: Boolean?,
    _screenName: String?,
    onRequestNavigation: (String) -> Unit
) {

    val contextApp = LocalContext.current.applicationContext
    val keyBoard = LocalSoftwareKeyboardController.current
    // A new ValidationHelper is built on each recomposition and passed down to the form.
    val _efficientValidation = ValidationHelper()
    val addressViewModel: AddressViewModel = hiltViewModel()
    // The response is cast unchecked. It is null until the address types load, and while it is
    // null the three type cards below get null titles and codes.
    val addressTypesListForEdit =
        addressViewModel.addressTypesState.collectAsState().value.response as List<Item>?

    val cities =
        addressViewModel.citiesState.collectAsState().value.response as List<City>?
    var cityList = mutableListOf<City>()
    // Stays empty unless a city code is set and districts have loaded, as handled in the block
    // further down.
    var districtList = emptyList<District>()
    val verifiesAddressState = addressViewModel.verifiesAddressState.collectAsState().value
    val addAddressState = addressViewModel.addAddressState.collectAsState().value
    val updateAddressState = addressViewModel.updateAddressState.collectAsState().value
    val districtState = addressViewModel.districtState.collectAsState().value
    val findLocationState = addressViewModel.findLocationState.collectAsState().value

    val districts =
        districtState.response as List<District>?
    val addNewAddressReqModel = Ref.ObjectRef<AddNewAddressReqModel?>()

    // Unlike the file-level state, these values survive configuration changes and process
    // recreation. They belong to this screen's back stack entry, so popping the screen discards
    // them without a manual reset.
    // The form's pieces write these holders themselves, so the screen keeps them as states and
    // reads them through delegates.
    val addressDataStoreState = rememberSaveable(init = AddressLineInitializer)
    // Read and written here through the delegate, while the form content gets the same State
    // object, so writes from either side show up in both.
    var addressDataStore by addressDataStoreState
    val currentLatLongState = rememberSaveable(init = CurrentLatLongInitializer)
    var currentLatLong by currentLatLongState
    val cityDataStoreState = rememberSaveable(init = CityNameInitializer)
    var cityDataStore by cityDataStoreState
    val areaDataStoreState = rememberSaveable(init = DistrictNameInitializer)
    var areaDataStore by areaDataStoreState
    // Kept with plain remember, so unlike its neighbours it is lost on a configuration change.
    val selectedDestriceState = remember { mutableStateOf<District?>(null) }
    val codeCityDataStoreState = rememberSaveable(init = CityCodeInitializer)
    var codeCityDataStore by codeCityDataStoreState
    val codeAreaDataStoreState = rememberSaveable(init = DistrictCodeInitializer)
    var codeAreaDataStore by codeAreaDataStoreState
    // The map branch below only starts a reverse location lookup while this is true.
    var findLocationCheck by rememberSaveable(init = FindLocationCheckInitializer)
    val addressAsDefaultState = rememberSaveable(init = AddressAsDefaultInitializer)
    var addressAsDefault by addressAsDefaultState

    val coroutineScope = rememberCoroutineScope()

    val addressUpdateMsg = stringResource(R.string.address_update_success)
    val addressAddMsg = stringResource(R.string.address_add_success)
    // Preference flows start at "" until the first read. Effects keyed on them therefore run once
    // with empty values and again when the stored values arrive.
    val authType by userPreference.authType()
        .collectAsState(initial = "")
    val cartId by userPreference.cartCode()
        .collectAsState(initial = "")

    val countryIsdCode by userPreference.countryIsdCode()
        .collectAsState(initial = "")
    val countryIsoCode by userPreference.countryIsoCode()
        .collectAsState(initial = "")

    // Kept as State rather than delegated, because the State object itself is passed to the form
    // content.
    val phone = userPreference.phone()
        .collectAsState(initial = "")
    val createAndSetAddressState =
        addressViewModel.createAndSetAddressToCartState.collectAsState().value

    // Filled only by the phone effect below, and only when phone, ISO code and ISD code are all
    // stored.
    val countryLoginState = remember { mutableStateOf("") }
    var countryLogin by countryLoginState
    val countryFromCollectionState = remember { mutableStateOf(CountryCodePhoneResponseModel.Country()) }
    var countryFromCollection by countryFromCollectionState

    val userTypeFlagState = remember { mutableStateOf<Boolean>(false) }
    var userTypeFlag by userTypeFlagState
    val guId by userPreference.cartGuid()
        .collectAsState(initial = "")

    // Logs only.
    LaunchedEffect(key1 = addressDataStore) {
        Log.v("addressLine->Address", "its value is $addressDataStore")
    }
    Log.v("phoneNo->Address", phone.value)
    Log.v("IsoCode->Address", countryIsoCode)
    Log.v("IsdCode->Address", countryIsdCode)
    Log.v("updateFlag->Address", updateAddressFlag.toString())

    // Holds the origin until getCurrentLocation returns. The form content receives this holder and
    // sees the device position once it lands.
    val currentLocationState = remember { mutableStateOf(LatLng(0.0, 0.0)) }
    var currentLocation by currentLocationState
    val coRoutineScope = rememberCoroutineScope()
    // Once location is ready, fetch the current location in a coroutine.
    EnsureLocationReady(
        onReady = {
            coRoutineScope.launch {
                // Runs in the screen's coroutine scope, so the lookup is cancelled if the screen
                // leaves composition before it finishes.
                currentLocation = getCurrentLocation(contextApp)
            }
        },
        onDenied = {
            Toast.makeText(contextApp,"location Not ready",Toast.LENGTH_SHORT).show()
        }
    )

    // Runs again once authType and the cart ids are read from the preferences. Any value other
    // than USER or CLIENT, including the initial empty string, leaves userType and cartId
    // unchanged. Logged-in users use the cart code, while CLIENT sessions use the cart GUID.
    LaunchedEffect(key1 = authType, key2 = cartId, key3 = guId) {
        // get current login User Type.
        if (authType == PreferencesDataStore.Types.USER.name) {
            addressViewModel.userType.value =
                BackendUserType.CURRENT.backendUserType
            addressViewModel.cartId.value = cartId
        } else if (authType == PreferencesDataStore.Types.CLIENT.name) {
            addressViewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            addressViewModel.cartId.value = guId
            userTypeFlag = true
        }
        // Log to check whether userType and CartId is got saved to viewModel ot not.
        Log.v(
            "createAndSetAddress",
            "$authType , ${addressViewModel.userType.value} , ${addressViewModel.cartId.value} "
        )

        // The address types and city list are requested after userType is set, and again each time
        // any key changes. While authType is still "", they are requested with whatever userType
        // the view model already holds.
        addressViewModel.addressType()
        addressViewModel.cities()
    }

    LaunchedEffect(key1 = phone.value, key2 = countryIsoCode, key3 = countryIsdCode) {
        // All three values must be non-empty. A logged-in user with a stored phone therefore also
        // sets userTypeFlag, the same flag the CLIENT branch above sets.
        if (phone.value.length > 0 && countryIsoCode.length > 0 && countryIsdCode.length > 0) {
            userTypeFlag = true
            countryLogin = phone.value
            countryFromCollection = CountryCodePhoneResponseModel.Country(
                isdcode = countryIsdCode,
                isocode = countryIsoCode
            )
            Log.v("phoneNo1->Address", countryLogin)
        }
    }

    LaunchedEffect(key1 = addAddressState.errorsString) {
        // Any error text shows the generic IOException message, not the server's own text.
        if (addAddressState.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                contextApp.getString(com.kr.components.R.string.IOException),
                contextApp.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    // Asks for both location permissions when the screen first composes.
    AccessLocationPermission()
    // Runs in the composition body. Whenever the district name is empty, for example after a reset
    // writes "", the next composition puts the placeholder label back, so the district field never
    // shows blank.
    if (areaDataStore.length == 0) {
        areaDataStore = stringResource(R.string.district_address)
    }

    val addressStringCity = stringResource(R.string.select_city_address)
    val districtString = stringResource(R.string.district_address)
    // Only the top-level state is reset here, because rememberSaveable values go away with the
    // popped back stack entry. Without this, the last form's fields and flags would still be in
    // place on the next visit.
    BackHandler(true) {

        phoneNo = ""
        Log.v("postalCodeBack", zipCode)
        zipCode = ""
        addressName = ""
        selectedItem = false
        selectedIndex = 100
        updateAddressClicked = false

        addressTypeCheck = true
        addressLineCheck = true
        phoneNoCheck = true
        cityCheck = true
        districtCheck = true
        zipCodeCheck = true
        addressNameCheck = true
        useLocationCheck = true

        addressTypeCode = ""
        addAddressBtnClicked = false
        phoneCheck = true

        expandedCities = false
        expandedDistrict = false
        selectedCard = false

        addressData = AddressData("", LatLng(0.0, 0.0))

        _customAddress = CustomAddress()
        country = CountryCodePhoneResponseModel.Country()


        navController.popBackStack()
    }


    // The effect is keyed on Unit. It fetches districts when this branch first enters composition
    // with a city code, and not again while the code stays non-empty.
    if (codeCityDataStore.length > 0) {

        LaunchedEffect(key1 = Unit) {
            addressViewModel.getDistricts(cityCode = codeCityDataStore)
        }

        // Null until getDistricts answers; until then districtList stays empty.
        if (districts != null) {
            districtList = districts
        }

    }

    // Overwritten from the argument on every composition. A null argument therefore sets the
    // shared value to null, and the map branch below is skipped.
    addressData = addressesData

    // Falls back to an empty CustomAddress so the prefill and the form content never see null.
    var customAddressSafe = CustomAddress()
    if (customAddress != null) {
        customAddressSafe = customAddress
    }
    _customAddress = customAddressSafe
    Log.v("_customAddress", _customAddress.toString())
    Log.v("postalCode1", zipCode)
    Log.v("districtCheck", districtCheck.toString())

    // Observers
    LaunchedEffect(key1 = createAndSetAddressState) {
        // Like the add-address observer, this shows the generic IOException text for any error.
        if (createAndSetAddressState.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                contextApp.getString(com.kr.components.R.string.IOException),
                contextApp.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    // Take over the address and location picked on the map screen.
    if (!addressData?.address.isNullOrEmpty()) {
        // Example: a pick of "Main St" at (0.0, 0.0) is ignored because the origin counts as no
        // location, while the same address at (24.7, 46.6) is copied into the form. These writes
        // repeat on every composition while the branch holds.
        if (addressData?.latLng != LatLng(0.0, 0.0)) {
            if (addressData?.latLng != null) {
                addressDataStore = addressData?.address ?: ""
                addressLineCheck = true
                currentLatLong = addressData?.latLng ?: LatLng(0.0, 0.0)
                useLocationCheck = true

                // findLocationCheck is saveable and cleared only after a lookup that is in
                // service. This keeps the reverse lookup from repeating on recreation, while an
                // out-of-service result leaves it armed. It waits for userType, the lookup's user.
                if (findLocationCheck && addressViewModel.userType.value.isNotEmpty()) {
                    // Keyed on Unit, so it fires when this branch first enters composition. After
                    // a successful lookup clears findLocationCheck, the branch leaves composition
                    // and a recreation does not fire it again.
                    LaunchedEffect(key1 = Unit) {
                        addressViewModel.findLocation(
                            addressViewModel.userType.value,
                            currentLatLong.latitude,
                            currentLatLong.longitude
                        )
                    }
                }
            }
        }
    }

    // Find Location
    LaunchedEffect(key1 = findLocationState.response) {
        Log.v("findLocation_3", "findLocationState ${findLocationState.response}")
        if (findLocationState.response != null) {
            // An out-of-service point wipes the address line in three places (the saveable field,
            // the shared map result and the edit copy) and marks the line invalid. Returning here
            // keeps findLocationCheck set.
            if (findLocationState.response?.isOutOfService == true) {
                addressDataStore = ""
                addressLineCheck = false
                addressData?.address = ""
                _customAddress.line1 = ""

                SnackbarManager.showSnackbar(
                    contextApp.getString(R.string.out_of_service),
                    contextApp.getString(R.string.ok),
                    SnackbarDuration.Long,
                    SnackBarStatus.ERROR.type
                )
                return@LaunchedEffect
            }

            var cityValue = findLocationState.response?.city?.name
            var cityCodeValue = findLocationState.response?.city?.code
            var areaValue = findLocationState.response?.area?.name
            var areaCodeValue = findLocationState.response?.area?.code
            //// CHECK IF VALUES ARE NOT NULL
            if (cityValue.isNullOrEmpty()
                    .not() && cityCodeValue.isNullOrEmpty().not()
            ) {
                // The !! rests on the non-empty check in the condition above.
                cityDataStore = cityValue!!
                codeCityDataStore = cityCodeValue!!
                cityCheck = true
            } else {
                cityCheck = false
            }

            if (areaValue.isNullOrEmpty()
                    .not() && areaCodeValue.isNullOrEmpty().not()
            ) {
                areaDataStore = areaValue!!
                codeAreaDataStore = areaCodeValue!!
                Log.v("codeArea", codeAreaDataStore)
                districtCheck = true
            } else {
                districtCheck = false
            }
            // Cleared only on this success path, which removes the map branch's lookup from
            // composition.
            findLocationCheck = false              // set flag to false after logic
        } else {
            // Also reached before any lookup has run; with no error either, nothing happens. Each
            // returned error gets its own snackbar, falling back to a generic error string when
            // the message is null.
            findLocationState.error?.errors?.forEach {
                Log.v("error", it?.message.toString())
                SnackbarManager.showSnackbar(
                    it?.message ?: contextApp.getString(com.kr.components.R.string.error),
                    contextApp.getString(R.string.ok),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // Edit mode: prefill the form from the address being edited.
    if (updateAddressFlag == true) {
        // The key starts true, and the effect sets it false at its end. That changes the key and
        // restarts the effect once more with the same prefill. Because the flag is top-level, a
        // later edit visit composes with the key already false, and the effect still runs on
        // entering composition.
        LaunchedEffect(key1 = _updateAddressFlag) {
            updateAddressClicked = true

            // Each field is copied only when the edited address has a non-empty value, so blanks
            // leave the current form values alone.
            if(!_customAddress.line1.isNullOrEmpty()){
                addressDataStore = _customAddress.line1?: ""
            }
            Log.v("addressLine",addressDataStore)
            if (!_customAddress.addressName.isNullOrEmpty()){
                addressName = _customAddress.addressName
            }
            if (!_customAddress.city?.name.isNullOrEmpty()){
                cityDataStore = _customAddress.city?.name ?: ""
            }
            if (!_customAddress.city?.code.isNullOrEmpty()){
                codeCityDataStore = _customAddress.city?.code ?: ""
            }
            if (!_customAddress.postalCode.isNullOrEmpty()){
                zipCode = _customAddress.postalCode ?: ""
            }
            if (!_customAddress.area?.name.isNullOrEmpty()){
                areaDataStore = _customAddress.area?.name ?: ""
            }
            if (!_customAddress.area?.code.isNullOrEmpty()){
                codeAreaDataStore = _customAddress.area?.code ?: ""
            }
            // Only a point with both coordinates set and non-zero replaces currentLatLong. An
            // address saved at latitude 0.0 keeps whatever location the form already had.
            if(_customAddress.latitude != null && _customAddress.latitude != 0.0 && _customAddress.longitude != null && _customAddress.longitude != 0.0) {
                currentLatLong = LatLng(_customAddress.latitude ?: 0.0,_customAddress.longitude?: 0.0)
            }

            Log.v("currentLatLong",currentLatLong.toString())
            selectedItem = _customAddress.defaultAddress ?: false

            if (!_customAddress.phone.isNullOrEmpty()){
                phoneNo = _customAddress.phone ?: ""
            }
            // Runs after the addressName copy above, so a type name wins: an address named "Mom"
            // with type "Home" ends with addressName "Home".
            if(!_customAddress.type?.name.isNullOrEmpty()) {
                addressName = _customAddress.type?.name
            }

            if(!_customAddress.type?.code.isNullOrEmpty()){
                addressTypeCode = _customAddress.type?.code
                addressTypeCheck = true
            }

            // An address that carries a country sets phoneNoCheck false and loads its ISD and ISO
            // codes into the shared country state.
            if(_customAddress.country != null){
                Log.v("customeAddresssCountryCode",_customAddress.country.toString())
                phoneNoCheck = false
                val isoCode = _customAddress.country?.isocode
                val iinCode = _customAddress.country?.isdcode
                country = CountryCodePhoneResponseModel.Country(
                    isdcode = iinCode,
                    isocode = isoCode
                )
            }
            useLocationCheck = true
            _updateAddressFlag = false
        }
    }
    // Update Address
    LaunchedEffect(key1 = updateAddressState.response) {
        // A non-null response means the update succeeded. The form is cleared, both a snackbar and
        // a toast report it, and the screen pops itself.
        if (updateAddressState.response != null) {
            Log.v("updateAddress", updateAddressState.response.toString())
            addAddressBtnClicked = false
            addressDataStore = ""
            currentLatLong = LatLng(0.0, 0.0)
            addressData?.address = ""
            addressData?.latLng = LatLng(0.0, 0.0)
            addressName = ""
            zipCode = ""
            areaDataStore = ""
            cityDataStore = ""
            phoneNo = ""
            addressAsDefault = false
            codeCityDataStore = ""
            codeAreaDataStore = ""
            addressTypeCode = ""
            addressTypeCheck = true
            addressLineCheck = true
            phoneNoCheck = true
            phoneCheck = true
            cityCheck = true
            districtCheck = true
            useLocationCheck = true

            expandedCities = false
            expandedDistrict = false
            selectedItem = false
            selectedCard = false
            selectedIndex = 100

            addressData = AddressData()
            _customAddress = CustomAddress()
            updateAddressClicked = false
            country = CountryCodePhoneResponseModel.Country()

            coroutineScope.launch(Dispatchers.Main) {
                SnackbarManager.showSnackbar(
                    addressUpdateMsg,
                    contextApp.getString(R.string.ok),
                    SnackbarDuration.Short, SnackBarStatus.SUCCESS.type
                )
            }
            Log.v("update_address", " inside-> newAddress $_screenName " )
            // Only the checkout and addresses screens get the "update_address" = "SUCCESS" entry
            // in their saved state. It is written before popBackStack so the previous entry can
            // read it when it resumes.
            if (_screenName == Screens.CHECKOUT_SCREEN.name || _screenName == Screens.ADDRESSES_SCREEN.name) {
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "update_address",
                    "SUCCESS"
                )
            }
            Toast.makeText(contextApp,addressUpdateMsg, Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
    }

    // Runs in the composition body, not in an effect, so it is evaluated on every recomposition
    // while the submit flag is set.
    if(addAddressBtnClicked){
        // In edit mode only errors are handled here; success is handled by the update observer
        // above. With no errors yet, the flag stays set and the block is checked again on the next
        // recomposition.
        if(updateAddressClicked){

            var errs = updateAddressState.error?.errors

            Log.v("updateerrors", errs?.get(0)?.message.toString())

            // Only the first error's message is shown.
            if(errs != null) {
                coroutineScope.launch {
                    errs.get(0)?.message?.let {
                        SnackbarManager.showSnackbar(
                            it,
                            contextApp.getString(R.string.ok),
                            SnackbarDuration.Short, SnackBarStatus.ERROR.type
                        )
                    }
                }
                addAddressBtnClicked = false
            }
        }
        else if((addAddressState.response == null) && (createAndSetAddressState.response == null)){

            // With neither an add nor a create-and-set response present, the flag is cleared
            // inside the coroutine only when an error list exists. A submit still waiting for an
            // answer keeps this block active.
            val errs = addAddressState.error?.errors
            if (errs != null) {
                coroutineScope.launch {
                    errs.get(0)?.message?.let {
                        SnackbarManager.showSnackbar(
                            it,
                            contextApp.getString(R.string.ok),
                            SnackbarDuration.Short, SnackBarStatus.ERROR.type
                        )
                    }
                    addAddressBtnClicked = false
                }
            }
        }
        else{
            // Either response being non-null counts as success. The same full reset as the update
            // observer runs, then the success message shows and the screen pops. Clearing
            // addAddressBtnClicked first keeps this branch from running again on the next
            // recomposition.
            addAddressBtnClicked =false
            addressDataStore =""
            currentLatLong =LatLng(0.0,0.0)
            addressData?.address = ""
            addressData?.latLng = LatLng(0.0,0.0)
            addressName =""
            zipCode =""
            areaDataStore =""
            cityDataStore =""
            phoneNo =""
            addressAsDefault = false
            codeCityDataStore= ""
            codeAreaDataStore= ""
            addressTypeCode =""
            addressTypeCheck = true
            addressLineCheck = true
            phoneNoCheck = true
            phoneCheck = true
            cityCheck = true
            districtCheck =true
            useLocationCheck = true
            expandedCities = false
            expandedDistrict = false
            selectedItem = false
            selectedCard = false
            selectedIndex = 100
            addressData = AddressData()
            _customAddress = CustomAddress()
            updateAddressClicked = false
            country = CountryCodePhoneResponseModel.Country()
            coroutineScope.launch(Dispatchers.Main) {
                SnackbarManager.showSnackbar(
                    addressAddMsg,
                    contextApp.getString(R.string.ok),
                    SnackbarDuration.Short, SnackBarStatus.SUCCESS.type
                )
            }
            Toast.makeText(contextApp, addressAddMsg, Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
    }


    // Three fixed cards for home, work and others take their title and code, by position, from the
    // first three loaded address types. getOrNull yields null for any position the list does not
    // reach, as happens for all three before the types load.
    val addressTypes = arrayListOf<AddressTitleData>(AddressTitleData(icon = R.drawable.adress_home_new_copy,
        titleString = addressTypesListForEdit?.getOrNull(0)?.name,
        typeCode = addressTypesListForEdit?.getOrNull(0)?.code),
        AddressTitleData(icon = R.drawable.work, titleString = addressTypesListForEdit?.getOrNull(1)?.name, typeCode = addressTypesListForEdit?.getOrNull(1)?.code),
        AddressTitleData(icon = R.drawable.others, titleString = addressTypesListForEdit?.getOrNull(2)?.name, typeCode = addressTypesListForEdit?.getOrNull(2)?.code))


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubHeader(
            text = stringResource(R.string.personal_info)
        ) {}
        Surface {
            // The form body is built by AddNewAddressLazyContent from state holders rather than
            // plain values. This lets the form both read and write the saveable fields, the device
            // location and the country data that this screen also changes.
            LazyColumn(
                modifier = Modifier
                    .padding(start = 14.dp, top = 16.dp)
                    .fillMaxSize(),
                state = rememberLazyListState(),
                content = AddNewAddressLazyContent(
                    findLocationState,
                    addressDataStoreState,
                    updateAddressFlag,
                    phone,
                    userPreference,
                    this@Column,
                    addressTypes,
                    navController,
                    _screenName,
                    customAddressSafe,
                    currentLocationState,
                    cities.orEmpty(),
                    cityList,
                    cityDataStoreState,
                    keyBoard,
                    addressViewModel,
                    areaDataStoreState,
                    codeAreaDataStoreState,
                    codeCityDataStoreState,
                    districtList,
                    selectedDestriceState,
                    userTypeFlagState,
                    countryLoginState,
                    countryFromCollectionState,
                    addressAsDefaultState,
                    _efficientValidation,
                    districtString,
                    addNewAddressReqModel,
                    currentLatLongState
                ))
        }
    }
}

/**
 * Requests coarse and fine location together, once, when the composable enters composition. The
 * result is not read here; location readiness is handled separately by EnsureLocationReady in the
 * screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AccessLocationPermission() {
    val permissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    LaunchedEffect(key1 = Unit) {
        permissionsState.launchMultiplePermissionRequest()
    }
}

/**
 * Flips content horizontally when the device's default locale is right-to-left, for example so an
 * arrow icon points the other way. TextUtils returns View layout-direction constants, and
 * View.LAYOUT_DIRECTION_RTL is 1, equal to LayoutDirection.Rtl.ordinal, so the comparison matches
 * right-to-left locales. It follows the default Locale, not the composition's LayoutDirection.
 */
fun Modifier.mirror(): Modifier {
    val locale = Locale.getDefault()
    val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
    return if (layoutDirection == LayoutDirection.Rtl.ordinal) {
        this.scale(scaleX = -1f, scaleY = 1f)
    } else {
        this
    }
}
