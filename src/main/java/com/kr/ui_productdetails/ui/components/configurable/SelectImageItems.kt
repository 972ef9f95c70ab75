/*
 * Draws one image option as a 36dp rounded thumbnail loaded through the view model's imageLoader.
 * The thumbnail is outlined in secondaryColor when selected and transparent otherwise. Tapping an
 * option whose selected flag is false passes it to onChipChange, and a spacer after each thumbnail
 * separates it from the next.
 */
package com.kr.ui_productdetails.ui.components.configurable

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomReusableImage
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

@Composable
fun SelectedImageItems(
    context: Context,
    option: ProductModel.Dimension.Option,
    onChipChange: (ProductModel.Dimension.Option) -> Unit,
    productDetailsViewModel: ProductDetailsViewModel
) {
    // clip comes first so the image is cut to shapes.large. The 2dp border is always drawn and
    // only its color changes, so the thumbnail keeps the same size in both states.
    CustomReusableImage(
        context = context,
        modifier = Modifier
            .size(36.dp)
            .clip(shapes.large)
            .background(whiteColor, shapes.large)
            .border(
                2.dp,
                if (option.selected == true) secondaryColor else Color.Transparent,
                shapes.large
            )
            .clickable(
                onClick = {
                    if (option.selected == false) {
                        // Only an explicit false triggers the callback, so a null selected flag
                        // ignores the tap, unlike the color chip, which treats null as unselected.
                        onChipChange(option)
                    }
                }
            ),
        url = option.image?.url,
        imageLoader = productDetailsViewModel.imageLoader,
        contentScale = ContentScale.FillHeight
    )
    // Padding on an empty Spacer gives it an 8dp size in each axis, which sets the gap to the next
    // thumbnail.
    Spacer(modifier = Modifier.padding(4.dp))
}
