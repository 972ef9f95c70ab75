/*
 * Requests a checkout id once and hands the outcome back to the caller through onBackResult. On
 * first composition it chooses the user type and cart id from stored preferences, calls
 * CheckoutIdViewModel.getCheckoutId, and raises openSdkStatus. While that flag is up, a response
 * with a non-blank checkout id is passed on with its redirect URL and provider. An error passes
 * empty values instead. Either path lowers the flag, so later state changes do not call back
 * again. A loader follows the request's isLoading state.
 */
package com.kr.ui_checkout.ui.payment.hyperpay

import kotlinx.coroutines.flow.first
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.checkout_domain.model.PaymentProvider
import com.kr.components.R
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

@Composable
internal fun GetCheckoutIdView(
    paymentModesViewModel: PaymentModesViewModel,
    userPreference: UserPreference,
    onBackResult: (String?, String?, PaymentProvider?) -> Unit,
) {
    val checkoutIdModel = hiltViewModel<CheckoutIdViewModel>()

    val context = LocalContext.current

    val cartGuid by userPreference.cartGuid().collectAsState("")
    val authType by userPreference.authType().collectAsState("")
    val cartCode by userPreference.cartCode().collectAsState("")
    // Reading .value during composition subscribes this composable to the state. Each replacement
    // recomposes it and re-keys the effects below.
    val getCheckoutIdState = checkoutIdModel.getCheckoutIdState.value
    // Remembered across recompositions, this flag gates delivery of a result to onBackResult.
    val openSdkStatus = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // This reads the stored values when the effect first starts (collectAsState begins at "");
        // later changes do not rerun it. USER sends cartCode, others send cartGuid.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            checkoutIdModel.userType.value = BackendUserType.CURRENT.backendUserType
            checkoutIdModel.cartId.value = userPreference.cartCode().first()
        } else {
            checkoutIdModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            checkoutIdModel.cartId.value = userPreference.cartGuid().first()
        }
        checkoutIdModel.getCheckoutId(
            checkoutIdModel.cartId.value,
            checkoutIdModel.userType.value,
            paymentModesViewModel.ccPaymentInfoCode.value
        )
        // A response that arrived before this line still gets handled. The effect below is only
        // created once the flag is true, and it starts with the current response as its key.
        openSdkStatus.value = true
    }
    if (openSdkStatus.value) {
        // Reruns whenever a new response object arrives. A null or blank paymentCheckoutId is
        // ignored and the flag stays up, so no callback fires for it.
        LaunchedEffect(getCheckoutIdState.response) {
            getCheckoutIdState.response?.let {
                if (it.paymentCheckoutId?.isNotBlank() == true) {

                    // When paymentProvider is null, a default PaymentProvider() is sent instead,
                    // so the third argument is never null here.
                    onBackResult(
                        it.redirectUrl,
                        it.paymentCheckoutId.orEmpty(),
                        it.paymentProvider ?: PaymentProvider()
                    )
                    openSdkStatus.value = false

                }
            }
        }
    }
    // Keyed on the error object; a null error exits early. This effect runs even after the flag is
    // down, so the snackbar still appears for a later error.
    LaunchedEffect(getCheckoutIdState.error) {
        val error = getCheckoutIdState.error ?: return@LaunchedEffect
        error.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(
                message = it,
                actionLabel = context.getString(R.string.dismiss),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
        // The failure is reported only if no result has been delivered yet, and it sends empty
        // strings rather than nulls.
        if (openSdkStatus.value) {
            onBackResult(
                "", "", PaymentProvider()
            )
            openSdkStatus.value = false
        }
    }


    // Runs on every recomposition with the current flag, so the loader hides once the state moves
    // to a response or an error.
    LoaderManager.showLoader(checkoutIdModel.getCheckoutIdState.value.isLoading)



}
