/*
 * Draws a product's cart control as a Compose row: a rounded stepper with a minus button, the
 * current count and a plus button, followed by a cart icon button. The component holds no state;
 * the count and the enabled flags come from the caller, and each click only calls the matching
 * callback. The caller must update its count and recompose for the displayed number to change.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.itemCountBackground
import com.kr.components.ui.theme.shapeTextField
import com.kr.components.ui.theme.yelloShopping
import com.kr.ui_component.R

/**
 * The count is shown as given, with no bounds check. To stop it going below a floor, the caller
 * must pass isMinusEnabled = false, for example when the count is 1. Both enabled flags default to
 * true.
 */
@Composable
fun CartComponent(
    modifier: Modifier = Modifier,
    itemToCart: Int = 1,
    isMissingProduct: Boolean,
    onclickPlus: () -> Unit,
    onclickMinus: () -> Unit,
    isMinusEnabled: Boolean = true,
    isPlusEnabled: Boolean = true,
    showCart: () -> Unit
) {

    // SpaceBetween puts the stepper at the start and the cart button at the end only when the
    // modifier gives the row extra width, as fillMaxWidth does. Without it, the two sit side by
    // side.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Row(
            modifier = Modifier.background(color = itemCountBackground, shape = shapeTextField.small),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // An empty Spacer with 5.dp padding on every side takes up 10.dp of width, so each gap
            // in the stepper is 10.dp.
            Spacer(modifier = Modifier.padding(5.dp))
            // The 20.dp by 20.dp size makes this button smaller than IconButton's usual size. When
            // isMinusEnabled is false, clicks are ignored.
            IconButton(
                onClick = onclickMinus,
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp), enabled = isMinusEnabled
            ) {
                Icon(
                    imageVector = Icons.Outlined.Remove,
                    tint = Color.Black,
                    contentDescription = ""
                )
            }
            Spacer(modifier = Modifier.padding(5.dp))
            Text(
                text = itemToCart.toString(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall

            )
            Spacer(modifier = Modifier.padding(5.dp))
            IconButton(
                onClick = onclickPlus,
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp), enabled = isPlusEnabled
            ) {
                Icon(
                    imageVector = Icons.Outlined.Add,
                    tint = Color.Black,
                    contentDescription = ""
                )
            }
            Spacer(modifier = Modifier.padding(5.dp))


        }
        // A missing product leaves the cart button out of the composition entirely, so the row
        // holds only the stepper.
        if (!isMissingProduct) {
            IconButton(
                onClick = showCart,
                modifier = Modifier
                    .height(27.dp)
                    .width(27.dp)
                    .padding(end = 2.dp)
            ) {
                // Modifier.size is limited by the incoming constraints, so the requested 42.dp
                // cannot grow past the space the 27.dp button leaves after its 2.dp end padding.
                Icon(

                    painter = painterResource(id = R.drawable.ic_add_to_cart_shopping_svg),
                    tint = yelloShopping,
                    contentDescription = "",
                    modifier = Modifier.size(42.dp)
                )
            }
        }

    }

}

@Preview
@Composable
fun PreviewItem() {
    // Only the required arguments are passed, so the preview shows the count 1 with both stepper
    // buttons enabled.
    CartComponent(
        modifier = Modifier.fillMaxWidth(),
        isMissingProduct = false,
        onclickPlus = {},
        onclickMinus = {},

        showCart = {}
    )
}
