/*
 * Wraps a Material 3 Button at a fixed 45dp height, with its label drawn by AutoResizedText. Its
 * colours and enabled flag come from a BTNSTATE, and the fill falls back to Transparent when that
 * state has no containerColor.
 */
package com.kr.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.shapeBigButtons

/**
 * A filled button in color with its text in textColor; defaultState decides whether it can be
 * pressed.
 */
@Composable
fun CustomButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    defaultState: BTNSTATE = BTNSTATE.ACTIVE,
    color: Color = defaultState.containerColor ?: Color.Transparent,
    textColor: Color = defaultState.textcolor
) {
    // The disabled colours are the same as the enabled ones, so a disabled button looks unchanged
    // and only ignores taps.
    Button(
        onClick = onClick,
        modifier = modifier.height(45.dp),
        enabled = defaultState.enablestate,
        shape = shapeBigButtons.small,
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = textColor,
            disabledContainerColor = color,
            disabledContentColor = textColor
        )
    ) {
        // The text colour is passed explicitly to the label as well as given as the button's
        // contentColor.
        AutoResizedText(text, style = MaterialTheme.typography.titleMedium, color = textColor)
    }
}
