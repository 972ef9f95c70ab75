/*
 * Renders a component's title as centred, primary-coloured text that passes the component to
 * onItemClick when tapped. It draws nothing when the component or its title is null.
 */
package com.kr.ui_component.aldawaaDynamicParentNavComponent

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.component.Component
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.primaryColor

@Composable
fun BasicTheme(
    component: Component?,
    onItemClick: (Component) -> Unit
) {

    // When the component or its title is null, the Text is skipped entirely, so no empty tappable
    // area is laid out.
    component?.title?.let { title ->
        Text(
            modifier = Modifier
                .padding(5.dp)
                .clickable {
                    component?.let { onItemClick(it) }
                },
            text = title,
            color = primaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
