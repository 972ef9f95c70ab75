/*
 * Renders one category as a clickable pill-shaped card. It turns the category's text-color and
 * background-color strings into Compose colors, falling back to the theme's primary and white
 * colors. A full-size secondary image sits behind a row holding the icon and the name. Both images
 * load through the view model's shared image loader, and a tap on the card passes the category to
 * the caller's callback.
 */
package com.kr.ui_component.product.category_component

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor

@ExperimentalMaterial3Api
@Composable
fun OfferCategoryItem(
    item: Category,
    onItemClicked: (Category) -> Unit,
    viewModel: CategoriesViewModel
) {
    val context = LocalContext.current
    var textColor = primaryColor
    var backgroundColor = whiteColor
    try {
        // Color.parseColor throws on a string it can't parse, such as "red123", and a valid
        // "#FF0000" yields opaque red; the catch keeps the theme's primary color instead.
        textColor = Color(android.graphics.Color.parseColor(item.textColor))

    }catch (e:Exception){
        textColor = primaryColor
        Log.v("color","fontColorrrrrrrrrrrrrrrrrr2 $e")
    }
    try {
        // Same fallback for the background: an unparseable category color leaves the card white.
        backgroundColor = Color(android.graphics.Color.parseColor(item.categoryColor))

    }catch (e:Exception){
        backgroundColor = whiteColor
        Log.v("color","fontColorrrrrrrrrrrrrrrrrr2 $e")
    }
    // Padding comes after the height, so the drawn card is 56 − 5 − 5 = 46dp tall, and a 28dp
    // radius rounds both ends into semicircles. Clickable comes after the padding too, so the 15dp
    // side and 5dp vertical margins don't react to taps.
    Card(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, top = 5.dp, bottom = 5.dp, end = 15.dp)
            .clickable {
                onItemClicked(item)
            },

        shape = RoundedCornerShape(28.dp),
        elevation = CardDefaults.cardElevation(2.dp)

    ) {
        // Box stacks its children in order, so the secondary image is drawn first and the row of
        // icon and name lies on top of it.
        Box(modifier = Modifier.background(backgroundColor)) {
            CustomReusableImage(
                context = context,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 5.dp),
                url = item.secondaryImage,
                imageLoader = viewModel.imageLoader,
                )
            // This runs on every recomposition of the card, not once per item.
            Log.v("second_image ", item.secondaryImage.toString())
            Row(
                modifier = Modifier
                    .fillMaxSize()
            ){
                // The icon is a 36dp square whose 5dp start padding falls inside that size, so the
                // image itself gets 31dp of width.
                CustomReusableImage(
                    context = context,
                    modifier = Modifier
                        .height(36.dp)
                        .width(36.dp)
                        .align(Alignment.CenterVertically)
                        .padding(start = 5.dp),
                    url = item.icon,
                    imageLoader = viewModel.imageLoader,
                    )
                // A null name leaves the row with only the icon; a long name is cut to one line
                // with an ellipsis.
                item.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 15.dp),
                        color = textColor,
                        style = MaterialTheme.typography.titleMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

        }
    }
}
