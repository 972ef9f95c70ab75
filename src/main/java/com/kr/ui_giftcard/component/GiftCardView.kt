/*
 * Shows a user's gift card accounts as a horizontally scrolling row on a white background. Each
 * entry in the model's userGiftCardAccountData is drawn by GiftCardItemViw, which gets the same
 * preferences and view model, and a tap on any card goes to the caller's onClick with that card's
 * data.
 */
package com.kr.ui_giftcard.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import com.kr.ui_giftcard.GiftCardViewModel

@Composable
fun GiftCardView(
    userPreference: UserPreference,
    list: ALLGiftCardResponseModel,
    onClick: (ALLGiftCardResponseModel.UserGiftCardAccountData) -> Unit,
    viewModel: GiftCardViewModel

){
    val context = LocalContext.current
    // The list state is remembered, so the row keeps its scroll position across recompositions.
    val state = rememberLazyListState()

    LazyRow(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .background(whiteColor),
        state = state,
        contentPadding = PaddingValues(10.dp),
        reverseLayout = false,
        horizontalArrangement = Arrangement.Start,
        userScrollEnabled = true,

        ) {
        // The account data is cast to a list of UserGiftCardAccountData so that items() can render
        // one entry per account.
        items(list.userGiftCardAccountData as List<ALLGiftCardResponseModel.UserGiftCardAccountData>) { data ->
            GiftCardItemViw(userPreference, data, { onClick(it) }, viewModel)
            // An empty spacer padded by 10dp on each side leaves a gap after each card.
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}
