/*
 * Draws one selectable row in a wish list picker: a round icon badge, the list name and a
 * radio-style indicator. The caller owns the selection: it passes the current `selected` list in
 * and learns of taps through `onItemClicked`, so this composable keeps no state of its own. Icons
 * load through the image loader held by `GetWishListViewModel`.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel

/**
 * Shows the row as selected when `selected == item`, so the result depends on how `WishList`
 * defines equality rather than on the `pk` value alone.
 */
@Composable
fun UserWishListItem(
    item: WishList,
    selected: WishList,
    onItemClicked: (WishList) -> Unit,
    getWishListViewModel: GetWishListViewModel
) {

    // Read once per composition and handed to `CustomReusableImage` below.
    val context= LocalContext.current

    Box {


        // Wrapping the whole row in a full-width `IconButton` makes a tap anywhere on it report
        // this item.
        IconButton(
            onClick = { onItemClicked(item) }, modifier = Modifier.fillMaxWidth()
        ) {
            // The row takes 90% of the button's width, leaving a margin at the trailing edge.
            Row(
                modifier = Modifier.fillMaxWidth(0.9F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {


                // Corners of 25dp on a 35dp square exceed half its side, so the background draws
                // as a circle.
                Box(
                    modifier=Modifier.height(35.dp)
                        .width(35.dp)
                        .background(profileBackground, RoundedCornerShape(25.dp)),
                    contentAlignment = Alignment.Center
                ){
                    // "-1" marks the placeholder entry for creating a new wish list
                    if(item.pk=="-1"){
                        Icon(
                            painter = painterResource(R.drawable.ic_plus),
                            contentDescription = "",
                            modifier=Modifier.height(24.dp).width(24.dp)
                        )
                    }else{
                        // Real lists show their remote icon, with `url` passed as null when
                        // `wishListIcon` is missing.
                        CustomReusableImage(
                            context = context,
                            modifier=Modifier.height(24.dp).width(24.dp),
                            item.wishListIcon?.url,
                            imageLoader = getWishListViewModel.imageLoader
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(5.dp))
                // With no name, no weighted text fills the gap, so the radio icon sits right after
                // the spacer instead of at the row's end.
                item.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1F),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }


                // The radio icon has its own click handler that fires the same callback.
                // `Color.Unspecified` keeps the drawable's own colours instead of tinting it.
                Icon(
                    painter = if (selected == item) {
                        painterResource(R.drawable.ic_selected_rb)
                    } else painterResource(R.drawable.ic_unselected_rb),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 10.dp).height(24.dp).width(24.dp)
                        .clickable(
                            onClick = { onItemClicked(item) }
                        ),
                    tint = Color.Unspecified
                )

            }
        }


    }
}
