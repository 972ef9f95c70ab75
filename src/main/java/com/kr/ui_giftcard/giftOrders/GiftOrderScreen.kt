/*
 * Shows a paged list of gift card orders from a Hilt-provided GiftCardViewModel, starts the fetch
 * when the screen enters composition, and reports failures through SnackbarManager. The state's
 * response holds a paging flow that is collected into lazy items, so the list gets null until the
 * fetch fills it. Tapping an order navigates to the details route with that order's entityId.
 */
package com.kr.ui_giftcard.giftOrders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.kr.components.Loader
import com.kr.components.R
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.ui_giftcard.GiftCardViewModel

@Composable
fun GiftOrderScreen(
    navController: NavController
) {
    val model = hiltViewModel<GiftCardViewModel>()
    val context = LocalContext.current
    val giftCardRequestsResponse = model.getAllRequestsState.collectAsState().value.response
    // Stays null while either the response or its flow is null.
    val requestsPaging = giftCardRequestsResponse?.flow?.collectAsLazyPagingItems()

    // Keyed on Unit, so getAllRequests runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.getAllRequests()
    }

    // Runs again only when the error object changes. Only the first message is shown, and nothing
    // appears if the errors list is null or empty.
    LaunchedEffect(key1 = model.getAllRequestsState.collectAsState().value.error) {
        model.getAllRequestsState.value.error?.let { error ->
            error.errors?.firstOrNull()?.message?.let { message ->
                SnackbarManager.showSnackbar(
                    message = message,
                    actionLabel = context.getString(R.string.dismiss),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // The errorsString text itself is never shown; any non-empty value shows the generic
    // IOException string instead.
    LaunchedEffect(key1 = model.getAllRequestsState.collectAsState().value.errorsString) {
        model.getAllRequestsState.value.errorsString?.let { error ->
            if (error.isNotEmpty()) {
                SnackbarManager.showSnackbar(
                    message = context.getString(R.string.IOException),
                    actionLabel = context.getString(R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        GiftOrderList(
            viewModel = model,
            items = requestsPaging
        ) { request ->
            navController.navigate("${Screens.GIFT_CARD_ORDER_DETAILS.name}?entityId=${request.entityId}")
        }
        // The Loader is drawn after the list inside the Box, so it covers the list. It shows only
        // during a refresh, not while later pages append.
        if (requestsPaging != null) {
            if (requestsPaging.loadState.refresh is LoadState.Loading)
                Loader(
                    context = LocalContext.current,
                    imageLoader = model.imageLoader
                )
        }
    }
}
