/*
 * Renders the checkout's payment modes as a fixed-height list, leaving out the "hyperbill" code,
 * and tracks which mode is highlighted. The selection comes from the parent's selectPaymentMode on
 * each recomposition. A click on an enabled row also sets local state before reporting through
 * paymentMode, while disabled rows only report the click. Every row receives the saved card and
 * the shared imageLoader.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.list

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import coil.ImageLoader

import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard

@Composable
fun PaymentModeList(
    list: List<PaymentMode>,
    selectPaymentMode: PaymentMode,
    savedCard: SavedPaymentCard,
    paymentMode: (paymentMode: PaymentMode) -> Unit,
    imageLoader:ImageLoader
) {
    // "hyperbill" is never offered in this list
    val filterList = list.filter { it.code != "hyperbill" }

    // Local copy of the selection so that a click can highlight a row at once; it starts as an
    // empty PaymentMode().
    var selectedPaymentMode by remember { mutableStateOf(PaymentMode()) }
    // Re-synced on every recomposition: a null or empty code from the parent maps to an empty
    // PaymentMode(), so the parent's value replaces any earlier local click.
    selectedPaymentMode =
        if (selectPaymentMode.code.isNullOrEmpty()) PaymentMode() else selectPaymentMode

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        val listState = rememberLazyListState()

        // The height is fixed at 75dp per remaining mode, disabled ones included, so four modes
        // give 300dp.
        LazyColumn(
            modifier = Modifier
                .padding(start = 7.dp, top = 7.dp, end = 7.dp)
                .height(filterList.size.times(75).dp)
                .background(Color.White).fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = 5.dp)
        ) {
            itemsIndexed(filterList) { _, it ->
                if (it.enabled) {
                    // Keyed on the current selection and the callback, so the lambda is rebuilt
                    // when either changes; it moves the highlight first, then notifies the parent.
                    val onClickCallback = remember(selectedPaymentMode, paymentMode) {
                        { it: PaymentMode ->
                            selectedPaymentMode = it
                            paymentMode(it)
                        }
                    }
                    PaymentModeItem(
                       it,
                        selectedPaymentMode,
                        savedCard,
                        onClickCallback,
                        imageLoader
                    )
                }
                else {
                    // Disabled rows pass the click on without changing the local selection.
                    val onClickCallback = remember(paymentMode) {
                        { it: PaymentMode ->
                            paymentMode(it)
                        }
                    }
                    DisabledPaymentModeItem(
                        it,
                        selectedPaymentMode,
                        savedCard,
                        onClickCallback,
                        imageLoader
                    )
                }
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
    }
}
