/*
 * Shows the details of one gift card order. On first composition it asks the Hilt-provided
 * GiftCardViewModel to load the card for the given entity id, and it renders the details view once
 * the collected state holds a response. Load errors and request errors are turned into error
 * snackbars by keyed effects. The loader is driven by the requests state's loading flag.
 */
package com.kr.ui_giftcard.giftOrders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.R
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.walletScreenBackground
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_giftcard.GiftCardViewModel

@Composable
fun GiftOrderDetailsScreen(
    userPreference: UserPreference,
    entityId: String?
) {
    val model = hiltViewModel<GiftCardViewModel>()
    val context = LocalContext.current
    // Keyed on Unit, so the fetch runs once while the screen stays in composition and not on each
    // recomposition. A null entityId skips loading, and nothing is rendered.
    LaunchedEffect(Unit) {
        entityId?.let { model.getGiftCardByEntityID(it) }
    }
    val accountsState = model.getGiftCardByEntityIDState.collectAsState()
    val accountsData = accountsState.value.response
    // Re-runs whenever the error object changes. Only the first message in its errors list is
    // shown, and no snackbar appears if the list or its message is null.
    LaunchedEffect(accountsState.value.error) {
        model.getGiftCardByEntityIDState.value.error?.let { error ->
            error.errors?.firstOrNull()?.message?.let { errorMessage ->
                SnackbarManager.showSnackbar(
                    message = errorMessage,
                    actionLabel = context.getString(R.string.dismiss),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // The raw errorsString is never displayed; any non-empty value shows the generic IOException
    // text. A repeated identical string does not re-trigger the effect because the key is
    // unchanged.
    LaunchedEffect(accountsState.value.errorsString) {
        if (model.getGiftCardByEntityIDState.value.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }
    // Collected here only for its errors and loading flag; nothing on this screen starts that
    // request.
    val requestsState = model.getAllRequestsState.collectAsState()
    LaunchedEffect(requestsState.value.errorsString) {
        if (model.getAllRequestsState.value.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .background(walletScreenBackground)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column stays empty until a response arrives, for example while loading or after
            // an error.
            accountsData?.let {
                GiftCardDetailsView(
                    userPreference = userPreference,
                    data = it,
                    model = model
                )
            }
        }

        // Passes the requests state's loading flag each time this body recomposes.
        LoaderManager.showLoader(requestsState.value.isLoading)
    }
}
