/*
 * Renders the checkout delivery step: the order-for-someone form, then either a single cart
 * address for guest (CLIENT) users or the saved-address picker for signed-in (USER) users. User
 * type and cart identifiers come from preference flows, and a one-time effect copies them into
 * both the checkout and order-for-someone view models, which the later address and delete calls
 * read back. For guests, each new shared cart state copies the cart's address and receiver info
 * into the address and form view models. Address changes go through
 * AddressViewModel.setAddressToCart, whose errors surface as snackbars. A result flag on the back
 * stack entry re-sends the selected address after an edit.
 */
package com.kr.ui_checkout.ui.deliverToAddress

import kotlinx.coroutines.flow.first
import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.checkout_datasource.network.dto.OrderForSomeoneRequest
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.whiteColor
import com.kr.core.BackendUserType
import com.kr.core.CheckoutStepNameEnum
import com.kr.core.ComeFrom
import com.kr.core.ErrorResponse
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone.OrderForSomeoneScreen
import com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone.OrderForSomeoneViewModel
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profile.ui.address_list.AddressItem
import com.kr.ui_profile.ui.selectAddress.AddNewAddressView
import com.kr.ui_profile.ui.selectAddress.SelectAddressScreen
import okhttp3.ResponseBody

/**
 * callCartDetails defaults to a no-op and is invoked only from the onLoaded callbacks of
 * setAddressToCart below.
 */
