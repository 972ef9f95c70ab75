/*
 * Renders a screen where the user types an order number, asks for it to be checked, and sees the
 * matching order. The composable reads the auth type and cart identifiers from preferences and
 * pushes a user type and cart id into the view model, which holds the typed order id and exposes a
 * state carrying the loading flag, the response and the error. Local error flags are set by typing
 * validation, cleared when a response arrives and set again from the first server error message.
 * The Check button calls orderInfo, the response's status picks a completed or active order item,
 * and the loader follows the loading flag.
 */
package com.kr.ui_services.ui.orderdetails

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.orderitem.ActiveOrderItem
import com.kr.components.orderitem.CompletedOrderItem
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.blackColor
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.BackendUserType
import com.kr.core.OrderStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_services.R

/**
 * The caller supplies the site config, navigation, analytics and preference objects, while the
 * order view model is obtained here through Hilt.
 */
@Composable
fun OrderDetailsServiceScreen(
    siteConfigViewModel: SiteConfigViewModel,
    navController: NavController,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference
) {
    val context = LocalContext.current
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so the typed order id
    // and the last result outlive recomposition.
    val orderInfoServiceViewModel = hiltViewModel<OrderDetailsServiceViewModel>()
    val orderDetailsState =
        orderInfoServiceViewModel.orderDetailsServiceState.collectAsState().value
    val userType = userPreference.authType().collectAsState("")
    val cartCode = userPreference.cartCode().collectAsState("")
    val cartGUID = userPreference.cartGuid().collectAsState("")
    // One error flag serves both local validation and server errors. It drives the field's ERROR
    // state, the message line under the field and the button's inactive state.
    var isError = remember { mutableStateOf(false) }
    var isErrorMsg = remember { mutableStateOf("") }
    val validationHelper = ValidationHelper()
    // The site config data is passed unchanged into whichever order item is shown.
    val siteconfigData = siteConfigViewModel.siteConfig.collectAsState().value
    val snackbarHostState = SnackbarHostState()
    // Runs once when the screen enters composition and logs the screen name.
    LaunchedEffect(Unit) {
        analyticsManager.screenName("order_details_services_screen")
        Log.v("screenNameEvent", "order_details_services_screen")
    }
    // Picks the lookup key from the stored auth type: a logged-in user is checked against the
    // cart code, anyone else against the cart GUID. It runs again whenever those preference
    // states change, and their initial value is "".
    LaunchedEffect(userType.value, cartCode.value, cartGUID.value) {
        // Logged-in users look up by cart code, guests by cart GUID
        if (userType.value == PreferencesDataStore.Types.USER.name) {
            orderInfoServiceViewModel.userType.value = BackendUserType.CURRENT.backendUserType
            orderInfoServiceViewModel.cartId.value = cartCode.value
        } else {
            orderInfoServiceViewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            orderInfoServiceViewModel.cartId.value = cartGUID.value
        }
    }
    // This is keyed on the response object, so it reruns whenever a new response is published. A
    // non-null response clears any validation or server error that is still showing.
    LaunchedEffect(orderDetailsState.response) {
        if (orderDetailsState.response != null) {
            isError.value = false
            isErrorMsg.value = ""
        }
    }
    // Only a non-empty errors list raises the error. A null error or an empty list leaves the
    // current flags as they are. If the first error has no message, the flag is still set but the
    // message line is empty.
    LaunchedEffect(orderDetailsState.error) {
        if (orderDetailsState.error?.errors?.isNotEmpty() == true) {
            isError.value = true
            isErrorMsg.value = orderDetailsState.error?.errors?.firstOrNull()?.message ?: ""
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.enter_order_number), style = MaterialTheme.typography.titleSmall, color = primaryColor)
        Spacer(modifier = Modifier.padding(5.dp))
        // The field shows the view model's orderIdInput, so the text survives recomposition. Its
        // state flips to ERROR whenever isError is true.
        TextFieldComponent(
            TextFieldData(
                text = orderInfoServiceViewModel.orderIdInput.value,
                isValid = !isError.value,
                state = (if (!isError.value) STATE.NORMAL else STATE.ERROR)
            ),
            _placeholderText = stringResource(R.string.order_number),
            isError = isError.value,
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Text,
            _singleLine = true,
            _onValueChange = {
                orderInfoServiceViewModel.orderIdInput.value = it.trim()
                if (!validationHelper.emptyvalidation(it.trim())) {
                    // Input is trimmed before it is stored and validated, so a value of only
                    // spaces is checked as "". When emptyvalidation rejects it, the
                    // enter_order_number prompt string doubles as the error message.
                    isError.value = true
                    isErrorMsg.value = context.getString(R.string.enter_order_number)
                } else {
                    isError.value = false
                    isErrorMsg.value = ""
                }
            })
        // A single line shows whichever message was set last, either from validation or from the
        // server.
        if (isError.value) Text(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(start = 20.dp),
                text = isErrorMsg.value,
                style = MaterialTheme.typography.bodyMedium,
                color = errorColor)
        Spacer(modifier = Modifier.padding(3.dp))
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = com.kr.ui_arbahi.R.drawable.ic_info),
                contentDescription = "Icon description",
                modifier = Modifier.size(24.dp),
                tint = primaryColor
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = stringResource(R.string.can_find_your_order),
                style = MaterialTheme.typography.titleSmall,
                color = blackColor
            )
        }
        Spacer(modifier = Modifier.padding(20.dp))
        // The button is ACTIVE only when there is no error and the stored input is non-empty. For
        // example, "A1" with no error gives ACTIVE. After a server error it stays INACTIVE until
        // an edit passes validation and clears the flag.
        CustomOutlinedButton(
            onClick = {
                orderInfoServiceViewModel.orderInfo()
            },
            modifier = Modifier.fillMaxWidth(),
            contentText = stringResource(R.string.check),
            statue = (if (!isError.value && orderInfoServiceViewModel.orderIdInput.value.isNotEmpty()) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE)
        )
        Spacer(modifier = Modifier.padding(10.dp))
        // The shipment section appears only while a response exists.
        orderDetailsState.response?.let { response ->
            Text(
                text = stringResource(R.string.your_shipment),
                style = MaterialTheme.typography.titleSmall, color = primaryColor
            )
            // CANCELLED and DELIVERED orders use CompletedOrderItem, and every other status value
            // falls through to ActiveOrderItem.
            if (response.status == OrderStatus.CANCELLED.status || response.status == OrderStatus.DELIVERED.status) {
                CompletedOrderItem(
                    model = siteconfigData.data,
                    item = response,
                    navController = navController
                )
            } else {
                // Logs the document code of orders that are still active before their item is
                // drawn.
                Log.v("shipment", " item.aldawaaDocumentCode 0 " + response.aldawaaDocumentCode)
                ActiveOrderItem(
                    model = siteconfigData.data,
                    item = response,
                    navController = navController
                )
            }
        }
    }
    // The loader is called on every recomposition with the current isLoading value. It re-collects
    // the view model state here rather than reusing orderDetailsState.
    LoaderManager.showLoader(
        orderInfoServiceViewModel.orderDetailsServiceState.collectAsState()
            .value.isLoading
    )
}
