/*
 * Shows a product's bundle items as a fixed-height, non-scrolling list of option rows inside the
 * product details screen. One remembered list of chosen options and one remembered selected index
 * are created here and handed to every row, so all rows read and write the same selection state.
 * Each row's callback drops null entries before passing the options up through bundleList.
 */
package com.kr.ui_productdetails.ui.components.bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.components.ui.theme.WhiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

@Composable
fun BundleProductOptions(
    navController: NavController,
    userPreference: UserPreference,
    productDetails: ProductDetailsState,
    productDetailsViewModel: ProductDetailsViewModel,
    bundleList: (List<BundleItem.ProductBundleItemOption>) -> Unit
){

    val context = LocalContext.current
    val productDetailsResponse = productDetails.productDetailsResponse

    // Shared by all rows and kept across recompositions; entries are nullable, so callers only
    // ever receive the non-null ones.
    val productBundleOptions = remember{
        mutableStateListOf<BundleItem.ProductBundleItemOption?>()
    }

    // One selection slot for the whole bundle, starting as null so no row is marked selected.
    val selectedTheProduct = remember {
        mutableStateOf<Int?>(null)
    }


    val lazyListState = rememberLazyListState()
    // Height is item count times 265dp, so 3 items give 795dp and a null response gives 0dp;
    // scrolling is off, so this height must fit every row.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .fillMaxWidth()
            // 265dp per bundle item
            .height((productDetailsResponse?.productBundleItems?.size?.times(265))?.dp ?: 0.dp)
            .background(WhiteColor),
        state = lazyListState,
        contentPadding = PaddingValues(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        userScrollEnabled = false
    ) {
        // Empty leading item, so spacedBy adds an 8dp gap before the first row.
        item {
            Spacer(modifier = Modifier)
        }
        // orEmpty turns a null item list into no rows.
        itemsIndexed(productDetailsResponse?.productBundleItems.orEmpty()){index, item->

            BundleProductOptionsitem(
                navController = navController,
                userPreference = userPreference,
                item = item,
                productDetailsViewModel = productDetailsViewModel,
                bundleList = {
                    bundleList.invoke(it.filterNotNull())
                },
                list = productBundleOptions,
                selectedTheProducts = selectedTheProduct
            )
        }
    }
}
