/*
 * Draws one level-3 category as a full-width, white, pill-shaped button inside a padded white box.
 * The button shows the category's name in the primary colour. A tap calls the caller's onClick.
 * The composable keeps no state of its own and reads only the item's name.
 */
package com.kr.ui_categories.ui.level3Category

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.cateogry.Level3Category
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor

@Composable
fun Level3CategoryItem(item: Level3Category, onClick: () -> Unit) {
    // The 4 dp padding inside the white Box leaves a white margin around each button, so the
    // button's shadow has room to show.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(4.dp),
    ) {
        // The height is fixed at 40 dp. The shadow uses CircleShape to follow the rounded button
        // outline. animateContentSize animates any size change over 500 ms with
        // LinearOutSlowInEasing.
        Button(
            onClick = onClick,
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .shadow(elevation = 4.dp, shape = CircleShape)
                .animateContentSize(animationSpec = tween(500, easing = LinearOutSlowInEasing)),
            colors = ButtonDefaults.elevatedButtonColors(containerColor = whiteColor)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When name is null, no Text is emitted, but the empty button still appears and
                // still responds to taps.
                item.name?.let {
                    Text(
                        modifier = Modifier.align(Alignment.Start),
                        text = it,
                        color = primaryColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
