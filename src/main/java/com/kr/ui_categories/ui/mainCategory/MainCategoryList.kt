/*
 * Shows the given categories as a scrolling two-column grid on a white background, drawing each
 * one with MainCategoryItem. Tapping an item first stores that category in the view model's
 * selectedMainCategory and then navigates to the category items screen, so the next screen can
 * read the choice from the same view model. The order matters: the value is set before navigation
 * starts.
 */
package com.kr.ui_categories.ui.mainCategory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.ui_component.product.category_component.CategoriesViewModel

@Composable
fun MainCategoryList(
    navController: NavController,
    list: List<Category>,
    viewModel: CategoriesViewModel,
    modifier: Modifier
) {
    val context = LocalContext.current
    // The caller's modifier comes first, so anything it sets is applied before the full width,
    // wrapped height and white background added here.
    Column(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(whiteColor),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start){
        // The 8dp padding keeps the grid in from the edges, and the grid adds 10dp between cells.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteColor)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Fixed(2) fills the rows two at a time, so five categories make three rows, the last
            // with one item. An empty list leaves only the padded white box.
            LazyVerticalGrid(modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                userScrollEnabled = true
            )
            {
                itemsIndexed(list) { index, item ->
                    MainCategoryItem(
                        navController = navController, viewModel = viewModel, category = item, {
                            // Remember the chosen category, then open its items screen
                            viewModel.selectedMainCategory.value = item
                            // The route is the enum constant's name, so renaming the constant
                            // changes the route string.
                            navController.navigate(Screens.CATEGORIY_ITEMS_SECREEN.name)
                        })
                }
            }
        }
    }
}
