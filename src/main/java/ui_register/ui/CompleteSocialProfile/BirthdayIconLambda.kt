/*
 * Holds a stateless composable that draws the calendar drawable tinted with iconColrWithAlpha4,
 * with "birthday" as its content description for accessibility services.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.iconColrWithAlpha4
import com.kr.ui_register.R

internal val BirthdayIconLambda: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = "birthday",
            tint = iconColrWithAlpha4
        )
    }
