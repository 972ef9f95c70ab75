/*
 * Renders one wishlist icon choice as a round 40dp tile holding a 30dp image loaded from the
 * item's URL. The tile is highlighted when the item equals the currently selected icon. Tapping
 * only reports the item to the caller, which owns the selection state, and image loading reuses
 * the view model's shared loader.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.wishlist.WishListIcon
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.secondaryColor
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel

@Composable
fun ImageItem(
    item: WishListIcon,
    selected: WishListIcon,
    onItemClicked: (WishListIcon) -> Unit,
    getWishListViewModel: GetWishListViewModel
) {
    // Context is read here in composable scope and handed to CustomReusableImage further down.
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart) {
        // The highlight compares selected and item with ==, which calls equals, so the parent must
        // feed the clicked value back as selected for the tile to switch to secondaryColor.
        IconButton(
            onClick = { onItemClicked(item) },
            modifier = Modifier.wrapContentSize(),
            content = {
                val color =
                    if (selected == item) secondaryColor else profileBackground
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .width(40.dp)
                        .background(color = color, shape = RoundedCornerShape(25.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // A 30dp image centred in the 40dp tile leaves a 5dp ring of the tile colour
                    // on each side, which is what shows the selection.
                    CustomReusableImage(
                        context,
                        Modifier
                            .height(30.dp)
                            .width(30.dp),
                        imageLoader = getWishListViewModel.imageLoader,
                        url = item.url
                    )
                }
            }
        )
    }
}
