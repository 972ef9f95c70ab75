/*
 * Draws one fixed-size payment-mode tile showing the mode's logo, fetched with Coil from the
 * stored base URL joined to the item's logo path. The border marks the tile as chosen only when
 * its code matches the selected mode and no saved card is in use. Tapping the tile hands the item
 * back through the callback, and the caller decides the new selection.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.group

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.R
import com.kr.components.ui.theme.inputColorBlue
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.prefrencedatastore.UserPreference

@Composable
fun PaymentModeItemGroup(
    item: PaymentMode,
    selected: PaymentMode,
    savedCard: SavedPaymentCard,
    onItemClicked: (PaymentMode) -> Unit,
    imageLoader: ImageLoader,
    context: Context,
    userPreference: UserPreference
    ) {

    // The base URL comes from a preference flow, so the tile starts from the initial value and
    // recomposes once the flow emits.
    val baseUrl = userPreference.getBaseUrl().collectAsState(initial = "").value
    // Plain concatenation adds no separator, so the slash between host and path must already be in
    // the base URL or in the logo path.
    val paymentLogo =  baseUrl +item.logo
    // The full-size image is requested and then scaled by ContentScale.Fit. A failed load shows
    // the error drawable.
    val paymentListLogo = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(data = paymentLogo)
            .error(R.drawable.ic_logo_error).size(coil.size.Size.ORIGINAL).crossfade(true).build()
    )

    // Example: if selected.code equals item.code but savedCard.id is "42", the border stays
    // inputColorBlue. Choosing a saved card therefore un-highlights every mode tile.
    Box(
        modifier = Modifier
            .size(85.dp,30.dp)
            .clip(shapeBigButtons.large)
            .background(color = Color.Transparent,shape = shapeBigButtons.large)
            .border(
                1.dp,
                if (selected.code == item.code && savedCard.id.isNullOrBlank()) secondaryColor else inputColorBlue,
                shape = shapeBigButtons.large
            )
            .clickable { onItemClicked(item) },
        contentAlignment = Alignment.TopStart
    ) {

     // call image with url
        Image(
            painter = paymentListLogo,
            contentDescription = ""  ,
            modifier = Modifier
                .fillMaxSize()
                .align(alignment = Alignment.Center)
                .padding(start = 10.dp, top = 3.dp, end = 10.dp, bottom = 3.dp),
            contentScale = ContentScale.Fit
        )
    }
}
