/*
 * Shows a wallet screen of saved payment cards. It takes a SavedCardsViewModel from Hilt, asks it
 * once to load the cards, and then draws from its saved-cards state. That one state drives the
 * card list, an error snackbar and a loading overlay, so each recomposition reads it again.
 */
package com.kr.ui_savedcard.savedcards

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.checkout_domain.model.PaymentMode
import com.kr.components.Loader
import com.kr.components.SubHeader
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_savedcard.R

@Composable
fun AllSavedCardsWallet() {
    val viewModel: SavedCardsViewModel = hiltViewModel()

    // The lazy holder is built anew on each recomposition, so it holds the response from that
    // pass. A null response becomes an empty list, which keeps the card list below hidden.
    val savedCardsProfileDtoS by lazy {
        viewModel.savedPaymentCardsProfileState.value.response
            ?: listOf()
    }
    // Keyed on Unit, so the load runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        Log.v("saved card", "call ir from AllSavedCardsWallet")
        viewModel.getSavedPaymentCardsProfile()


    }
    val context = LocalContext.current

    // Runs again whenever the error object changes. Only the first error's message is shown, and
    // an error with no message shows nothing.
    LaunchedEffect(viewModel.savedPaymentCardsProfileState.value.error) {
        viewModel.savedPaymentCardsProfileState.value.error?.errors?.firstOrNull()?.message?.let {

            SnackbarManager.showSnackbar(
                message = it,
                actionLabel=context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type,
            )
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SubHeader(
                stringResource(R.string.saved_payment_cards)
            ) {}
            if (savedCardsProfileDtoS.isNotEmpty()) {
                SavedCardsList(imageLoader = viewModel.imageLoader, savedCardsProfileDtoS.toMutableList(),
                    viewModel.selectedSavedCardProfile.value, PaymentMode(),
                    true,{} , {   })


            }

        }

        // Placed after the Column inside the Box, so it draws over the header and list while the
        // state reports loading.
        Loader(
            context,
            viewModel.imageLoader,
            show = viewModel.savedPaymentCardsProfileState.value.isLoading,
            backgroundColor = Color.Transparent
        )
    }

}
