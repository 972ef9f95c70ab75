/*
 * Shows a horizontally scrolling row of product cards whose heading and product set come from a
 * configured component. The work runs in stages. A component ID read from user preferences
 * triggers a component fetch. The first returned component supplies the title, reference type and
 * side URL. That reference type, plus the cart identifier for the current kind of user, triggers
 * the product-list fetch. Errors on the product-list state raise an error snackbar, and nothing is
 * drawn until the product list is non-empty.
 */
package com.kr.ui_component.product.ui_cart.ui.productListByReference

import android.util.Log
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.R
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.ComponentViewModel
import com.kr.ui_component.product.productlist.components.ProductItemView

/**
 * The four action lambdas are passed to each product card, and the screen handles none of those
 * actions itself.
 */
@Composable
fun ProductListByReferenceScreen(
    navController: NavController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    onWishListClick: (ProductModel, String) -> Unit,
    onClickProduct: (ProductModel) -> Unit,
    notifyMeBtn: (ProductModel, Boolean) -> Unit,
    logout: () -> Unit
) {

    rememberLazyGridState()
    val componentViewModel: ComponentViewModel = hiltViewModel()
    // This starts as "" until the preference flow emits, which is what lets the first effect skip
    // the fetch on first composition.
    val cartSuggestionsComponentID by userPreference.cartSuggestionsComponentID()
        .collectAsState(initial = "")

    // Observe the state from the ViewModel
    val componentState = componentViewModel.componentState.value
    // This is read fresh on every recomposition, and its products decide what is rendered below.
    val productListByReferenceState = componentViewModel.productListByReferenceState.value
    // title, referenceType and sideTitleUrl start as "" and are filled only from the first
    // component. remember keeps them across recompositions.
    var title by remember { mutableStateOf<String?>("") }
    var referenceType by remember { mutableStateOf<String?>("") }
    var sideTitleUrl by remember { mutableStateOf<String?>("") }
    // userType, cartGuid and cartId also start as "" until their flows emit. While userType is "",
    // neither request branch in the component effect matches.
    val userType by userPreference.authType().collectAsState(initial = "")
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val cartId by userPreference.cartCode().collectAsState(initial = "")
    // This is recomputed from the state on every recomposition, so it is null while the request
    // has no data.
    var productListByReference: List<ProductModel>? =
        productListByReferenceState.data?.products

    val context = LocalContext.current


    // Keyed on the component ID, so it reruns when the preference emits a new value. The component
    // fetch happens only for a non-empty ID; collectAsState starts from "".
    LaunchedEffect(cartSuggestionsComponentID) {
        Log.v("cartSuggestionsComponentID", cartSuggestionsComponentID)

        if (cartSuggestionsComponentID.isNotEmpty())
            componentViewModel.getComponentByID(arrayListOf(cartSuggestionsComponentID))

    }

    // This reruns whenever componentState changes. A null state or a null or empty componentList
    // does nothing.
    LaunchedEffect(componentState) {

        componentState?.let {
            if (!it.componentList.isNullOrEmpty()) {
                it.componentList?.let { componentList ->
                    val component = componentList[0]
                    // Because component is nullable, each field becomes null when it is null. A
                    // null title hides the heading, and a null reference type skips the product
                    // fetch.
                    title = component?.title
                    referenceType = component?.productReferenceTypes
                    sideTitleUrl = component?.sideTitleUrl
                    Log.v("referenceType", "${component?.productReferenceTypes}")
                    Log.v("ptitle", "${component?.title}")
                    Log.v("sideTitleUrl", "${component?.sideTitleUrl}")

                }
                // This is only reached after the block above has run, so referenceType holds the
                // component's value here and not the initial "".
                referenceType?.let { referenceType ->
                    val isLoggedIn = userType == PreferencesDataStore.Types.USER.name
                    if (isLoggedIn) {
                        componentViewModel.getProductListByReference(
                            BackendUserType.CURRENT.backendUserType,
                            cartId,
                            false,
                            referenceType
                        )

                    } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
                        componentViewModel.getProductListByReference(
                            BackendUserType.ANONYMOUS.backendUserType,
                            cartGuid,
                            false,
                            referenceType
                        )
                    }

                }


            }
        }

    }

    // This copies the products into the local only when they are non-null and non-empty. Otherwise
    // the value computed from the state above stands.
    LaunchedEffect(productListByReferenceState) {
        if (!productListByReferenceState.data?.products.isNullOrEmpty()) {
            productListByReference = productListByReferenceState.data?.products
            Log.v("productListByReference1", "${productListByReference}")

        }

    }

    // The effect is keyed on the error string, so the same message arriving twice in a row shows
    // the snackbar only once. A null or "" error shows nothing. The user sees a fixed string
    // resource, not the error text itself.
    LaunchedEffect(productListByReferenceState.errorsString) {
        if (productListByReferenceState.errorsString?.isNotEmpty() == true) {
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }


    }


    Log.v("productListByReference2", "${productListByReference}")
    
    // A null or empty list renders nothing, including the title row.
    if (!productListByReference.isNullOrEmpty()) {

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween places the title at the start and the side button column at the end
                // of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 10.dp),
                            color = primaryColor,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }

                    // This column is composed only when sideTitleUrl is non-null and non-empty.
                    if (sideTitleUrl?.isNotEmpty() == true) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start

                        ) {
                            // Two separate sources are used here. The indication modifier draws
                            // its unbounded ripple for interactions on indicationSource, while the
                            // button reports its own presses to viewAllInteractionSource.
                            val indicationSource = remember { MutableInteractionSource() }
                            val viewAllInteractionSource = remember { MutableInteractionSource() }
                            // Custom clickable Text
                            TextButton(
                                onClick = {},
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .padding(top = 6.dp, bottom = 4.dp)
                                    .indication(
                                        indicationSource, // Required for ripple effect control
                                        ripple(
                                            bounded = false // Ensures ripple is NOT contained inside the button
                                        )
                                    ),
                                interactionSource = viewAllInteractionSource,
                            ) {
                            }



                        }

                    }

                }

                // Remembering the list state keeps the row's scroll position across
                // recompositions.
                val lazyListState = rememberLazyListState()
                LazyRow(

                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    state = lazyListState,
                    contentPadding = PaddingValues(6.dp),

                    ) {
                    // Null entries are skipped by item?.let, so five entries with one null show
                    // four cards. The wishlist callback receives the product and its
                    // productNumber, or "" when that is null. itemCount is a no-op, and logout is
                    // forwarded unchanged.
                    productListByReference?.let { products ->
                        items(products) { item ->
                            item?.let { model ->
                                ProductItemView(
                                    navController = navController,
                                    analyticsManager = analyticsManager,
                                    sharedCartViewModel = sharedCartViewModel,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .width(185.dp)
                                        .padding(8.dp),
                                    product = model,
                                    onClickItem = { onClickProduct(it) },
                                    userPreference = userPreference,
                                    wishlistBtnClicked = {
                                        onWishListClick(
                                            model,
                                            model.productNumber ?: ""
                                        )
                                    },
                                    notifyMe = { product, notify ->
                                        notifyMeBtn(product, notify)
                                    },
                                    itemCount = {},
                                    logOut = { logout() }
                                )
                            }
                        }
                    }

                }

            }
        }

    }

}
