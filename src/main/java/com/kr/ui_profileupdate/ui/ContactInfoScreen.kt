package com.kr.ui_profileupdate.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Item
import com.kr.ui_profileupdate.R

@Composable
internal fun ContactInfoScreen(
    label: @Composable (item: Item?) -> Unit = @Composable { item ->
        val name = item?.name ?: ""
        // A null item or null name renders an empty label instead of skipping the Text.
        Text(text = name, color = primaryColor, style = MaterialTheme.typography.bodyLarge,)
    },
    leading: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = "contact info edit"
        )
    },
    trailing: @Composable (() -> Unit) = @Composable {
        // Same drawable and content description as leading, so by default both icons read the same
        // to accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = "contact info edit"
        )
    }
) {

}
