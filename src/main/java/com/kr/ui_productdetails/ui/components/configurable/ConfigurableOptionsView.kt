/*
 * Shows a product's configurable dimensions as a non-scrolling column, one
 * ConfigurableOptionsItemView per dimension. The column's height is computed up front from the
 * options count, and every item's selection is forwarded to selectedOptionItem.
 */
package com.kr.ui_productdetails.ui.components.configurable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

@Composable
fun ConfigurableOptionsView(
    navController: NavController,
    list: List<ProductModel.Dimension?>?,
    selectedOptionItem: (String) -> Unit,
    productDetailsViewModel: ProductDetailsViewModel,
) {
    val context = LocalContext.current
    val optionExpand = list?.size

    // Stays 0 on first composition when no dimension has non-null options, so a non-empty list
    // then gets a 0.dp column.
    val heightLen = remember { mutableStateOf(0) }

    // Each row holds up to four options and takes 100 units of height
    if (list != null) {
        // Each dimension overwrites heightLen, so only the last dimension with options decides the
        // row height used for all of them.
        list.forEach {
            if (it?.options != null) {
                // Adding 3 before dividing by 4 rounds up, e.g. 5 options give (5+3)/4 = 2 rows,
                // so 200.
                heightLen.value = 100 * (it?.options.run { it?.options?.size }?.plus(3)?.div(4) ?: 0)
            }
        }
    }

    val heightDp = if (list != null) {
        // The per-dimension height is multiplied by the dimension count, e.g. 200 × 3 dimensions
        // gives 600.dp, while an empty or null list falls back to 1.dp.
        if (list.isNotEmpty()) (heightLen.value * list.size ).dp else 1.dp
    } else 1.dp

    val listState = rememberLazyListState()
    // With user scrolling off, the fixed heightDp decides how much of the column is visible.
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxWidth()
            .height(heightDp)
            .background(whiteColor),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(
            start = 15.dp,
            end = 15.dp,
            top = 15.dp,
            bottom = 15.dp
        ),
        userScrollEnabled = false
    ) {
        // A null list draws no rows.
        itemsIndexed(list.orEmpty()) { index, item ->
            ConfigurableOptionsItemView(
                navController,
                item,
                { clickItem ->
                    selectedOptionItem.invoke(clickItem)
                },
                productDetailsViewModel
            )
        }
    }
}
