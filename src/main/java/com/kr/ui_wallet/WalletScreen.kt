/*
 * Renders the wallet screen. On first composition it asks the view model for the balance and the
 * paged transactions, then collects their state flows to draw one scrolling column of balance,
 * gift cards, saved cards and transactions. A single loader is shown while any of seven view model
 * request states reports loading. A balance error raises an error snackbar. When the view model's
 * scanner flag is set, a camera permission request and a full-screen barcode preview are drawn
 * over the screen; a non-empty scan is stored in the view model and closes the preview, and so
 * does the back button.
 */
package com.kr.ui_wallet

import android.Manifest
import android.util.Log
import androidx.activity.compose.BackHandler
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.kr.checkout_domain.model.PaymentMode
import com.kr.components.CustomPermission
import com.kr.components.SubHeader
import com.kr.components.camera.componant.camera.CameraPreview
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.HintInfoColor
import com.kr.components.ui.theme.InputTextColor
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.WhiteColor
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_giftcard.R
import com.kr.ui_giftcard.component.YourGiftcardView
import com.kr.ui_savedcard.savedcards.SavedCardScreenProfile
import com.kr.ui_wallet.transactions.TransactionList
import com.kr.ui_wallet.transactions.WalletBalanceView

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun WalletScreen(
    userPreference: UserPreference,
    navController: NavController, walletViewModel: WalletViewModel
) {
    val context = LocalContext.current

    // Keyed on Unit, so both requests run once when the screen enters composition, not on every
    // recomposition; their results arrive through the state flows collected below.
    LaunchedEffect(Unit) {
        walletViewModel.getwalletBalance()
        walletViewModel.getWalletTransactions()
    }
    // collectAsState subscribes this composable, so each new balance state the view model emits
    // triggers a recomposition; .value reads the current snapshot.
    val response = walletViewModel.getWalletBalancesState.collectAsState()
        .value
    val transactionsState = walletViewModel.getWalletTransactionsState.collectAsState()
        .value
    val transactions =
        transactionsState.response
    // Every step is null-safe, so data stays null until a transactions response exists, and the
    // list at the bottom is then skipped.
    val flow = transactions?.flow
    // Converts the paging flow into lazily loaded items whose pages are fetched as the list reads
    // them.
    val data = flow?.collectAsLazyPagingItems()
    val itemCount = data?.itemCount
    val items = data?.itemSnapshotList?.items
    val itemSize = data?.itemSnapshotList?.size
    // Runs on every recomposition, so it logs the item count and snapshot each time the screen
    // redraws, not only when the data changes.
    Log.v(
        "TransactionList",
        "$itemCount -------------------$items*************$itemSize"
    )

    // Keyed on the error string, so the snackbar is raised again only when the text changes;
    // repeating the same error text does not show it twice. A null or empty string means no error.
    LaunchedEffect(response.errorsString) {
        when {
            response.errorsString.isNullOrEmpty() -> {
            }

            else -> {
                // Shows a fixed string resource, not the error text held in the state.
                SnackbarManager.showSnackbar(
                    context.getString(com.kr.components.R.string.IOException),
                    context.getString(com.kr.components.R.string.ok),
                    SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    Box(
        Modifier
            .fillMaxSize(),

        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll makes the whole column scroll as one unit, including the TransactionList
        // placed at its end.
        Column(
            Modifier
                .fillMaxSize()
                .background(WhiteColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            SubHeader(
                text = stringResource(id = R.string.my_wallet),
                clickIcon = {

                }
            )
            Spacer(modifier = Modifier.padding(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.digital_wallet),
                    color = PrimaryColor,
                    style = MaterialTheme.typography.titleSmall
                )

            }
            // The balance card is left out until a balance response exists.
            response.response?.let {
                WalletBalanceView(
                    result = it,
                    navController = navController
                )
            }
            Spacer(modifier = Modifier.padding(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_hint_info),
                    contentDescription = "",
                    tint = HintInfoColor
                )
                Spacer(modifier = Modifier.padding(4.dp))
                Text(
                    text = stringResource(id = R.string.you_can_charge_wallet),
                    color = HintInfoColor,
                    style = MaterialTheme.typography.titleSmall
                )

            }
            Spacer(modifier = Modifier.padding(10.dp))
            YourGiftcardView(userPreference, navController, walletViewModel)
            Spacer(modifier = Modifier.padding(7.dp))
            Divider(
                modifier = Modifier.fillMaxWidth(0.9f),
                color = InputTextColor,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(20.dp))
            // Receives a freshly built PaymentMode and three empty callbacks, so none of those
            // callbacks does anything on this screen.
            SavedCardScreenProfile(
                PaymentMode(),
                {

                },
                {

                },
                {

                },
                navController,
            )

            if (data != null) {
                TransactionList(data, navController)
            }

        }

    }


    // Evaluated on every recomposition. It passes the OR of all seven loading flags, so the loader
    // stays visible while any request is running and hides only when none is. Each collectAsState
    // here also subscribes this composable to that state, so a change to any flag re-evaluates the
    // expression.
    LoaderManager.showLoader(
        walletViewModel.getWalletBalancesState.collectAsState().value.isLoading
                || walletViewModel.getWalletTransactionsState.collectAsState().value.isLoading
                || walletViewModel.sendCreditToFriendState.collectAsState().value.isLoading
                || walletViewModel.redeemGiftcardOnWalletState.collectAsState().value.isLoading
                || walletViewModel.populatesCustomerNameState.collectAsState().value.isLoading
                || walletViewModel.saveNewFriendState.collectAsState().value.isLoading
                || walletViewModel.deleteSavedFriendState.collectAsState().value.isLoading
    )

    // isShowScanner is read as Compose state, so setting it from the view model, the back handler
    // or the scan callback recomposes the screen and adds or removes the overlay.
    if (walletViewModel.isShowScanner.value) {

        // Both callbacks are empty, so the camera preview below is composed whether or not the
        // permission has been granted.
        CustomPermission(
            permissions = listOf(
                Manifest.permission.CAMERA
            ),
            permissionContent = {},
            onPermissionGranted = {}
        )

        // This Box is emitted after the main content at the same level, so it is drawn on top of
        // the wallet screen.
        Box(
            Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // While the scanner is open, a back press closes it instead of leaving the screen.
            BackHandler(enabled = true) {
                walletViewModel.isShowScanner.value = false
            }
            // Every scan result is copied into scanValue, but only a non-empty value closes the
            // scanner. An empty result leaves the preview open.
            CameraPreview(
                onBackValue = {
                    walletViewModel.scanValue.value = it.value
                    if (walletViewModel.scanValue.value.isNotEmpty()) {
                        walletViewModel.isShowScanner.value = false
                    }
                },
                scanBarcode = true
            )
        }
    } else {

        // This branch runs only when the flag is already false, so the assignment leaves it false.
        walletViewModel.isShowScanner.value = false
    }

}
