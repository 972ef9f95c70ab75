/*
 * Holds three composable lambdas, each created once and reused. Two render an item's name in the
 * primary colour with the bodyLarge style. The third draws a tinted calendar icon.
 */
package ui_register.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.iconColrWithAlpha4
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Item
import com.kr.ui_register.R

internal object ComposableSingletonsSignupScreenKt {
    /**
     * A null item, or an item with a null name, renders empty text instead of failing.
     */
    internal val `lambda-1` = composableLambdaInstance(
        /* key = */ 381318872,
        /* tracked = */ false,
        /* block = */ @Composable { v: Item? ->
            Text(
                text = v?.name ?: "",
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    )
    /**
     * Renders the same as lambda-1 but under its own key, so it is a separate instance.
     */
    internal val `lambda-2` = composableLambdaInstance(
        /* key = */ -1510488383,
        /* tracked = */ false,
        /* block = */ @Composable { v: Item? ->
            Text(
                text = v?.name ?: "",
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    )
    internal val `lambda-3` = composableLambdaInstance(
        /* key = */ 1616685747,
        /* tracked = */ false,
        /* block = */ @Composable {
            // Labelled "birthday" for accessibility services and tinted with the faded icon
            // colour.
            Icon(
                painterResource(R.drawable.ic_calendar),
                contentDescription = "birthday",
                tint = iconColrWithAlpha4
            )
        }
    )
}
