/*
 * Renders one lazy-list item of the product details screen where the user picks a city and area,
 * or uses the current location, to find stores holding the product, with a map below. The class
 * keeps no state of its own. It reads and writes state holders passed in by the caller. It also
 * passes those same holders to the selection callbacks AvailableCitySelected,
 * AvailableExpandedChange and AvailableLocationClick, and to AvailableDropdownContent. Stores for
 * the chosen area arrive in storesByAreaCodeItems. During composition they are filtered into
 * filteredStoresFromAreaCode, which is then either handed to openMapDialogModel or replaced by a
 * not-found message in errorMsg. The Ref.ObjectRef parameters let this item swap in a new list or
 * state object that anyone sharing the same ref then sees.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.CustomMap
import com.kr.components.CustomOutlinedButton
import com.kr.components.R as ComponentsR
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse
import com.kr.core_domain.model.Store
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.ProductDetailsViewModel
import kotlin.jvm.internal.Ref
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Declares no fields beyond its constructor parameters. Changing one of the MutableState values
 * here therefore changes it for the caller and for every callback that received the same holder.
 */
internal class AvailableProductStoresItem(
    private val cityComposeSearchList: SnapshotStateList<AutoCompleteClass>,
    private val cityName: MutableState<String>,
    private val viewModel: ProductDetailsViewModel,
    private val cityCode: MutableState<String>,
    private val areaName: MutableState<String>,
    private val areaCode: MutableState<String>,
    private val expandedDistrict: MutableState<Boolean>,
    private val areasSearchList: Ref.ObjectRef<List<AreasResponse.Area>>,
    private val areasList: MutableState<List<AreasResponse.Area>>,
    private val keyBoardController:  SoftwareKeyboardController?,
    private val availablePharmaciesFromLocationFlag: MutableState<Boolean>,
    private val navController: NavController,
    private val productId: String,
    private val isBundleProduct: Boolean?,
    private val currentLocation: MutableState<LatLng>,
    private val storesByAreaCodeItems: List<Store>,
    private val filteredStoresFromAreaCode: Ref.ObjectRef<SnapshotStateList<Store>> ,
    private val errorMsg: Ref.ObjectRef<MutableState<String>>,
    private val context: Context,
    private val openMapDialogModel: MutableState<OpenMapDialogModel>,
    private val optionIconMap: MutableState<Boolean>
) {
    /**
     * Declared as an operator extension on LazyItemScope, so inside a lazy list item block an
     * instance can be called like a function.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {

        Column(
            modifier = Modifier
                .background(whiteColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Inner column holds the title, the city and area pickers and the location button. The
            // map column below stays outside this padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.find_nearest_store),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor,
                    modifier = Modifier
                        .padding(bottom = 24.dp),
                )

                // The city picker is left out entirely while the list is empty. Because the list
                // is a SnapshotStateList, this check subscribes to it, and the picker appears on
                // recomposition once cities are added.
                if(cityComposeSearchList.isNotEmpty()) {
                    Column(
                        modifier = Modifier.padding(bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // The field shows the current cityName. The selection callback gets the
                        // city and area name and code holders, so one choice can update all four.
                        SearchableDropdown(
                            items =  cityComposeSearchList,
                            optionalSearchText = cityName.value,
                            placeHolderString = stringResource(id = R.string.select_city),
                            onItemSelected = AvailableCitySelected(
                                viewModel,
                                cityName,
                                cityCode,
                                areaName,
                                areaCode
                            )
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {


                    // Area picker whose open or closed state lives in expandedDistrict, shared
                    // with the callback and the dropdown content.
                    ExposedDropdownMenuBox(
                        expanded = expandedDistrict.value,
                        onExpandedChange = remember(expandedDistrict) {
                            AvailableExpandedChange(
                                expandedDistrict
                            )
                        },
                    ) {
                        // The content gets the area holders, the search list ref, the keyboard
                        // controller and the location flag, so picking an area can update them
                        // directly.
                        AvailableDropdownContent(
                            areaName,
                            expandedDistrict,
                            areasSearchList,
                            areasList,
                            keyBoardController,
                            viewModel,
                            areaCode,
                            availablePharmaciesFromLocationFlag
                        )
                    }

                }

                // The click handler is rebuilt on each composition with the current product id,
                // bundle flag and shared location holder.
                CustomOutlinedButton(
                    onClick = AvailableLocationClick(
                        viewModel,
                        navController,
                        productId,
                        isBundleProduct,
                        currentLocation
                    ),
                    modifier = Modifier
                        .fillMaxWidth(1.0f),
                    statue = BTNSTATE.ACTIVEWHITEBORDER,
                    contentText = stringResource(id = ComponentsR.string.use_my_location),
                    icon = painterResource(id = R.drawable.location2),
                    style = MaterialTheme.typography.labelMedium
                )

            }

            // The map area always takes a fixed 460dp, whether a map, the not-found map or nothing
            // is drawn.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .height(460.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // storesByAreaCodeItems is a non-null List, so this is the same as an isEmpty
                // check.
                if (!storesByAreaCodeItems.isNullOrEmpty()) {
                    val firstStoreGeo = storesByAreaCodeItems.firstOrNull()
                    // Rebuilt on every recomposition, replacing the shared list. Example: store A
                    // with status inStock and a geoPoint is kept; B with outOfStock is dropped; C
                    // with a null status but no geoPoint is dropped. A null status alone passes,
                    // since the excluded list does not contain null.
                    filteredStoresFromAreaCode.element = storesByAreaCodeItems.filter { s ->
                        !listOf("outOfStock", "forceOutOfStock").contains(s.stockInfo?.stockLevelStatus)
                                && s.geoPoint != null
                    }.toMutableStateList()

                    if (filteredStoresFromAreaCode.element.isNotEmpty()) {
                        // firstStoreGeo comes from the unfiltered list, so the logged point may
                        // belong to a store the filter removed.
                        Log.v("storesByAreaCode", "mainAvailableParmaciesScreen 2 ${firstStoreGeo?.geoPoint}")

                        // The map model gets the filtered store list at zoom 6.
                        openMapDialogModel.value = ProductMap(filteredStoresFromAreaCode.element,6.0F)

                    } else {
                        /**
                         * If No Store found with this address
                         */
                        CustomMap(mutableStateOf(arrayListOf(currentLocation.value)), optionIconMap.value,
                            6.0F, false)
                        // Writes the shared error text during composition, using the Context to
                        // resolve the string. The map shown here is centred on the user's location
                        // rather than on any store.
                        errorMsg.element.value =
                            context.getString(R.string.store_no_store_found)
                        // openMapDialogModel is not changed in this branch, so the log shows
                        // whatever model was set before.
                        Log.v("openMapDialogModel",openMapDialogModel.value.toString())

                    }
                } else {
                    // With no stores, LatLng(0.0, 0.0) counts as no known location. Only that
                    // exact coordinate leaves the area blank; any other value draws the map there.
                    if (currentLocation.value != LatLng(0.0, 0.0))
                        CustomMap(mutableStateOf(arrayListOf(currentLocation.value)),
                            optionIconMap.value,
                            6.0F, false)
                }
            }
        }
    }
}
