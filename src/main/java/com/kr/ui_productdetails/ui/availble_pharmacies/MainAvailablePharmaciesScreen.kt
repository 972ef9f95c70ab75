/*
 * Shows which pharmacies carry a product. The user picks a city and an area from dropdowns, or
 * coordinates passed in are resolved through the address view model to preselect them, and the
 * product details view model then loads the matching stores page by page. The steps form a chain
 * of LaunchedEffects, each keyed on the value the previous one writes: coordinates, location
 * lookup, city code, area list, selected area, store request, then paging results that fill the
 * map point lists. Messages written to errorMsg are shown as snackbars by one effect and then
 * cleared. The list shows how many loaded stores are not out of stock and have a location, and
 * renders the first two; small helpers below serialize a model with Moshi, draw one store and take
 * the first of comma-separated codes.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.loader.LoaderManager
import com.kr.components.location.EnsureLocationReady
import com.kr.components.map.StoreItem
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryDarkColor
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse
import com.kr.core.AvailablePharmaciesType
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.ProductDetailsViewModel
import com.kr.ui_profile.ui.AddressViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch

/**
 * Entry composable for the available-pharmacies view. The lint suppression covers the lastLocation
 * read inside EnsureLocationReady's onReady callback. Cities load only for a non-empty productId.
 * When latitudeParameter and longitudeParameter are both present and neither is the text 0.0, they
 * preselect a city and area through the location lookup.
 */
