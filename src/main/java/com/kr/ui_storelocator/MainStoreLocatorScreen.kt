/*
 * Builds the store-locator screen by turning several StoreLocatorViewModel result flows into one
 * shared `stores` list that StoreLocatorItems renders. A change of district code starts an area
 * query, and a change of selected user location starts a location query. Effects keyed on the
 * collected result states copy each outcome into `stores` and into `storeLocatorViewModel.stores`,
 * and show snackbars for empty or failed results. `currentStoreSource` decides which of the area,
 * pharmacy-type and city results is applied. The `commmingFromFindLocation` flag keeps the
 * district filled in from a location result from starting a second area query.
 */
package com.kr.ui_storelocator

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.location.EnsureLocationReady
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.domain.PharmaciesTypesResponse
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_profile.ui._customAddress
import com.kr.ui_profile.ui.addressData
import com.kr.ui_profile.ui.addressLineCheck
import com.kr.ui_profile.ui.cityCheck
import com.kr.ui_profile.ui.districtCheck
import kotlinx.coroutines.launch

/**
 * Suppresses the lint warning about reading StateFlow.value during composition, which this
 * function does for several view-model values that it uses as effect keys and conditions.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun MainStoreLocatorScreen(
    navController: NavController,
    deepLinkPharmacyCode: String = "",
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    storeLocatorViewModel: StoreLocatorViewModel,
    onRequestNavigation:()->Unit,
) {
    val context = LocalContext.current
    // Starts at (0.0, 0.0). The same holder goes both to ensureLocationReady and to
    // StoreLocatorItems, so both work on one shared location value.
    val currentLocation = remember { mutableStateOf(LatLng(0.0, 0.0)) }
    val citiesState by storeLocatorViewModel.citiesState.collectAsState()
    val districtState by storeLocatorViewModel.districtState.collectAsState()
    val pharmaciesTypeState by storeLocatorViewModel.pharmaciesTypeState.collectAsState()
    // Null or empty until the pharmacy-types request has answered; the block further down only
    // rebuilds the dropdown data once this has entries.
    val pharmaciesTypeList: List<PharmaciesTypesResponse?>? = pharmaciesTypeState.response
    // Created fresh on every recomposition with one blank placeholder entry. If no types have
    // loaded, StoreLocatorItems receives that single empty element.
    var pharmaciesTypes: MutableList<PharmaciesTypesResponse?> =
        mutableListOf(PharmaciesTypesResponse())
    // These are local vars read from the collected flows on each recomposition. Setting them to
    // null inside an effect changes only the copy captured by that composition pass, and the next
    // recomposition reads the flow again.
    var storesByAreaAndPharmacyTypeState: GenericResponseState<List<Store>>? =
        storeLocatorViewModel.storesByAreaState.collectAsState().value
    var storesByPharmacyTypeState: GenericResponseState<List<Store>>? =
        storeLocatorViewModel.storesByPharmacyState.collectAsState().value
    var storesByCityState: GenericResponseState<List<Store>>? =
        storeLocatorViewModel.storesByCityState.collectAsState().value
    // Only its response and error are used, as the keys and data of the find-location effect
    // below.
    val findLocationState: GenericResponseState<List<Store>>? =
        storeLocatorViewModel.storesByLocationState.collectAsState().value

    val cartGuid by userPreference.cartGuid()
        .collectAsState(initial = "")

    val authType by userPreference.authType()
        .collectAsState(initial = "")

    val cartCode by userPreference.cartCode()
        .collectAsState(initial = "")


    // State of the open-map dialog
    val openMapDialog = remember { mutableStateOf(OpenMapDialogModel()) }


    // Remembered once, so the observed lifecycle is that of the back-stack entry current at first
    // composition. If there is no entry, no observer is attached.
    val entry = remember { navController.currentBackStackEntry }
    val lifecycle = entry?.lifecycle

    // The key never changes, so this runs once each time the screen enters composition.
    LaunchedEffect(true) {
        Log.d("MyScreen", " 0 Fresh navigation into this screen ")
    }

    // Keyed on the lifecycle, so a different lifecycle object re-registers. The observer is
    // removed in onDispose and does not outlive the screen; it only logs.
    DisposableEffect(lifecycle) {
        // A LifecycleEventObserver added to a lifecycle that has already advanced is replayed the
        // events up to the current state. ON_CREATE, and possibly ON_RESUME, are therefore logged
        // right at registration as well as on later transitions.
        val observer = LifecycleEventObserver { _, event ->
            Log.d("MyScreen", " 1 Fresh navigation into this screen ${event.toString()}")
            when (event) {

                Lifecycle.Event.ON_CREATE -> {
                    Log.d("MyScreen", "Fresh navigation into this screen")
                }

                Lifecycle.Event.ON_RESUME -> {
                    Log.d("MyScreen", "Returned to this screen (maybe back press)")
                }

                else -> {}
            }
        }

        lifecycle?.addObserver(observer)
        onDispose {
            lifecycle?.removeObserver(observer)
        }
    }

    // Tied to this composition, so a helper call launched from it is cancelled when the screen
    // leaves.
    val coroutineScope = rememberCoroutineScope()

    // On ready, the suspend helper runs in the screen scope with the view model and the shared
    // currentLocation holder. On denial, only a short toast appears and this path starts no
    // location-based fetch.
    EnsureLocationReady(
        onReady = {
            coroutineScope.launch {
                ensureLocationReady(
                    context = context,
                    storeLocatorViewModel ,
                    currentLocation
                )
            }
        },
        onDenied = {
            Toast.makeText(context, "location Not ready", Toast.LENGTH_SHORT)
                .show()
        }
    )

    // store state
    val stores = remember {
        // The single list the screen displays. Every result handler below writes it and then
        // mirrors the non-null entries into storeLocatorViewModel.stores, keeping the two in step.
        mutableStateOf<List<Store>>(emptyList())
    }


    // The keys are booleans, so the effect reruns only when the city or district name flips
    // between empty and non-empty. For example, a district change from one non-empty name to
    // another does not rerun it. The pharmacy name is not a key, so if it is still empty at the
    // flip, no analytics event is sent.
    LaunchedEffect(
        storeLocatorViewModel.cityName.value.isNotEmpty(),
        storeLocatorViewModel.districtName.value.isNotEmpty()
    ) {
        if (storeLocatorViewModel.cityName.value.isNotEmpty() &&
            storeLocatorViewModel.districtName.value.isNotEmpty() &&
            storeLocatorViewModel.pharmaciesName.value.isNotEmpty() &&
            stores.value.toString().isNotEmpty()
        ) {
            // The store list is sent to analytics in its toString form, not as structured data.
            analyticsManager.storeFinder(
                storeLocatorViewModel.cityName.value,
                storeLocatorViewModel.districtName.value,
                storeLocatorViewModel.pharmaciesName.value,
                stores.value.toString()
            )
            Log.v("event_storefinder", "storefinder" +
                    storeLocatorViewModel.cityName.value + storeLocatorViewModel.districtName.value +
                    storeLocatorViewModel.pharmaciesName.value + stores.value)

        }

    }


    // Reruns whenever the district code changes. It queries only when both district and city codes
    // are set and the change did not come from a find-location result.
    LaunchedEffect(storeLocatorViewModel.districtCode.value) {

        val area = storeLocatorViewModel.districtName.value
        val city = storeLocatorViewModel.cityName.value
        val pharmacyType = storeLocatorViewModel.pharmaciesCode.value

        Log.v("go to stores", " area: $area , city $city , pharmacy $pharmacyType")

        // The find-location handler sets commmingFromFindLocation before writing districtCode.
        // That keeps the district it fills in from triggering this area query a second time.
        if (
            !storeLocatorViewModel.districtCode.value.isNullOrEmpty() &&
            storeLocatorViewModel.cityCode.value.isNotEmpty() &&
            !storeLocatorViewModel.commmingFromFindLocation.value
        ) {

            // Cleared before the request so the previous area's stores are not shown while the new
            // result is pending.
            stores.value = emptyList()

            var areaCode: String = storeLocatorViewModel.districtCode.value.orEmpty()
            // "ALL" is the code of the synthetic first dropdown entry built below, and it is
            // turned into an empty pharmacy filter. For example, code "ALL" calls
            // getStoresByArea(area, ""), while any other code is passed unchanged.
            val shouldGetALl = storeLocatorViewModel.pharmaciesCode.value.equals("ALL")
            if (shouldGetALl) {

                storeLocatorViewModel.getStoresByArea(areaCode, "")
            } else {

                storeLocatorViewModel.getStoresByArea(
                    areaCode,
                    storeLocatorViewModel.pharmaciesCode.value
                )
            }

        }
    }
    // Requests stores only when both coordinates are non-zero. The initial (0.0, 0.0) value and
    // the (0.0, 0.0) fallback set after an empty location result therefore never start a query.
    // Unlike the area query, the pharmacy code is passed as it stands, including "ALL".
    LaunchedEffect(storeLocatorViewModel.selectedUserLocation.value) {
        Log.v("storesByLocation" ," from view "+ storeLocatorViewModel.selectedUserLocation.value.latitude)
        if (
            storeLocatorViewModel.selectedUserLocation.value.latitude != 0.0 &&
            storeLocatorViewModel.selectedUserLocation.value.longitude != 0.0
        ) {
            Log.v("storesByLocation2" ," from view "+ storeLocatorViewModel.selectedUserLocation.value.latitude)
            stores.value = emptyList()
            storeLocatorViewModel.getStoresByLocation(
                storeLocatorViewModel.pharmaciesCode.value,
                storeLocatorViewModel.selectedUserLocation.value.latitude.toString(),
                storeLocatorViewModel.selectedUserLocation.value.longitude.toString()
            )

        }
    }


    // Observe the state of location requests
    LaunchedEffect(findLocationState?.response, findLocationState?.error) {
        // Keyed on both response and error, so a new error reruns the effect even while the
        // response stays null.
        Log.v("findLocation_3" ,"findLocationState "+  findLocationState?.response.toString())

        // A non-null response takes precedence over any error, and an empty list is handled as "no
        // store found" rather than as an error.
        if (findLocationState?.response != null) {
            val storeList: List<Store>? = findLocationState.response
            if (!storeList.isNullOrEmpty()) {

                // Set before the district code is written, so the district-code effect sees the
                // flag and skips its own area query.
                storeLocatorViewModel.commmingFromFindLocation.value = true

                // City and area are taken only from the first store's address, and they drive the
                // selected city and district shown to the user.
                val city = storeList.firstOrNull()?.address?.city
                val area = storeList.firstOrNull()?.address?.area

                // The city is applied only when it is non-null and has both a name and a code.
                // cityCheck and districtCheck are top-level variables from ui_profile.ui, so the
                // outcome is also visible to that module's code.
                if (city?.name.isNullOrEmpty() || city == null || city?.code.isNullOrEmpty()) {
                    cityCheck = false
                } else {
                    storeLocatorViewModel.cityName.value = city?.name.orEmpty()
                    storeLocatorViewModel.cityCode.value = city?.code.orEmpty()
                    storeLocatorViewModel.selectedCity.value = City(
                        code = city?.code,
                        name = city?.name,
                        lat = city?.lat,
                        lng = city?.lng,
                    )
                    cityCheck = true
                }
                if (area?.name.isNullOrEmpty() || area == null || area?.code.isNullOrEmpty()) {
                    districtCheck = false
                } else {
                    storeLocatorViewModel.districtCode.value = area?.code.orEmpty()
                    storeLocatorViewModel.districtName.value = area?.name.orEmpty()
                    // The Area's city is the address city object from the store, not the City
                    // value built above.
                    storeLocatorViewModel.selectedArea.value = Area(
                        code = area?.code,
                        latitude = area?.latitude,
                        longitude = area?.longitude,
                        name = area?.name,
                        city = city
                    )
                    districtCheck = true
                }
                stores.value = storeList.toMutableStateList()
                storeLocatorViewModel.stores.clear()
                storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())
                storesByAreaAndPharmacyTypeState = null
                storesByPharmacyTypeState = null
            } else {
                // With an empty result, the flag is cleared so later district changes query again,
                // and the shared profile address line is blanked. The selected city and area are
                // reset, and the user location falls back to addressData's point or (0.0, 0.0).
                storeLocatorViewModel.commmingFromFindLocation.value = false
                addressLineCheck = false
                addressData?.address = ""
                _customAddress.line1 = ""
                storeLocatorViewModel.selectedArea.value = Area()
                storeLocatorViewModel.selectedCity.value = City()
                storeLocatorViewModel.selectedUserLocation.value =
                    addressData?.latLng ?: LatLng(0.0, 0.0)
                SnackbarManager.showSnackbar(
                    context.getString(R.string.no_store_found),
                    context.getString(com.kr.ui_profile.R.string.ok),
                    SnackbarDuration.Long,
                    SnackBarStatus.WARNING.type
                )
            }
        } else if (findLocationState?.error?.errors != null) {
            // One error snackbar is shown per entry in the error list, using the server message or
            // the generic error text when the message is null.
            storeLocatorViewModel.commmingFromFindLocation.value = false
            findLocationState.error?.errors?.forEach { error ->
                error?.message
                Log.v("error", error?.message.toString())
                val errorMsg = error?.message ?: context.getString(com.kr.components.R.string.error)
                val ok = context.getString(com.kr.ui_profile.R.string.ok)

                SnackbarManager.showSnackbar(
                    errorMsg,
                    ok,
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
        }
    }


    // Always enabled, so system back does not pop the stack by itself. The stores are cleared and
    // navigation is left to onRequestNavigation, followed by a store_locator screen-name analytics
    // event.
    BackHandler(enabled = true) {
        stores.value = emptyList()
        onRequestNavigation()
        // Handle the back button press here
        analyticsManager.screenName("store_locator")
        Log.v("screenNameEvent", "store_locator")


    }


    // Runs during composition, which stringResource requires, and rebuilds the list on every
    // recomposition once types exist. The list is the synthetic "ALL" entry first, then a copy of
    // each loaded type; a null entry becomes a type with null code and name.
    if (!pharmaciesTypeList.isNullOrEmpty()) {
        pharmaciesTypes.clear()
        pharmaciesTypes.add(
            PharmaciesTypesResponse(
                code = "ALL",
                name = stringResource(R.string.allPharmacies)
            )
        )
        pharmaciesTypes.addAll(pharmaciesTypeList.map { PharmaciesTypesResponse(it?.code, it?.name) })
        Log.v("pharmaciesList", pharmaciesTypes.toString())
    }


    // Applied only while currentStoreSource is AREA_AND_PHARMACY, so a result left over from
    // another query source does not overwrite the list.
    LaunchedEffect(storesByAreaAndPharmacyTypeState) {
        Log.v(
            "storesBy->",
            "AreaAndPharmacyTypeState" + storesByAreaAndPharmacyTypeState.toString()
        )
        if (
            storesByAreaAndPharmacyTypeState != null &&
            storeLocatorViewModel.currentStoreSource.value == StoreSource.AREA_AND_PHARMACY
        ) {
            storesByPharmacyTypeState = null
            storesByCityState = null

            //handle areaAndPharmacy
            val storeList: List<Store>? = storesByAreaAndPharmacyTypeState?.response
            if (storeList != null) {
                if (storeList.isNotEmpty()) {
                    Log.v("storeFromstoresByArea", storeList.toList().toString())

                    stores.value = storeList.toMutableStateList()
                    storeLocatorViewModel.stores.clear()
                    storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                    Log.v("storeFromstoresByArea_1", stores.value.toString())

                } else {
                    // An empty area result clears both lists and shows the store_no_store_found
                    // warning.
                    stores.value = emptyList()
                    storeLocatorViewModel.stores.clear()
                    storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                    var noStoreFound = context.getString(R.string.store_no_store_found)
                    var ok = context.getString(R.string.ok)
                    SnackbarManager.showSnackbar(
                        noStoreFound,
                        ok,
                        SnackbarDuration.Short,
                        SnackBarStatus.WARNING.type
                    )
                }

            } else if (storesByAreaAndPharmacyTypeState?.error != null) {

                //Handle error
                stores.value = emptyList()
                // On error, one warning is shown per error entry, and each uses the fixed
                // store_no_store_found text rather than the server message.
                storeLocatorViewModel.stores.clear()
                storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                val errorList =
                    storesByAreaAndPharmacyTypeState?.error?.errors
                errorList?.forEach { error ->
                    error?.message
                    Log.v("error", error?.message.toString())
                    var noStoreFound = context.getString(R.string.store_no_store_found)
                    var ok = context.getString(R.string.ok)
                    SnackbarManager.showSnackbar(
                        noStoreFound,
                        ok,
                        SnackbarDuration.Short,
                        SnackBarStatus.WARNING.type
                    )
                }
                // The error field is cleared on the collected state object itself after the
                // snackbars are queued.
                storesByAreaAndPharmacyTypeState?.error = null
            }

        }
    }

    // Handles results only while currentStoreSource is STORE_TYPE. Here an empty list clears the
    // stores without any snackbar, and errors show the server message or the generic error text.
    LaunchedEffect(storesByPharmacyTypeState) {
            Log.v("storesBy->", "StoreTypeState" + storesByPharmacyTypeState.toString())

        if (storesByPharmacyTypeState != null && storeLocatorViewModel.currentStoreSource.value == StoreSource.STORE_TYPE) {
            storesByAreaAndPharmacyTypeState = null
            storesByCityState = null
            //Handle storesByPharmacyTypeState
            val storeList: List<Store>? = storesByPharmacyTypeState?.response
            Log.v("sssssss", storeList.toString())
            if(storeList != null){
                if (storeList.isNotEmpty()) {
                    Log.v("storeFromStoreType", storeList.toList().toString())
                    stores.value = storeList
                    storeLocatorViewModel.stores.clear()
                    storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                    Log.v("storeFromStoreType_1", stores.value.toList().toString())


                } else {
                    Log.v("error_fromstore_", storeList.toString())
                    stores.value = emptyList()
                    storeLocatorViewModel.stores.clear()
                    storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                }
            }else if (storesByPharmacyTypeState?.error != null){
                Log.v("error_fromstore", storeList.toString())

                //Handle error
                stores.value = emptyList()
                storeLocatorViewModel.stores.clear()
                storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                val errorList = storesByPharmacyTypeState?.error?.errors
                errorList?.forEach { error ->
                    val errorMsg = error?.message ?: context.getString(com.kr.components.R.string.error)
                    SnackbarManager.showSnackbar(
                        errorMsg,
                        context.getString(R.string.ok),
                        SnackbarDuration.Short,
                        SnackBarStatus.ERROR.type
                    )
                }

            }

        }
    }



    // Handles results only while currentStoreSource is CITY. An empty list shows the
    // no_store_found warning, a different string from the area path's, and errors are reported as
    // in the pharmacy-type path.
    LaunchedEffect(storesByCityState) {
        Log.v("storesBy->", "CityState" + storesByCityState.toString())

        if (storesByCityState != null &&
            storeLocatorViewModel.currentStoreSource.value == StoreSource.CITY)
            {

                storesByAreaAndPharmacyTypeState = null
                storesByPharmacyTypeState = null
                //Handle storesByCityState
                val storeList: List<Store>? = storesByCityState?.response
                if (storeList != null) {
                    if (storeList.isNotEmpty()) {
                        Log.v("storeFromCity", storeList.toList().toString())
                        stores.value = storeList
                        storeLocatorViewModel.stores.clear()
                        storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                        Log.v("storeFromCity_1", stores.value.toList().toString())

                    } else {
                        stores.value = emptyList()
                        storeLocatorViewModel.stores.clear()
                        storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                        var noStoreFound = context.getString(R.string.no_store_found)
                        var ok = context.getString(R.string.ok)
                        SnackbarManager.showSnackbar(
                            noStoreFound,
                            ok,
                            SnackbarDuration.Short,
                            SnackBarStatus.WARNING.type
                        )
                    }
                } else if (storesByCityState?.error != null) {
                    Log.v("error_fro", storeList.toString())
                    //Handle error
                    stores.value = emptyList()
                    storeLocatorViewModel.stores.clear()
                    storeLocatorViewModel.stores.addAll(stores.value.filterNotNull())

                    val errorList =
                        storesByCityState?.error?.errors
                    errorList?.forEach { error ->
                        val errorMsg = error?.message ?: context.getString(com.kr.components.R.string.error)
                        SnackbarManager.showSnackbar(
                            errorMsg,
                            context.getString(R.string.ok),
                            SnackbarDuration.Short,
                            SnackBarStatus.ERROR.type
                        )
                    }

                }
            }
    }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        val listState = rememberLazyListState()

        // A single item holds the entire StoreLocatorItems content, so it scrolls as one block and
        // the lazy list does not split it into separately laid-out rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            userScrollEnabled = true
        ) {
            item {
                    // Receives the stores and currentLocation MutableState holders themselves
                    // rather than their values, so it reads the latest list and location on each
                    // recomposition.
                    StoreLocatorItems(
                        navController,
                        storeLocatorViewModel,
                        pharmaciesTypes,
                        deepLinkPharmacyCode,
                        citiesState.response,
                        districtState.response,
                        stores,
                        currentLocation)

            }
        }


    }


}
