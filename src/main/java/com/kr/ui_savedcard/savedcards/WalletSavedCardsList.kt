/*
 * Renders a saved payment card list that never scrolls internally, with one card marked as
 * selected. A remembered local selection is passed to each SavedCardItem. It is replaced by the
 * caller's card whenever that card has a non-empty id. Tapping a card updates the local selection
 * and then notifies the caller, while delete taps are only passed on.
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
fun WalletSavedCardsList(imageLoader: ImageLoader,
                         list : List<SavedPaymentCard>,
                         _selectedCard: SavedPaymentCard,
                         paymentMode: PaymentMode,
                        isForWallet : Boolean? = false,
    savedCard: (SavedPaymentCard) -> Unit,
    onSavedPaymentDeleted: (SavedPaymentCard) -> Unit){

    // Starts as an empty SavedPaymentCard, so no item is highlighted until a card is chosen or
    // supplied.
    val selectedCard = remember {
        mutableStateOf(SavedPaymentCard())
    }
    // This runs on every recomposition, so a caller card with an id overrides any local pick each
    // time.
    if(_selectedCard.id != null && _selectedCard.id!!.isNotEmpty()){
        selectedCard.value = _selectedCard
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
       // An empty list leaves the Column with no content.
       if(list.isNotEmpty()){
           val lazyListState = rememberLazyListState()
           // Scrolling is disabled and the height is fixed at 70 dp per card, so all rows sit in
           // that height; for example, 3 cards give 210 dp.
           LazyColumn(
               contentPadding = PaddingValues(vertical = 5.dp),
               userScrollEnabled = false,
                   state = lazyListState,
               content = {
                   itemsIndexed(list) { index, saveCard ->
                       SavedCardItem(imageLoader, paymentMode,saveCard, selectedCard.value,isForWallet ?: false,
                           {card ->
                               selectedCard.value = card
                               // The local state is set before the callback, so the tapped card is
                               // highlighted on the next redraw.
                               savedCard(card)
                           }, {card ->
                               onSavedPaymentDeleted(card)
                           })
                       Spacer(modifier = Modifier.padding(7.dp))
                   }
               }, modifier = Modifier
                   .padding(10.dp)
                   .height((list.size * 70).dp)
                   .background(Color.White)
                   .fillMaxWidth(),
           )
       }
    }
}
