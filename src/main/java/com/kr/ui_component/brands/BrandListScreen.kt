/*
 * Shows a brands header above a two-column paged grid of brands for one category. When the
 * category id changes, an effect asks BrandsViewModel to load that category's brands and resets
 * the shared FilterViewModel's product and search list state. The screen collects the view model's
 * brand container as state and turns its paging flow into lazy items. It then renders one
 * BrandListItem per loaded index, plus at most one trailing loading or error cell.
 */
package com.kr.ui_component.brands

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.kr.components.SubHeader
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_filter.FilterViewModel

@Composable
fun BrandListScreen(
    filterViewModel: FilterViewModel,
    categoryName: String?,
    categoryId: String?,
    navController: NavController
) {
    // hiltViewModel returns the same instance across recompositions, so the loaded brands survive
    // them.
    val brandsViewModel: BrandsViewModel = hiltViewModel()

    // Runs once per distinct categoryId; a null id skips the brand request but still resets the
    // filter state.
    LaunchedEffect(categoryId) {
        if (categoryId != null) brandsViewModel.getAllBrands(categoryId)
        // Both initialized flags are cleared before the two initialize calls run.
        filterViewModel.isProductListInitialized.value = false
        filterViewModel.isSearchListInitialized.value = false
        filterViewModel.initializeForProductList()
        filterViewModel.initializeForSearchList()
    }

    val brandListContainer = brandsViewModel.getAllBrands.collectAsState().value
    // If either the response or its flow is null, brandList is null and only the header is drawn.
    val brandList = brandListContainer.response?.flow?.collectAsLazyPagingItems()
    val context = LocalContext.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SubHeader(
            text = stringResource(id = R.string.brands),
            clickIcon = { })

        brandList?.let { adList ->


            LazyVerticalGrid(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 10.dp)
                    .fillMaxHeight()
                    .fillMaxWidth(),
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(top = 4.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                userScrollEnabled = true
            ) {

                // itemCount counts only the items loaded so far; each cell receives the whole
                // paging list together with its own index.
                items(adList.itemCount) { it ->
                    BrandListItem(
                        brandList = adList,
                        navController = navController,
                        categoryId = categoryId,
                        categoryName = categoryName,
                        brandsViewModel = brandsViewModel,
                        context = context,
                        index = it
                    )
                }

                //Loading State
                adList.apply {
                    // Only the first matching branch adds a cell. With refresh and append both
                    // loading, just LoadingItem appears, and a refresh error shows only when
                    // nothing is loading; append errors add no cell.
                    when {
                        loadState.refresh is LoadState.Loading -> {
                            item {
                                // this@Column hands the outer Column's scope to the loading cell.
                                LoadingItem(this@Column)
                            }
                        }

                        loadState.append is LoadState.Loading -> {
                            item {
                                AppendLoadingItem(this@Column)
                            }
                        }

                        loadState.refresh is LoadState.Error -> {
                            val error = adList.loadState.refresh as LoadState.Error
                            item {
                                RefreshErrorItem(error = error)
                            }
                        }
                    }
                }
                //End of Loading State
            }
        }


    }
}
