/*
 * Builds a 94.dp badge that stacks a rotated, surface-coloured text label from string resources on
 * top of a drawable. Also trims a product name and drops its leading segment when that segment
 * repeats the brand, splitting only at the first Latin or Arabic comma.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.ui_component.R

@Composable
fun TextSpecial(modifier: Modifier = Modifier) {
    // Box draws its children in order, so the text is painted over the image.
    Box(
        modifier = modifier
            .size(94.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_special_request),
            contentDescription = "special",
            contentScale = ContentScale.FillHeight
        )
        Text(
            text = stringResource(id = R.string.special_request),
            modifier = Modifier
                .rotate(40f)
                .align(Alignment.Center),
            color = MaterialTheme.colorScheme.surface,
            fontSize = 10.sp
        )
    }
}

fun cleanProductName(brand: String, product: String): String {
    val b = brand.trim()
    val p = product.trim()
    // Group 1 takes everything before the first Latin or Arabic comma, and group 2 takes the rest
    // after any whitespace; "Nike, Air Max" splits into "Nike" and "Air Max".
    val commaRegex = Regex("^([^،,]+)[،,]\\s*(.*)")
    val match = commaRegex.matchEntire(p)

    return if (match != null) {
        val firstPart = match.groupValues[1].trim()
        val remainingPart = match.groupValues[2].trim()

        // This compares without regard to case: brand "nike" turns "Nike, Air Max" into "Air Max",
        // while brand "Adidas" keeps the whole trimmed product.
        if (firstPart.equals(b, ignoreCase = true)) {
            // Remove duplicated brand
            remainingPart
        } else {
            p
        }
    } else {
        // Text with no comma, or one that starts with a comma (group 1 needs at least one
        // character), comes back trimmed but otherwise unchanged.
        p
    }
}
