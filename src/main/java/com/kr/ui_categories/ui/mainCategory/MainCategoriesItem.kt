/*
 * Draws one category as a 160dp square card: the category's background image fills the card, and a
 * clickable column on top shows the name, the icon and a right-aligned "see all" label with an
 * arrow. The text and arrow share one color, parsed from the category's color string, falling back
 * to the theme's primary color. Images load through the view model's image loader.
 */
package com.kr.ui_categories.ui.mainCategory

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants
import com.kr.ui_categories.R
import com.kr.ui_component.product.category_component.CategoriesViewModel

@Composable
fun MainCategoryItem(
    navController: NavController,
    viewModel: CategoriesViewModel,
    category: Category,
    onClick : () -> Unit
) {
    val context = LocalContext.current
    // Starts as the primary color so that any color string that cannot be parsed still leaves a
    // usable color.
    var textColor = primaryColor

    // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives red. Any
    // exception, such as from a malformed string, is caught and keeps the fallback.
    try {
        textColor = Color(android.graphics.Color.parseColor(category.textColor))
    } catch (e: Exception) {
        textColor = primaryColor
        Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 "+e)

    }
    // Clipping to the 24dp rounded shape trims both the background image and the content column to
    // the card's corners.
    Card(
        modifier = Modifier
            .height(160.dp)
            .width(160.dp)
            .background(Color.Transparent)
            .clip(RoundedCornerShape(24.dp))
    ) {
        // Mirror the background image horizontally for Arabic
        val modifier = if(Constants.CURRENT_LANG == "ar") {
             // A scaleX of -1 flips the drawing around the layer's center, so the image stays
             // inside the same bounds.
             Modifier
                .fillMaxSize()
                .graphicsLayer(scaleX = -1f)
        } else
            Modifier.fillMaxSize()
        // This image is drawn before the column, so the text and icon are painted on top of it.
        // FillBounds stretches it to the card's size without keeping its aspect ratio.
        CustomReusableImage(
            context, modifier.fillMaxSize(), category.bgImage, viewModel.imageLoader,
            ContentScale.FillBounds
        )
        // Because clickable comes after padding, only the inner area responds to taps, not the
        // 16/12/12/8dp margin. SpaceBetween keeps the name at the top, the icon in the middle and
        // the row at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 8.dp)
                .clickable { onClick.invoke() },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start) {
            // If the name is null, toString shows the text "null".
            Text(
                text = category.name.toString(),
                color = textColor,
                style = MaterialTheme.typography.titleSmall
            )
            CustomReusableImage(
                context, Modifier
                    .height(52.dp)
                    .width(52.dp), category.icon, viewModel.imageLoader,
                ContentScale.FillBounds
            )
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically){
                Text(
                    text =   stringResource(id = R.string.see_all),
                    color = textColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The tint reuses the parsed text color so the arrow matches the label.
                Image(
                    painter = painterResource(id = com.kr.ui_component.R.drawable.ic_arrow),
                    contentDescription = "Categories",
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .background(Color.Transparent),
                    colorFilter = ColorFilter.tint(textColor)
                )
            }

        }

    }

}
