/*
 * Shows the saved payment cards for the current cart at checkout and reports the card the user
 * picks. The screen reads the cart GUID, cart code and auth type from user preferences, copies the
 * matching owner type and cart id into the view model, and asks it to fetch cards. The view
 * model's state then drives both an error snackbar and the card list. A tap on a card goes back to
 * the caller through the three callbacks.
 */
package com.kr.ui_savedcard.savedcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_savedcard.R

@Composable
fun SavedCardScreen(
    userPreference: UserPreference,
    selectedPayment: PaymentMode?,
    ccPaymentInfoCode: (ccPaymentInfoCode: String) -> Unit,
    selectedPaymentMode: (paymentMode: PaymentMode) -> Unit,
    selectedSavedCard: (selectedSavedCard: SavedPaymentCard) -> Unit
) {
    // Hilt returns the view model held by the nearest ViewModelStoreOwner, so its state and
    // fetched cards survive recomposition.
    val savedCardViewModel = hiltViewModel<SavedCardsViewModel>()

    // Reading the state here registers the read with Compose, so a new response triggers
    // recomposition. A null response becomes an empty list, which hides the card section.
    val savedPaymentCardList: List<SavedPaymentCard> by lazy {
        (savedCardViewModel.savedPaymentCardsCheckoutState.value.response
            ?: emptyList()) as List<SavedPaymentCard>
    }

    // Each flow starts as "" until the preference emits, so the first effect run sees blank values
    // and takes the anonymous branch with an empty GUID. It runs again once the real values
    // arrive.
    val userCartGuid = userPreference.cartGuid().collectAsState("")
    val userCartCode = userPreference.cartCode().collectAsState("")
    val userType = userPreference.authType().collectAsState("")

    // Keyed on the preference values, so the cart owner is resolved and cards fetched again
    // whenever any of them emits.
    LaunchedEffect(userType.value, userCartCode.value, userCartGuid.value) {
        // Logged-in users are identified by cart code, guests by cart GUID
        if (userType.value == PreferencesDataStore.Types.USER.name) {
            savedCardViewModel.apply {
                this.userType.value = BackendUserType.CURRENT.backendUserType
                this.cartId.value = userCartCode.value
            }
        } else {
            savedCardViewModel.apply {
                this.userType.value = BackendUserType.ANONYMOUS.backendUserType
                this.cartId.value = userCartGuid.value
            }
        }
        savedCardViewModel.getSavedPaymentCardsCheckout()
    }

    val context = LocalContext.current
    // Keyed on the error object, so the snackbar shows once for each new error. Only the first
    // error's message is shown, and a missing error or message shows nothing.
    LaunchedEffect(savedCardViewModel.savedPaymentCardsCheckoutState.value.error) {
        savedCardViewModel.savedPaymentCardsCheckoutState.value.error?.errors?.firstOrNull()?.message?.let { errorMsg ->
            SnackbarManager.showSnackbar(
                errorMsg,
                context.getString(com.kr.components.R.string.dismiss),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }

    Box {
        // The header and list need both at least one card and a payment mode chosen by the caller.
        if (savedPaymentCardList.isNotEmpty() && selectedPayment != null) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth(.9f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.saved_payment_cards),
                        modifier = Modifier
                            .padding(start = 15.dp, top = 15.dp, end = 15.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.bodyMedium,

                        )
                }
                // On a tap, the card id is sent first, with "" when it is null. Then a default
                // PaymentMode is reported, and the card itself is reported last.
                SavedCardsList(
                    imageLoader = savedCardViewModel.imageLoader,
                    savedPaymentCardList.toMutableList(),
                    savedCardViewModel.selectedSavedCard.value,
                    selectedPayment,
                    savedCard = {
                        ccPaymentInfoCode(it.id ?: "")
                        selectedPaymentMode(PaymentMode())
                        selectedSavedCard(it)
                    },
                    onSavedPaymentDeleted = {

                    }
                )
            }
        }
    }
}
