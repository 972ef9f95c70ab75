/*
 * Draws the default-address icon and, while choosing its drawable, copies the package-level
 * selectedItem flag into addressAsDefault, so that state follows the icon that ToggleSelectedItem
 * flips.
 */
package com.kr.ui_profile.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.kr.ui_profile.R

internal class AddressDefaultIcon(
    private val addressAsDefault: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            modifier = Modifier.mirror(),
            painter = painterResource(
                // The icon state also drives whether the address is saved as default
                if (selectedItem) {
                    // The value is set when the icon is composed, not on tap, so it changes only
                    // when this icon composes again.
                    addressAsDefault.value = true
                    R.drawable.ic_setdefault
                } else {
                    addressAsDefault.value = false
                    R.drawable.ic_setdefaultempty
                }
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