@Composable
fun DeliverToAddressScreen(userPreference : UserPreference,viewModel: OrderForSomeoneViewModel, navController: NavController,
                           analyticsManager: AnalyticsManager,addressViewModel :AddressViewModel,
                           checkoutViewModel: CheckoutViewModel,sharedCartViewModel: SharedCartViewModel,callCartDetails:()-> Unit = {}) {
    val context: Context = LocalContext.current
    // Each collected preference holds its initial empty string until the store emits, so on the
    // first frames the user type matches neither branch below.
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val userType by userPreference.authType().collectAsState(initial = "")
    val cartCode by userPreference.cartCode().collectAsState(initial = "")

    // Read on every composition and used as an effect key, so a different cart value restarts the
    // guest copy effect.
    var cartState = sharedCartViewModel.cartDetails.value

    // Keyed on Unit, so the delivery-address step is reported once each time the screen enters
    // composition.
    LaunchedEffect(key1 = Unit) {
        analyticsManager.checkOutProgress(CheckoutStepNameEnum.DELIVERYADDRESS.stepName)
    }

    // Keyed on the cart state and userType, so this reruns when a new cart value or user type
    // arrives. While userType is still the initial empty string nothing is copied.
    LaunchedEffect(key1 = cartState, key2 = userType) {
            // Only guests take their address and receiver data from the cart; signed-in users pick
            // an address through SelectAddressScreen instead.
            if (userType == PreferencesDataStore.Types.CLIENT.name) {
                Log.v("guest", " address item screen 1 ")
                (cartState as? SharedCartViewModel.CartListState.CartListData)?.let {

                    Log.v("guest", " address item screen 2 " + it.data.customAddress?.addressName)
                    // A cart without a customAddress sets an empty CustomAddress, so an earlier
                    // selection is not kept.
                    addressViewModel.selectedAddress.value = it.data.customAddress ?: CustomAddress()


                    // With no receiverInfo the form fields keep whatever values they already had.
                    if (it.data.receiverInfo != null) {
                        Log.v(
                            "previousData",
                            " for someone else " + it.data.receiverInfo?.forSomeoneElse.toString() + " , " + it.data.receiverInfo?.receiverName.toString() + " , " + it.data.receiverInfo?.receiverMobileNumber.toString() + " , " + it.data.receiverInfo?.receiverMobileNumber.toString()
                        )
                        // Null fields fall back to false or an empty string; the country code is
                        // rebuilt from the cart's phoneCountyObj, and both of its parts may be
                        // null.
                        viewModel.forSomeoneElse.value = it.data.receiverInfo?.forSomeoneElse ?: false
                        viewModel.receiverName.value =it.data.receiverInfo?.receiverName.orEmpty()
                        viewModel.receiverMobileNumber.value = it.data.receiverInfo?.receiverMobileNumber.orEmpty()
                        viewModel.receiverMobileCountryCode.value = OrderForSomeoneRequest.PhoneCountryCodes(
                            isocode = it.data.receiverInfo?.phoneCountyObj?.isocode,
                            isdcode = it.data.receiverInfo?.phoneCountyObj?.isdcode
                        )

                    }
                }

            }

    }


    // Keyed on Unit, so this runs once, with the stored preference values (the collected states
    // still hold their initial "" at first composition). Any userType other than USER takes the
    // anonymous branch with cartGuid.
    LaunchedEffect(key1 = Unit) {
        // Reads the stores with first() because the collected states above may still hold their
        // initial empty strings here.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            checkoutViewModel.userType.value = BackendUserType.CURRENT.backendUserType
            checkoutViewModel.cartId.value = userPreference.cartCode().first()
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = userPreference.cartCode().first()
        } else {
            checkoutViewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            checkoutViewModel.cartId.value = userPreference.cartGuid().first()
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = userPreference.cartGuid().first()
        }

    }

    val getAddressToCartState by addressViewModel.setAddressToCartState.collectAsState()
    // Keyed on the error list, so the same list does not raise a second snackbar. Only the first
    // error is used, and an error without a message shows nothing and leaves the state untouched.
    LaunchedEffect(key1 = getAddressToCartState.error?.errors) {
        getAddressToCartState.error?.let { errorResponse ->
            errorResponse.errors?.firstOrNull()?.let { errorData ->
                errorData.message?.let { message ->
                    SnackbarManager.showSnackbar(
                        message = message,
                        actionLabel = context.getString(com.kr.components.R.string.dismiss),
                        duration = SnackbarDuration.Short,
                        snackBarStatus = SnackBarStatus.ERROR.type
                    )
                    // Clears the state after showing it, so an identical error on a later attempt
                    // changes the key and is shown again.
                    addressViewModel.resetSetAddressToCartState()
                    analyticsManager.checkOutProgress(errorType = message)
                }
            }
        }
    }

    // After an address was updated elsewhere, set the selected address on the cart again
    LaunchedEffect(navController.currentBackStackEntry?.savedStateHandle) {
        navController.currentBackStackEntry?.savedStateHandle?.apply {
            // The flag is removed as soon as it is read, so it is handled once even if this effect
            // runs again for the same entry.
            var isUpdateSavedAddress = get<String>("update_address")
            if(isUpdateSavedAddress != null) {
                remove<String>("update_address")
                Log.v("update_address"," inside-> deliveryAddress "+isUpdateSavedAddress)
                // Only the value "SUCCESS" re-sends the address; any other value is just consumed.
                // A selected address without an id is sent as an empty string.
                if(isUpdateSavedAddress == "SUCCESS") {
                    addressViewModel.setAddressToCart(cartId = checkoutViewModel.cartId.value,
                        userType = checkoutViewModel.userType.value,
                        addressId = addressViewModel.selectedAddress.value.id?:"",
                        onLoaded = {callCartDetails()})
                }
            }
        }
    }

    // White panel with rounded bottom corners only, holding the form and the address section.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                whiteColor, shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 30.dp,
                    bottomEnd = 30.dp
                )
            )
    ) {
        Column(modifier = Modifier
            .wrapContentSize()
            .padding(top = 16.dp, bottom = 16.dp)) {

            // The receiver form is shown and enabled for every user type.
            OrderForSomeoneScreen(viewModel = viewModel, isEnable = true, userPreference)

            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {

                Log.v("deliveryToAddress", " value is " + userType)
                // There is no else branch, so while userType is empty or has any other value only
                // the form is shown.
                when (userType) {
                    PreferencesDataStore.Types.CLIENT.name -> {
                        AddressItemForGuest(
                            context,
                            navController,
                            addressViewModel = addressViewModel,
                            checkoutViewModel,
                            onItemDeleted = { sharedCartViewModel.getCartDetails(
                                cartId = checkoutViewModel.cartId.value,userId = checkoutViewModel.userType.value
                            )},
                            analyticsManager = analyticsManager
                        )
                    }

                    PreferencesDataStore.Types.USER.name -> {
                        SelectAddressScreen(
                            comeFrom = ComeFrom.CHECKOUT.comeFrom,
                            navController = navController,userPreference,addressViewModel, onAddressSelected = { newSelectedAddress->
                                newSelectedAddress.id?.let {newSelectedAddressId->
                                    if(newSelectedAddressId != addressViewModel.selectedAddress.value.id){
                                        addressViewModel.setAddressToCart(cartId = checkoutViewModel.cartId.value,
                                            userType = checkoutViewModel.userType.value,
                                            addressId = newSelectedAddressId,
                                            onLoaded = {
                                                addressViewModel.selectedAddress.value = newSelectedAddress

                                                callCartDetails()
                                            })

                                    }
                                }}
                        )

                    }

                }

            }

        }
    }

}


