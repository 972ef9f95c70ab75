/*
 * Renders a read-only order summary from the payment info held by HyperPayViewModel: a colored
 * title bar, then three label and value rows for amount, VAT and total. Each value is read through
 * two nested data layers of paymentMethodState, and the currency string resource is added after
 * it. While composing, it also clears the checkout id inside checkOutIdState, so any code that
 * reads that id later sees null.
 */
package com.kr.cura_hyperpay.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.cura_hyperpay.R

@Composable
fun PaymentDetails(
    navController: NavController, viewModel: HyperPayViewModel
) {
    val paymentMethodResponse = viewModel.paymentMethodState.value
    val paymentMethodData = paymentMethodResponse.data
    // Each ?. step yields null if its level is missing. So paymentInfo is null when the response
    // has no data or no inner data, and every field read from it below is then null too.
    val paymentInfo = paymentMethodData?.data?.paymentInfo
    // The reset below is skipped when either data level is null. It runs again on every
    // recomposition, not once per visit to the screen.
    val checkIdResponse = viewModel.checkOutIdState.value
    // Reset the stored checkout id
    checkIdResponse.data?.data?.checkOutId = null
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Padding comes before background in the chain, so the 16dp gap under the title stays
        // uncolored while the bar fills the width in primaryColor.
        Column(
            modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth().background(primaryColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Text(
                text = stringResource(R.string.order_details),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
        // The label sits at the start. A Column fills the remaining width, and its child aligns to
        // End, which pushes the value to the right edge with an 18dp inset. The VAT and total rows
        // repeat this layout.
        Row(
            Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.amount),
                modifier = Modifier.padding(start = 6.dp),
                color = primaryColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A string template turns null into the text "null", so with no paymentInfo this
                // shows "null" followed by the currency string. With an amount of 150 it shows
                // 150, a space, then that string.
                Text(
                    text = "${paymentInfo?.amount} ${stringResource(R.string.RS)}",
                    modifier = Modifier.align(Alignment.End).padding(end = 18.dp),
                    color = inputTextColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                )
            }
        }
        Row(
            Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.vat),
                modifier = Modifier.padding(start = 6.dp),
                color = primaryColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "${paymentInfo?.vat} ${stringResource(R.string.RS)}",
                    modifier = Modifier.align(Alignment.End).padding(end = 18.dp),
                    color = inputTextColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                )
            }
        }
        Row(
            Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.totalamount),
                modifier = Modifier.padding(start = 6.dp),
                color = primaryColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The total is printed as stored, so nothing here checks that it equals amount
                // plus VAT. Its TextAlign.End only changes how wrapped lines sit inside the Text.
                Text(
                    text = "${paymentInfo?.total} ${stringResource(R.string.RS)}",
                    modifier = Modifier.align(Alignment.End).padding(end = 18.dp),
                    color = inputTextColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}
