/*
 * Draws the eye icon for the password field. Its drawable follows the visibility flag and its tint
 * is fixed.
 */
package ui_register.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.iconColrWithAlpha4

@Composable
fun PasswordVisibilityIcon(passwordVisible: MutableState<Boolean>) {
    // Only a drawable id is chosen here: true picks ic_eye_show and false picks ic_eye_hide.
    // painterResource then loads it for the Icon.
    val ic_eye_show =
        if (passwordVisible.value) com.kr.ui_register.R.drawable.ic_eye_show
        else com.kr.ui_register.R.drawable.ic_eye_hide

    Icon(
        painter = painterResource(ic_eye_show),
        contentDescription = "password",
        tint = iconColrWithAlpha4
    )
}
