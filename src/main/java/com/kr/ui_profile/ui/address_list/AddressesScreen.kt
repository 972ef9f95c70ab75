/*
 * Shows the user's saved addresses and lets them pick, delete, set as default or add and edit an
 * address. The composable reads four state flows from AddressViewModel: the list, delete, update
 * and set-to-cart. Item callbacks start view model calls and set saveable flags, so a later
 * non-null response either reloads the list or pops back. The add/edit screen is reached through a
 * route whose path segments hold Moshi JSON strings, and its result comes back through the back
 * stack entry's saved state. What a tap does depends on comeFrom: checkout pushes the address to
 * the cart, while prescription only stores it and leaves.
 */
package com.kr.ui_profile.ui.address_list

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.AddressData
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.whiteColor
import com.kr.core.ComeFrom
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.profile_datasource.network.dto.update_address.UpdateAddressReqModel
import com.kr.ui_profile.R
import com.kr.ui_profile.ui.AddressViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch

/**
 * comeFrom defaults to the profile value, which turns on the fourth AddressItem argument.
 * callCartDetails runs only after the cart is updated from a successful add/edit result.
 */
@Composable
fun AddressesScreen(
    navController: NavController,
    comeFrom: String = ComeFrom.PROFILE.comeFrom,
    viewModel: AddressViewModel, callCartDetails: () -> Unit = {},
) {
    // Each collectAsState().value is a snapshot read, so any emission on these flows recomposes
    // the whole screen and re-runs the flag checks below.
    val addressesState = viewModel.addressesState.collectAsState().value
    val deleteAddressState = viewModel.deleteAddressState.collectAsState().value
    val context = LocalContext.current
    // Shows the delete confirmation dialog. rememberSaveable keeps it open across configuration
    // changes.
    val deleteAddress = rememberSaveable { mutableStateOf(false) }
    // Set when a delete is confirmed, so that only a response that follows a user action triggers
    // a reload and not a response left over from earlier.
    val btnDeleteClick = rememberSaveable { mutableStateOf(false) }
    // Same role as btnDeleteClick, but for the update response from set-as-default.
    val btnSetAsDeafaultClick = rememberSaveable { mutableStateOf(false) }
    val updateAddressState = viewModel.updateAddressState.collectAsState().value
    val scope = rememberCoroutineScope()
    // Set when an address is picked during checkout. The check further down pops the screen once
    // the set-to-cart response is non-null.
    val btnSetAddressToCart = rememberSaveable { mutableStateOf(false) }
    val setAddressToCartState = viewModel.setAddressToCartState.collectAsState()

    // The Unit key makes this run once when the screen enters composition, so the list is fetched
    // on each visit.
    LaunchedEffect(key1 = Unit) {
        viewModel.getAddresses()
    }


    // Keyed on the error object, so it re-runs only for a new error. It shows one snackbar per
    // entry in errors and uses the generic error text when an entry or its message is null.
    LaunchedEffect(setAddressToCartState.value.error) {
        setAddressToCartState.value.error?.errors?.forEach {
            SnackbarManager.showSnackbar(
                it?.message ?: context.getString(com.kr.components.R.string.error),
                context.getString(R.string.ok), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }

    // Result handed back by the add/edit address screen
    LaunchedEffect(navController.currentBackStackEntry?.savedStateHandle) {
        // A result left under "update_address" in this entry's saved state by the add/edit address
        // screen is acted on only when it equals "SUCCESS". The saved selection is then pushed to
        // the cart, with an empty id when it has none.
        navController.currentBackStackEntry?.savedStateHandle?.get<String>("update_address")?.let {
            Log.v("update_address", " inside-> Addresses acreen  $it")
            // The key is removed before acting on it, so a relaunch of this effect does not handle
            // the same result twice.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("update_address")

            if (it == "SUCCESS") {
                viewModel.setAddressToCart(
                    viewModel.cartId.value,
                    viewModel.userType.value, viewModel.selectedAddress.value.id?:"",
                    onLoaded = {
                        callCartDetails()
                    }
                )
            }
        }
    }


    // Any non-empty errorsString shows the generic IOException text. The string itself is never
    // displayed.
    LaunchedEffect(addressesState.errorsString) {
        if (addressesState.errorsString?.isNotEmpty() == true) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )


        }
    }

    // Same handling as the list error, for failures reported by the delete call.
    LaunchedEffect(deleteAddressState.errorsString) {
        if (deleteAddressState.errorsString?.isNotEmpty() == true) {

            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }


    // This runs in the composition body. Clearing the flag after the pop stops a repeated
    // navigation on the next recomposition while the response is still non-null.
    if (btnSetAddressToCart.value && viewModel.setAddressToCartState.collectAsState().value.response != null) {
        navController.popBackStack()
        btnSetAddressToCart.value = false
    }


    // The highlighted address starts as an empty CustomAddress. It follows the view model's
    // selection only once that selection has a non-empty id; otherwise it keeps its previous
    // value.
    var selectedAddress = remember { mutableStateOf(CustomAddress()) }
    if (viewModel.selectedAddress.value.id?.isNotEmpty() == true) {
        selectedAddress.value = viewModel.selectedAddress.value
    }

    // The first error message of a failed delete is shown once per error. The block below runs on
    // every recomposition and reloads the list after a delete or a set-as-default has a response.
    LaunchedEffect(deleteAddressState.error) {
        deleteAddressState.error?.let { error ->
            error.errors?.firstOrNull()?.message?.let {
                SnackbarManager.showSnackbar(
                    it,
                    context.getString(R.string.dismiss), SnackbarDuration.Short, SnackBarStatus.ERROR.type
                )

            }
        }
    }
    // Each flag is cleared right after its reload, so later recompositions that still see the same
    // response do not fetch the list again.
    scope.launch {
        if (btnDeleteClick.value && deleteAddressState.response != null) {
            viewModel.getAddresses()
            btnDeleteClick.value = false
        }

        if (btnSetAsDeafaultClick.value && updateAddressState.response != null) {
            viewModel.getAddresses()
            btnSetAsDeafaultClick.value = false
        }

    }

    // The list or empty state has weight 9 and the add button has weight 1, so they share the
    // height left after the header and spacers in a 9 to 1 ratio.
    Column(
        modifier = Modifier
            .background(whiteColor)
            .fillMaxWidth()
    ) {
        SubHeader(text = stringResource(com.kr.components.R.string.addresses)) {
        }
        Spacer(modifier = Modifier.padding(4.dp))
        // With a null or empty response the empty-state view is shown instead.
        if (addressesState.response != null && addressesState.response!!.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .weight(9f)
                    .align(Alignment.CenterHorizontally)
                    .background(profileBackground),
                state = rememberLazyListState(), content = {
                    addressesState.response?.let { response ->
                        items(
                            items = response,
                            itemContent = { item ->
                                Log.v("AddressResponse", item.toString())
                                AddressItem(
                                    Modifier,
                                    item,
                                    selectedAddress.value,
                                    comeFrom == ComeFrom.PROFILE.comeFrom,
                                    comesFrom = comeFrom,
                                    onItemClick = {
                                        if (comeFrom == ComeFrom.CHECKOUT.comeFrom) {
                                            // In checkout the tap stores the selection and sends
                                            // it to the cart. The flag then lets the check above
                                            // pop back once the cart responds.
                                            viewModel.selectedAddress.value = it
                                            setAddressToCart(it, viewModel)
                                            btnSetAddressToCart.value = true
                                        }
                                        if (comeFrom == ComeFrom.PRESCRIPTION.comeFrom) {
                                            // In prescription the selection is only stored in the
                                            // view model. The screen pops at once with no server
                                            // call.
                                            viewModel.selectedAddress.value = it
                                            Log.v(
                                                "selectedAddress_listView ffff",
                                                viewModel.selectedAddress.value.toString()
                                            )
                                            navController.popBackStack()
                                        }
                                    }, deleteClick = {
                                        viewModel.customAddress.value = it
                                        deleteAddress.value = true
                                    }, updateClick = {
                                        handleUpdateClick(item, navController, true)
                                    }, onSetAsDefaultClick = {
                                        handleOnItemClick(it, viewModel)
                                        btnSetAsDeafaultClick.value = true
                                    })
                            }
                        )
                    }

                }
            )
        } else {
            // The empty state takes the same weight as the list, so the add button stays in the
            // same place.
            Box(modifier = Modifier.weight(9f)) {

                NoItemInList(
                    navController = navController
                )
            }
        }
        // The dialog deletes whatever deleteClick last stored in customAddress. Dismissing it only
        // hides it.
        if (deleteAddress.value) {
            CustomDialog(stringResource(R.string.delete_address_title),
                stringResource(R.string.delete_address_desc), {
                    deleteAddress.value = false
                }, view = {
                    CustomOutlinedButton(onClick = {
                        viewModel.customAddress.value.id?.let {
                            // When the stored address has no id, no request is sent, but
                            // btnDeleteClick is still set.
                            viewModel.deleteAddress(it)
                        }
                        deleteAddress.value = false
                        btnDeleteClick.value = true
                    }, modifier = Modifier
                        .fillMaxWidth(0.55f)
                        .padding(bottom = 10.dp)
                        .height(49.dp), style = MaterialTheme.typography.titleMedium, statue = BTNSTATE.ACTIVEBR,
                        contentText = stringResource(R.string.delete_address_title)
                    )
                }
            )
        }


        Spacer(modifier = Modifier.padding(10.dp))
        // A new address opens the add/edit screen with a default AddressData, an empty
        // CustomAddress, the flag false and this screen's name as the final segment. The JSON is
        // put into the route as produced.
        CustomOutlinedButton(
            onClick = {
                navController.navigate(
                    "${Screens.ADD_NEW_ADDRESS_SCREEN.name}/{address}/{customerAddress}/false/${Screens.ADDRESSES_SCREEN.name}".replace(
                        oldValue = "{address}",
                        newValue = dataAddressToJsonString()
                    ).replace(
                        oldValue = "{customerAddress}",
                        newValue = customerToJsonString(CustomAddress())
                    )

                )
            }, modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally),
            contentText = stringResource(id = R.string.add_new_address),
            statue = BTNSTATE.ACTIVEWHITE, elevation = ButtonDefaults.buttonElevation(defaultElevation = 1.dp)
        )
        Spacer(modifier = Modifier.padding(10.dp))
    }
}

