/*
 * Draws the silver card as a 220dp-high, full-width, rounded Surface with an 8dp shadow, and taps
 * anywhere on it run onCallClickHandling. The content is composed in right-to-left layout whatever
 * the surrounding direction is.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.instabug.compose.ibgPrivate
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel

/**
 * Silver tier card, the same size and tap behaviour as the gold card.
 */
@Composable
fun ArbahiSilverCard(
    data : ArbahiCustomerInfoModel, userPhone : String, onCallClickHandling: () -> Unit
) {
    val cardShape = RoundedCornerShape(20.dp)

    // clickable is applied after the 10dp padding, so taps in the outer margin do not count.
    Surface(
        shape = cardShape,
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(220.dp)
            .clickable { onCallClickHandling() }
            .ibgPrivate(),
        shadowElevation = 8.dp
    ) {
        // Only the card's content is forced to Rtl. The surrounding layout keeps its own
        // direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            ArbahiSilverCardContent(data, userPhone)
        }
    }
}
