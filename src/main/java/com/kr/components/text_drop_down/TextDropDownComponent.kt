/*
 * Renders a generic single-choice dropdown whose open state is held by the caller. A full-width
 * outlined button shows a fixed title and an optional arrow, and a menu lists each item through
 * the caller's label slot. Clicking the button passes the opposite of expanded to
 * onExpandedChange, while dismissing the menu or choosing an item passes false. The menu therefore
 * only opens or closes once the caller feeds the new value back in. Colours and the enabled flag
 * come from the DROPDOWNSTATE passed in.
 */
package com.kr.components.text_drop_down

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.ui.theme.textFieldLightBlueBackground
import com.kr.components.ui.theme.whiteColor

/**
 * The title is shown exactly as given and is not derived from the chosen item, so callers must
 * update dropDownTitle themselves after onItemSelected. itemEnabled defaults to true for every
 * item.
 */
@Composable
fun <T> TextDropDownComponent(
    currentState: DROPDOWNSTATE = DROPDOWNSTATE.NORMAL,
    modifier: Modifier = Modifier,
    dropMenuModifier: Modifier = Modifier
        .fillMaxWidth()
        .background(whiteColor),
    dropDownTitle: String = "",
    items: List<T>,
    selectedItem: T,
    onItemSelected: (T) -> Unit,
    itemLabel: @Composable (T) -> Unit,
    expanded: Boolean,
    itemEnabled: (T) -> Boolean = { true },
    onExpandedChange: (Boolean) -> Unit,
    dropdownBackgroundColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(25.dp),
    showArrow: Boolean = true,
) {
    // ✅ Disabled flag
    val enabled = currentState.isEnabled

    // DropdownMenu is a popup placed against this Box, so modifier sizes the area the menu drops
    // from.
    Box(modifier = modifier) {
        // ✅ Dropdown button (input field look)
        OutlinedButton(
            onClick = { if (currentState.isEnabled) onExpandedChange(!expanded) },
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .clip(shape)
                .background(currentState.headerColor ),
            enabled = enabled,
            shape = shape,
            border = BorderStroke(1.dp, currentState.borderColor)

        ) {
            // The title's weight with fill = false caps it to the width left over after the arrow
            // and lets it stay narrower. maxLines = 1 stops a long title from wrapping inside the
            // fixed 48.dp height.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text takes most of the space
                Text(
                    text = dropDownTitle,
                    modifier = Modifier.weight(6f, fill = false),
                    color = currentState.textColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
                // With showArrow false, the title may use the whole row width.
                if (showArrow) {
                    // Right arrow on the extreme end
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 15.dp),
                        tint =currentState.textColor
                    )
                }
            }
        }

        // ✅ Dropdown menu
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            modifier = dropMenuModifier.background(textFieldLightBlueBackground) // ✅ menu bg
        ) {
            // An empty list opens a menu with no entries.
            items.forEach { item ->
                val itemIsEnabled = itemEnabled(item)

                // Closing is requested before onItemSelected runs, so a selection handler that
                // also sets expanded has the final word. Items whose itemEnabled is false stay
                // listed but cannot be clicked.
                DropdownMenuItem(
                    text = {itemLabel(item)},
                    onClick = {
                        onExpandedChange(false)
                        onItemSelected(item)
                    },
                    modifier =  Modifier
                        .fillMaxSize(),
                    enabled = itemIsEnabled,
                    colors = MenuDefaults.itemColors()
                )
                // A divider follows every item, the last one included.
                Divider(
                    color = Color.White,
                    thickness = 1.5.dp
                )
            }
        }
    }
}
