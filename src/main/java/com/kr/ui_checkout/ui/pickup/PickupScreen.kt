/*
 * Builds the click-and-collect step of checkout, where the user picks a city and district (or
 * opens the use-my-location screen) and then a store, whose name is sent to the view model to be
 * set on the cart. All selection state lives in CheckoutStoresViewModel fields, which this
 * composable reads and also writes from child callbacks. Effects run on entry to set the user type
 * and cart id and to report the checkout step, and further effects react to city changes and
 * failed store assignments. The store is recorded and onSuccessSetStore is called only from the
 * success callback of setPickupStoreToCart.
 */
package com.kr.ui_checkout.ui.pickup

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.core.BackendUserType
import com.kr.core.CheckoutStepNameEnum
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R

@Composable
fun PickupScreen(
    userPreference: UserPreference,
    viewModel: CheckoutStoresViewModel,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    onSuccessSetStore: () -> Unit
) {
    val cartGuidState = userPreference.cartGuid().collectAsState(initial = "")
    val authTypeState = userPreference.authType().collectAsState(initial = "")
    val cartCodeState = userPreference.cartCode().collectAsState(initial = "")

    val context = LocalContext.current

    // On a failed store assignment: clear the selection, show the error and reset the pickup flow
    LaunchedEffect(viewModel.setPickUpStoreToCartState.value) {
        // The effect is keyed on the state value, so this check runs again for each new state the
        // view model publishes. States with no error do nothing here.
        if (viewModel.setPickUpStoreToCartState.value.error != null) {
            viewModel.selectedStore.value = null
            // The first error's message is used, falling back to unknown_error when the errors
            // list is empty or has no message. With Indefinite duration the snackbar stays until
            // it is dismissed.
            SnackbarManager.showSnackbar(
                message = viewModel.setPickUpStoreToCartState.value.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Indefinite,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            // The same message, with the same fallback, is reported to analytics as the error
            // type.
            analyticsManager.checkOutProgress(
                errorType = viewModel.setPickUpStoreToCartState.value.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error)
            )
            // All three resets run after the snackbar and analytics calls.
            viewModel.resetPickupState()
            viewModel.resetStoresSelection("pickupScreen")
            viewModel.resetStoresByAreaState()
        }
    }

    LaunchedEffect(viewModel.selectedCity.value) {
        // Comparing with a fresh City() detects a cleared city, and the area is then reset so it
        // does not keep a district from the previous city.
        if (viewModel.selectedCity.value == City()) {
            viewModel.selectedArea.value = Area()
        }
    }

    // Runs once when the screen enters composition. Signed-in users (USER auth type) get the
    // CURRENT backend type and the cart code; any other auth type is treated as anonymous and uses
    // the cart GUID. The stored values are read, as the collected states still hold their initial
    // "" at that moment.
    LaunchedEffect(Unit) {
        Log.v("open the pickupScreen ", "")
        // The auth type is compared with the enum constant's name string, so only an exact "USER"
        // value takes this branch.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = userPreference.cartCode().first()
        } else {
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = userPreference.cartGuid().first()
        }
    }
    // This is a separate effect, so the CLICKANDCOLLECT step is reported once each time the screen
    // enters composition.
    LaunchedEffect(Unit) {
        analyticsManager.checkOutProgress(CheckoutStepNameEnum.CLICKANDCOLLECT.stepName)
    }
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.find_available_pharma),
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center
        )
        // Log calls placed in the composable body run again on every recomposition, not just once.
        Log.v(
            "selected_city_pickup,",
            "${viewModel.selectedCity.value} , ${viewModel.selectedArea.value}"
        )
        // The area is cleared before the new city is set, so the district picker never sees the
        // new city paired with the old area.
        SelectCityScreen(viewModel = viewModel, viewModel.selectedCity.value) {
            viewModel.selectedArea.value = Area()
            viewModel.selectedCity.value = it
        }
        SelectDistrictScreen(
            viewModel = viewModel,
            viewModel.selectedCity.value,
            viewModel.selectedArea.value
        ) {
            // Choosing a district turns off the find-location flag and sets the user location back
            // to LatLng(0.0, 0.0), which replaces values tied to the use-my-location path.
            viewModel.selectedArea.value = it
            viewModel.commmingFromFindLocation.value = false
            viewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
        }
        CustomOutlinedButton(
            onClick = {
                navController.navigate(Screens.USEMYLOCATION_SCREEN.name)
            },
            modifier = Modifier.fillMaxWidth(1f),
            contentText = stringResource(com.kr.components.R.string.use_my_location),
            statue = BTNSTATE.ACTIVEWHITEBORDER,
            style = MaterialTheme.typography.labelMedium,
            icon = painterResource(R.drawable.location2)
        )
        Log.v(
            "selected Area ",
            " is ${viewModel.selectedArea.value} ,store is ${viewModel.selectedStore.value}"
        )
        // A store with a null name is ignored. Otherwise its name is sent as deliveryPOSName,
        // together with the cart id and user type set by the entry effect.
        GetStoresScreen(navController = navController, viewModel = viewModel) {
            it.name?.let { name ->
                Log.v("GetStoreScreen2", "selected by default callback $it")
                viewModel.setPickupStoreToCart(
                    viewModel.cartId.value,
                    userType = viewModel.userType.value,
                    deliveryPOSName = name
                ) {
                    // This runs only when the assignment succeeds. The failure path is handled by
                    // the error effect above, which clears selectedStore.
                    viewModel.selectedStore.value = it

                    onSuccessSetStore()

                }
            }
        }
    }
}
