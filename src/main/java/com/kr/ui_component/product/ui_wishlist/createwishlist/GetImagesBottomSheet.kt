/*
 * Shows a bottom sheet where the user picks an icon for a wishlist being created. Icons come from
 * a GetWishListViewModel and are shown through ImageList. The chosen item's code is stored in the
 * caller's shared CreateWishListViewModel, and the save button's state is derived from that code.
 * Going back, cancelling and saving are all handed to caller callbacks. A loader follows the icon
 * request's loading flag.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.loader.LoaderManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_wishlist.CreateWishListViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel

@Composable
fun GetImagesBottomSheet(
    createWishListViewModel: CreateWishListViewModel,
    goPrev: () -> Unit,
    cancel: () -> Unit,
    onItemClick : () -> Unit
) {
    // Obtained from Hilt for the surrounding ViewModel owner, so the icon state it holds is
    // separate from the CreateWishListViewModel passed in.
    val model = hiltViewModel<GetWishListViewModel>()
    val context = LocalContext.current
    // A new lazy is built on every recomposition, so each pass reads the current response; a null
    // response becomes an empty list.
    val imageList by lazy {
        model.getWishListIconState.value.response?.images ?: emptyList()
    }
    // Load the icons only when none are available yet
    if (imageList.isEmpty())
        // Keyed on Unit, so the fetch runs once when this branch enters composition. Once images
        // arrive, the branch leaves composition and the effect is disposed, so it does not fetch
        // again.
        LaunchedEffect(Unit) {
            model.getWishListIcons()
        }
    Spacer(modifier = Modifier.padding(5.dp))
    Box(modifier = Modifier.wrapContentHeight()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // width(60.dp) comes before fillMaxWidth, so the fill is bounded by 60 dp and the bar
            // stays 60 dp wide.
            HorizontalDivider(modifier =Modifier.width(60.dp).fillMaxWidth(), color = dividerColor, thickness = 4.dp)
            Spacer(modifier = Modifier.padding(10.dp))
            // Weights of 1, 9 and 1 split the row into 11 parts. For example, in a 330 dp row the
            // back arrow and cancel each get 30 dp and the title 270 dp.
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            goPrev()
                        },
                    tint = Color.Unspecified
                )
                Text(
                    text = stringResource(id = R.string.select_an_icon),
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .weight(9f),
                    color = primaryColor
                )
                Text(
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            cancel()
                        },
                    color = surfaceelvatin
                )
            }
            HorizontalDivider(modifier = Modifier.fillMaxWidth(0.9f), color = dividerColor, thickness = 1.5.dp)
            // A null item code is stored as an empty string, which keeps the save button inactive.
            ImageList(
                list = imageList,
                onItemClick = {
                    createWishListViewModel.wishListImageCode.value = it.code ?: ""
                },
                model)
            // The button state is derived from the stored code on each recomposition. For example,
            // with the code "" the button is INACTIVE, and after picking an item with code "a1" it
            // turns ACTIVE.
            val createBtn = if (createWishListViewModel.wishListImageCode.value.isNotEmpty()) BTNSTATE.ACTIVE
            else BTNSTATE.INACTIVE
            CustomOutlinedButton(
                onClick = {onItemClick()},
                modifier =  Modifier.padding(
                top = 10.dp,
                bottom = 10.dp
            ),statue = createBtn,
                contentText = stringResource(id = R.string.save),
                style = MaterialTheme.typography.titleSmall)
        }

        // The current loading flag is passed on every recomposition of this Box, so the loader
        // tracks the icon request.
        LoaderManager.showLoader(model.getWishListIconState.value.isLoading)
    }
}
