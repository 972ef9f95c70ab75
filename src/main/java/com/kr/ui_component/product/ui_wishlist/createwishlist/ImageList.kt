/*
 * Shows the given WishListIcon items in a four-column grid and remembers which icon the user
 * picked last. One remembered state holder is shared by every grid cell, and each cell's click
 * handler first stores the clicked icon there and then passes it to onItemClick. Because every
 * cell reads that state, each ImageItem receives the new selection when it changes, and the view
 * model is handed to each cell unchanged.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.wishlist.WishListIcon
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel

@Composable
fun ImageList(
    list : List<WishListIcon>,
    onItemClick : (WishListIcon)-> Unit,
    getWishListViewModel: GetWishListViewModel
){
    // Starts as a default-built WishListIcon, so before any click it need not match any item in
    // list; it outlives recomposition but not leaving the composition.
    val selectIcon = remember {
        mutableStateOf(WishListIcon())
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val listState = rememberLazyGridState()
        // Four fixed columns share 80% of the column's width after 10.dp padding, so with ten
        // icons the grid shows three rows of 4, 4 and 2.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            state = listState,
            contentPadding = PaddingValues(0.1.dp),
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(0.8f)
                .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            // The index is ignored, and the same shared selection is passed to every cell.
            itemsIndexed(list){ _, item ->
                val onChanged = remember(key1 = selectIcon, key2 = onItemClick) {
                    { value: WishListIcon ->
                        selectIcon.value = value
                        // The selection is stored before the caller is told.
                        onItemClick(value)
                    }
                }

                ImageItem(
                    item = item,
                    selected = selectIcon.value,
                    onItemClicked = onChanged,
                    getWishListViewModel = getWishListViewModel
                )
            }
        }
    }
}
