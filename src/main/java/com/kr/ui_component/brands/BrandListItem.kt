package com.kr.ui_component.brands

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.kr.component_domain.model.Brand
import com.kr.components.CustomReusableImage
import com.kr.components.PaginationLoading
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.whiteColor

/**
 * One brand of the paged brand grid: its logo in a card. Reading brandList[index] also asks
 * Paging for the next page when the end is near; a null (placeholder) brand draws an empty card.
 * A tap opens the brand's products (BrandItemClick).
 */
@Composable
fun BrandListItem(
    brandList: LazyPagingItems<Brand>,
    navController: NavController,
    categoryId: String?,
    categoryName: String?,
    brandsViewModel: BrandsViewModel,
    context: Context,
    index: Int
) {
    val brand = brandList[index]
    Surface(
        onClick = BrandItemClick(categoryId, categoryName, navController, brand),
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp),
        shape = RoundedCornerShape(16.dp),
        color = whiteColor,
        shadowElevation = 2.dp
    ) {
        CustomReusableImage(
            context,
            Modifier.padding(12.dp),
            brand?.image,
            brandsViewModel.imageLoader,
            ContentScale.Fit
        )
    }
}

// Shown while the first page of brands loads.
@Composable
fun LoadingItem(columnScope: ColumnScope) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        PaginationLoading()
    }
}

// Shown at the end of the grid while the next page loads.
@Composable
fun AppendLoadingItem(columnScope: ColumnScope) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        PaginationLoading()
    }
}

// Shown when the first page failed, with the failure's message.
@Composable
fun RefreshErrorItem(error: LoadState.Error) {
    Text(
        text = error.error.localizedMessage ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        color = errorColor,
        style = MaterialTheme.typography.bodyMedium
    )
}
