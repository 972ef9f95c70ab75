/*
 * Renders the favorites screen. MainWishListsScreen loads the user's wishlists once on entry
 * through GetWishListViewModel, then draws one of three things: a loader, an empty state with a
 * home-screen button, or a header card followed by one MainWishListsItems row per wishlist. Each
 * row shows the wishlist's icon, name, a delete link, a see-all link and a horizontal strip of its
 * first two entries as MainWishListItemCard. Every row shares the same DeleteWishListViewModel, so
 * each row keeps its own flags to decide whether a change in that shared state belongs to it.
 * Errors from fetching, deleting a wishlist or removing a product appear through SnackbarManager.
 * A successful deletion navigates back to this screen so its load effect runs again.
 */
package com.kr.ui_component.product.ui_wishlist

import android.content.Context
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.components.CustomOutlinedButton
import com.kr.components.CustomReusableImage
import com.kr.components.Loader
import com.kr.components.SubHeader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.ShapeCard
import com.kr.components.ui.theme.WhiteColor
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_wishlist.component.DeleteWishListDialog
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import androidx.compose.material.ExperimentalMaterialApi

/**
 * MainWishListsScreen is the main screen listing the user's wishlists.
 * It shows the wishlists or an empty state, and opens the wishlist creation
 * screen and the notify-me bottom sheet when requested.
 *
 * @param analyticsManager for tracking analytics events.
 * @param navController for navigating between screens.
 * @param getWishListViewModel responsible for loading the wishlists.
 * @param deleteWishListViewModel responsible for deleting wishlists.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainWishListsScreen(
    analyticsManager: AnalyticsManager,
    navController: NavController,
    userPreference: UserPreference,
    getWishListViewModel: GetWishListViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    goLogin: () -> Unit,
    logout: () -> Unit,
) {
    // Collect authentication status from the userPreference
    userPreference.authType().collectAsState("")  // Collect but not used here
    // Captured once per composition and reused inside the effects below, which need it for
    // getString after composition has finished, and passed down to every row.
    val context = LocalContext.current
    val placeOrder = remember { mutableStateOf(false) }
    val btnFav = rememberSaveable { mutableStateOf(false) }

    val selectedProductId = rememberSaveable { mutableStateOf("") }
    val selectedProduct = rememberSaveable { mutableStateOf(arrayListOf<ProductModel>()) }
    val selectedWishListId = rememberSaveable { mutableStateOf("") }

    // Reading .value during composition subscribes this composable to the state, so every new
    // loading, response or error value from the view model recomposes the screen.
    val wishListState = getWishListViewModel.getWishListState.value

    // Fetch wishlists when the screen is loaded
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs only when the screen enters composition, not on
        // recompositions; re-navigating to the screen after a wishlist deletion is what triggers a
        // fresh fetch.
        getWishListViewModel.getWishList(context)
        analyticsManager.screenName("wish_list")
        Log.v("screenNameEvent", "wish_list")
    }

    // Show error messages if wishlist fetching fails
    LaunchedEffect(key1 = wishListState.errorsString) {
        // Only emptiness is checked: any non-empty errorsString shows the same generic IOException
        // message, and the string's own text is never displayed.
        if (!wishListState.errorsString.isNullOrEmpty())
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
    }

    // If the user opts to create a wishlist, open the wishlist creation screen
    if (btnFav.value) {
        val wishListItems: ArrayList<String> = arrayListOf()
        wishListItems.add(selectedProductId.value)

        CreateWishlistScreen(
            selectedProduct.value,
            wishListItems,
            analyticsManager,
            {
                getWishListViewModel.getWishList(context) // Refresh the wishlist data
            },
            {
                if (it)
                    btnFav.value = false // Close the create wishlist screen
            }, {
                if (it)
                    btnFav.value = false
            }, {
                if (it)
                    btnFav.value = false
            }
        )
    }

    // Show error messages if any other API error occurs
    LaunchedEffect(key1 = wishListState.error?.errors) {
        // run is called on a possibly null list, so this is null when there is no error; the first
        // error's message is shown, and unknown_error is used when that message is null.
        wishListState.error?.errors.run {
            if (!this.isNullOrEmpty())
                SnackbarManager.showSnackbar(
                    message = this.first()?.message
                        ?: context.getString(R.string.unknown_error),
                    actionLabel = context.getString(R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
        }
    }

    // Controls whether the notify-me bottom sheet is shown; rows switch it on through the notifyMe
    // callback, and the sheet switches it off through its own callback.
    val showProgressDialog = remember {
        mutableStateOf(false)
    }
    // Holds the product chosen for notify-me, starting as a default ProductModel; only its
    // productNumber is read, when the bottom sheet is built.
    val isEmpty = remember {
        mutableStateOf(
            ProductModel()
        )
    }
    // UI content for the main WishList screen
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxSize()
    ) {
        SubHeader(
            text = stringResource(id = R.string.my_favorites),
            clickIcon = { })

        // While loading, neither the empty state nor the list is drawn; only the header and the
        // Loader below remain visible.
        if (!wishListState.isLoading) {
            // Null and empty both count as empty; for example a response whose wishlist is an
            // empty list shows the shop-now prompt rather than the header card.
            if (wishListState.response?.wishlist.isNullOrEmpty()) {

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxSize()
                        .fillMaxWidth(0.9f)
                ) {
                    Text(
                        text = stringResource(id = R.string.your_wishlist_empty),
                        color = PrimaryColor,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Spacer(modifier = Modifier.padding(7.dp))
                    // Button to browse products if the wishlist is empty
                    CustomOutlinedButton(
                        onClick = {
                            navController.navigate(Screens.HOME_SCREEN.name)
                        },
                        statue = BTNSTATE.ACTIVE, contentText = stringResource(
                            id = R.string.shop_now
                        )
                    )
                }
            } else {
                // The same shape, with topStart and topEnd zeroed, is given both to the background
                // and to the Surface, so the painted area and the shadow outline match.
                Surface(
                    modifier = Modifier.fillMaxWidth()
                        .background(
                            color = WhiteColor,
                            shape = ShapeCard.small.copy(
                                CornerSize(0.dp), CornerSize(0.dp)
                            ), // set topStart and topEnd to 0
                        ),
                    shape = ShapeCard.small.copy(
                        CornerSize(0.dp), CornerSize(0.dp)
                    ), // set topStart and topEnd to 0
                    shadowElevation = 7.dp
                ) {
                    // Column for displaying additional options or messages
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                    ) {
                        // Message prompting users to explore more products
                        Spacer(modifier = Modifier.padding(4.dp))
                        Text(
                            text = stringResource(id = R.string.explore_our_wide_range),
                            style = MaterialTheme.typography.titleSmall,
                            color = PrimaryColor,
                            modifier = Modifier
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                        // Button to browse products
                        CustomOutlinedButton(
                            onClick = {
                                navController.navigate(Screens.SHOP_SCREEN.name) {
                                    // Pops back to the graph's start destination while keeping it,
                                    // so the back stack does not grow each time the shop screen is
                                    // opened from here.
                                    popUpTo(navController.graph.startDestinationId) { inclusive = false }
                                    // Prevents a second shop screen being stacked on top when one
                                    // is already the top destination.
                                    launchSingleTop = true
                                }
                            },
                            statue = BTNSTATE.ACTIVE, contentText = stringResource(
                                id = R.string.browse_products
                            )
                        )
                        Spacer(modifier = Modifier.padding(10.dp))
                    }
                }
                Spacer(modifier = Modifier.padding(10.dp))
                // Remembered in this branch, so the scroll position survives recompositions while
                // the list is showing.
                val state = rememberLazyListState()
                LazyColumn(
                    state = state,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                ) {

                    // This branch is reached only when the wishlist is non-null and non-empty,
                    // which is what the non-null assertion relies on.
                    items(items = wishListState.response?.wishlist!!) {
                        // Each row gets the shared view models and a see-all handler built per
                        // wishlist; the trailing lambda is the row's logout callback.
                        MainWishListsItems(
                            analyticsManager,
                            getWishListViewModel,
                            sharedCartViewModel,
                            it,
                            userPreference, navController, context,
                            deleteWishListViewModel,
                            NavigateToWishListAction(it, getWishListViewModel, navController),
                            {
                                goLogin.invoke()
                            }, { product: ProductModel, isVisible: Boolean ->
                                isEmpty.value = product
                                // A card reports the product together with a visibility flag; true
                                // opens the bottom sheet for that product and false closes it.
                                showProgressDialog.value = isVisible
                            }
                        ) {
                            logout.invoke()
                        }

                    }
                }
            }
        }
        // Drawn after the content branch, so it stays part of the column whether or not a list is
        // shown, and its visibility follows the loading flag.
        Loader(
            context,
            getWishListViewModel.imageLoader,
            show = wishListState.isLoading
        )
        if (showProgressDialog.value) {
            // The product number is converted with toString, so the sheet always receives a
            // string, even for the default ProductModel.
            NotIfyMeBottomSheetView(
                isEmpty.value.productNumber.toString(),
                userPreference,
                sharedCartViewModel
            ) {
                // The sheet's callback reports true to close, hence the negation: true hides the
                // sheet and false keeps it showing.
                showProgressDialog.value = !it
            }
        }
    }
}

/**
 * MainWishListsItems displays a wishlist with its first two entries.
 * Allows deleting the wishlist or opening all of its entries.
 *
 * @param context for handling context-related operations.
 * @param wishList details of the specific wishlist.
 * @param userPreference for checking user authentication.
 * @param deleteWishListViewModel for handling wishlist deletion.
 * @param onClick for performing actions when "see all" is clicked.
 * @param goLogin for navigating to the login screen.
 */
