/*
 * Draws an outlined white card, 48 dp high, holding a 24 dp image (loaded with the view model's
 * image loader) followed by the component's title. Clicking the card passes the component to
 * onItemClick. A null component still renders the card, with a null image URL and an empty title,
 * but clicks then do nothing.
 */
package com.kr.ui_component.aldawaaDynamicParentNavComponent

import android.util.Log

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_component.ComponentViewModel

@Composable
fun ButtonTheme(
    component: Component?,
    componentViewModel: ComponentViewModel,
    onItemClick: (Component) -> Unit
) {
    // Read from the composition because CustomReusableImage takes the current Android context as
    // its first argument.
    val context = LocalContext.current
    // Runs in the composable body, so it logs on every composition and recomposition, not only on
    // clicks.
    Log.v("STORE_DYNAMIC_PARENT_NAV_Click2Respoo", " " + component)
    Card(
        modifier = Modifier
            .height(48.dp)
            .wrapContentWidth(),
        onClick = {
            if (component != null) {
                // Null components are dropped here, so the callback only ever receives a non-null
                // Component.
                onItemClick(component)
            }
        },
        shape = shapeCard.small,
        border = BorderStroke(1.dp, primaryColor),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 5.dp, horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null component or image gives a null url; how that is shown is left to
            // CustomReusableImage.
            CustomReusableImage(
                context,
                modifier = Modifier.size(24.dp),
                url = component?.image?.url,
                imageLoader = componentViewModel.imageLoader,
                contentScale = ContentScale.FillBounds
            )

            Spacer(Modifier.width(7.dp))
            // Falls back to an empty string so the card still renders when the title is missing.
            Text(
                text = component?.title ?: "",
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )

        }
    }
}
