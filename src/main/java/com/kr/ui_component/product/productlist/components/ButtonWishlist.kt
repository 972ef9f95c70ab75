/*
 * Draws a 27 dp icon button whose drawable follows the wishlist flag and passes each tap to the
 * caller; the caller owns inWishlist and must flip it for the icon to change.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.ui_component.R

@Composable
fun ButtonWishlist(
    modifier: Modifier = Modifier,
    inWishlist:Boolean,
    wishlistBtnClicked:()->Unit
) {
    IconButton(
        modifier = modifier.size(27.dp),
        onClick = { wishlistBtnClicked() },
    ) {
        // The unlike drawable shows when inWishlist is false and liked when it is true, and both
        // use the same tint resource.
        Icon(
            painter = if(!inWishlist) painterResource(id = R.drawable.unlike) else painterResource(id = R.drawable.liked),
            contentDescription = "likedproduct",
            tint = colorResource(id = R.color.unlike_icon_color)
        )
    }
}
