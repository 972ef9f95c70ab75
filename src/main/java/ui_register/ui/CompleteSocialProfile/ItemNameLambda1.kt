/*
 * Renders an item's name as bodyLarge text in primaryColor; a null item or a null name renders an
 * empty string rather than failing.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Item

internal val ItemNameLambda1: @Composable (Item?) -> Unit =
    { item ->
        Text(
            text = item?.name ?: "",
            style = MaterialTheme.typography.bodyLarge,
            color = primaryColor
        )
    }
