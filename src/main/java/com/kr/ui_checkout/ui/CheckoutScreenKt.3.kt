package com.kr.ui_checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.components.CustomOutlinedButton
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.PrimaryColor

/**
 * The row fills 90% of the available width, with the total and the button pushed to opposite ends.
 */
@Composable
fun NextBtn(
    modifier: Modifier,
    navController: NavController,
    isMissingProduct: Boolean = false,
    orderTotalPrice: Double,
    currentStep: Int,
    shippingMode: String,
    goNext: () -> Unit,
    buttonState: MutableState<BTNSTATE>
) {
    // Order total on the left, place-order or continue button on the right
    Row(
        modifier = modifier.fillMaxWidth(0.9f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.order_total), color = PrimaryColor,
                style = MaterialTheme.typography.titleMedium,
            )

            TextPriceComponent(orderTotalPrice, FontWeight.Medium, 20.sp)
        }

        // Reading buttonState.value here recomposes the button whenever that state changes. The
        // click only calls goNext, so moving to the next step is up to the caller.
        CustomOutlinedButton(
            onClick = { goNext() },
            modifier = Modifier.width(160.dp),
            state = buttonState.value,
            text = when {
                // Pickup shows the place-order label at step 2. Any other shipping mode, including
                // a different letter case, keeps the continue label until step 3.
                currentStep == 2 && shippingMode == "PICKUP" -> stringResource(R.string.place_order)
                // Step 3 always shows the place-order label, whatever the shipping mode.
                currentStep == 3 -> stringResource(R.string.place_order)
                else -> stringResource(R.string.continue_btn)
            }
        )
    }
}



private fun setCheckoutShippingMethod(state: MutableState<ShippingMethod>, method: ShippingMethod) {
    state.value = method
}

/**
 * Assigning the value recomposes every composable that reads this state.
 */
fun setCheckoutString(state: MutableState<String>, s: String) {
    state.value = s
}

private fun checkoutScreenValue0(state: State<String>): String = state.value

fun checkoutScreenValue1(state: State<String>): String = state.value

private fun checkoutScreenValue2(state: State<String>): String = state.value
