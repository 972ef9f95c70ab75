/*
 * Renders a heading label and then a lazy vertical list with one OfferCategoryItem per category.
 * Item clicks go to the caller's callback, and the same view model is passed to every item.
 */
package com.kr.ui_component.product.category_component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.R

@ExperimentalMaterial3Api
@Composable
fun VerticalCategoryList(
    list: List<Category>,
    onItemClicked: (Category) -> Unit,
    viewModel: CategoriesViewModel
) {
    Text(
        text = stringResource(id = R.string.categories),
        modifier = Modifier.padding(start = 16.dp),
        color = primaryColor,
        style = MaterialTheme.typography.bodyLarge
    )
    val state = rememberLazyListState()
    // The column height is fixed at 60 dp per category, so 5 categories give 300 dp and an empty
    // list gives zero height, with 10 dp padding above and below.
    LazyColumn(
        modifier = Modifier
            .height((list.size * 60).dp)
            .padding(top = 10.dp, bottom = 10.dp),
        state = state,
    ) {

        // The index is ignored, so each row gets only its category, the click callback and the
        // view model.
        itemsIndexed(list) { _, category ->
            OfferCategoryItem(category, { onItemClicked(it) }, viewModel)
        }
    }
}
