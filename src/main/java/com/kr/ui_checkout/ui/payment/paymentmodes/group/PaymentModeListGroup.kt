/*
 * Shows the payment modes as a horizontally scrolling row and tracks which one is selected. The
 * remembered selection is taken from the caller's selectPaymentMode when it has a code, and
 * otherwise from taps on enabled items. Each item is drawn by PaymentModeItemGroup or
 * DisabledPaymentModeItemGroup, and taps on either kind are passed up through the paymentMode
 * callback.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.prefrencedatastore.UserPreference

@Composable
fun PaymentModeListGroup(
    list: List<PaymentMode>,
    selectPaymentMode: PaymentMode,
    savedCard: SavedPaymentCard,
    paymentMode: (PaymentMode) -> Unit,
    imageLoader: ImageLoader,
    userPreference: UserPreference
) {

    val context = LocalContext.current
    // Remembered across recompositions; the default PaymentMode() is the starting value until a
    // code or a tap replaces it.
    val selectedPaymentMode = remember { mutableStateOf(PaymentMode()) }

    // This check runs on every recomposition, so a caller value with a non-empty code overrides a
    // local tap. A null or empty code (for example "") leaves the current selection as it is.
    if (selectPaymentMode.code != null && selectPaymentMode.code!!.isNotEmpty()) {
        selectedPaymentMode.value = selectPaymentMode
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(16.dp),
            state = listState,
            contentPadding = PaddingValues(vertical = 0.dp)
        ) {
            // Items are produced by count and read back by index, so list must not change size
            // during this pass.
            items(
                list.size,
            ) { index ->
                val item = list[index]
                // The item's enabled flag picks which composable draws it; both receive the same
                // current selection.
                if (item.enabled) PaymentModeItemGroup(
                    item,
                    selectedPaymentMode.value,
                    savedCard,
                    {
                        // The local selection is set before the callback, so the highlight moves
                        // even if the caller does not pass the mode back.
                        selectedPaymentMode.value = it
                        paymentMode.invoke(it)
                    },
                    imageLoader,
                    context,
                    userPreference
                ) else DisabledPaymentModeItemGroup(
                    item,
                    selectedPaymentMode.value,
                    savedCard,
                    {
                        // Disabled taps reach the caller but leave the local selection unchanged.
                        paymentMode.invoke(it)
                    },
                    imageLoader,
                    context,
                    userPreference
                )

                // The spacer follows every item, including the last one.
                Spacer(modifier = Modifier.padding(3.dp))
            }

        }
    }
}// end of payment mode
