/*
 * Renders a card that lists the user's gift cards, offers an "add gift card" dialog, and has an
 * expandable section for topping up the wallet from a gift card. A Hilt-provided GiftCardViewModel
 * loads the cards once on entry. This screen collects its state and WalletViewModel's redeem
 * state, and LaunchedEffect blocks turn changes in them into snackbars. Local state holds the
 * chosen code and amount. Child views write into that state through callbacks, and SwitchButton
 * receives it along with walletViewModel. After a redeem response arrives, the balance and card
 * list are fetched again and the inputs are cleared.
 */
package com.kr.ui_giftcard.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.instabug.compose.ibgPrivate
import com.kr.components.R
import com.kr.components.calendar.clickable
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_giftcard.R as UiGiftCardR
import com.kr.ui_giftcard.addGiftCard.AddGiftCardCodeDialog
import com.kr.ui_giftcard.addGiftCard.AddGiftCardCodeText
import com.kr.ui_giftcard.list.GiftCardList
import com.kr.ui_wallet.WalletViewModel

/**
 * walletViewModel comes from the caller, while GiftCardViewModel is obtained here through
 * hiltViewModel, so the wallet state is shared with whoever passed it in.
 */
@Composable
fun YourGiftcardView(
    userPreference: UserPreference,
    navController: NavController,
    walletViewModel: WalletViewModel
) {
    // Held as a plain MutableState rather than delegated, so it is read and written through
    // .value. It is set by the add row's click and by the dialog's callback.
    val openAddDialog = remember { mutableStateOf(false) }
    // Drives both the visibility of the top-up section and the arrow rotation below.
    var expanded by remember { mutableStateOf(false) }
    // The last writer wins: the GiftCardView click, a GiftCardList item, or AddGiftCardCodeText. A
    // successful redeem resets it to "".
    var code by remember { mutableStateOf("") }
    // Filled only by TextBalanceView's callback and reset to "" after a redeem response.
    var amount by remember { mutableStateOf("") }
    val context = LocalContext.current
    // Animates between 0 and 180 degrees, so the down arrow points up while expanded.
    val rotationState = animateFloatAsState(
        targetValue = if (expanded) 180f else 0f, label = ""
    )
    val giftCardViewModel = hiltViewModel<GiftCardViewModel>()
    // Keyed on Unit, so the initial fetch runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        giftCardViewModel.getAllGiftCards()
    }
    // Reading .value here makes the whole function recompose on each emission of the gift-card
    // state.
    val allGiftCardsState = giftCardViewModel.getAllGiftCardsState.collectAsState().value
    // Used only to decide whether GiftCardView is shown.
    val randerResponse = allGiftCardsState.response
    val redeemGiftCard = walletViewModel.redeemGiftcardOnWalletState.collectAsState().value

    // Re-runs whenever the collected state changes. It shows the generic IOException text, not the
    // content of errorsString.
    LaunchedEffect(allGiftCardsState) {
        if (allGiftCardsState.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type,
                duration = SnackbarDuration.Short
            )
        }
    }
    // Keyed on the response value, so it re-runs only when that value changes to something new. A
    // null response does nothing.
    LaunchedEffect(redeemGiftCard.response) {
        if (redeemGiftCard.response != null) {
            SnackbarManager.showSnackbar(
                context.getString(UiGiftCardR.string.your_wallet_has_been_charged),
                actionLabel = context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.SUCCESS.type,
                duration = SnackbarDuration.Short
            )
            // The balance and the card list are fetched again so both reflect the redeemed amount.
            walletViewModel.getwalletBalance()
            giftCardViewModel.getAllGiftCards()
            code = ""
            amount = ""
            // Raises isClearData on the shared giftCardViewModel, which the input views in the
            // expanded section also receive.
            giftCardViewModel.isClearData.value = true
        }
    }
    LaunchedEffect(redeemGiftCard.error) {
        redeemGiftCard.error?.let {
            // Takes the first server error message. A null or empty errors list falls back to the
            // generic error string.
            val errorMessage = it.errors?.getOrNull(0)?.message ?: context.getString(R.string.error)
            SnackbarManager.showSnackbar(
                errorMessage,
                actionLabel = context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type,
                duration = SnackbarDuration.Short
            )
            // Clears the error on the collected state object directly instead of going through the
            // view model.
            redeemGiftCard.error = null
        }
    }
    // Same handling as the load-error effect, applied to network-level failures of the redeem
    // call.
    LaunchedEffect(redeemGiftCard.errorsString) {
        if (redeemGiftCard.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type,
                duration = SnackbarDuration.Short
            )
        }
    }
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // ibgPrivate from Instabug's Compose support marks this whole column as private content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .ibgPrivate()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The white background and the Surface both use shapeCard.small, so the corners match
            // under the 7.dp shadow.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        whiteColor,
                        shape = shapeCard.small
                    ),
                shape = shapeCard.small,
                shadowElevation = 7.dp
            ) {
                Column(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = stringResource(id = UiGiftCardR.string.your_gift_card),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleSmall
                        )
                        // The whole label-plus-icon row is the tap target that opens
                        // AddGiftCardCodeDialog.
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable { openAddDialog.value = true },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Icon(
                                modifier = Modifier,
                                painter = painterResource(id = UiGiftCardR.drawable.plus),
                                contentDescription = ""
                            )
                            Text(
                                text = stringResource(id = UiGiftCardR.string.add_gift_card),
                                color = primaryColor,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }
                    }
                    Spacer(modifier = Modifier.padding(5.dp))
                    // A null response or an empty userGiftCardAccountData list hides the view
                    // entirely rather than showing an empty card.
                    if (randerResponse != null && !randerResponse.userGiftCardAccountData.isNullOrEmpty()) {
                        // Selecting a card here copies its code, treating null as "", into the
                        // local code used by SwitchButton.
                        GiftCardView(
                            userPreference,
                            allGiftCardsState.response ?: ALLGiftCardResponseModel(),
                            onClick = { selectedCode ->
                                code = selectedCode.code ?: ""
                            },
                            giftCardViewModel
                        )
                    }
                    Spacer(modifier = Modifier.padding(5.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = stringResource(id = UiGiftCardR.string.switch_gift_card),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleSmall
                        )

                        // Tapping toggles expanded, which both shows or hides the section below
                        // and animates the arrow.
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable { expanded = !expanded },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = stringResource(id = UiGiftCardR.string.top_up),
                                color = primaryColor,
                                style = MaterialTheme.typography.titleSmall
                            )
                            Icon(
                                modifier = Modifier.rotate(rotationState.value),
                                painter = painterResource(id = UiGiftCardR.drawable.ic_arrow_down),
                                contentDescription = "",
                            )
                        }
                    }
                    // These children exist only while expanded, so collapsing drops their
                    // composition-local state. The code held above survives; TextBalanceView
                    // reports its empty amount again when it comes back.
                    if (expanded) {
                        Spacer(modifier = Modifier.padding(10.dp))
                        // Uses the wallet view model's imageLoader. An item click stores the code
                        // both locally and in giftCardViewModel.giftCode, so the view model sees
                        // the same selection.
                        GiftCardList(
                            viewModel = giftCardViewModel,
                            userPreference = userPreference,
                            imageLoader = walletViewModel.imageLoader,
                            giftCardsList = allGiftCardsState.response,
                            onItemClicked = {
                                code = it.code.toString()
                                giftCardViewModel.giftCode.value = it.code.toString()
                            }
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        // Text entered here overwrites any code chosen from the lists above.
                        AddGiftCardCodeText(
                            viewModel = giftCardViewModel,
                            walletViewModel = walletViewModel,
                            onResult = {
                                code = it
                            }
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        TextBalanceView(
                            giftCardViewModel,
                            balanceValue = {
                                amount = it
                            })
                        Spacer(modifier = Modifier.padding(16.dp))
                        // Gets the current code and amount on every recomposition. This screen
                        // reacts to redeem outcomes through the redeemGiftcardOnWalletState
                        // effects above.
                        SwitchButton(code,amount, walletViewModel,
                            response = {

                            }
                        )
                    }
                    // The dialog's callback sets openAddDialog to the reported status. A type of
                    // "success" also reloads the card list so the new card appears.
                    if (openAddDialog.value) {
                        AddGiftCardCodeDialog(userPreference, walletViewModel) { status, type ->
                            openAddDialog.value = status
                            if (type == "success") {
                                giftCardViewModel.getAllGiftCards()
                            }
                        }
                    }
                }
            }
        }
    }
}
