/*
 * Runs the Tamara payment step in Compose. On entry it picks the cart id and backend user type
 * from stored preferences, asks the view model for payment info, stores any order id and passes
 * the checkout URL back through onBackResult. The view model's payment info state also drives two
 * error effects and the shared loader.
 */
package com.kr.ui_checkout.ui.payment.tamara

import android.util.Log
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.kr.components.R
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * onBackResult receives the checkout URL on success, or "" when the request ends with a structured
 * error.
 */
@Composable
fun TamaraSDK(
    userPreference: UserPreference,
    viewModel: TamaraPaymentViewModel,
    onBackResult: (String) -> Unit
) {
    val context = LocalContext.current
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val userDataType by userPreference.authType().collectAsState(initial = "")
    val cartIds by userPreference.cartCode().collectAsState(initial = "")
    // This state is read during composition, so its error fields can key the effects below.
    val paymentShippingState = viewModel.getTamaraPaymentInfoStatus.value
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once per entry into composition; it reads the stored values (the
    // collected states above still hold their initial "" when it starts).
    LaunchedEffect(Unit) {
        // Logged-in users pay with their cart code, guests with the anonymous cart GUID
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = userPreference.cartCode().first()
        } else {
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = userPreference.cartGuid().first()
        }

        // If the id or type is still null, empty strings are sent instead.
        viewModel.getTamaraPaymentInfo(
            viewModel.cartId.value ?: "", viewModel.userType.value ?: ""
        ) { tamaraPaymentInfo ->
            if (tamaraPaymentInfo != null) {
                if (!tamaraPaymentInfo.checkoutUrl.isNullOrBlank()) {
                    // The order id is saved on a separate coroutine, so onBackResult runs without
                    // waiting for the save.
                    coroutineScope.launch {
                        if (!tamaraPaymentInfo.orderId.isNullOrBlank()) {
                            userPreference.saveTamaraOrderId(tamaraPaymentInfo.orderId ?: "")
                        }
                    }
                    // Only reached when checkoutUrl is non-blank; a null or blank URL leaves
                    // onBackResult uncalled.
                    onBackResult(tamaraPaymentInfo.checkoutUrl ?: "")

                }
            }

        }
    }

    // Keyed on the error object, so this runs again only when a different error value arrives.
    LaunchedEffect(paymentShippingState.error) {
        paymentShippingState.error?.let { error ->
            error.errors?.firstOrNull()?.message?.let { errorMessage ->
                SnackbarManager.showSnackbar(
                    errorMessage,
                    context.getString(R.string.dismiss),
                    SnackbarDuration.Short, SnackBarStatus.ERROR.type
                )
            }
            // The result is cleared even when the error carried no message to show.
            onBackResult("")
            Log.v("saveTamaraOrderId_5", paymentShippingState.error?.errors.toString())
        }
    }

    // Failures reported through errorsString show a generic message and, unlike structured errors,
    // do not call onBackResult.
    LaunchedEffect(paymentShippingState.errorsString) {
        if (!paymentShippingState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(R.string.IOException), context.getString(R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
            Log.v("saveTamaraOrderId_6", paymentShippingState.errorsString.toString())
        }

    }
    // Called on every recomposition, so the shared loader follows the current loading flag.
    LoaderManager.showLoader(paymentShippingState.isLoading)
}
