/*
 * Draws a fixed-size outlined button whose colors, border and enabled flag come from a BTNSTATE
 * value, with optional per-call overrides. The state's container color gates everything: when it
 * is null, no colors are built and nothing is drawn. Otherwise a centered row shows an optional
 * rotated icon followed by an optional auto-resized label. The notNull extension at the end backs
 * each of these presence checks.
 */
package com.kr.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.shapeBigButtons

/**
 * The tint and iconDegree defaults are non-null values, so an icon appears whenever a painter is
 * passed, unless the caller explicitly passes null for either.
 */
@Composable
fun CustomOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    statue: BTNSTATE,
    elevation: ButtonElevation? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentText: String = "",
    textColor: Color? = Color.Unspecified,
    tint: Color? = Color.Unspecified,
    iconDegree: Float? = 0f,
    icon: Painter? = null,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    overrideTextColor: Color? = null,
    overrideContainerColor: Color? = null,
    overrideBorderColor: Color? = null

) {
    // Read once and reused for the enabled color, the disabled color and the background modifier.
    val containerColor = statue.containerColor
    val buttonColors = if(containerColor.notNull) {
        val defaultTextColor = overrideTextColor ?: statue.textcolor
        // The !! cannot throw here because this branch runs only when containerColor is non-null.
        val defaultContainerColor = overrideContainerColor ?: containerColor!!

        // The disabled container uses the state's own color and ignores overrideContainerColor,
        // while the disabled content color still honors overrideTextColor.
        ButtonDefaults.elevatedButtonColors(
            containerColor = defaultContainerColor,
            contentColor = defaultTextColor,
            disabledContainerColor = containerColor!!,
            disabledContentColor = defaultTextColor,
        )
    } else null

    // Falls back to the state's border color
    val borderColor = overrideBorderColor ?: statue.bordercolor

    // buttonColors is null exactly when the state has no container color, so such states render
    // nothing at all.
    if(buttonColors.notNull) {
        // The button takes 90% of the available width and is 45.dp tall. Behind it, the state
        // color (never the override) is painted, clipped to the same shape as the button.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth(0.9f)
                .height(45.dp)
                .clip(shapeBigButtons.small)
                .background(containerColor!!),
            shape = shapeBigButtons.small,
            enabled = statue.enablestate,
            colors = buttonColors!!,
            border = BorderStroke(2.dp, borderColor),
            interactionSource = interactionSource,
            elevation = elevation,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null tint hides the icon even when a painter is given.
                if(icon.notNull && tint.notNull){
                    // A null iconDegree also drops both the icon and its spacer.
                    iconDegree?.let {
                        Icon(painter = icon!!,contentDescription = "iconLogo",iconModifier.rotate(iconDegree),tint = tint!!)
                        // The 6.dp gap is added only after an icon, so a text-only button has no
                        // leading space.
                        Spacer(Modifier.width(6.dp))
                    }
                }

                // With the empty default text, the button shows only the icon.
                if (contentText.isNotEmpty()) {
                    // The text is drawn in overrideTextColor when given, otherwise in the state's
                    // text color. Its font size is 1.2 times the style's size, so 16.sp becomes 19.2.sp.
                    AutoResizedText(
                        contentText,
                        style = style.copy(fontSize = style.fontSize * 1.2f),
                        color = overrideTextColor ?: statue.textcolor
                    )
                }
            }
        }
    }

}

/**
 * True when the value is present.
 */
val Any?.notNull: Boolean
    get() = this != null