@SuppressLint("MissingPermission")
@Composable
fun AvailableProductStoresMainScreen(
    navController:NavController,
    productId:String?,
    latitudeParameter:String?,
    longitudeParameter:String?,
    isBundleProduct: Boolean?,
    userPreference: UserPreference,
    callBack:() ->Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts at (0,0) and is replaced once the fused provider returns a last known location; it
    // feeds the one-point map list that is rebuilt on each recomposition.
    var currentLocation by remember {
        mutableStateOf(LatLng(0.0, 0.0))
    }

    var isResumed by remember {
        mutableStateOf(false)
    }

    var expandedDistrict by remember {
        mutableStateOf(false)
    }

    // Set to true when a store request starts for a selected area. The paging effect reads it and
    // then clears it, so the no-store message for a request with unusable results is raised at
    // most once.
    var showStoreError = remember {
        mutableStateOf(false)
    }

    var showFindLocationError = remember {
        mutableStateOf(false)
    }

    // The effect keyed on this value shows any non-empty text as a warning snackbar, then sets it
    // back to empty.
    var errorMsg = remember {
        mutableStateOf("")
    }

    // Keys the effect that loads areas for a city. It uses plain remember, so unlike the name,
    // area and flag fields below it does not survive activity recreation.
    var cityCode by remember {
        mutableStateOf("")
    }


    // rememberSaveable keeps these strings and the boolean across configuration changes and
    // process recreation.
    var cityName by rememberSaveable { mutableStateOf("") }
    var areaName by rememberSaveable { mutableStateOf("") }
    var areaCode by rememberSaveable { mutableStateOf("") }
    var availablePharmaciesFromLocationFlag by rememberSaveable { mutableStateOf(false) }
    // hiltViewModel scopes this to the nearest ViewModelStoreOwner, such as the navigation back
    // stack entry, so its state outlives recompositions of this screen.
    val productDetailsViewModelGetAvailablePharmacies : ProductDetailsViewModel = hiltViewModel()
    val availableAreasState = productDetailsViewModelGetAvailablePharmacies.availableAreasState.collectAsState().value
    val availablePharmaciesRes = availableAreasState.response
    // Areas of the chosen city, replaced each time the areas callback fires; this is the source of
    // the area dropdown.
    var areasList by remember { mutableStateOf<List<AreasResponse.Area>>(ArrayList()) }
    var areaComposeSearchList: List<AutoCompleteClass> = remember {
        mutableListOf(AutoCompleteClass())
    }
    // Recreated empty on every recomposition and filled from areasList just before the area
    // dropdown is drawn.
    var areasSearchList: List<AreasResponse.Area> = ArrayList()
    // Starts with one default-constructed entry until the cities callback replaces the contents;
    // as a snapshot state list, any change to it recomposes the city dropdown.
    val cityComposeSearchList = remember {
        mutableStateListOf(AutoCompleteClass())
    }
    val citiesSearchList: List<AreasResponse.Area> = ArrayList()


    var openPharmacyCardDialog by rememberSaveable { mutableStateOf(false) }
    var openMapDialogModel by remember { mutableStateOf(OpenMapDialogModel()) }
    var isMapAdressFound by remember {
        mutableStateOf(false)
    }
    val addressViewModel : AddressViewModel = hiltViewModel()
    // Set to true after a page whose first store has a usable point. Set to false after cities
    // load, after a store error and after a page whose first store has no usable point.
    var optionIconMap by remember {
        mutableStateOf(false)
    }



    // Both point lists start with a single (0,0) point; the cities effect clears them.
    var mapArrayListOfLatLng by remember {
        mutableStateOf(arrayListOf(LatLng(0.0, 0.0)))
    }

    var geoArrayList by remember {
        mutableStateOf(arrayListOf(LatLng(0.0, 0.0)))
    }


    val storesByAreaCodeState = productDetailsViewModelGetAvailablePharmacies.storesByAreaCodeState.collectAsState().value
    val storesByAreaCodePagingState = productDetailsViewModelGetAvailablePharmacies.storesByAreaCodeState.collectAsState().value
    // collectAsLazyPagingItems collects the paging flow held in the response, and
    // itemSnapshotList.items gives the items loaded so far. This list grows as pages arrive, and
    // each growth changes the key of the paging effect.
    val lazyPagingItems = storesByAreaCodePagingState?.response?.flow?.collectAsLazyPagingItems()
    val storesByAreaCodePaging = lazyPagingItems?.itemSnapshotList?.items

    // Both lists start with one default Store. filteredStoresFromAreaCode is replaced by a
    // filtered copy inside the list content whenever stores are loaded.
    val storesByAreaCodeFiltered = remember{ mutableStateListOf(Store())}
    var filteredStoresFromAreaCode = remember{ mutableStateListOf(Store())}



    // collectAsState starts each of these at empty text, so the first pass of the auth effect sees
    // empty values.
    val cartGuid: String by userPreference.cartGuid().collectAsState(initial = "")
    val authType: String by userPreference.authType().collectAsState(initial = "")
    val authCartId:String by userPreference.cartCode().collectAsState(initial = "")

    Log.v("productIdproductId" ,productId.toString())

    // Area resolved from the selected coordinates. When the areas of its city load, the list is
    // searched for its code and, on a match, it becomes the selected area.
    var areaFromFindLocation = remember {
        mutableStateOf(Area())
    }

    // Runs on every recomposition and replaces the map list with a one-element list holding
    // currentLocation, so values the effects store in it last only until the next recomposition.
    mapArrayListOfLatLng = arrayListOf(currentLocation)

    var disableViewRemover by remember { mutableStateOf(false) }
    // Enabled while composed, so system back runs callBack instead of the default back handling.
    BackHandler(true) {
        callBack()
    }

    val coroutineScope = rememberCoroutineScope()
    EnsureLocationReady(
        onReady = {
            coroutineScope.launch {
                // lastLocation can complete with null when no fix is cached; in that case
                // currentLocation keeps its previous value.
                LocationServices.getFusedLocationProviderClient(context).lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            currentLocation = LatLng(location.latitude, location.longitude)
                        }
                    }
            }
        },
        onDenied = {
            Toast.makeText(context, "location Not ready", Toast.LENGTH_SHORT).show()
        }
    )
    // Takes the text before the first comma. A null productId becomes the text null through
    // toString, and img then holds that text.
    val img = getFirstCode(productId.toString())

    Log.v("isBundleProduct pharm",""+ isBundleProduct  + " -------"+img )

    // Reruns whenever the stored auth type or cart ids emit. Any authType other than USER is sent
    // as the anonymous type, together with the guest cart guid.
    LaunchedEffect(key1 = authType, key2 = authCartId, key3 = cartGuid){
        // Example: on first composition all three keys are empty, so the anonymous branch runs
        // with an empty cart guid. Once the stored USER type and cart code emit, the keys change
        // and the effect reruns through the user branch.
        if(authType == PreferencesDataStore.Types.USER.name ){
              productDetailsViewModelGetAvailablePharmacies.userType.value = BackendUserType.CURRENT.backendUserType
              productDetailsViewModelGetAvailablePharmacies.cartId.value = authCartId
             }
        else{
              productDetailsViewModelGetAvailablePharmacies.userType.value = BackendUserType.ANONYMOUS.backendUserType
              productDetailsViewModelGetAvailablePharmacies.cartId.value = cartGuid
            }
    }

    // Keyed on Unit, so it runs once when the screen enters composition. With a non-empty
    // productId, the cities callback refills the city list and clears the map points and icon
    // flag.
    LaunchedEffect(key1 = Unit) {
        when{
            !productId.isNullOrEmpty() ->{
                productDetailsViewModelGetAvailablePharmacies.availableCities { cities ->
                    cityComposeSearchList.clear()
                    cityComposeSearchList.addAll(cities.cities.orEmpty().map { AutoCompleteClass(it?.code, it?.name) })
                    optionIconMap = false
                    mapArrayListOfLatLng.clear()
                    geoArrayList.clear()
                }
            }
        }
    }

    // Reruns each time the selected location changes. Both coordinates must be non-zero: for
    // example, (30.0, 0.0) is skipped and no lookup happens.
    LaunchedEffect(
        key1 = productDetailsViewModelGetAvailablePharmacies.selectedUserLocation.value
    ) {
        when {
            productDetailsViewModelGetAvailablePharmacies.selectedUserLocation.value.latitude != 0.0 &&
                    productDetailsViewModelGetAvailablePharmacies.selectedUserLocation.value.longitude != 0.0 ->{
                addressViewModel.findLocation(
                    productDetailsViewModelGetAvailablePharmacies.userType.value,
                    productDetailsViewModelGetAvailablePharmacies.selectedUserLocation.value.latitude,
                    productDetailsViewModelGetAvailablePharmacies.selectedUserLocation.value.longitude,
                ) { location ->
                    // The area found, with the city the lookup names.
                    val area = location.area?.let {
                        // Built only when the lookup returns an area. The city is attached when
                        // the lookup also returns one; otherwise it stays null.
                        Area(it.code, it.latitude, it.longitude, it.name, location.city?.let { city -> City(city.code, city.name, city.latitude, city.longitude) })
                    }
                    when {
                        // A missing area, or one without a code, sets the unknown-error message,
                        // which the errorMsg effect shows as a snackbar; nothing else changes.
                        area == null || area.code.isNullOrEmpty() -> {
                            errorMsg.value = context.getString(R.string.unknown_error)
                        }
                        else -> {
                            // Setting cityCode here starts the areas effect, which finds this
                            // stored area by code and selects it, so the store request follows
                            // from the lookup without user input.
                            areaFromFindLocation.value = area
                            cityName = area.city?.name.orEmpty()
                            cityCode = area.city?.code.orEmpty()
                            areaCode = area.code.orEmpty()
                            productDetailsViewModelGetAvailablePharmacies.selectedCity.value = area.city ?: City()
                        }
                    }
                }
            }
        }
    }

    LaunchedEffect(key1 = availableAreasState) {}

    // Each error entry produces its own warning snackbar, falling back to the unknown-error text
    // when an entry has no message.
    LaunchedEffect(key1 = availableAreasState) {
        availableAreasState.error?.errors?.forEach { errorType ->
            Log.v("error", errorType?.message.toString())
            val error = errorType?.message ?: context.getString(R.string.unknown_error)
            SnackbarManager.showSnackbar(
                message = error,
                actionLabel =  context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.WARNING.type
            )
        }
    }

    // Keyed on the paging response and the loaded items, so it reruns as pages load. An
    // empty snapshot leaves the map state as it is, apart from clearing geoArrayList.
    LaunchedEffect(
        key1 = storesByAreaCodePagingState.response,
        key2 = storesByAreaCodePaging
    ) {
        // Trace: if the first loaded store has a geoPoint with latitude 30.1, the first branch
        // runs. Store A inStock at (30.1, 31.2), store B with another status at (30.2, 31.3) and
        // store C inStock at latitude 0.0 give a point list holding A alone.
        when{
            storesByAreaCodePagingState.response != null ->{
                geoArrayList.clear()
                when{
                    !storesByAreaCodePaging.isNullOrEmpty() ->{
                        Log.v("stores" ," result of : storesByAreaCodePagingState 1  $areaCode  , ${storesByAreaCodePaging.size}")
                        // Captured before the flag is cleared, so the fallback branch can still
                        // tell whether this result answers a pending area request.
                        val storeErrorPending = showStoreError.value
                        showStoreError.value = false

                        when{
                            // The first store alone decides the branch. A missing geoPoint or a
                            // latitude of 0.0 on that store sends the whole page to the fallback
                            // branch, even if later stores have points.
                            storesByAreaCodePaging.firstOrNull()?.geoPoint != null
                                    && storesByAreaCodePaging.firstOrNull()?.geoPoint?.latitude != 0.0 ->{
                                Log.v("storesByAreaCode", "mainAvailableParmaciesScreen 0 ${storesByAreaCodePaging.firstOrNull()?.geoPoint}")
                                geoArrayList.clear()
                                storesByAreaCodePaging.forEach { store ->
                                    Log.v("storesByAreaCode", "mainAvailableParmaciesScreen 1 ${store.geoPoint}")
                                    // A store adds a point only when both coordinates are non-null
                                    // and non-zero and its stock status is exactly inStock.
                                    if(store.geoPoint?.latitude != null && store.geoPoint?.longitude != null ){
                                        if( store.geoPoint?.latitude != 0.0 && store.geoPoint?.longitude != 0.0){
                                            if( store.stockInfo?.stockLevelStatus == "inStock" ){
                                                Log.v("GeoPointsbyareacode", store.geoPoint.toString())
                                                geoArrayList.add(
                                                    LatLng(
                                                        store.geoPoint?.latitude ?: 0.0,
                                                        store.geoPoint?.longitude ?: 0.0,
                                                    )
                                                )
                                                Log.v("GeoPointsbyareacode", " in stock")
                                            }
                                        }
                                    }
                                }

                                optionIconMap = true
                                mapArrayListOfLatLng.clear()
                                // Until the next recomposition reassigns it, this name refers to
                                // the same list as geoArrayList, so clearing either one empties
                                // both.
                                mapArrayListOfLatLng = geoArrayList
                                // An empty point list, such as a page where no store is inStock,
                                // becomes the no-store message; otherwise any pending message is
                                // cleared.
                                errorMsg.value =
                                    if (geoArrayList.isEmpty()) context.getString(R.string.store_no_store_found) else ""
                                Log.v("GeoPointsarrayListbyareacode", geoArrayList.toString())
                            }
                            else ->{
                                Log.v("stores" ," result of : storesByAreaCodePagingState 2  $areaCode  , ${storesByAreaCodePaging.size} , ${storesByAreaCodePaging.firstOrNull()?.displayName}")

                                // The no-store message needs a chosen area, a pending request and
                                // a first store with no name. A first store that has a name ends
                                // the request with no message.
                                if(areaCode.isNotEmpty() && storeErrorPending){
                                    when{
                                        storesByAreaCodePaging.firstOrNull()?.name.isNullOrEmpty() ->{
                                            errorMsg.value = context.getString(R.string.store_no_store_found)
                                        }
                                        else ->{
                                        }
                                    }
                                }

                                // Resets the map state, the lookup area and the view model, so a
                                // later selection starts from empty map lists.
                                showStoreError.value = false
                                optionIconMap = false
                                mapArrayListOfLatLng.clear()
                                geoArrayList.clear()
                                areaFromFindLocation.value = Area()
                                productDetailsViewModelGetAvailablePharmacies.reset()
                            }
                        }
                    }
                    else ->{
                    }
                }
            }
        }
    }

    // Clearing the text after it is shown lets the same message appear again. Setting
    // no_store_found twice in a row moves the key from text to empty and back to text, so the
    // effect runs each time.
    LaunchedEffect(key1 = errorMsg.value) {
        when{
            errorMsg.value.isNotEmpty() ->{
                val error = errorMsg.value
                SnackbarManager.showSnackbar(
                    message = error,
                    actionLabel =  context.getString(R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.WARNING.type
                )
                errorMsg.value = ""
            }
        }
    }

    // Runs for each new non-empty cityCode, whether it comes from the lookup or the city dropdown.
    // Example: if the lookup gave an area whose code is in the returned list, its name and code
    // fill the picker and selectedArea is set to the lookup area, which starts the store request.
    LaunchedEffect(key1 = cityCode) {
        when{
            cityCode.isNotEmpty() ->{
                productDetailsViewModelGetAvailablePharmacies.availableAreas(cityCode) { areas ->
                    areasList = areas.orEmpty()
                    areaComposeSearchList = areasList.map { area ->
                        AutoCompleteClass(name = area.name, code = area.code)
                    }.toMutableList()
                    // Select the area returned by the location lookup when the city offers it
                    val matchedArea = areasList.firstOrNull { area -> area.code == areaFromFindLocation.value.code }
                    when {
                        matchedArea != null -> {
                            areaName = matchedArea.name.orEmpty()
                            areaCode = matchedArea.code.orEmpty()
                            productDetailsViewModelGetAvailablePharmacies.selectedArea.value = areaFromFindLocation.value
                        }
                        showFindLocationError.value -> {
                            showFindLocationError.value = false
                            errorMsg.value = context.getString(R.string.store_no_store_found)
                        }
                    }
                }
            }
        }
    }

    LaunchedEffect(key1 = storesByAreaCodeState.error) {
        when{
            storesByAreaCodeState.error == null ->{}
            else ->{
                // When the error carries no list of errors, the effect returns without touching
                // the map state.
                val reason = storesByAreaCodeState.error?.errors ?: return@LaunchedEffect
                // Any store error clears the map points and icon before each message is shown as
                // an error-level snackbar.
                optionIconMap = false
                mapArrayListOfLatLng.clear()
                geoArrayList.clear()
                reason.forEach { errorType ->
                    Log.v("errorooooooor", errorType?.message.toString())
                    val y = errorType?.message ?: context.getString(R.string.unknown_error)
                    SnackbarManager.showSnackbar(
                        message = y,
                        actionLabel =  context.getString(R.string.ok),
                        duration = SnackbarDuration.Short,
                        snackBarStatus = SnackBarStatus.ERROR.type
                    )
                }
            }
        }
    }

    LaunchedEffect(key1 = latitudeParameter, key2 = longitudeParameter) {
        when{
            !latitudeParameter.isNullOrEmpty() && !longitudeParameter.isNullOrEmpty() &&
                    latitudeParameter !="0.0" && longitudeParameter !="0.0" ->{
                // Clearing the area first means the area effect sees an empty code and requests
                // nothing until the lookup selects a new area.
                productDetailsViewModelGetAvailablePharmacies.selectedArea.value = Area()
                productDetailsViewModelGetAvailablePharmacies.selectedCity.value = City()
                productDetailsViewModelGetAvailablePharmacies.selectedUserLocation.value = LatLng(latitudeParameter.toDouble(),longitudeParameter.toDouble())
                Log.v("latitudeParameter"," $latitudeParameter , $longitudeParameter")
            }
        }
    }

    // Reruns for each new selected area, and an empty code requests nothing. A code from the
    // dropdown or the lookup starts a store request: the bundle type is used when isBundleProduct
    // is true, and the product type for false or null.
    LaunchedEffect(key1 = productDetailsViewModelGetAvailablePharmacies.selectedArea.value) {
        when{
            productDetailsViewModelGetAvailablePharmacies.selectedArea.value.code.isNullOrEmpty() ->{
            }
            else ->{
                if(isBundleProduct == true){
                    // Marks the request as pending, so the paging effect may report that no store
                    // was found.
                    showStoreError.value = true
                    productDetailsViewModelGetAvailablePharmacies.storesByAreaCode(productId = productId.orEmpty(), areaCode = productDetailsViewModelGetAvailablePharmacies.selectedArea.value.code ?: "", availablePharmaciesType = AvailablePharmaciesType.BUNDLE_AREAS.type, ){
                    }
                }
                else{
                    showStoreError.value = true
                    Log.v("stores" , "calling area stores")
                    productDetailsViewModelGetAvailablePharmacies.storesByAreaCode(productId = productId.orEmpty(), areaCode = productDetailsViewModelGetAvailablePharmacies.selectedArea.value.code ?: "", availablePharmaciesType = AvailablePharmaciesType.PRODUCT_AREAS.type, ){
                    }
                }
            }
        }
    }


    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fixed-height title bar above the scrolling list.
            Text(
                text = stringResource(R.string.available_pharma),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(primaryDarkColor)
                    .padding(10.dp),
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )

            val listState = rememberLazyListState()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = listState,
                userScrollEnabled = true,
            ) {

                // The first list item holds the city and area pickers; expandedCity is remembered
                // inside this item.
                item {
                    var expandedCity by remember { mutableStateOf(false) }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                    ) {
                        // City picker
                        Text(
                            text = cityName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    keyboardController?.hide()
                                    expandedCity = true
                                }
                                .padding(10.dp),
                            fontSize = 14.sp,
                        )
                        DropdownMenu(
                            expanded = expandedCity,
                            onDismissRequest = { expandedCity = false },
                        ) {
                            // Choosing a city clears the area name, area code and selected area,
                            // so no store request runs until an area is picked; the new cityCode
                            // then loads that city's areas.
                            cityComposeSearchList.forEach { city ->
                                DropdownMenuItem(
                                    text = { Text(text = city.name.orEmpty()) },
                                    onClick = {
                                        expandedCity = false
                                        cityName = city.name.orEmpty()
                                        cityCode = city.code.orEmpty()
                                        areaName = ""
                                        areaCode = ""
                                        availablePharmaciesFromLocationFlag = false
                                        productDetailsViewModelGetAvailablePharmacies.selectedArea.value = Area()
                                    },
                                )
                            }
                        }

                        // Area picker
                        areasSearchList = areasList
                        Text(
                            text = areaName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    keyboardController?.hide()
                                    expandedDistrict = true
                                }
                                .padding(10.dp),
                            fontSize = 14.sp,
                        )
                        DropdownMenu(
                            expanded = expandedDistrict,
                            onDismissRequest = { expandedDistrict = false },
                        ) {
                            // Choosing an area sets a selected area that carries only the code,
                            // which is all the store request keyed on it reads.
                            areasSearchList.forEach { area ->
                                DropdownMenuItem(
                                    text = { Text(text = area.name.orEmpty()) },
                                    onClick = {
                                        expandedDistrict = false
                                        areaName = area.name.orEmpty()
                                        areaCode = area.code.orEmpty()
                                        productDetailsViewModelGetAvailablePharmacies.selectedArea.value = Area(code = area.code)
                                    },
                                )
                            }
                        }
                    }
                }

                when{
                    // Stores are kept unless their status is outOfStock or forceOutOfStock, and
                    // they must have a geoPoint; a null status passes. Example: stores marked
                    // inStock, null and outOfStock, all with points, keep the first two.
                    !storesByAreaCodePaging.isNullOrEmpty() ->{
                        // Keep only stores that are not out of stock and have a location
                        filteredStoresFromAreaCode = storesByAreaCodePaging.filter { store->
                            store.stockInfo?.stockLevelStatus !in listOf("outOfStock", "forceOutOfStock") &&
                                    store.geoPoint!= null
                        }.toMutableStateList()

                        when{
                            // The header shows the count of all kept stores, while the list below
                            // shows only the first two.
                            filteredStoresFromAreaCode.isNotEmpty() ->{
                                item {
                                    Text(
                                        text = "${filteredStoresFromAreaCode.size}",
                                        modifier = Modifier.padding(10.dp),
                                        fontSize = 14.sp,
                                    )
                                }

                                // take(2) yields at most two stores, so a count of five still
                                // lists two.
                                items(filteredStoresFromAreaCode.take(2) as MutableList<Store>){ store ->
                                    StoreItem(store, Store(), false) {}
                                }
                            }
                            else ->{
                            }
                        }
                    }
                    else ->{
                    }
                }
            }
        }

        // The loader follows the loading flag of the area store request state.
        LoaderManager.showLoader(
            loading = storesByAreaCodeState.isLoading
        )
    }


}

/**
 * Serializes the model to JSON with Moshi, building a new Moshi instance with the reflection-based
 * Kotlin adapter factory on each call; the adapter is set lenient before writing.
 */
fun storeToJsonString(availableProductStoresModel: AvailableProductStoresModel): String {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val adapter = moshi.adapter(AvailableProductStoresModel::class.java).lenient()
    return adapter.toJson(availableProductStoresModel)
}

/**
 * Draws one store through StoreItem with its third argument set to true and forwards StoreItem's
 * callback to onClose; a null store draws nothing.
 */
@Composable
fun MapDialog(stores:Store?,context:Context,onClose:()->Unit) {
    when{
        stores != null ->{
            StoreItem(stores, Store(), true) {
                onClose()
            }
        }
    }
}

/**
 * split on a comma returns at least one element, so the result is the text before the first comma:
 * P1,P2 gives P1, and P1 with no comma gives P1.
 */
fun getFirstCode(productCode: String): String? {
    val codes = productCode.split(",")
    return codes.firstOrNull()
}