/**
 * Sets an address as default by sending an update with the literal "current" and the address's own
 * fields. Area, city and type go as their codes, and country as isocode plus isdcode. A missing
 * nested object sends a null in its place.
 */
fun handleOnItemClick(
    customAddress: CustomAddress,
    viewModel: AddressViewModel,
) {
    viewModel.updateAddress(
        "current",
        customAddress.id.toString(),
        UpdateAddressReqModel(
            customAddress.addressName,
            UpdateAddressReqModel.Area(customAddress.area?.code),
            UpdateAddressReqModel.City(customAddress.city?.code),
            defaultAddress = customAddress.defaultAddress,
            customAddress.latitude,
            customAddress.line1,
            customAddress.longitude,
            customAddress.phone,
            customAddress.postalCode,
            UpdateAddressReqModel.Type(customAddress.type?.code),
            UpdateAddressReqModel.Country(customAddress.country?.isocode, customAddress.country?.isdcode)
        )
    )
}

/**
 * Called from the list with updateAddressFlag true, so the add/edit screen opens on the tapped
 * address. The last route segment names the screen to return to.
 */
fun handleUpdateClick(
    customAddress: CustomAddress,
    navController: NavController,
    updateAddressFlag: Boolean, _screenName: String = Screens.ADDRESSES_SCREEN.name,
) {
    // Each placeholder in the route is replaced by a JSON string, the customer one URI-encoded. The
    // literal flag and screen name follow, in that order.
    navController.navigate(
        "${Screens.ADD_NEW_ADDRESS_SCREEN.name}/{address}/{customerAddress}/$updateAddressFlag/${_screenName}".replace(
            oldValue = "{address}",
            newValue = dataAddressToJsonString()
        ).replace(
            oldValue = "{customerAddress}",
            newValue = Uri.encode(customerToJsonString(customAddress))
        )

    )
}

/**
 * Always serializes a default AddressData. A new Moshi instance without the Kotlin reflection
 * factory is built on each call.
 */
fun dataAddressToJsonString(): String {
    return Moshi.Builder().build().adapter(AddressData::class.java).lenient().toJson(
        AddressData()
    )
}

/**
 * KotlinJsonAdapterFactory lets Moshi serialize CustomAddress by reflection. A new Moshi instance
 * is built on each call.
 */
fun customerToJsonString(customAddress: CustomAddress): String {
    return Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CustomAddress::class.java).lenient().toJson(
        customAddress
    )
}

/**
 * Does nothing when the address has no id. Cart id and user type are read from the view model at
 * call time.
 */
fun setAddressToCart(customAddress: CustomAddress, viewModel: AddressViewModel) {
    customAddress.id?.let { id ->
        viewModel.setAddressToCart(viewModel.cartId.value, viewModel.userType.value, id)
    }
}
