/*
 * Shows the profile's saved payment cards as a header row plus a short list, and lets the user
 * pick or delete a card. Data comes from a Hilt-provided SavedCardsViewModel. A fetch starts once
 * on entry, the card list is read from its profile state, and the delete state is collected as
 * Compose state. Picking a card reports it upward through the three callbacks. Deleting goes
 * through a confirmation dialog, and a successful delete triggers a fresh fetch, while errors from
 * either request show as short error snackbars.
 */
package com.kr.ui_savedcard.savedcards

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.CustomDialog
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.ui_savedcard.R

@Composable
fun SavedCardScreenProfile(
    mode: PaymentMode?,
    ccPaymentInfoCode: (String) -> Unit,
    selectedPaymentMode: (PaymentMode) -> Unit,
    selectedSavedCard: (SavedPaymentCard) -> Unit,
    navController: NavController,
) {
    // Obtained through hiltViewModel, so recompositions of this screen reuse the same instance
    // instead of creating a new one.
    val savedCardsViewModelProfile = hiltViewModel<SavedCardsViewModel>()
    // The lazy delegate is local, so it is rebuilt on each composition and reads the state's
    // current response on first access. A null response becomes an empty list, which hides both
    // the See all link and the card list.
    val list: List<SavedPaymentCard> by lazy {
        savedCardsViewModelProfile.savedPaymentCardsProfileState.value.response ?: emptyList()
    }
    // collectAsState makes this screen recompose whenever the delete state changes, which drives
    // the reload, error and loader blocks below.
    val deleteCardList = savedCardsViewModelProfile.deleteSavedPaymentCardsWalletState.collectAsState().value
    // Remembered so the dialog stays open across recompositions until the confirm or cancel action
    // clears it.
    val showDeletePopUp = remember {
        mutableStateOf(false)
    }

    // Holds the id of the card picked for deletion between the tap on its delete action and the
    // confirm tap in the dialog; it starts empty.
    val savedPaymentCardId = remember {
        mutableStateOf("")
    }


    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        Log.v("saved card", "call ir from SavedCardScreenProfile 1")
        savedCardsViewModelProfile.getSavedPaymentCardsProfile()
    }

    val context = LocalContext.current

    // Re-runs only when the error object changes, so the same error is not shown twice. Only the
    // first error's message is shown, and a null error or empty error list shows nothing.
    LaunchedEffect(key1 = savedCardsViewModelProfile.savedPaymentCardsProfileState.value.error) {
        savedCardsViewModelProfile.savedPaymentCardsProfileState.value.error?.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(
                message = it,
                actionLabel = context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type,
            )
        }
    }

    // Reload the saved cards once a card has been deleted
    LaunchedEffect(key1 = deleteCardList.response) {
        // Only an explicit true result reloads the list; a false or null result leaves the current
        // list in place.
        if (deleteCardList.response?.result == true)
            savedCardsViewModelProfile.getSavedPaymentCardsProfile()
    }

    // Same pattern as the fetch-error effect, applied to the delete state.
    LaunchedEffect(key1 = deleteCardList.error) {
        deleteCardList.error?.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(
                message = it,
                actionLabel = context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type,
            )
        }
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 3.dp,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    color = primaryColor,
                    text = stringResource(id = R.string.saved_payment_cards),
                    style = MaterialTheme.typography.bodyMedium
                )
                Log.v("paymentSize", " saveCardProfile ${list.size}")
                // The See all link appears only when there are more than three cards. For example,
                // with 5 cards it appears and navigates to the all-saved-cards wallet screen,
                // while with 3 it does not.
                if (list.size > 3) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable {
                                navController
                                    .navigate(Screens.ALL_SAVED_CARDS_WALLET_SCREEN.name)
                            },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier,
                            color = primaryColor,
                            text = stringResource(id = R.string.see_all),
                            style = MaterialTheme.typography.titleSmall
                        )
                        Icon(
                            painter = painterResource(id = com.kr.components.R.drawable.ic_chevron_right),
                            contentDescription = ""
                        )
                    }

                }

            }
            // Nothing is listed until cards exist and a payment mode has been passed in, which
            // also guarantees a non-null mode for the call below.
            if (list.isNotEmpty() && mode != null) {
                // At most four cards are passed, so 6 fetched cards show the first 4. Choosing a
                // card sends the caller its id (empty when null), then a default PaymentMode, then
                // the card itself, in that order. The delete action only records the id and opens
                // the dialog.
                WalletSavedCardsList(
                    imageLoader = savedCardsViewModelProfile.imageLoader,
                    list = list.take(4),
                    _selectedCard = savedCardsViewModelProfile.selectedSavedCardProfile.value,
                    paymentMode = mode,
                    isForWallet = true,
                    savedCard = {
                        ccPaymentInfoCode(it.id ?: "")
                        selectedPaymentMode(PaymentMode())
                        selectedSavedCard(it)
                    }, onSavedPaymentDeleted = {
                        savedPaymentCardId.value = it.id.toString()
                        Log.v("savedPaymentCardId1", "${savedPaymentCardId.value}")
                        showDeletePopUp.value = true
                    })
            }
            Spacer(modifier = Modifier.padding(15.dp))
        }

        // Driven only by the delete request's loading flag; the initial fetch does not show this
        // loader.
        LoaderManager.showLoader(
            loading = deleteCardList.isLoading
        )

        // Confirming performs the delete, while the cancel text and the dialog's cancel callback
        // only close it.
        if (showDeletePopUp.value == true) {
            CustomDialog(
                title = "",
                description = stringResource(R.string.delete_payment_popup),
                cancel = { showDeletePopUp.value = false },
                view = {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                        Text(
                            text = stringResource(R.string.delete_payment),
                            modifier = Modifier
                                .weight(1f)
                                .padding(10.dp)
                                .align(Alignment.CenterVertically)
                                .clickable {
                                    // The dialog closes before the request is sent, so the loader
                                    // is what the user sees while the delete is in flight.
                                    showDeletePopUp.value = false
                                    Log.v("savedPaymentCardId2", "${savedPaymentCardId.value}")
                                    // The empty check skips the request when no card id has been
                                    // recorded.
                                    if(savedPaymentCardId.value.isNotEmpty()) {
                                        savedCardsViewModelProfile.deleteSavedPaymentCardsWallet(savedPaymentCardId.value)
                                    }
                                }
                                ,
                            textAlign = TextAlign.Center)
                        Text(
                            text = stringResource(R.string.cancel_payment),
                            modifier = Modifier
                                .weight(1f)
                                .padding(10.dp)
                                .clickable { showDeletePopUp.value = false },
                            textAlign = TextAlign.Center)
                    }
                }
            )
        }
    }
}
