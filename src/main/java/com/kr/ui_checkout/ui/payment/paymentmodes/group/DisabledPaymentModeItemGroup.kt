/*
 * Draws a payment mode as a dimmed, clickable logo chip. The logo URL joins the base URL from user
 * preferences with the mode's logo path, and the image loads asynchronously, falling back to an
 * error drawable if loading fails. The chip is a fixed-size rounded box with a light blue border,
 * and tapping it passes the mode to the caller's callback.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.group

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.ui.theme.inputColorBlueLight
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.prefrencedatastore.UserPreference

@Composable
fun DisabledPaymentModeItemGroup(
    item: PaymentMode,
    selected: PaymentMode,
    savedCard: SavedPaymentCard,
    onItemClicked: (PaymentMode) -> Unit,
    imageLoader: ImageLoader,
    context: Context,
    userPreference: UserPreference,
) {
    // Until the preference flow emits, the state holds its initial value; each later emission
    // recomposes and rebuilds the image request below.
    val baseUrlObserver =userPreference.getBaseUrl().collectAsState("")
    val baseUrl =baseUrlObserver.value
    // The URL is plain concatenation with no separator added, so the base URL and logo path must
    // already join correctly.
    val imagePainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data("$baseUrl${item.logo}")
            .error(com.kr.components.R.drawable.ic_logo_error).size(Size.ORIGINAL)
            .crossfade(true).build()
    )
    // Clip comes before clickable so the touch ripple stays inside the rounded shape.
    var modifier = Modifier
        .size(85.dp, 30.dp)
        .clip(shapeBigButtons.large)
        .background(
            Color.Transparent,
            shape = shapeBigButtons.large
        )
        .border(
            1.dp, inputColorBlueLight, shape = shapeBigButtons.large
        )
        .clickable {
            onItemClicked(item)
        }


    // Padding of 10 dp on each side and 3 dp top and bottom leaves 65 by 24 dp, where Fit scales
    // the logo to fit without cropping and keeps its aspect ratio.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Logo is dimmed to show the mode is disabled
        Image(
            painter = imagePainter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize().alpha(0.5f)
                .align(Alignment.Center)
                .padding(start = 10.dp, top = 3.dp, end = 10.dp, bottom = 3.dp),
            contentScale = ContentScale.Fit
        )
    }


}
