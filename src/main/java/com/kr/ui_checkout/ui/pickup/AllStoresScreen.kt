/*
 * Shows the checkout's pickup-store list, built from the stores-by-area response held by the
 * checkout view model. Choosing a store that has a name sends that name to the cart. Then it
 * reloads the cart details through the shared cart view model. Only after that load finishes does
 * it set the all-stores-list flag, reset the by-location state and pop back.
 */
package com.kr.ui_checkout.ui.pickup

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.kr.core_domain.model.Store
import com.kr.sharedmanager.SharedCartViewModel

@Composable
fun AllStoresScreen(
    navController: NavController,
    viewModel: CheckoutStoresViewModel,
    sharedCartViewModel: SharedCartViewModel
) {
    // The lazy delegate reads the response on first access, and a null response becomes an empty
    // list.
    val storesByArea by lazy {
        viewModel.storesByAreaState.value.response ?: listOf()
    }

    // remember keeps the first list across recompositions, so the list shown does not pick up
    // later changes to the response.
    val stateStores = remember {
        mutableStateOf(storesByArea)
    }
    var favorites = storesByArea.toMutableList()
    var allStores = storesByArea.toMutableList()


    // The Unit key makes this run once when the screen enters composition, and it only logs the
    // navigation flags and the selected location.
    LaunchedEffect(Unit) {
        val commingFromFindLocation = viewModel.commmingFromFindLocation.value
        val commingFromAllStoresList = viewModel.commmingFromAllStoresList.value
        val selectedUserLocation = viewModel.selectedUserLocation.value

        Log.v(
            "testttt",
            " coming from2 : $commingFromFindLocation , , $commingFromAllStoresList ${selectedUserLocation}"
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        StoresList(
            stateStores.value,
            viewModel.selectedStore.value,
            userScrollEnabled = false,
            isCheckout = true,
            onSelectedStore = { newStore ->
                val newStoreValue = newStore
                newStoreValue.name?.let { storeName ->
                    viewModel.setPickupStoreToCart(
                        viewModel.cartId.value,
                        viewModel.userType.value,
                        storeName
                    ) {
                        // The flag, the reset and the back navigation wait until the cart details
                        // finish loading.
                        sharedCartViewModel.getCartDetails(
                            cartId = viewModel.cartId.value,
                            userId = viewModel.userType.value,
                            onLoaded = { response ->
                                viewModel.commmingFromAllStoresList.value = true
                                viewModel.resetStoresByLocationState()
                                navController.popBackStack()
                            }
                        )
                    }
                }

            }
        )
    }
}
