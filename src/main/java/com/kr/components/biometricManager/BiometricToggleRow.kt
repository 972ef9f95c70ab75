/*
 * Draws a rounded settings row with an optional icon, a title and a switch for turning biometrics
 * on or off. The composable holds no state: the caller passes checked and must update it in
 * onCheckedChange, otherwise neither the row nor the switch visibly changes. Tapping the row or
 * the switch asks for the opposite of the current value.
 */
package com.kr.components.biometricManager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.labeltextfield
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.textFieldBorder
import com.kr.components.ui.theme.textFieldLightBlueBackground

@Composable
fun BiometricToggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    title: String = "Biometrics",
    biometricIcon: Int? = null,
) {
    // Border and background each take the same 24 dp rounded shape, so the outline and fill are
    // rounded even though clip comes later in the chain.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, textFieldBorder, RoundedCornerShape(24.dp))
            .background(textFieldLightBlueBackground, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 8 dp gap are drawn only when a drawable resource id is given; with null
        // the title starts at the row's left padding.
        biometricIcon?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With no content description, accessibility services treat the icon as decorative
                // and rely on the title text.
                Icon(
                    painter = painterResource(id = biometricIcon),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = primaryColor
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
        }

        // Weight 1f gives the title all width left after the icon, which pushes the switch to the
        // right end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )

        // Forwards the new value straight to onCheckedChange, while the row's own click handler
        // computes !checked instead, giving the same result.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = labeltextfield,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = textFieldBorder
            )
        )
    }
}
