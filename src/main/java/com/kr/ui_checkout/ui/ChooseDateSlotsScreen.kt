/*
 * Renders the checkout step where the shopper reviews the address, picks a delivery mode and, when
 * allowed, a time slot and a note. The cart's applied delivery modes decide whether the available
 * modes are fetched. Picking a mode stores it in DeliveryModesViewModel, which posts it to the
 * backend; a successful post refreshes the cart and can reveal TimeSlotsView. Every request reads
 * cartId and userType from orderForSomeoneViewModel, which the first effect fills in. Errors from
 * either delivery-mode request appear as snackbars, and a loader shows while either one is in
 * flight.
 */
package com.kr.ui_checkout.ui

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.GenericResponseState
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shipmentTextColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.BackendUserType
import com.kr.core.ComeFrom
import com.kr.core.Resource
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.SiteConfigModel
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone.OrderForSomeoneScreen
import com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone.OrderForSomeoneViewModel
import com.kr.ui_checkout.ui.deliveryDates.DeliveryDatesView
import com.kr.ui_checkout.ui.deliverymodes.DeliveryModesList
import com.kr.ui_checkout.ui.deliverymodes.DeliveryModesViewModel
import com.kr.ui_checkout.ui.note.NoteView
import com.kr.ui_checkout.ui.note.NoteViewModel
import com.kr.ui_checkout.ui.timeslots.TimeSlotsView
import com.kr.ui_checkout.ui.timeslots.TimeSlotsViewModel
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profile.ui.address_list.AddressItem

/**
 * The caller owns navigation and shared state. changeAddress runs when "change" is tapped,
 * selectedSlots is passed to TimeSlotsView, and selectedDeliveryModes gets the code of each mode
 * the user taps.
 */
