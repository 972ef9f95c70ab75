/*
 * Renders a pill-shaped text label on a translucent light-grey rounded background, with a preview
 * that draws it using the default modifier.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SoldOutComponent(modifier: Modifier = Modifier, txt: String) {
    // The same shape feeds both clip and background so the fill and the clipped bounds share
    // corners; at a 27.dp height the 30.dp radius is clamped, so both ends come out fully rounded.
    val highlightedCandleShape = RoundedCornerShape(30.dp)
    // Modifier order matters here: padding comes before clip and background, so the 30.dp
    // horizontal inset sits outside the grey pill, not inside it.
    Box(
        modifier = modifier
            .padding(horizontal = 30.dp)
            .height(27.dp)
            .clip(highlightedCandleShape)
            .background(Color(0xFFE5E9EC).copy(alpha = .75f), highlightedCandleShape),
    ) {
        // The label is centred and gets its own 20.dp side padding, which keeps the text clear of
        // the rounded ends.
        Text(
            text = txt,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 20.dp),
            style = MaterialTheme.typography.bodySmall
        )
    }
}


@Preview
@Composable
fun PreviewSoldOut() {
    SoldOutComponent(txt = "sjfdjfdksj")
}