/**
 * Shows the guest's single cart address with a delete action guarded by a confirmation dialog,
 * plus the add-new-address entry. Deletion results arrive through
 * checkoutViewModel.deleteAddressGuestState and are handled by the effects below.
 */
@Composable
fun AddressItemForGuest(
    context: Context,
    navController: NavController,
    addressViewModel:AddressViewModel,
    checkoutViewModel: CheckoutViewModel,
    onItemDeleted:()-> Unit,
    analyticsManager: AnalyticsManager
){
    val deleteGuestUserAddressState: GenericResponseState<ResponseBody>
        by checkoutViewModel.deleteAddressGuestState.collectAsState()

    // rememberSaveable keeps the dialog open or closed across configuration changes.
    val deleteAddress = rememberSaveable { mutableStateOf(false) }

    // Shows the first error message, or a generic unknown-error text when it has none; an empty
    // error list shows nothing. The state is not reset here, so only a new error list raises
    // another snackbar.
    LaunchedEffect(key1 = deleteGuestUserAddressState.error?.errors) {
        deleteGuestUserAddressState.error?.let { errorResponse ->
            errorResponse.errors?.let { errorList: List<ErrorResponse.Error?> ->
                if (errorList.isNotEmpty()) {
                    SnackbarManager.showSnackbar(
                        message =
                        deleteGuestUserAddressState.error?.errors?.firstOrNull()?.message
                            ?: context.getString(com.kr.ui_checkout.R.string.unknown_error),
                        duration = SnackbarDuration.Short,
                        snackBarStatus = SnackBarStatus.ERROR.type
                    )
                    // Analytics receives the same message, or an empty string when the error has
                    // none.
                    analyticsManager.checkOutProgress(errorType = deleteGuestUserAddressState.error?.errors?.firstOrNull()?.message ?: "")

                }
            }
        }
    }

    // Any non-empty errorsString shows the same generic connection message; its own text is not
    // displayed.
    LaunchedEffect(key1 = deleteGuestUserAddressState.errorsString) {
        if (deleteGuestUserAddressState.errorsString != null && deleteGuestUserAddressState.errorsString!!.isNotEmpty()) {

            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // A successful delete clears the local selection first, so the address item disappears before
    // the cart reload finishes.
    LaunchedEffect(key1 = deleteGuestUserAddressState.response) {
        deleteGuestUserAddressState.response?.let {
            addressViewModel.selectedAddress.value= CustomAddress()
            onItemDeleted()
        }

    }

    // The dialog is driven by deleteAddress: the item's delete button sets it, and cancel or
    // confirm clears it.
    if (deleteAddress.value) {
        CustomDialog(stringResource(com.kr.ui_profile.R.string.delete_address_title), stringResource(com.kr.ui_profile.R.string.delete_address_desc),
            cancel = { deleteAddress.value = false }, view = {


                CustomOutlinedButton(
                    onClick = {
                        checkoutViewModel.deleteAddressGuest(cartId = checkoutViewModel.cartId.value,
                            userType = checkoutViewModel.userType.value)
                        deleteAddress.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.55f)
                        .padding(bottom = 10.dp)
                        .height(49.dp),
                    contentText = stringResource(com.kr.ui_profile.R.string.delete_address_title),
                    style = MaterialTheme.typography.titleMedium,
                    statue = BTNSTATE.ACTIVEBR
                )

            }
        )


    }

    Column {

        // The item is shown only when the selected address has a name.
        if ((addressViewModel.selectedAddress.value).addressName != null) {

            // Only the delete action does anything here; update, item click and set-as-default are
            // left empty.
            AddressItem(_modifier = Modifier ,
                address = addressViewModel.selectedAddress.value,
                selected = (addressViewModel.selectedAddress.value),
                showSetAsDefault = false,
                userType = PreferencesDataStore.Types.CLIENT.name,
                comesFrom = ComeFrom.CHECKOUT.comeFrom,
                updateClick = {
                },
                deleteClick = {
                    deleteAddress.value = true
                },
                onItemClick ={
                },
                onSetAsDefaultClick ={
                }
            )

        }

        // The add-new-address entry is shown whether or not an address is present.
        AddNewAddressView(navController = navController, comeFrom = ComeFrom.CHECKOUT.comeFrom)
    }

}