@Composable
fun ChooseDateSlotsScreen(
    cartViewModel: SharedCartViewModel,
    orderForSomeoneViewModel: OrderForSomeoneViewModel,
    userPreference: UserPreference,
    addressViewModel: AddressViewModel,
    noteViewModel: NoteViewModel,
    timeSlotsViewModel: TimeSlotsViewModel,
    changeAddress: () -> Unit,
    selectedSlots: (String) -> Unit,
    analyticsManager: AnalyticsManager,
    selectedDeliveryModes: (String) -> Unit,
    siteConfigViewModel: SiteConfigViewModel
) {
    val context = LocalContext.current
    // This view model comes from Hilt here rather than from the caller, so its get/set states live
    // with the current ViewModelStoreOwner.
    val deliveryModesViewModel: DeliveryModesViewModel = hiltViewModel()
    // Reading the state's value during composition makes the screen recompose when the fetch
    // completes. It stays null until the first response arrives.
    val deliveryModesList=  deliveryModesViewModel.getDeliveryModesState.value.response
    val cartIdGuest = userPreference.cartGuid().collectAsState(initial = "")
    val getAuthType = userPreference.authType().collectAsState(initial = "")
    val cartCode = userPreference.cartCode().collectAsState(initial = "")
    // With a nullable cast, a missing cart state yields a null response. Everything derived from
    // it below, such as the applied modes and skipTimeSlots, is then null too.
    val cartResponse= (cartViewModel.cartWholeResponse.value as GenericResponseState<CartDetailsModel>?)?.response

    val deliveryDates=  cartResponse?.appliedDeliveryModes

    // Applied modes whose code is in this list are handled apart from the rest. A match triggers
    // the mode fetch and the shipment label, while the others go to DeliveryDatesView.
    val modesDataCode = listOf("aldawaa-sa")
    val siteConfig by siteConfigViewModel.siteConfig.collectAsState()
    val siteResponse=  siteConfig as Resource<SiteConfigModel>?

    LaunchedEffect(Unit) {
        // Runs only on first composition, with the stored auth type and cart ids (the collected
        // states still hold their initial ""). Both delivery-mode requests below read cartId and
        // userType from the order-for-someone view model.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            orderForSomeoneViewModel.userType.value = BackendUserType.CURRENT.backendUserType
            orderForSomeoneViewModel.cartId.value = userPreference.cartCode().first()
        } else {
            orderForSomeoneViewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            orderForSomeoneViewModel.cartId.value = userPreference.cartGuid().first()
        }
    }
    // This effect re-runs each time the cart's applied-mode list changes, for example after the
    // refresh below. For applied codes ["aldawaa-sa", "x"], the filter keeps one entry and modes
    // are fetched. For ["x"] alone, nothing is fetched. A null or empty list always fetches.
    LaunchedEffect(deliveryDates) {
        if (cartResponse != null) {
            val deliveryDatesList = deliveryDates
            if (deliveryDatesList != null && deliveryDatesList.isNotEmpty()) {
                // keep only the applied modes whose code is in modesDataCode

                val filteredList = deliveryDatesList.filter { firstItem ->
                    firstItem?.code?.let { firstCode ->
                        modesDataCode.contains(firstCode)
                    } ?: false
                }
                // Debug logging only; these lines have no effect on flow.
                Log.v("deliveryDatesList_",deliveryDatesList.toString())
                Log.v("deliveryDatesList_modes",deliveryModesList.toString())
                if (filteredList.isNotEmpty()) {
                    deliveryModesViewModel.getDeliveryModes(
                        orderForSomeoneViewModel.cartId.value,
                        orderForSomeoneViewModel.userType.value
                    )
                }
            } else {
                deliveryModesViewModel.getDeliveryModes(
                    orderForSomeoneViewModel.cartId.value,
                    orderForSomeoneViewModel.userType.value
                )
                Log.v("deliveryDatesList_null",deliveryDatesList.toString())

            }
        }

    }


    // The effect joins composition only while a mode with a non-empty code is selected. Because it
    // is keyed on the selection object, each new selection posts setDeliveryModes once.
    if (deliveryModesViewModel.selectedDeliveryModes.value.type?.code.isNullOrEmpty().not()) {
        LaunchedEffect(deliveryModesViewModel.selectedDeliveryModes.value) {
            deliveryModesViewModel.selectedDeliveryModes.value.type?.code?.let { code ->
                deliveryModesViewModel.setDeliveryModes(
                    orderForSomeoneViewModel.cartId.value,
                    orderForSomeoneViewModel.userType.value,
                    code
                )
            }
        }
    }

    // Once the mode is set the cart is read again (as the slot and payment steps do), so the total
    // holds the mode's delivery cost.
    LaunchedEffect(deliveryModesViewModel.setDeliveryModesState.value.response) {
        // The key starts out null, so this guard stops a cart refresh before any mode has been
        // set.
        if (deliveryModesViewModel.setDeliveryModesState.value.response != null) {
            cartViewModel.getCartDetails(
                cartId = orderForSomeoneViewModel.cartId.value,
                userId = orderForSomeoneViewModel.userType.value,
                isUpdte = true
            )
        }
    }

    // The effect is keyed on the error object, so each new error shows one snackbar with only its
    // first message. An error with no messages shows nothing.
    LaunchedEffect(key1 = deliveryModesViewModel.getDeliveryModesState.value.error) {
        deliveryModesViewModel.getDeliveryModesState.value.error?.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(
                it,
                context.getString(com.kr.components.R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }
    // This matches the fetch-error handler above, but for the set-mode request.
    LaunchedEffect(key1 = deliveryModesViewModel.setDeliveryModesState.value.error) {
        deliveryModesViewModel.setDeliveryModesState.value.error?.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(
                it,
                context.getString(com.kr.components.R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A white panel with rounded bottom corners holds the order-for-someone section, the
            // address header and the selected address.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        whiteColor, RoundedCornerShape(
                            topStart = 0.dp, topEnd = 0.dp,
                            bottomEnd = 30.dp, bottomStart = 30.dp
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                //order for someone View
                OrderForSomeoneScreen(orderForSomeoneViewModel, false, userPreference)

                Row(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.delivery_address),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Tapping only calls changeAddress; the caller decides where to go.
                    Text(
                        text = stringResource(id = R.string.change),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.clickable { changeAddress() }
                    )
                }
                Column(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {

                    // Reading the value here shows whichever address the view model currently
                    // holds. The item's callbacks are empty, so it is display-only at this step.
                    val selectedAddress = addressViewModel.selectedAddress.value
                    AddressItem(
                        Modifier,
                        selectedAddress,
                        showSetAsDefault = false,
                        comesFrom = ComeFrom.CHECKOUT_SUMMARY.comeFrom,
                        onItemClick = {

                        }, onSetAsDefaultClick = {

                        }, deleteClick = {

                        }, updateClick = {

                        })
                }
                Spacer(modifier = Modifier.padding(8.dp))
            }
            // This is the complement of the modesDataCode filter. Applied ["aldawaa-sa",
            // "express"] puts "express" into DeliveryDatesView, and an entry with a null code also
            // lands here.
            val deliveryDatesList = deliveryDates?.filterNot {
                it?.code?.let { firstCode -> modesDataCode.contains(firstCode) } ?: false
            }
            if (deliveryDatesList?.isNotEmpty()==true) {
                DeliveryDatesView(
                    deliveryDatesList, deliveryModesViewModel,userPreference
                )
                Spacer(modifier = Modifier.padding(5.dp))
            }
            val deliveryDatesList_data = deliveryDates?.filter {
                it?.code?.let { firstCode -> modesDataCode.contains(firstCode) } ?: false
            }

            if (deliveryDatesList_data?.isNotEmpty()==true) {
                // Only the first matching entry's shipment number is shown; later matches are
                // ignored.
                val firstShipmentNumber = deliveryDatesList_data[0]?.shipmentNumber
                if (firstShipmentNumber != null) {
                    Text(
                        text = stringResource(id = R.string.shipment) + " # " + deliveryDatesList_data[0]?.shipmentNumber.toString(),
                        color = shipmentTextColor,
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(start = 20.dp)
                    )
                }
            }

            if (deliveryModesList != null) {

                // The tap handler first reports the code to the caller, then stores the selection.
                // Storing it fires the keyed effect above, which posts the mode.
                DeliveryModesList(deliveryModesList,
                    deliveryModesViewModel.selectedDeliveryModes.value, {
                        it.type?.code?.let { code -> selectedDeliveryModes.invoke(code) }
                        deliveryModesViewModel.selectedDeliveryModes.value = it
                    }
                )
            }
            // A null skipTimeSlots fails the explicit false check below and so hides time slots.
            val isSkipTimeSlots= cartResponse?.skipTimeSlots
            if (deliveryModesViewModel.setDeliveryModesState.value.response != null) {
                // Time slots appear only when all of these hold: a set response exists, the
                // selected code is "STANDARD", skipTimeSlots is false, and the site config has
                // timeslotEnabled true. For example, STANDARD with skipTimeSlots null shows
                // nothing.
                if (deliveryModesViewModel.selectedDeliveryModes.value.type?.code == "STANDARD" && isSkipTimeSlots==false
                    && siteResponse?.data?.timeslotEnabled == true
                ) {
                    TimeSlotsView(
                        userPreference, timeSlotsViewModel,
                        selectedSlots, analyticsManager
                    )
                }

            }
            // Each note the view reports is written into addNote, so the latest text replaces any
            // earlier one.
            NoteView(userPreference, noteViewModel) {
                noteViewModel.addNote.value = it
            }
        }
        // This runs on every recomposition with the current flags, so the loader stays up while
        // either the fetch or the set request is loading.
        LoaderManager.showLoader(deliveryModesViewModel.getDeliveryModesState.value.isLoading || deliveryModesViewModel.setDeliveryModesState.value.isLoading)
    }
}
