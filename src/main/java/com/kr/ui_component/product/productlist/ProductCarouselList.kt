/*
 * Renders a horizontally scrolling row from a mixed list of product and banner-card entries, and
 * nothing at all when that list is empty. Product entries become 185dp-wide product cards, and the
 * click, wishlist, notify and logout callbacks are passed through to them. Card entries have their
 * banners split into two matching lists of media URLs and link URLs, which feed an image slider.
 * The slider appears only once the shared cart view model's user type has produced a String.
 */
package com.kr.ui_component.product.productlist

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.featureCard.ListItemCardSlider
import com.kr.ui_component.product.productlist.components.ProductItemView

import java.util.ArrayList

// Replaces spaces and hyphens with underscores; null yields a fallback key.
fun String?.sanitizeKey() : String{
    // Example: "New-Arrivals Sale" becomes "New_Arrivals_Sale".
    return this
        ?.replace(" ", "_")
        ?.replace("-", "_") ?: "default_key"
}

@SuppressLint("SuspiciousIndentation")
@Composable
fun ProductsCarouselList(
    navController: NavController,
    analyticsManager: AnalyticsManager,
    componentViewModel: ComponentViewModel,
    productList: ArrayList<ProductModel>?, sharedCartViewModel: SharedCartViewModel,
    wholeList: List<ListItemNew>,
    onClickProduct: (ProductModel) -> Unit,
    onClickCard: (Component) -> Unit, userPreference: UserPreference,
    wishlistBtnClicked: (ProductModel) -> Unit,
    notifyMeBtn: (ProductModel, Boolean) -> Unit,
    comeFromHome: Boolean? = false,
    logout: () -> Unit
) {

    // Remembered state keeps the row's scroll position across recompositions.
    val state = rememberLazyListState()
    // An empty list emits no LazyRow, so its 10dp padding takes no space either.
    if (wholeList.isNotEmpty()){
        LazyRow (
            modifier = Modifier
                .fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(10.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = true
        ){
            // The lambda's item is ignored; the same element is read again by index, so both refer
            // to one entry.
            itemsIndexed(wholeList) { index, item ->

                val list = wholeList[index]
                when (list) {
                    is ListItemNew.ProductList -> {
                        // A null productList emits no content for this slot.
                        list.productList?.let {
                            Box(modifier = Modifier.width(185.dp).wrapContentHeight(),
                                contentAlignment = Alignment.TopStart) {

                                // The itemCount callback is a no-op, so count changes reported by
                                // the product card are dropped here.
                                ProductItemView(
                                    navController = navController,
                                    analyticsManager = analyticsManager,
                                    sharedCartViewModel = sharedCartViewModel,
                                    product = it,
                                    onClickItem = onClickProduct,
                                    userPreference = userPreference,
                                    wishlistBtnClicked = wishlistBtnClicked,
                                    notifyMe = { product, isNotify -> notifyMeBtn(product, isNotify) },
                                    itemCount = { },
                                    
                                    comeFromHome = comeFromHome,
                                    logOut = { logout() }
                                    )

                            }
                        }
                    }
                    is ListItemNew.CardList -> {
                        // The two lists stay index-aligned: entry i of urlList is the image for
                        // link i of linkUrlList.
                        var urlList = ArrayList<String>()
                        var linkUrlList = ArrayList<String>()

                        // Null componentData or banners leaves both lists empty, and the slider is
                        // still shown once a user type exists.
                        list.componentData?.banners?.let {
                            for (k in it){
                                urlList.add(k.mediaUrl)
                                linkUrlList.add(k.linkUrl)
                            }
                        }

                        // The initial value is null, so the slider is skipped until the flow
                        // emits; a non-String value also hides it through the safe cast.
                        val userType = sharedCartViewModel.userType.collectAsState(null).value as? String
                        // Unlike the product box, this one sets only a width and leaves the height
                        // to the slider.
                        if (userType != null) Box(modifier = Modifier.width(185.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Slider clicks go to a no-op handler, so onClickCard is never called
                            // from this path.
                            ListItemCardSlider(
                                navController = navController,
                                userType = userType,
                                cards = urlList,
                                linkUrl = linkUrlList,
                                imageLoader = componentViewModel.imageLoader,
                                onCallClickHandling = { },
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
