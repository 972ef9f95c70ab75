/*
 * Same rendering as ItemNameLambda1, kept as a separate value: the name in bodyLarge primaryColor
 * text, empty when the item or its name is null.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Item

internal val ItemNameLambda2: @Composable (Item?) -> Unit =
    { item ->
        Text(
            text = item?.name ?: "",
            style = MaterialTheme.typography.bodyLarge,
            color = primaryColor
        )
    }
