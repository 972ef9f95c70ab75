/*
 * Shows a pill-shaped add-gift button that turns into a minus, count and plus stepper once the
 * gift has been added. The flag isAdded starts as itemToCart != 0 and survives recreation through
 * rememberSaveable. Together with itemToCart, it decides which view is drawn. The composable never
 * changes the count itself: it only calls onclickPlus or onclickMinus, and the caller must pass
 * the new itemToCart back in. The remain value controls the button colour and whether adding is
 * allowed.
 */
package com.kr.ui_component.product.free_gift

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.visitColor
import com.kr.ui_component.R

@Composable
fun AddGiftComponent(modifier: Modifier = Modifier,
                     itemToCart: Int = 0,
                     onclickPlus: () -> Unit,
                     onclickMinus: () -> Unit,
                     remain: Int = 0,
                     rewards: CartDetailsModel.Rewards?) {

    // Whether the gift was added once; switches the view to the quantity stepper
    val isAdded = rememberSaveable { mutableStateOf(itemToCart != 0) }

    // The stepper shows only when both checks pass. If itemToCart drops to 0, the button returns
    // even though isAdded stays true, because the saved initial value is computed once and is not
    // reset by later itemToCart changes.
    Box(
        modifier = modifier,
        content = {
            if (isAdded.value && itemToCart != 0) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // This button has no enabled condition, so any lower limit on the count must
                    // come from onclickMinus.
                    IconButton(
                        onClick = onclickMinus,
                        modifier = Modifier
                            .height(20.dp)
                            .width(20.dp)
                            .align(Alignment.CenterVertically)
                    ) {
                        Text(text = "-")
                    }
                    // Shows itemToCart exactly as the caller supplies it.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 8.dp, end = 8.dp),
                        text = itemToCart.toString(),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                    // Adding is blocked when nothing remains: remain 0 disables plus, while remain
                    // 2 allows it.
                    IconButton(
                        onClick = onclickPlus,
                        modifier = Modifier
                            .height(20.dp)
                            .width(20.dp)
                            .align(Alignment.CenterVertically),
                        enabled = remain > 0
                    ) {
                        Text(text = "+")
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }


            } else {
                // The outline and label use visitColor only when remain is exactly 0. A negative
                // remain still gets primaryColor, but the click guard below rejects it.
                val color = if (remain == 0) visitColor else primaryColor
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(50))
                        .border(1.dp, color, RoundedCornerShape(50))
                        .padding(start = 8.dp, end = 8.dp, top = 5.dp, bottom = 5.dp)
                        .clickable {
                            // The same remain > 0 rule as the stepper's plus button, so a grey
                            // button ignores taps.
                            if (remain > 0) {
                                onclickPlus()
                                // isAdded is set after onclickPlus, and the stepper appears once
                                // the caller reports a nonzero itemToCart.
                                isAdded.value = true
                            }
                        }) {
                    // add_item_discount is used only when rewards is non-null and isDiscountPopup
                    // is exactly true. A null rewards value or a null or false flag falls back to
                    // add_gift.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text =
                            if (rewards != null && rewards.isDiscountPopup == true) stringResource(
                                R.string.add_item_discount
                            ) else stringResource(
                                R.string.add_gift
                            ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = color,
                    )
                }
            }
        })
}
