/*
 * Builds a sample ListItemCard whose content is a tinted add icon over a drawable background, and
 * a preview that hosts it in MaterialTheme and a Surface for light and dark rendering.
 */
package com.kr.ui_component.featureCard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.kr.ui_component.R

@PreviewLightDark
@Composable
fun YourScreenContent() {
    ListItemCard(
        title = "Создание",
        content = {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "Create Icon",
                tint = MaterialTheme.colorScheme.primary
            )
        },
        background = R.drawable.cards_background
    )
}

// Preview of the icon card placed on a surface
@PreviewLightDark
@Composable
private fun ListItemCardIconPreview() {
    MaterialTheme {
        Surface {
            YourScreenContent()
        }
    }
}
