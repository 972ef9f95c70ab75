/*
 * Draws the eye icon for the confirm-password field. It picks the shown or hidden drawable from
 * the visibility flag and always uses the same tint.
 */
package ui_register.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.iconColrWithAlpha4

@Composable
fun ConfirmPasswordVisibilityIcon(confirmPasswordVisible: MutableState<Boolean>) {
    // Reading the state here makes the icon update whenever the toggle action flips it.
    val eyeIcon = if (confirmPasswordVisible.value) {
        painterResource(com.kr.ui_register.R.drawable.ic_eye_show)
    } else {
        painterResource(com.kr.ui_register.R.drawable.ic_eye_hide)
    }

    Icon(
        painter = eyeIcon,
        contentDescription = "password",
        tint = iconColrWithAlpha4
    )
}
