/*
 * Renders one clickable card for a nullable Component, with its title pinned to the top-start
 * corner and its image to the bottom-end corner. The image is loaded through the view model's
 * shared imageLoader. Clicks pass the component to onItemClick, and only when it is non-null.
 */
package com.kr.ui_component.aldawaaDynamicParentNavComponent

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.kr.components.ui.theme.lutealPhaseColor
import com.kr.components.ui.theme.periodDaysColor
import com.kr.core.Constants
import com.kr.ui_component.ComponentViewModel

@Composable
fun CardsTheme(
    component: Component?,
    componentViewModel: ComponentViewModel,
    onItemClick: (Component) -> Unit
) {
    val context = LocalContext.current

    // This runs each time the composable executes, so it logs on every recomposition, not just
    // once.
    Log.v("ALDAWAA_DYNAMIC_PARENT_NAV_Click3Respoo", " $component")
    // Size depends on Constants.CURRENT_LANG: "ar" gives 160x190 dp, and any other value gives
    // 150x180 dp.
    Card(
        onClick = {
            component?.let { onItemClick(it) }
        },
        modifier = Modifier
            .width(if (Constants.CURRENT_LANG == "ar") 160.dp else 150.dp)
            .height(if (Constants.CURRENT_LANG == "ar") 190.dp else 180.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(lutealPhaseColor),
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 25.dp,
                    end = 25.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box fills the padded area so the image and the title can sit in opposite corners
            // of the same space.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // This is null when either the component or its image is missing, and it is passed
                // on unchanged.
                val imageUrl = component?.image?.url;
                CustomReusableImage(
                    context,
                    Modifier
                        .height(90.dp)
                        .width(90.dp)
                        .align(Alignment.BottomEnd),
                    imageUrl,
                    componentViewModel.imageLoader,
                    ContentScale.FillBounds,
                )
                // The title is drawn after the image, so it appears on top where they overlap. It
                // falls back to an empty string when the component is null.
                Text(
                    text = component?.title ?: "",
                    modifier = Modifier.align(Alignment.TopStart),
                    color = periodDaysColor,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
