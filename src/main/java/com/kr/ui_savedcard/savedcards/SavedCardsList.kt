/*
 * Shows saved payment cards in a lazy column and tracks which card is selected. The selection
 * lives in remembered local state, which is reset to the caller's card whenever that card has a
 * non-empty id. A tap on a row updates this state and calls savedCard, and delete events pass
 * straight to onSavedPaymentDeleted.
 */
package com.kr.ui_savedcard.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard

@Composable
fun SavedCardsList(
    imageLoader : ImageLoader,
    list: MutableList<SavedPaymentCard>,
    _selectedCard: SavedPaymentCard,
    paymentMode: PaymentMode,
    isForWallet: Boolean? = false,
    savedCard: (SavedPaymentCard) -> Unit,
    onSavedPaymentDeleted:(SavedPaymentCard) -> Unit) {

    // Starts as a blank card, so no row appears selected until the caller or a tap sets one.
    var selectedCard = remember {
        mutableStateOf(SavedPaymentCard())
    }
    // This runs on every recomposition, so a caller card with an id replaces any tapped choice; a
    // null or empty id keeps the last tap.
    if(!_selectedCard.id.isNullOrEmpty()) {
        selectedCard.value = _selectedCard
    }

    Column(
        Modifier,  Arrangement.Top, horizontalAlignment = Alignment.Start,) {

        // An empty list renders only the empty Column.
        if(list.count()>0) {
            val scrollState = rememberLazyListState()
            // Fixed height per card row
            var x = 70

            // The height grows with the list, so three cards give 70 × 3 = 210 dp.
            LazyColumn(
                modifier = Modifier
                    .padding(10.dp)
                    .height((x * list.count()).dp)
                    .background(Color.White)
                    .fillMaxWidth(),
                state = scrollState,
                contentPadding = PaddingValues(vertical = 5.dp)
            ) {
                itemsIndexed(list) { index, card ->
                    SavedCardItem(
                        imageLoader,
                        paymentMode,
                        card,
                        selectedCard.value,
                        isForWallet ?: false,
                        {
                            // Local state is set before the callback, so the tapped row shows as
                            // selected even if the caller never passes it back.
                            selectedCard.value = it
                            savedCard(it)
                        },
                        onSavedPaymentDeleted
                    )
                    // Padding on all sides of an empty Spacer leaves a 14 dp gap after each card.
                    Spacer(Modifier.padding(7.dp))
                }
            }
        }

    }
}
