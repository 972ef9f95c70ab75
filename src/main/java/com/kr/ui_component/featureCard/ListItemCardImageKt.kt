/*
 * Builds a sample ListItemCard that shows a drawable image with a shadow, and a preview composable
 * wrapped in MaterialTheme and a Surface for light and dark rendering.
 */
package com.kr.ui_component.featureCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.kr.ui_component.R

@PreviewLightDark
@Composable
private fun YourScreenContentImage() {
    // No background argument is passed, so the default value that ListItemCard declares for it
    // applies.
    ListItemCard(
        title = "Недавнее",
        content = {
            Image(
                painter = painterResource(id = R.drawable.last_advice),
                contentDescription = "Последний совет",
                modifier = Modifier.size(42.dp).shadow(
                    elevation = 8.dp,
                    shape = MaterialTheme.shapes.large,
                    ambientColor = Color.Black,
                    spotColor = Color.Black
                )
            )
        }
    )
}

// Preview placed on a surface; shows the content defined in ListItemCardIconKt
@PreviewLightDark
@Composable
private fun ListItemCardImagePreview() {
    MaterialTheme {
        Surface {
            YourScreenContent()
        }
    }
}
