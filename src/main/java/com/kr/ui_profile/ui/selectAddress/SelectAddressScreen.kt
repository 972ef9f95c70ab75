/*
 * Shows the address picker for a cart. It copies the stored auth type and cart identifier into the
 * view model, loads addresses once the view model's user type marks a signed-in user, and moves
 * the selected address to the top of the list. Failures from setting the cart address and from
 * loading addresses appear as error snackbars. The list appears only when the stored auth type is
 * the signed-in type, while the add-address view and spacer always render.
 */
package com.kr.ui_profile.ui.selectAddress

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.R as ComponentsR
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_profile.R
import com.kr.ui_profile.ui.AddressViewModel

@Composable
fun SelectAddressScreen(
    comeFrom: String,
    navController: NavController,
    userPreference: UserPreference,
    viewModel: AddressViewModel,
    onAddressSelected: (CustomAddress) -> Unit
) {
    val context = LocalContext.current

    val setAddressToCartState = viewModel.setAddressToCartState.collectAsState()

    // Keyed on the user type, so the fetch reruns when the effect below assigns it; the anonymous
    // backend value skips the fetch.
    LaunchedEffect(viewModel.userType.value) {
        Log.v("SelectAddressScreen", " value is ${viewModel.userType.value}")
        if (viewModel.userType.value == BackendUserType.CURRENT.backendUserType ||
            viewModel.userType.value == PreferencesDataStore.Types.USER.name
        )
            viewModel.getAddresses()
    }

    LaunchedEffect(setAddressToCartState.value) {
        //todo review this fun
        if (setAddressToCartState.value.error == null) return@LaunchedEffect
        if (setAddressToCartState.value.error?.errors == null) return@LaunchedEffect
        // The two early returns above guarantee the non-null assertions hold; each error entry
        // gets its own snackbar, and a null message falls back to the generic error text.
        setAddressToCartState.value.error!!.errors!!.forEach {
            SnackbarManager.showSnackbar(
                message = it?.message ?: context.getString(ComponentsR.string.error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }

    }

    val addressesState = viewModel.addressesState.collectAsState()
    val addresses = addressesState.value.response ?: emptyList()
    // Not keyed, so the initial list is captured only on first composition; later lists reach it
    // only through the effect below.
    var sortedAddresses = remember { mutableStateOf(addresses) }
    val selectedAddress = viewModel.selectedAddress.value


    Log.v("addressesStateaddressesState out", "${selectedAddress} ")

    // Reruns when the list or selection changes; for example, with addresses [A, B, C] and C
    // selected, the index is 2, giving [C, A, B], while an index of 0 or -1 keeps the list
    // unchanged.
    LaunchedEffect(addresses, selectedAddress) {
        sortedAddresses.value = addresses
        // Read from the view model rather than the captured value; both come from the same state.
        val currentSelectedAddress = viewModel.selectedAddress.value
        // Find the index of the selected address in the addresses list
        val selectedAddressIndex =
            addresses.indexOfFirst { it.id == currentSelectedAddress?.id }
        // If the selected address exists and it's not the first item, move it to the top
        val updatedAddresses = if (selectedAddressIndex > 0) {
            val selectedAddressItem = addresses[selectedAddressIndex]
            val updatedList = addresses.toMutableList().apply {
                removeAt(selectedAddressIndex) // Remove the selected item
                add(0, selectedAddressItem) // Add it at the top of the list
            }
            updatedList
        } else {
            // If selectedAddress is already at the top, or it doesn't exist, return the original list
            addresses
        }

        // Overwrites the unsorted assignment made at the start of this effect, so the reordered
        // list is what renders.
        sortedAddresses.value = updatedAddresses
        Log.v("addressesStateaddressesState in", "${viewModel.selectedAddress.value} ============${sortedAddresses.value}")

    }

    // Any non-empty error string shows the same fixed I/O message; its content is not displayed.
    LaunchedEffect(addressesState.value.errorsString) {
        // Handle any errors from the addresses state
        if (!addressesState.value.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(ComponentsR.string.IOException),
                actionLabel = context.getString(ComponentsR.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // All three start as "" until the preference flows emit, so the address list stays hidden
    // until the stored auth type arrives.
    val cartGuid = userPreference.cartGuid().collectAsState("")
    val authType = userPreference.authType().collectAsState("")
    val cartCode = userPreference.cartCode().collectAsState("")

    // Runs once when the screen enters composition: a signed-in user gets the cart code, and every
    // other auth type gets the cart GUID.
    LaunchedEffect(Unit) {
        // The stored values are read: the collected states still hold their initial "" here.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = userPreference.cartCode().first()
        } else {
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = userPreference.cartGuid().first()
        }
    }
    // This gate uses the collected preference, not the view model's user type, so rendering and
    // fetching can briefly disagree.
    if (authType.value == PreferencesDataStore.Types.USER.name)
        // The click lambda is remembered per callback, so the list receives the same instance
        // across recompositions.
        AddressListScreen(
            navController = navController,
            comeFrom = comeFrom,
            list = sortedAddresses.value,
            selectedAddress = selectedAddress,
            onItemClicked = remember(onAddressSelected) { { address: CustomAddress -> onAddressSelected(address) } }
        )

    // Rendered for every auth type, including anonymous users.
    AddNewAddressView(navController = navController, comeFrom = comeFrom)

    Spacer(modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 10.dp))

}
