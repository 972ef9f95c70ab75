/*
 * Click action that opens the pharmacies list for the chosen district. It packs the product id,
 * current coordinates, area code and bundle flag into one storeModel query argument, serialized by
 * storeToJsonString.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.core.Screens

/**
 * Opens the pharmacies list for the selected area, if one is chosen.
 */
internal class NavigateToPharmaciesListAction(
    private val navController: NavController,
    private val productId: String?,
    private val isBundleProduct: Boolean?,
    private val areaCode: MutableState<String>,
    private val currentLocation: MutableState<LatLng>,
) : () -> Unit {
    override fun invoke() {
        // An empty areaCode makes the click do nothing, so navigation depends on an area code
        // having been stored earlier.
        if (areaCode.value.isNotEmpty()) {
            // The route is built by appending the "{storeModel}" placeholder and then replacing it
            // with the JSON text. The result is
            // "AVAILABLE_PRODUCT_PHARMACIES_LIST_SCREEN?storeModel=" followed by that JSON. The
            // fifth constructor argument is passed positionally as false.
            navController.navigate(
                Screens.AVAILABLE_PRODUCT_PHARMACIES_LIST_SCREEN.name
                    .plus("?storeModel={storeModel}").replace(
                        oldValue = "{storeModel}",
                        newValue =
                            storeToJsonString(
                                AvailableProductStoresModel(
                                    productId = productId,
                                    latitude = currentLocation.value.latitude,
                                    longitude = currentLocation.value.longitude,
                                    districtCode = areaCode.value,
                                    false,
                                    isBundleProduct = isBundleProduct,
                                ),
                            ),
                    ),
            )
        }
    }
}