@Composable
fun MainWishListsItems(
    analyticsManager: AnalyticsManager,
    getWishListViewModel: GetWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    wishList: WishList,
    userPreference: UserPreference,
    navController: NavController,
    context: Context,
    deleteWishListViewModel: DeleteWishListViewModel,
    onClick: () -> Unit,
    goLogin: () -> Unit,
    notifyMe: (ProductModel, Boolean) -> Unit,
    logout: () -> Unit,
) {
    // Besides showing the confirmation dialog, this flag marks the row that started a deletion;
    // the effects below read it to react only to their own deletion.
    val isDeleteDialog = remember { mutableStateOf(false) }

    // Collect user authentication status
    val authData = userPreference.authType().collectAsState(initial = "")
    // Hoisted here and passed to every card in this row, so any of them can request the login
    // dialog that this row draws.
    val isLoginDialogShow = remember { mutableStateOf(false) }

    // btnFav, selectedProductId and selectedWishListId are not read in this function; they are
    // handed to each MainWishListItemCard as shared state for this row's cards.
    val btnFav = rememberSaveable { mutableStateOf(false) }
    val selectedProductId = rememberSaveable { mutableStateOf("") }
    val selectedWishListId = rememberSaveable { mutableStateOf("") }
    // Set when this wishlist's cards request a product removal, so only this row reports its errors.
    val isProductDeleteRequested = remember { mutableStateOf(false) }

    // Showing an error message if removing a product from the wishlist fails
    LaunchedEffect(key1 = deleteWishListViewModel.deleteProductFromWishlistState.value.errorsString) {
        // The shared delete state also changes when other rows remove products, so the flag makes
        // only the requesting row react; it is cleared before the snackbar so the same request is
        // not reported twice.
        if (isProductDeleteRequested.value && !deleteWishListViewModel.deleteProductFromWishlistState.value.errorsString.isNullOrEmpty()) {
            isProductDeleteRequested.value = false
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Showing an error message returned when removing a product from the wishlist
    val errorResponse by lazy {
        // The lazy delegate is a local created anew in each composition, so it reads the
        // delete-product error as it stands in the current pass.
        deleteWishListViewModel.deleteProductFromWishlistState.value.error
    }

    // Keyed on a nullable Boolean, so the effect restarts only when that value moves between null,
    // true and false, not when a new non-empty error list replaces an earlier one.
    LaunchedEffect(key1 = errorResponse?.errors?.isNotEmpty()) {
        errorResponse?.errors?.let { errors ->
            if (isProductDeleteRequested.value && errors.isNotEmpty()) {
                isProductDeleteRequested.value = false
                // Only the first error is used; if its message is null, nothing is shown, although
                // the request flag has already been cleared.
                val loginResponse = errors[0]

                loginResponse?.message?.let {
                    SnackbarManager.showSnackbar(
                        message = it,
                        actionLabel = context.getString(com.kr.components.R.string.dismiss),
                        duration = SnackbarDuration.Short,
                        snackBarStatus = SnackBarStatus.ERROR.type
                    )
                }
            }
        }
    }

    // Guest status derived from the auth type; null when unknown
    val isGuest = when (authData.value) {
        // A registered-user auth type maps to false and a client auth type to true; any other
        // value, including the initial empty string, gives null.
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Show login dialog when requested
    if (isLoginDialogShow.value) {
        // The first callback only hides the dialog; the second calls goLogin without hiding it.
        LoginDialog(
            { isLoginDialogShow.value = false },
            { goLogin() }
        )
    }

    // Handling successful wishlist deletion
    LaunchedEffect(key1 = deleteWishListViewModel.deleteWishlistState.value.response) {
        // Every row observes the same delete response, so the isDeleteDialog check limits
        // navigation to the row whose dialog started the deletion.
        if (deleteWishListViewModel.deleteWishlistState.value.response != null)
            if (isDeleteDialog.value) {
                // Reset before navigating so a later recomposition of this row does not navigate
                // again on the same response.
                isDeleteDialog.value = false
                // Navigates to this same screen while popping the existing copy inclusively, which
                // replaces it with a fresh instance whose load effect refetches the wishlists
                // without the deleted one.
                navController.navigate(
                    Screens.MAIN_WISHLISTS_SCREEN.name
                ) {
                    popUpTo(Screens.MAIN_WISHLISTS_SCREEN.name) { inclusive = true }
                }
            }
    }

    // Showing error message for wishlist deletion
    LaunchedEffect(key1 = deleteWishListViewModel.deleteWishlistState.value.errorsString) {
        // As with the success effect, only the row with its delete dialog open reports the
        // failure, using the generic IOException message.
        if (isDeleteDialog.value && !deleteWishListViewModel.deleteWishlistState.value.errorsString.isNullOrEmpty())
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
    }

    // Showing error message if wishlist deletion request encounters an error
    LaunchedEffect(key1 = deleteWishListViewModel.deleteWishlistState.value.error?.errors) {
        // run on a possibly null list: the first error's message is shown, with unknown_error as
        // the fallback when that message is null.
        deleteWishListViewModel.deleteWishlistState.value.error?.errors.run {
            if (isDeleteDialog.value && !this.isNullOrEmpty())
                SnackbarManager.showSnackbar(
                    message = this.first()?.message
                        ?: context.getString(R.string.unknown_error),
                    actionLabel = context.getString(R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )

        }
    }
    // Log the wishlist object for debugging purposes
    Log.v("wishlist object", "is $wishList")

    // UI layout for displaying the wishlist items
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The icon URL may be null when the wishlist has no icon; the 18dp size keeps the icon at
        // about text height beside the name.
        CustomReusableImage(
            context,
            url = wishList.wishListIcon?.url,
            imageLoader = getWishListViewModel.imageLoader,
            modifier = Modifier
                .size(18.dp)
        )
        Spacer(modifier = Modifier.padding(5.dp))
        Text(
            text = wishList.name.toString(),
            style = MaterialTheme.typography.titleSmall,
            color = PrimaryColor
        )
        Spacer(modifier = Modifier.padding(8.dp))
        // Opens the delete confirmation dialog
        Text(
            text = stringResource(id = R.string.delete),
            style = MaterialTheme.typography.titleSmall,
            color = Color.Red,
            modifier = Modifier.clickable {
                // Opening the dialog also sets this row as the owner of any deletion result, which
                // the effects above rely on.
                isDeleteDialog.value = true
            }
        )
        // Displaying the link for viewing the whole wishlist
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.see_all),
                style = MaterialTheme.typography.titleSmall,
                color = PrimaryColor,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // Calls the handler the screen built with NavigateToWishListAction for
                        // this wishlist.
                        onClick()
                    }
            )
        }
    }

    // Show dialog to confirm wishlist deletion
    if (isDeleteDialog.value) {
        DeleteWishListDialog(
            {
                // The primary key is converted with toString before it is passed; the result then
                // arrives through deleteWishlistState and is handled by the effects above.
                deleteWishListViewModel.deleteWishlist(wishList.pk.toString())
            },
            wishList.name.orEmpty(),
        )
    }

    // Display the first entries of the wishlist
    val wishlistEntries = wishList.wishlistEntries?.take(2)
    // Cards receive this state and set it to true to request the gift-card purchase.
    val openBuyGiftCardWebView = remember { mutableStateOf(false) }

    // Open the gift card purchase once, then reset the flag
    if (openBuyGiftCardWebView.value) {
        // The flag is reset in the same pass, and that write schedules a recomposition in which
        // BuyGiftCard is no longer composed, so it is composed for a single pass per request.
        BuyGiftCard(userPreference) { logout() }
        openBuyGiftCardWebView.value = false

    }
    // Remembered per row, so each wishlist's strip keeps its own horizontal scroll position.
    LazyRow(
        state = rememberLazyListState(),
        modifier = Modifier,
        contentPadding = PaddingValues(
            4.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp,
        ),
    ) {
        Log.v("wishlist sub ", "is $wishlistEntries")
        // Both entries are emitted inside one lazy item, so they are composed together rather than
        // as separate lazy items.
        item {
            // Each card receives the whole trimmed list plus the row's shared state holders;
            // product removal sets the row's request flag before calling the view model, and
            // refreshes go through getWishListByPk.
            wishlistEntries?.forEach { productModel ->
                MainWishListItemCard(
                    wishlistEntries,
                    productModel,
                    navController,
                    analyticsManager,
                    sharedCartViewModel,
                    userPreference,
                    notifyMe,
                    {
                        // Forwards the card's logout request to the logout callback this row
                        // received from the screen.
                        logout()
                    },
                    openBuyGiftCardWebView,
                    btnFav,
                    isGuest = isGuest,
                    selectedProductIdState = selectedProductId,
                    selectedWishListIdState = selectedWishListId,
                    isLoginDialogShow = isLoginDialogShow,
                    deleteWishList = { product, wishListPK ->
                        isProductDeleteRequested.value = true
                        deleteWishListViewModel.deleteProductFromWishlist(
                            wishListPK, product
                        )
                    },
                    getWishListViewModel = { wishListPK ->
                        getWishListViewModel.getWishListByPk(wishListPK)
                    })
            }
        }
    }
    // Adds the vertical gap that separates this row from the next wishlist in the LazyColumn.
    Spacer(modifier = Modifier.padding(5.dp))

    // Show loader while performing wishlist actions
    LoaderManager.showLoader(if (deleteWishListViewModel.deleteProductFromWishlistState.value.isLoading) true else false)
}
