/*
 * Shows sub-categories as one vertically scrolling list on a white, top-aligned column: an
 * all-categories row first, then one item per sub-category, then a gift card button at the end.
 * The same view model and nav controller go to the header row and to each item. Pressing the
 * button logs and then runs the caller's logOut callback.
 */
package com.kr.ui_categories.ui.subCategory

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.ImageLoader
import com.kr.component_domain.model.product.cateogry.SubCategory
import com.kr.ui_categories.ui.mainCategory.GiftCardButton
import com.kr.ui_component.product.category_component.CategoriesViewModel

@ExperimentalMaterial3Api
@Composable
fun SubCategoryList(
    navController: NavController,
    modifier: Modifier,
    list: List<SubCategory>?,
    imageLoader: ImageLoader,
    viewModel: CategoriesViewModel,
    logOut: () -> Unit
) {
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,

    ) {
        // Remembered so the scroll position survives recomposition when the list changes.
        val state = rememberLazyListState()
        LazyColumn(
            state = state, modifier = Modifier
                .padding(top = 16.dp)
                .background(Color.White)
        ) {
            item {
                AllCategoryRow(viewModel, navController)
            }
            // A null list is treated as empty, so only the header row and the button show; the
            // index is ignored.
            itemsIndexed(list ?: listOf()) { _, x ->
                SubCategoryItem(
                    item = x,
                    viewModel, navController,
                    imageLoader = imageLoader
                )
            }

            item {
                // The button receives only the view model's user preference, and its trailing
                // lambda handles the click.
                GiftCardButton(viewModel.userPreference) {
                    Log.v("logout","logoutFromGiftcard")
                    logOut.invoke()
                }
            }
        }
    }
}
