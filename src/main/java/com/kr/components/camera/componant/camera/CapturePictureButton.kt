/*
 * Shows a transparent icon button that passes each click to the caller's callback. A preview
 * places an empty Scaffold on a coloured background.
 */
package com.kr.components.camera.componant.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CapturePictureButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The caller's modifier is applied first, and the transparent background is added after it.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .background(Color.Transparent)
    ) {
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFF7171
)
@Composable
fun PreviewCapturePictureButton() {
    // size fixes the preview at 125dp, and wrapContentSize then lets smaller content sit centred
    // inside that box.
    Scaffold(
        modifier = Modifier
            .size(125.dp)
            .wrapContentSize()
    ) {

    }
}
