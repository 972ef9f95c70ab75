/*
 * Runs the checkout step where cart entries that can no longer be supplied are resolved one at a
 * time: the user can swap in an alternative product, delete the entry or move it to a wishlist.
 * MissingProductsScreen first loads the cart through SharedCartViewModel, and only when that
 * response arrives does it ask MissingProductViewModel for the missing entries. After each replace
 * or delete, both are fetched again, and the effects keyed on those responses decide whether to
 * stay, return to the cart or continue to checkout. ReplaceBtn at the bottom sends its taps
 * through the screen's goNext decision, and each request's loading state drives LoaderManager or
 * PopupLoader.
 */
package com.kr.ui_checkout.ui.missingProduct

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.kr.checkout_datasource.network.dto.ReplacedProductRequestModel
import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.loader.PopupLoader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.WhiteColor
import com.kr.components.util.HeightResult
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.BundleType
import com.kr.core.CallCartDetails
import com.kr.core.Constants
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_cart.ui.component.DeleteCartItem
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen

/**
 * Renders the missing entry at nextProductIndex of the latest missing-product response, with its
 * alternatives in a horizontal row and a bottom button. The button reads Replace when the entry
 * has alternatives and is not part of a bundle, and Delete otherwise. The navigation lambdas are
 * called only from effects: onRequestNavigationCart when no missing entries remain and the cart
 * holds no units, and onRequestNavigationCheckout when nothing more needs resolving. logout is
 * only handed on to each alternative item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MissingProductsScreen(
    analyticsManager: AnalyticsManager,
    deleteWishListViewModel: DeleteWishListViewModel,
    missingProductViewModel: MissingProductViewModel,
    sharedCartViewModel: SharedCartViewModel,
    checkoutViewModel: CheckoutViewModel,
    userPreference: UserPreference,
    navController: NavController,
    onRequestNavigationCart: () -> Unit,
    onRequestNavigationCheckout: () -> Unit,
    logout: () -> Unit
) {
    // Index into the response's alternatives list of the entry being shown. Every assignment in
    // this screen sets it to 0, so after each refetch the first entry of the new response is the
    // one displayed.
    val nextProductIndex = remember {
        mutableStateOf(0)
    }
    // Number of the missing entry shown in the heading. It starts at 0, goes up by one each time a
    // missing-product response still has entries, and is set to 1 whenever the screen navigates
    // away. For example, the first response with entries shows "Product 1".
    val productNum = remember {
        mutableStateOf(0)
    }
    val context = LocalContext.current
    // Read from the view model state on every composition, so this and missingProductAlternatives
    // always reflect the newest response; it is null until the first fetch completes.
    val missingProductResponse =
        missingProductViewModel.getMissingProductState.value.response
    // The current missing entry, or null when the list is absent or the index is out of range,
    // because getOrNull returns null instead of throwing.
    val missingProductAlternatives =
        missingProductResponse?.alternatives?.getOrNull(nextProductIndex.value)

    // Holds the empty string until the preference emits, so the USER and CLIENT branches below
    // match nothing during that time.
    val authType by userPreference.authType().collectAsState(initial = "")

    var isLoginDilogShow by remember { mutableStateOf(false) }
    val selectedWishListPK = rememberSaveable { mutableStateOf("") }
    // Alternative the user picked in the row. Its productNumber enables the Replace button and is
    // sent in the replace request; it is set back to an empty ProductModel after a successful
    // replace.
    var selectedProduct by remember { mutableStateOf(ProductModel()) }

    // Number of missing entries in the latest response. It is seeded from whatever response exists
    // at first composition and refreshed in the missing-product effect; the replace effect
    // compares against it to decide whether entries remain.
    val alternativeSize = remember { mutableStateOf(missingProductResponse?.alternatives?.size) }
    var replaceBtnText by remember { mutableStateOf("") }
    val btnRemoveProductFromFav = rememberSaveable { mutableStateOf(false) }
    val btnFav = rememberSaveable { mutableStateOf(false) }
    // Product number of the alternative whose favourite icon was tapped, passed as the id list of
    // the wishlist sheet.
    val selectedProductId = rememberSaveable { mutableStateOf("") }
    // cartGuid is the cart used for CLIENT deletions with user type "anonymous"; cartID below is
    // the one used for USER deletions with "current".
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val cartID by userPreference.cartCode().collectAsState(initial = "")

    // Quantity reported by onSelected for the chosen alternative, sent as the quantity of the
    // replacement request.
    val itemToCart = rememberSaveable { mutableIntStateOf(0) }
    // Amount payable as text, shown by ReplaceBtn; it stays empty until a cart response with
    // entries arrives.
    var totalOrder by remember { mutableStateOf("") }
    // Guards the cart-response effect so getMissingProduct is requested once per cart fetch. The
    // delete success handlers set it back to false so the refreshed cart response requests the
    // missing products again.
    var isEffectTriggered by remember { mutableStateOf(false) }

    // Recomputed on each composition with the same test the alternatives row uses, so the label
    // and the row agree. ReplaceBtn compares this text against the replace string to choose its
    // button state.
    if (!missingProductAlternatives?.alternatives.isNullOrEmpty() && missingProductAlternatives?.belongsToBundle != true) {
        replaceBtnText = stringResource(id = R.string.replace)
    } else {
        replaceBtnText = stringResource(id = R.string.delete)
    }

    val loadingState = rememberSaveable { mutableStateOf(false) }
    // Set when a USER picks the dialog's move-to-wishlist action; it shows the wishlist sheet that
    // deletes the entry from the cart once the product is saved.
    val btnWishOneProduct = remember { mutableStateOf(false) }
    // Controls the DeleteCartItem dialog, which is opened by the entry card's delete action or by
    // goNext when the entry cannot be replaced.
    var isDeleteDilogShow by remember { mutableStateOf(false) }
    // Total unit count from the last cart response. When the missing-product list is exhausted, 0
    // sends the user back to the cart and any other value continues to checkout.
    val cartProductsize = remember {
        mutableStateOf(0)
    }

    // The language and four integer heights are handed to decideHeightByLangAndDensity; only the
    // isSmall flag of the result is used here.
    val responsiveHeights: HeightResult =
        decideHeightByLangAndDensity(context, Constants.CURRENT_LANG, 245, 255, 230, 205)
    // Chooses the column's bottom padding, 70 dp when true and 50 dp otherwise, so the last
    // content can sit above the ReplaceBtn drawn over the bottom of the Box.
    val expandedHeightReplacedWith = remember { mutableStateOf(responsiveHeights.isSmall) }

    // Null until SharedCartViewModel publishes a cart response; it keys the effect that starts the
    // missing-product request.
    val sharedCartResponse =
        sharedCartViewModel.cartWholeResponse.value?.response

    // Keyed on Unit, so it runs once when the screen enters composition. It loads the cart first;
    // the missing-product request follows only after that response arrives.
    LaunchedEffect(key1 = Unit) {

        sharedCartViewModel.getCartDetails(
            callDetailsFrom = CallCartDetails.MISSING.from,
            cartId = checkoutViewModel.cartId.value,
            userId = checkoutViewModel.userType.value
        )
    }
    // Re-runs for each new cart response object. The isEffectTriggered check means only the first
    // one after entry, or after a deletion, triggers getMissingProduct.
    LaunchedEffect(sharedCartResponse) {
        if (sharedCartResponse != null && !isEffectTriggered) {
            isEffectTriggered = true
            // Recorded before the entry check, so an empty cart still yields 0 units, which later
            // routes the user back to the cart.
            cartProductsize.value = sharedCartResponse.totalUnitCount ?: 0

            Log.v("inside_resultCartDetails", "call")

            missingProductViewModel.getMissingProduct(
                checkoutViewModel.cartId.value,
                checkoutViewModel.userType.value
            )

            // The amount payable is taken only when the cart has entries; for an empty or null
            // entryList, totalOrder keeps its previous value.
            sharedCartResponse.let { response ->
                if (response.entryList.isNullOrEmpty()) {
                    return@let
                }

                cartProductsize.value = sharedCartResponse.totalUnitCount ?: 0
                totalOrder = sharedCartResponse.amountPayable?.value.toString()
                Log.v("cartProductsize", "${cartProductsize.value}")
            }
        }
    }


    // Runs when a single-item deletion succeeds. It returns to the first entry, reloads the cart
    // and clears isEffectTriggered so the reloaded cart response requests the missing products
    // again. It then resets the delete state so the next deletion starts from a null response.
    LaunchedEffect(key1 = sharedCartViewModel.deleteCartItemState.value.response) {
        if (sharedCartViewModel.deleteCartItemState.value.response != null) {
            nextProductIndex.value = 0
            // This reload passes an empty setPaymentMethod callback and no callDetailsFrom, unlike
            // the initial load.
            sharedCartViewModel.getCartDetails(
                cartId = checkoutViewModel.cartId.value,
                userId = checkoutViewModel.userType.value,
                setPaymentMethod = {}
            )
            isEffectTriggered = false

            Toast.makeText(
                context,
                context.getString(R.string.deleted_successfully),
                Toast.LENGTH_SHORT
            ).show()
            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // Same sequence as the single-item path, for bundle deletions, but success is reported through
    // a snackbar instead of a toast.
    LaunchedEffect(key1 = sharedCartViewModel.deleteBundleProductState.value.response) {
        if (sharedCartViewModel.deleteBundleProductState.value.response != null) {
            nextProductIndex.value = 0

            sharedCartViewModel.getCartDetails(
                cartId = checkoutViewModel.cartId.value,
                userId = checkoutViewModel.userType.value,
            )

            isEffectTriggered = false

            Log.v(
                "alternativesSizeis out",
                " alter ${alternativeSize.value} size ${cartProductsize.value} next product ${nextProductIndex.value}  productnum ${productNum.value}"
            )

            SnackbarManager.showSnackbar(
                message = context.getString(R.string.deleted_successfully),
                actionLabel = context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )

            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // Shows the generic I/O error snackbar for a failed bundle deletion. resetDeleteProductStatus
    // runs whenever this effect runs, including the first composition when there is no error.
    LaunchedEffect(key1 = sharedCartViewModel.deleteBundleProductState.value.errorsString) {
        val errors = sharedCartViewModel.deleteBundleProductState.value.errorsString
        if (!errors.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
        sharedCartViewModel.resetDeleteProductStatus()

    }

    // Shows the first server error message of a failed single-item deletion as a toast, with the
    // unknown-error string as fallback, then resets the delete state.
    LaunchedEffect(key1 = sharedCartViewModel.deleteCartItemState.value.error) {
        if (!sharedCartViewModel.deleteCartItemState.value.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v("profile ", " changePassword-> error   ")
            Toast.makeText(
                context,
                sharedCartViewModel.deleteCartItemState.value.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                Toast.LENGTH_SHORT
            ).show()

            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // Keyed on the whole deleteCartItemState, so it re-runs on any change to that state, not only
    // when errorsString changes. The reset call also runs on each of those changes.
    LaunchedEffect(key1 = sharedCartViewModel.deleteCartItemState.value) {
        val errors = sharedCartViewModel.deleteCartItemState.value.errorsString
        if (!errors.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
        sharedCartViewModel.resetDeleteProductStatus()
    }

    // Bundle-deletion counterpart of the server-error toast above.
    LaunchedEffect(key1 = sharedCartViewModel.deleteBundleProductState.value.error) {
        if (!sharedCartViewModel.deleteBundleProductState.value.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v("profile ", " changePassword-> error   ")
            Toast.makeText(
                context,
                sharedCartViewModel.deleteBundleProductState.value.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                Toast.LENGTH_SHORT
            ).show()

            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // Decides where to go once a missing-product response arrives. With N entries and index 0, N >
    // 0 keeps the user here and advances productNum. With N = 0 the list is exhausted: a cart of 0
    // units goes to the cart, and any other count resets the response and goes to checkout. A null
    // size skips both paths.
    LaunchedEffect(key1 = missingProductViewModel.getMissingProductState.value.response) {

        if (missingProductViewModel.getMissingProductState.value.response != null) {
            // Reads the response captured in this composition, which is the same object that keyed
            // this run of the effect.
            alternativeSize.value = missingProductResponse?.alternatives?.size

            alternativeSize.value?.let { size ->
                Log.v(
                    "alternativesSizeis miss",
                    " alter ${alternativeSize.value} size ${cartProductsize.value} next product ${nextProductIndex.value}  productnum ${productNum.value}"
                )
                // Example: 3 entries at index 0 gives 3 > 0, so the first remaining entry is shown
                // and productNum moves on by one.
                if (size > nextProductIndex.value) {
                    nextProductIndex.value = 0
                    Log.v(
                        "alternativesSizeis in",
                        " alter ${alternativeSize.value} size ${cartProductsize.value} next product ${nextProductIndex.value}  productnum ${productNum.value}"
                    )
                    productNum.value++

                } else {
                    Log.v(
                        "alternativesSizeis in else",
                        " alter ${alternativeSize.value} size ${cartProductsize.value} next product ${nextProductIndex.value}  productnum ${productNum.value}"
                    )
                    Log.v("replace_missing", "${cartProductsize.value}")
                    if (cartProductsize.value == 0) {
                        Log.v("missing_cartProductSize", "${cartProductsize.value}")
                        onRequestNavigationCart()
                        productNum.value = 1
                    } else {
                        Log.v("replace_missing", "getMissingProductState")

                        // The missing-product state is reset before checkout is opened, and both
                        // counters return to their starting values.
                        missingProductViewModel.resetMissingProduct()
                        onRequestNavigationCheckout()
                        nextProductIndex.value = 0
                        productNum.value = 1
                    }
                }
            }
        }
    }

    // Keyed on whether the error list is non-empty, so it re-runs only when that Boolean changes.
    // It shows the first server message, or a fallback when that message is null.
    LaunchedEffect(missingProductViewModel.getMissingProductState.value.error?.errors?.isNotEmpty()) {
        if (!missingProductViewModel.getMissingProductState.value.error?.errors.isNullOrEmpty()) {
            missingProductViewModel.getMissingProductState.value.error?.errors?.let { errors ->
                SnackbarManager.showSnackbar(
                    message = errors[0]?.message ?: context.getString(R.string.unknown_error),
                    actionLabel = context.getString(com.kr.components.R.string.dismiss),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // A network-level failure of the missing-product fetch is shown as the generic I/O message.
    LaunchedEffect(key1 = missingProductViewModel.getMissingProductState.value.errorsString) {
        val errors = missingProductViewModel.getMissingProductState.value.errorsString
        if (!errors.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // After a successful replacement, the selection is cleared and both the missing products and
    // the cart are fetched again. The branch uses the size from before that refetch. With 3
    // entries at index 0, 3 > 1 keeps the user here. With 1 entry, 1 > 1 fails, so the replaced
    // entry was the last one and the screen resets and goes to checkout.
    LaunchedEffect(key1 = missingProductViewModel.replaceMissingProductState.value.response) {
        if (missingProductViewModel.replaceMissingProductState.value.response != null) {
            selectedProduct = ProductModel()

            missingProductViewModel.getMissingProduct(
                checkoutViewModel.cartId.value,
                checkoutViewModel.userType.value
            )

            sharedCartViewModel.getCartDetails(
                cartId = checkoutViewModel.cartId.value,
                userId = checkoutViewModel.userType.value,
            )

            alternativeSize.value?.let { size ->
                if (size > nextProductIndex.value + 1) {
                    nextProductIndex.value = 0
                } else {

                    Log.v("replace_missing", "replace")

                    missingProductViewModel.resetMissingProduct()
                    onRequestNavigationCheckout()
                    nextProductIndex.value = 0
                    productNum.value = 1
                }
            }
        }
    }

    // Same server-error snackbar pattern, for a failed replacement.
    LaunchedEffect(missingProductViewModel.replaceMissingProductState.value.error?.errors?.isNotEmpty()) {
        if (!missingProductViewModel.replaceMissingProductState.value.error?.errors.isNullOrEmpty()) {
            missingProductViewModel.replaceMissingProductState.value.error?.errors?.let { errors ->
                SnackbarManager.showSnackbar(
                    message = errors[0]?.message ?: context.getString(R.string.unknown_error),
                    actionLabel = context.getString(com.kr.components.R.string.dismiss),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }
    // A network-level failure of the replacement is shown as the generic I/O message.
    LaunchedEffect(key1 = missingProductViewModel.replaceMissingProductState.value.errorsString) {
        val errors = missingProductViewModel.replaceMissingProductState.value.errorsString
        if (!errors.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }


    // USER maps to false, CLIENT to true, and anything else, including the initial empty string,
    // to null. Each alternative item receives this value as isGuest.
    val isGuest = when (authType) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Controls the notify-me bottom sheet; bottomSheetProduct holds the product the sheet was
    // opened for.
    val isShowBottomSheetView = remember { mutableStateOf(false) }
    val bottomSheetProduct =
        remember { mutableStateOf(ProductModel()) }

    // The column scrolls underneath, while ReplaceBtn, the sheets, the dialog and the loaders are
    // drawn over it inside this Box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll comes after padding, so the bottom padding reserves space outside the
        // scrolling area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = if (expandedHeightReplacedWith.value) 70.dp else 50.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubHeader(
                text = stringResource(id = R.string.missing_product),
                clickIcon = {})

            //sorry message
            Text(
                text = stringResource(id = R.string.sorry_the_product_not_available),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = PrimaryColor,
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center
            )

            //question message
            Text(
                text = "${stringResource(id = R.string.product)} ${productNum.value}  ${
                    stringResource(
                        id = R.string.would_you_like_choose
                    )
                } ",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = PrimaryColor,
                style = MaterialTheme.typography.displaySmall,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.padding(3.dp))
            Log.v("nextProductIndex", "${nextProductIndex.value}")

            Log.v("nextProductIndex_pr", "${missingProductAlternatives?.entry?.product?.productName}")

            // The missing entry's card is drawn only when the current entry has an entry object;
            // its delete action opens the same dialog that goNext can open.
            missingProductAlternatives?.entry?.let {
                MissingProductItem(
                    missingProductViewModel,
                    navController = navController,
                    product = it,
                    userPreference = userPreference,
                    checkoutViewModel = checkoutViewModel,
                    delete = {
                        isDeleteDilogShow =
                            true
                    })
            }

            //Missing product Card
            LazyRow(
                state = rememberLazyListState(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = true
            ) {

                // Alternatives are listed only for a non-bundle entry with at least one
                // alternative; bundle entries and entries without alternatives can only be
                // deleted.
                if (!missingProductAlternatives?.alternatives.isNullOrEmpty() && missingProductAlternatives?.belongsToBundle != true) {
                    val alternatives =
                        missingProductAlternatives?.alternatives as ArrayList<ValidationMissingProductResponseModel.Alternative.AlternativeItem?>
                    // onSelected stores the product and quantity used by the replace request, and
                    // onNotifyMe opens the notify-me sheet. onFavClicked sets the login flag for a
                    // guest; otherwise, including when isGuest is null, it opens the wishlist
                    // sheet for that product number.
                    items(alternatives) { alternative ->
                        MissingProductItemAt(
                            alternative = alternative,
                            selectedProductNumber = selectedProduct.productNumber,
                            navController = navController,
                            analyticsManager = analyticsManager,
                            sharedCartViewModel = sharedCartViewModel,
                            userPreference = userPreference,
                            isGuest = isGuest,
                            logout = logout,
                            onSelected = { selected, quantity ->
                                selectedProduct = selected
                                itemToCart.intValue = quantity
                            },
                            onNotifyMe = { notifyProduct ->
                                bottomSheetProduct.value = notifyProduct
                                isShowBottomSheetView.value = true
                            },
                            onFavClicked = { productNumber ->
                                if (isGuest == true) {
                                    isLoginDilogShow = true
                                } else {
                                    selectedProductId.value = productNumber
                                    btnFav.value = true
                                }
                            }
                        )
                    }
                } else if (!missingProductViewModel.getMissingProductState.value.isLoading) {
                    item {
                    }
                }
            }

            Log.v("testestest out", "${btnFav.value}")
        }

        // Receives the current label and order total; a tap runs goNext below, which chooses
        // between replacing, prompting for a selection and opening the delete dialog.
        ReplaceBtn(
            selectedProduct.productNumber,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(WhiteColor),
            navController,
            replaceBtnText, totalOrder,
            goNext = {
                Log.v("nextProductIndex", "${nextProductIndex.value}")
                // Replace with the chosen alternative; otherwise ask for a choice or offer deleting the item
                if (!missingProductResponse?.alternatives?.getOrNull(nextProductIndex.value)?.alternatives.isNullOrEmpty()
                    && !selectedProduct.productNumber.isNullOrEmpty()
                ) {
                    // Unlike the fetches above, this request uses the cart id and user type held
                    // by MissingProductViewModel. The entry is addressed by its entryNumber as
                    // text.
                    missingProductViewModel.replaceMissingProduct(
                        missingProductViewModel.cartId.value,
                        missingProductViewModel.userType.value,
                        missingProductAlternatives?.entryNumber.toString(), ReplacedProductRequestModel(
                            ReplacedProductRequestModel.Product(selectedProduct.productNumber),
                            itemToCart.intValue
                        )
                    )
                } else if (!missingProductResponse?.alternatives?.getOrNull(nextProductIndex.value)?.alternatives.isNullOrEmpty()
                    && missingProductAlternatives?.belongsToBundle != true
                ) {
                    // Reached when alternatives exist but none is selected and the entry is not in
                    // a bundle.
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.select_product_please),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Every remaining case, such as no alternatives or a bundle entry without a
                    // selection, opens the delete dialog.
                    isDeleteDilogShow = true
                }
            })

        // The sheet reports through its callback; a true value closes it because the flag is set
        // to the negation of that value.
        if (isShowBottomSheetView.value) {
            val notfiyProductsId: String =
                bottomSheetProduct.value.productNumber.toString()
            NotIfyMeBottomSheetView(
                notfiyProductsId,
                userPreference,
                sharedCartViewModel
            ) {
                isShowBottomSheetView.value = !it
            }
        }

        //Create Wishlist
        if (btnFav.value) {
            // The sheet gets selectedProduct as its product data and selectedProductId as its id.
            // productAddedToWishList always closes it; the other callbacks close it only when they
            // pass true.
            val productList: ArrayList<String> = ArrayList()
            val productDataInList: ArrayList<ProductModel> = ArrayList()
            productDataInList.add(selectedProduct)
            productList.add(selectedProductId.value)

            CreateWishlistScreen(productDataInList,
                productList,
                analyticsManager,
                productAddedToWishList = {
                    btnFav.value = false
                },
                hideUserWishlistBottomSheet = { created ->
                    if (created) {
                        btnFav.value = false

                    }
                },
                hideAddTitleBottomSheet = { created ->
                    if (created) {
                        btnFav.value = false
                    }
                }) { newProductRequest ->
                if (newProductRequest) {
                    btnFav.value = false
                }
            }
        }

        // The dialog is built only when there is a current entry with a product number, which is
        // converted to Int for DeleteCartItem.
        if (isDeleteDilogShow) {
            Log.v("dialog", " draw dialog $isDeleteDilogShow")
            val productNumber = missingProductAlternatives?.entry?.product?.productNumber?.toInt()
            if (missingProductAlternatives != null && productNumber != null) {
                // Arguments in order: the view model, the dismiss action, visibility, the
                // move-to-wishlist action and the confirm-delete action, then the product number,
                // the url as text, the name and a false flag.
                DeleteCartItem(
                    sharedCartViewModel,
                    {
                        isDeleteDilogShow = false
                    },
                    isDeleteDilogShow,
                    {
                        // Moving to a wishlist is offered to USER only. A CLIENT gets a login
                        // toast, and any other auth type does nothing.
                        when (authType) {
                            PreferencesDataStore.Types.USER.name -> {
                                btnWishOneProduct.value = true
                            }

                            PreferencesDataStore.Types.CLIENT.name -> {
                                Toast.makeText(context, "Login First ", Toast.LENGTH_SHORT).show()
                            }
                        }
                    },
                    {
                        // Confirm-delete closes the dialog first, then chooses the cart by auth
                        // type. USER deletes as "current" from cartID, CLIENT deletes as
                        // "anonymous" from cartGuid, and any other type deletes nothing.
                        isDeleteDilogShow = false
                        when (authType) {
                            PreferencesDataStore.Types.USER.name -> {
                                // A bundle entry is removed as a whole through bundleGroupNumber
                                // with the PRODUCTBUNDLE type. Nothing is deleted or logged if
                                // that number is null.
                                if (missingProductAlternatives.belongsToBundle == true) {
                                    missingProductAlternatives.bundleGroupNumber?.let { bundleGroupNumber ->
                                        sharedCartViewModel.deleteProductItem(
                                            productType = BundleType.PRODUCTBUNDLE.type,
                                            userType = "current",
                                            cartId = cartID,
                                            itemNumber = bundleGroupNumber.toString(),
                                            isMissingProduct = true
                                        )
                                        analyticsManager.removeItemDueToUnavailable(
                                            missingProductViewModel.deliveryCityForEvents.value,
                                            bundleGroupNumber.toString(),
                                            missingProductAlternatives.entry?.product?.productName ?: ""
                                        )
                                    }
                                } else if (missingProductAlternatives.entry?.chosenGift == true) {
                                    // A chosen gift is removed by deleting each of its
                                    // consumedEntry numbers as a standalone item, one request per
                                    // number. The removal is logged once afterwards.
                                    missingProductAlternatives.entry?.consumedEntry?.forEach { consumedEntry ->
                                        sharedCartViewModel.deleteProductItem(
                                            productType = BundleType.STANDALONE.type,
                                            userType = "current",
                                            cartId = cartID,
                                            itemNumber = consumedEntry.toString(),
                                            isMissingProduct = true
                                        )
                                    }
                                    analyticsManager.removeItemDueToUnavailable(
                                        missingProductViewModel.deliveryCityForEvents.value,
                                        missingProductAlternatives.entry?.product?.productNumber ?: "",
                                        missingProductAlternatives.entry?.product?.productName ?: ""
                                    )
                                } else {
                                    // A plain entry is deleted by its own entryNumber. Its
                                    // analytics event carries the product number, whereas the
                                    // bundle path logs the bundle group number.
                                    sharedCartViewModel.deleteProductItem(
                                        productType = BundleType.STANDALONE.type,
                                        userType = "current",
                                        cartId = cartID,
                                        itemNumber = missingProductAlternatives.entry?.entryNumber.toString(),
                                        isMissingProduct = true
                                    )
                                    analyticsManager.removeItemDueToUnavailable(
                                        missingProductViewModel.deliveryCityForEvents.value,
                                        missingProductAlternatives.entry?.product?.productNumber ?: "",
                                        missingProductAlternatives.entry?.product?.productName ?: ""
                                    )
                                }
                            }

                            PreferencesDataStore.Types.CLIENT.name -> {
                                // Same three cases as the USER branch, run against the anonymous
                                // cart.
                                if (missingProductAlternatives.belongsToBundle == true) {
                                    missingProductAlternatives.bundleGroupNumber?.let { bundleGroupNumber ->
                                        sharedCartViewModel.deleteProductItem(
                                            productType = BundleType.PRODUCTBUNDLE.type,
                                            userType = "anonymous",
                                            cartId = cartGuid,
                                            itemNumber = bundleGroupNumber.toString(),
                                            isMissingProduct = true
                                        )
                                        analyticsManager.removeItemDueToUnavailable(
                                            missingProductViewModel.deliveryCityForEvents.value,
                                            bundleGroupNumber.toString(),
                                            missingProductAlternatives.entry?.product?.productName ?: ""
                                        )
                                    }
                                } else if (missingProductAlternatives.entry?.chosenGift == true) {
                                    missingProductAlternatives.entry?.consumedEntry?.forEach { consumedEntry ->
                                        sharedCartViewModel.deleteProductItem(
                                            productType = BundleType.STANDALONE.type,
                                            userType = "anonymous",
                                            cartId = cartGuid,
                                            itemNumber = consumedEntry.toString(),
                                            isMissingProduct = true
                                        )
                                    }
                                    analyticsManager.removeItemDueToUnavailable(
                                        missingProductViewModel.deliveryCityForEvents.value,
                                        missingProductAlternatives.entry?.product?.productNumber ?: "",
                                        missingProductAlternatives.entry?.product?.productName ?: ""
                                    )
                                } else {
                                    sharedCartViewModel.deleteProductItem(
                                        productType = BundleType.STANDALONE.type,
                                        userType = "anonymous",
                                        cartId = cartGuid,
                                        itemNumber = missingProductAlternatives.entry?.entryNumber.toString(),
                                        isMissingProduct = true
                                    )
                                    analyticsManager.removeItemDueToUnavailable(
                                        missingProductViewModel.deliveryCityForEvents.value,
                                        missingProductAlternatives.entry?.product?.productNumber ?: "",
                                        missingProductAlternatives.entry?.product?.productName ?: ""
                                    )
                                }
                            }
                        }
                    },
                    productNumber,
                    missingProductAlternatives.entry?.product?.url.toString(),
                    missingProductAlternatives.entry?.product?.productName ?: "",
                    false
                )
            }
        }

        //Move the missing product to a wishlist
        if (btnWishOneProduct.value) {
            // Builds one-element lists from the current entry's product; if the product or its
            // number is null, the matching list stays empty.
            val productList: ArrayList<String> = ArrayList()
            val productDataInList: ArrayList<ProductModel> = ArrayList()
            missingProductAlternatives?.entry?.product?.let { productDataInList.add(it) }
            missingProductAlternatives?.entry?.product?.productNumber?.let { productList.add(it) }

            // Once the product is saved, productAddedToWishList removes the entry from the cart
            // with the same bundle, gift and plain cases as confirm-delete. It always uses
            // "current" with cartID, since only the USER path sets btnWishOneProduct, and it sends
            // no analytics event.
            CreateWishlistScreen(productDataInList,
                productList,
                analyticsManager,
                productAddedToWishList = {
                    btnWishOneProduct.value = false
                    if (missingProductAlternatives?.belongsToBundle == true) {
                        missingProductAlternatives.bundleGroupNumber?.let { bundleGroupNumber ->
                            sharedCartViewModel.deleteProductItem(
                                productType = BundleType.PRODUCTBUNDLE.type,
                                userType = "current",
                                cartId = cartID,
                                itemNumber = bundleGroupNumber.toString(),
                                isMissingProduct = true
                            )
                        }
                    } else if (missingProductAlternatives?.entry?.chosenGift == true) {
                        missingProductAlternatives.entry?.consumedEntry?.forEach { consumedEntry ->
                            sharedCartViewModel.deleteProductItem(
                                productType = BundleType.STANDALONE.type,
                                userType = "current",
                                cartId = cartID,
                                itemNumber = consumedEntry.toString(),
                                isMissingProduct = true
                            )
                        }
                    } else {
                        sharedCartViewModel.deleteProductItem(
                            productType = BundleType.STANDALONE.type,
                            userType = "current",
                            cartId = cartID,
                            itemNumber = missingProductAlternatives?.entry?.entryNumber.toString(),
                            isMissingProduct = true
                        )
                    }
                },
                hideUserWishlistBottomSheet = { created ->
                    if (created) {
                        btnWishOneProduct.value = false
                    }
                },
                hideAddTitleBottomSheet = { created ->
                    if (created) {
                        btnWishOneProduct.value = false
                    }
                }) { newProductRequest ->
                if (newProductRequest) {
                    btnWishOneProduct.value = false
                }
            }
        }


        // Shows the full-screen loader while a wishlist deletion, a replacement or a
        // missing-product fetch is loading, or while loadingState is true.
        LoaderManager.showLoader(
            (deleteWishListViewModel.deleteProductFromWishlistState.value.isLoading
                    || missingProductViewModel.replaceMissingProductState.value.isLoading
                    || loadingState.value || missingProductViewModel.getMissingProductState.value.isLoading)
        )

        // Cart deletions show the popup loader instead, using the view model's image loader.
        PopupLoader(
            (sharedCartViewModel.deleteCartItemState.value.isLoading
                    || sharedCartViewModel.deleteBundleProductState.value.isLoading),
            sharedCartViewModel.imageLoader
        )

    }

}

/**
 * Bottom bar with the order total on the left and the action button on the right. The button is
 * INACTIVE only when its label equals the replace string and no product number is selected; any
 * other label leaves it ACTIVE.
 */
@Composable
fun ReplaceBtn(
    selectedProduct: String?,
    modifier: Modifier,
    navController: NavController,
    btnText: String,
    orderTotalPrice: String,
    goNext: () -> Unit
) {
    //button for [Next](CTA)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Text(
                text = stringResource(id = R.string.order_total),
                color = PrimaryColor,
                style = MaterialTheme.typography.titleMedium
            )
            if (orderTotalPrice.isNotEmpty()) {
                TextPriceComponent(
                    amount = orderTotalPrice.toDouble(), fontWeight = FontWeight.Medium, fontSize = 16.sp
                )
            }

        }

        CustomOutlinedButton(
            onClick = goNext,
            modifier = Modifier
                .width(160.dp)
                .padding(end = 16.dp),
            statue = if (btnText == stringResource(id = R.string.replace)) {
                if (selectedProduct.isNullOrEmpty()) {
                    BTNSTATE.INACTIVE
                } else {
                    BTNSTATE.ACTIVE
                }
            } else {
                BTNSTATE.ACTIVE
            },
            contentText = btnText
        )


    }
}
