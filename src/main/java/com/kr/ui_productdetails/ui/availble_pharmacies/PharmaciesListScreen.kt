/*
 * Lists the pharmacies that stock a product. On entry it asks the shared product-details view
 * model to load stores for the product and district, using either the bundle or the product area
 * type. The view model's state holds a paging flow, which is collected into lazy paging items.
 * Errors in that state become error snackbars. Loaded stores are filtered and drawn as rows, and
 * the paging load states drive a next-page spinner and a screen loader.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.kr.components.PaginationLoading
import com.kr.components.loader.LoaderManager
import com.kr.components.map.StoreItem
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryDarkColor
import com.kr.core.AvailablePharmaciesType
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Store
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

@Composable
fun PharmaciesListScreen(
    navController: NavController,
    availableProductStoresModel: AvailableProductStoresModel
) {
    val searchContext = LocalContext.current
    // The view model comes from Hilt, and its storesByAreaCodeState is read twice below: once for
    // the paging flow and once for the loading and error fields.
    val productDetailsViewModel: ProductDetailsViewModel = hiltViewModel()
    val storesByAreaCodeStateResponse = productDetailsViewModel.storesByAreaCodeState.collectAsState().value
    // This stays null until the state holds a response with a flow, so every later use of products
    // checks for null first.
    val products: LazyPagingItems<Store>? = storesByAreaCodeStateResponse?.response?.flow?.collectAsLazyPagingItems()
    val availableStoreState = productDetailsViewModel.storesByAreaCodeState.collectAsState().value
    // Only the items loaded so far are here, so rows from later pages appear when a new load
    // causes a recomposition.
    val carouselData = products?.itemSnapshotList?.items
    Log.v("pharmaciesStoreData","")
    // Keyed only on productId, so a change to the district or the bundle flag alone does not
    // reload. A null isBundleProduct counts as not bundle and uses PRODUCT_AREAS, and a null id or
    // district code is sent as an empty string.
    LaunchedEffect(availableProductStoresModel.productId) {
        if (availableProductStoresModel.isBundleProduct ==true)
        productDetailsViewModel.storesByAreaCode(
            availableProductStoresModel.productId.orEmpty(),
            availableProductStoresModel.districtCode.orEmpty(),
            AvailablePharmaciesType.BUNDLE_AREAS.type)
        else
            productDetailsViewModel.storesByAreaCode(
                availableProductStoresModel.productId.orEmpty(),
                availableProductStoresModel.districtCode.orEmpty(),
                AvailablePharmaciesType.PRODUCT_AREAS.type)
    }

    // Keyed on the paging items and the state error, so errors are checked when a new paging
    // result or a new error arrives. Each
    // error raises its own snackbar, and an error with no message falls back to the unknown-error
    // text.
    LaunchedEffect(products, availableStoreState?.error) {
        if (availableStoreState?.error != null) {
            // A null entry in the errors list still raises a snackbar, with the unknown-error
            // text, because its message reads as null.
            availableStoreState.error?.errors?.forEach {
                Log.v("error",it?.message.toString())
                SnackbarManager.showSnackbar(
                    it?.message ?: searchContext.getString(R.string.unknown_error),
                    searchContext.getString(R.string.ok),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
        }
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
               text =  stringResource(id = R.string.available_pharma),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(primaryDarkColor)
                    .padding(10.dp),
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // The remembered list state keeps the scroll position across recompositions.
            val carouselListState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp),
                state = carouselListState,
            ) {
                // Rows appear only when fromFindLocation is exactly false, so a null value hides
                // them just as true does. The trailing item below is still added in every case.
                if (carouselData != null && availableProductStoresModel.fromFindLocation == false) {
                    // Only stores that are in stock and have a location are listed
                    val availableStores = carouselData.filter { currentStore ->
                        val validator = listOf("outOfStock", "forceOutOfStock")
                        // For example, a store whose stockLevelStatus is "outOfStock" is dropped.
                        // A store with a null status and a geoPoint is kept, because null is not
                        // in the validator list.
                        !validator.contains(currentStore.stockInfo?.stockLevelStatus) && currentStore.geoPoint != null
                    }
                    items(availableStores) { currentStore ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 18.dp),
                        ) {
                            // Each row gets an empty Store() as the second argument, true as the
                            // third, and a click handler that does nothing.
                            StoreItem(
                                currentStore,
                                Store(),
                                true,
                                onItemClicked = {}
                            )
                        }
                    }
                }
                // This item is always the last one in the list. It adds a gap and shows the
                // pagination spinner only while the next page is loading.
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    if (products != null) {
                        if (products.loadState.append is LoadState.Loading) {
                            PaginationLoading()
                        }
                    }
                }
            }
        }
        // The loader call is made only while the first page is refreshing. It passes true only
        // when the state also reports isLoading, and false otherwise.
        if (products != null) {
            if (products.loadState.refresh is LoadState.Loading) {
                  LoaderManager.showLoader(
                    availableStoreState != null && availableStoreState.isLoading
                )
            }
        }
    }
}
