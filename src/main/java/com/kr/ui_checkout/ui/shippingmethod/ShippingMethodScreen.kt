/*
 * Shows the checkout step where the user picks how to receive the cart, then saves that choice and
 * moves on to the next checkout step. On first composition it reads the cart id and user type from
 * stored preferences. It then asks the shared cart view model for cart details and the shipping
 * view model for the list of modes; the cart's current shipping mode, once loaded, preselects an
 * entry. Errors from loading or saving appear as snackbars. Pressing the button saves the selected
 * code, a success callback raises a local flag, and the save response with that flag raised clears
 * the pickup selections and navigates to the checkout screen.
 */
package com.kr.ui_checkout.ui.shippingmethod

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.core.BackendUserType
import com.kr.core.CheckoutStepNameEnum
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.pickup.CheckoutStoresViewModel

@Composable
fun ShippingMethodScreen(navController: NavController, userPreference: UserPreference,
                         analyticsManager: AnalyticsManager,
                         sharedCartViewModel: SharedCartViewModel,checkoutStoresViewModel: CheckoutStoresViewModel

) {

    // Read during composition, so each recomposition gets the current value; the effect keyed on
    // it below reruns whenever that value changes.
    val cartState =
        sharedCartViewModel.cartDetails.value
    val cartGuid = userPreference.cartGuid().collectAsState(initial = "")
    val authType = userPreference.authType().collectAsState(initial = "")
    val cartCode = userPreference.cartCode().collectAsState(initial = "")
    // These two messages are copied into shippingDisabledMsg by the list's disabledSelection
    // callback. Until the store emits they are "", which the snackbar effect ignores.
    val deliveryDisabledMsg = userPreference.deliveryDisabledMsg().collectAsState(initial = "")
    val pickupDisabledMsg = userPreference.pickupDisabledMsg().collectAsState(initial = "")
    // Holds a message waiting to be shown. The list callbacks set it, and the effect keyed on it
    // shows it and then clears it.
    val shippingDisabledMsg = remember { mutableStateOf("") }




    // Holds cartId, userType, the selected mode and the load and save states that the effects
    // below key on and read.
    val shippingMethodViewModel = hiltViewModel<ShippingMethodViewModel>()

    // Recreated on each composition and first read by ShippingMethodList, so it reflects the
    // current response. A null response gives an empty list, so no modes are drawn until loading
    // finishes.
    val shippingMethodList by lazy {
        shippingMethodViewModel.getShippingMethodState.value.response
            ?: listOf()
    }
    // Becomes true only in the save success callback. Because of this, a save response that is
    // already present does not cause navigation until this screen has sent its own request.
    var sendRequest = remember { mutableStateOf(false) }

    // Keyed on Unit, so the step is reported once each time this screen enters composition.
    LaunchedEffect(key1 = Unit) {
        analyticsManager.checkOutProgress(CheckoutStepNameEnum.SHIPPINGMETHOD.stepName)
    }

    LaunchedEffect(key1 = Unit, block = {
        // The stored values are read here: the collected states above still hold their initial ""
        // when this first runs.
        if(userPreference.authType().first()==PreferencesDataStore.Types.USER.name){
            // A registered user is identified by the cart code with the CURRENT type, and anyone
            // else by the cart guid with ANONYMOUS. Both requests below read these fields, so they
            // must be assigned first.
            shippingMethodViewModel.userType.value=BackendUserType.CURRENT.backendUserType
            shippingMethodViewModel.cartId.value=userPreference.cartCode().first()
        }else{
            shippingMethodViewModel.userType.value=BackendUserType.ANONYMOUS.backendUserType
            shippingMethodViewModel.cartId.value=userPreference.cartGuid().first()
        }
        Log.d("shippingMethod_cartId",shippingMethodViewModel.cartId.value)
        Log.d("shippingMethod_type",shippingMethodViewModel.userType.value)
        sharedCartViewModel.getCartDetails(cartId = shippingMethodViewModel.cartId.value,
            userId = shippingMethodViewModel.userType.value)
        shippingMethodViewModel.getShippingMethod(shippingMethodViewModel.cartId.value, shippingMethodViewModel.userType.value)
    })


    val context = LocalContext.current
    // Replaces the selection only when the cart has loaded with a non-null shippingMode. A later
    // change to the cart state would therefore overwrite a mode the user picked by hand.
    LaunchedEffect(key1 = cartState) {
        if (cartState is SharedCartViewModel.CartListState.CartListData)
            if(cartState.data.shippingMode!=null){
                shippingMethodViewModel.selectedShippingMethod.value= cartState.data.shippingMode!!
                Log.d("selected_shipping_method", cartState.data.shippingMode.toString())
            }
    }
    // Resetting to "" after showing lets the same message show again. For example, tapping a mode
    // with the flag true sets the pickup text, the snackbar appears, the value goes back to "",
    // and the effect reruns with length 0 and shows nothing.
    LaunchedEffect(key1 = shippingDisabledMsg.value,block = {
        if(shippingDisabledMsg.value.length>0){
            SnackbarManager.showSnackbar(shippingDisabledMsg.value,
                actionLabel = context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
        shippingDisabledMsg.value=""
    })
    // Keyed on the error object itself, so each new error shows its first message once. An error
    // with no messages shows nothing.
    LaunchedEffect(key1 = shippingMethodViewModel.getShippingMethodState.value.error, block = {
        shippingMethodViewModel.getShippingMethodState.value.error?.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(it,
                actionLabel = context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )

        }
    })

    // Save errors are also sent to analytics as the error type, after the snackbar.
    LaunchedEffect(key1 = shippingMethodViewModel.setShippingMethodState.value.error, block = {
        shippingMethodViewModel.setShippingMethodState.value.error?.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(it,
                actionLabel = context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
            analyticsManager.checkOutProgress(errorType = it)
        }
    })


    // A response alone is not enough; navigation also needs sendRequest, which only the success
    // callback from the button sets.
    LaunchedEffect(key1 = shippingMethodViewModel.setShippingMethodState.value.response, block = {
        if(shippingMethodViewModel.setShippingMethodState.value.response!=null ){
            if(sendRequest.value){
                // Clears any pickup state kept in the stores view model, so the next step starts
                // with no city, area or store selected.
                checkoutStoresViewModel.resetStoresByAreaState()
                checkoutStoresViewModel.resetStoresSelection("deliveryPointOfService if")
                checkoutStoresViewModel.selectedCity.value = City()
                checkoutStoresViewModel.selectedArea.value = Area()
                checkoutStoresViewModel.selectedStore.value = Store()
                // Passes 1 as the route argument to the checkout screen.
                navController.navigate(Screens.CHECKOUT_SCREEN.name+"/1")
                Log.v("stepperinshippingScreen","1")
                // Cleared so later recompositions that see the same response do not navigate a
                // second time.
                sendRequest.value=false
            }

        }
    })


    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Column(
            Modifier
                .background(Color.Transparent)
                .verticalScroll(rememberScrollState(), reverseScrolling = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            SubHeader(
                text = stringResource(
                    R.string.shipping_modes
                ), false, clickIcon = {}
            )
            Spacer(modifier = Modifier.padding(15.dp))
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.how_do_yoy_want_to_have_product),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(modifier = Modifier.padding(15.dp))

            // The first callback stores the tapped mode and drops any pending message. The second
            // picks a message when its first argument is true: pickupDisabledMsg for code "PICKUP"
            // and deliveryDisabledMsg for any other code. When the argument is false it clears the
            // message.
            ShippingMethodList(
                shippingMethodList,
                selectShippingMethod = shippingMethodViewModel.selectedShippingMethod.value,
                shippingMethod = { selectedShippingMode ->
                    shippingMethodViewModel.selectedShippingMethod.value = selectedShippingMode
                    shippingDisabledMsg.value = ""
                },
                disabledSelection ={isShippingModeEnabled,selectedShippingModeCode ->
                    if(isShippingModeEnabled){
                        if(selectedShippingModeCode=="PICKUP"){
                            shippingDisabledMsg.value=pickupDisabledMsg.value
                        }else{
                            shippingDisabledMsg.value=deliveryDisabledMsg.value
                        }
                    }else{
                        shippingDisabledMsg.value=""
                    }
                }
            )


        }
        // Drawn over the scrolling column at the bottom of the Box. Its state is INACTIVE while
        // the selected code is null or blank.
        CustomOutlinedButton(
            onClick = {
                if (shippingMethodViewModel.selectedShippingMethod.value.code.isNullOrEmpty().not()){
                    // The mode name goes to analytics before the save request, so it is recorded
                    // even if the save later fails.
                    analyticsManager.shippingMethod(shippingMethodViewModel.selectedShippingMethod.value.name.orEmpty())
                    // Uses the cartId and userType assigned by the first effect. This call does
                    // not navigate; navigation happens in the response effect once onSuccess has
                    // set sendRequest.
                    shippingMethodViewModel.setShippingMethods(shippingMethodViewModel.cartId.value,
                        shippingMethodViewModel.userType.value,
                        shippingMethodViewModel.selectedShippingMethod.value.code.orEmpty(), onSuccess = {
                            sendRequest.value=true
                        }
                    )
                }

            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 5.dp),
            statue = if(shippingMethodViewModel.selectedShippingMethod.value.code.isNullOrBlank()) BTNSTATE.INACTIVE else BTNSTATE.ACTIVE,
            contentText = stringResource(R.string.next)
            )
        Spacer(modifier = Modifier.padding(5.dp))

    }
}
