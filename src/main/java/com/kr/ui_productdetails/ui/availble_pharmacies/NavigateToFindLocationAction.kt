/*
 * Click action that resets the view model's selected location and then navigates to the
 * find-location route. The current coordinates, product id and bundle flag go along as query
 * arguments.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.core.Screens
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

/**
 * Resets the selected location and opens the find-location screen.
 */
internal class NavigateToFindLocationAction(
    private val viewModel: ProductDetailsViewModel,
    private val navController: NavController,
    private val productId: String?,
    private val isBundleProduct: Boolean?,
    private val currentLocation: MutableState<LatLng>,
) : () -> Unit {
    override fun invoke() {
        // The reset happens before navigation, so the next screen starts with LatLng(0.0, 0.0) in
        // selectedUserLocation.
        viewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
        // For example, the coordinates 30.0 and 31.2 with productId p1 and a false bundle flag
        // give
        // "AVAILABLE_PRODUCT_FIND_LOCATION_SCREEN?currentLat=30.0&currentLng=31.2&productId=p1&isBundle=false".
        // A null id or flag is written as the text null.
        navController.navigate(
            Screens.AVAILABLE_PRODUCT_FIND_LOCATION_SCREEN.name +
                "?currentLat=${currentLocation.value.latitude}&currentLng=${currentLocation.value.longitude}&productId=${productId}&isBundle=${isBundleProduct}",
        )
    }
}
