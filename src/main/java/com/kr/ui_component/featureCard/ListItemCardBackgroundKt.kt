/*
 * Builds a sample ListItemCard that shows a large number in a custom font over a drawable
 * background, and a preview that puts that card inside MaterialTheme and a Surface. Both functions
 * carry @PreviewLightDark, so the tooling renders each one in both light and dark modes.
 */
package com.kr.ui_component.featureCard

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.sp
import com.kr.ui_component.R

@PreviewLightDark
@Composable
fun YourScreenContentBackground() {

    // Only one font file is registered, at weight 400, so the FontWeight.Light requested below has
    // no exact match in this family.
    val caveat = FontFamily(Font(R.font.caveat_regular, weight = FontWeight(400)))

    ListItemCard(
        title = "Сохраненное",
        content = {
            Text(
                text = "13",
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    fontSize = 64.sp,
                    lineHeight = 48.sp,
                    fontFamily = caveat,
                    fontWeight = FontWeight.Light,
                    color = Color(0xFF4A342F),

                )
            )
        },
        background = R.drawable.cards_background
    )
}

// Preview of the background card placed on a surface
@PreviewLightDark
@Composable
private fun ListItemCardBackgroundPreview() {
    MaterialTheme {
        Surface {
            YourScreenContentBackground()
        }
    }
}
