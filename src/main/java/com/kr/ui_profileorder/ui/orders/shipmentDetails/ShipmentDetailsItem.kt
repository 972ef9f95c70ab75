package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.kr.core.Screens
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_profileorder.ui.orders.OrdersViewModel

/**
 * Content of the reorder item in the shipment details list.
 *
 * Reorders the shipment, refreshes the cart and then opens the cart screen.
 *
 * @param shipment The shipment details model.
 * @param navController The navigation controller.
 * @param viewModel The orders view model.
 * @param cartIdState The cart id state.
 * @param sharedCartViewModel The shared cart view model.
 */
@Suppress("FunctionName")
internal fun ShipmentDetailsItem(
    shipment: ShipmentDetailsModel?,
    navController: NavController,
    viewModel: OrdersViewModel,
    cartIdState: State<String>,
    sharedCartViewModel: SharedCartViewModel
): @Composable LazyItemScope.() -> Unit {
    return {
        // A null shipment renders nothing.
        if (shipment != null) {
            Reorder(navController, shipment) {
                // cartIdState.value is read when the reorder runs, not at composition. A null
                // document code is sent as an empty string instead of skipping the call.
                viewModel.reOrder(
                    cartIdState.value,
                    shipment.aldawaaDocumentCode ?: ""
                ) {
                    // Navigation sits inside this callback, so the cart screen opens only after
                    // getCartInfo invokes it, and never straight after reOrder.
                    sharedCartViewModel.getCartInfo(null) {
                        navController.navigate(Screens.CART_SCREEN.name)
                    }
                }
            }
        }
    }
}
