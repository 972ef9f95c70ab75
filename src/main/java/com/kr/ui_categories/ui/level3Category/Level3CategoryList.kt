/*
 * Shows level-3 categories as a white, full-width scrolling list whose rows are spaced 12dp apart.
 * Tapping a row logs the category and opens the product list screen, passing that category's id
 * and name as query arguments.
 */
package com.kr.ui_categories.ui.level3Category

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.cateogry.Level3Category
import com.kr.core.Screens

@ExperimentalMaterial3Api
@Composable
fun Level3CategoryList(navController: NavController, list: List<Level3Category>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // Only rows that are visible get composed, so a long category list stays cheap to show.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = true,
        ) {

            // Each category gets exactly one row, and an empty list leaves just the blank white
            // column.
            items(list) { category ->
                Level3CategoryItem(item = category) {
                    Log.v("categorycategory A", " issue is ${category}")

                    // The name is URL-encoded so that spaces, & or ? cannot break the query
                    // string; for example, "Shoes & Bags" is sent as Shoes%20%26%20Bags.
                    navController.navigate("${Screens.PRODUCT_LIST_SCREEN.name}?categoryId=${category.id?.toInt()}&categoryName=${Uri.encode(category.name)}")


                }
            }
        }
    }

}
