/*
 * Renders a two-column product grid, filled from either a paging source or a plain list, and hands
 * each cell to ProductsGridItem with the same callbacks and view models. Around the grid,
 * LaunchedEffect blocks watch the wishlist-delete state and the notify-me states from
 * SharedCartViewModel, and each one turns a success or error into a snackbar. A flagged delete
 * sets navigateToWishlist, so the effect on the delete response navigates to the wishlist screen
 * once. A login dialog, a create-wishlist sheet and a loader sit on top of the grid, each shown
 * only while its own flag or loading state is set.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.Loader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.LoginDialog
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen

@Composable
fun ProductsGridList(
    comeFromSearch: Boolean? =false,
    analyticsManager: AnalyticsManager,
    navController: NavController,
    getWishListViewModel: GetWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference,
    modifier: Modifier = Modifier,
    list: List<ProductModel>?,
    isPaging3: Boolean = false,
    wholeList: List<ListItemNew>?,
    pagingList: LazyPagingItems<ListItemNew>?,
    lazyColumnListState: LazyGridState,
    onClickProduct: (ProductModel) -> Unit,
    wishlistBtnClicked: (ProductModel) -> Unit,
    onClickCard: (Component) -> Unit,
    notifyMeBtn: (ProductModel, Boolean) -> Unit,
    fromList:Boolean? =false,
    fromPages: Boolean? =false,
    isWishList:Boolean? =false,
    logout: () -> Unit
) {
    val context = LocalContext.current
    // Starts as the empty string until the preference flow emits, so any check on userType sees ""
    // on the first composition.
    val userType by userPreference.authType().collectAsState("")

    // Plain remember, so the login dialog flag resets to hidden after a configuration change,
    // while the rememberSaveable flags below survive it.
    val isLoginDialogVisible = remember { mutableStateOf(false) }
    val isWishlistBottomSheetVisible = rememberSaveable { mutableStateOf(false) }
    val selectedNavigate = rememberSaveable { mutableStateOf("") }
    val productIds = remember { mutableStateOf(arrayListOf<ProductModel>()) }
    val currentNavigate = rememberSaveable { mutableStateOf("") }
    val navigateToWishlist = rememberSaveable { mutableStateOf(false) }

    val getNotifyState = sharedCartViewModel.getNotifyState.collectAsState().value
    val createNotifyState = sharedCartViewModel.createNotifyState.collectAsState().value
    val deleteNotifyState = sharedCartViewModel.deleteNotifyState.value
    val isDeleteCallTriggered = rememberSaveable { mutableStateOf(false) }
    // Resolved from the nearest ViewModelStoreOwner, and this single instance is passed to every
    // grid cell, so all cells and the effects below share one delete state.
    val deleteWishListViewModel: DeleteWishListViewModel = hiltViewModel()
    Log.v("FeatureCard","ProductsGridList-> "+wholeList?.size+", "+wholeList?.toList())
    // Runs during composition: the flag is cleared right after the call so the next recomposition
    // does not delete again, and navigateToWishlist is set so the response effect below knows to
    // navigate.
    if (isDeleteCallTriggered.value) {
        deleteWishListViewModel.deleteProductFromWishlist(currentNavigate.value,selectedNavigate.value)
        isDeleteCallTriggered.value = false
        navigateToWishlist.value = true
    }


    // Keyed on the response object, so it also runs on first composition with a null response,
    // which the let skips. Clearing navigateToWishlist after navigating keeps a later
    // recomposition with the same response from navigating twice.
    LaunchedEffect(deleteWishListViewModel.deleteProductFromWishlistState.value.response) {
        deleteWishListViewModel.deleteProductFromWishlistState.value.response?.let {
            if (navigateToWishlist.value) {
                navController.navigate(Screens.WISHLIST_SCREEN.name)
                navigateToWishlist.value = false
            }
        }
    }



    // Shows the generic IO error text rather than the string itself, and only when the string is
    // non-empty. The same key returning unchanged does not rerun the effect.
    LaunchedEffect(deleteWishListViewModel.deleteProductFromWishlistState.value.errorsString) {
        if (!deleteWishListViewModel.deleteProductFromWishlistState.value.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = (SnackBarStatus.ERROR.type)
            )
        }
    }
    // The lazy delegate is created anew on each recomposition, so it reads the current error on
    // first access within this composition rather than caching an old one.
    val errorResponse by lazy { deleteWishListViewModel.deleteProductFromWishlistState.value.error }
    // Keyed on a nullable Boolean, so the effect reruns only when the error list changes between
    // null, empty and non-empty. A second non-empty error list in a row does not show a new
    // snackbar.
    LaunchedEffect(errorResponse?.errors?.isNotEmpty()) {
        errorResponse?.errors?.let {
            if(it.isNotEmpty()) {
                // Only the first error's message is shown, and nothing is shown if that message is
                // null.
                it[0].message?.let { error ->
                    SnackbarManager.showSnackbar(
                        error,
                        actionLabel = context.getString(com.kr.components.R.string.dismiss),
                        duration = SnackbarDuration.Short,
                        snackBarStatus = (SnackBarStatus.ERROR.type)
                    )
                }
            }
        }
    }

    val isLoggedInUser = when(userType){
        PreferencesDataStore.Types.CLIENT.name -> true
        PreferencesDataStore.Types.USER.name -> true
        else -> true
    }

    // The IO message is shown for any non-empty errorsString, and it also runs on first
    // composition, where a null string shows nothing.
    LaunchedEffect(getNotifyState.errorsString) {
        if (!getNotifyState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = (SnackBarStatus.ERROR.type)
            )
        }
        // Clears the string on the state object after it is handled, so a later read of the same
        // object no longer sees the old error.
        getNotifyState.errorsString = null
    }

    // The key is a Boolean, so the effect reruns only when it flips. For example, data going from
    // null to a product flips false to true and shows the success snackbar, but a second response
    // while data stays non-null keeps the key true and shows nothing new.
    LaunchedEffect(createNotifyState.data != null && isLoggedInUser ) {
        // The success snackbar needs a non-empty product code, so a response without a code shows
        // nothing.
        if(createNotifyState.data?.product?.code.isNullOrEmpty().not() ){
            SnackbarManager.showSnackbar(
                context.getString(R.string.you_will_be_notified_when_the_product),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = (SnackBarStatus.SUCCESS.type)
            )
        }
    }

    // Uses the first server error's message, falling back to the unknown_error string when that
    // message is null.
    LaunchedEffect(createNotifyState.error?.errors) {
        if(createNotifyState.error?.errors?.isNotEmpty() == true ){
            SnackbarManager.showSnackbar(
                createNotifyState.error?.errors?.first()?.message ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = (SnackBarStatus.ERROR.type)
            )
        }
    }

    LaunchedEffect(createNotifyState.errorString) {
        if (!createNotifyState.errorString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = (SnackBarStatus.ERROR.type)
            )
        }
    }
    // Mirrors the create-notify error handling for the delete-notify state: first message, or
    // unknown_error when it is null.
    LaunchedEffect(deleteNotifyState.error?.errors) {
        if(deleteNotifyState.error?.errors?.isNotEmpty() == true ){
            SnackbarManager.showSnackbar(
                deleteNotifyState.error?.errors?.first()?.message ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = (SnackBarStatus.ERROR.type)
            )
        }
    }

    LaunchedEffect(deleteNotifyState.errorsString) {
        if (!deleteNotifyState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = (SnackBarStatus.ERROR.type)
            )
        }
    }
    // Dismissing clears the flag, and goLogin navigates to the login screen.
    if (isLoginDialogVisible.value) {
        LoginDialog(
            dismiss = { isLoginDialogVisible.value = false },
            goLogin = { navController.navigate(Screens.LOGIN_SCREEN.name) }
        )
    }

    Box {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Two fixed columns with 12dp content padding and 8dp gaps in both directions; the
            // caller's grid state is passed in, so scroll position lives outside this function.
            LazyVerticalGrid(
                state = lazyColumnListState,
                columns = GridCells.Fixed(count = 2),
                modifier = Modifier,
                contentPadding = PaddingValues(
                    12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {

                val pdata = wholeList?.toList()
                Log.v("wishlistnew","is "+pdata)
                // isPaging3 alone picks the source, so a non-null wholeList is ignored in paging
                // mode and pagingList is ignored otherwise.
                if (isPaging3) {
                    pagingList?.let {
                        // Indexing LazyPagingItems tells the paging library which position is
                        // being shown, which triggers loading further pages; the item can be null
                        // for a placeholder.
                        items(it.itemCount) { index ->
                            ProductsGridItem(
                                item = it[index],
                                analyticsManager = analyticsManager,
                                onClickProduct = onClickProduct,
                                wishlistBtnClicked = wishlistBtnClicked,
                                notifyMeBtn = notifyMeBtn,
                                boolean=fromList,
                                logout = logout,
                                navController = navController,
                                sharedCartViewModel=sharedCartViewModel,
                                userPreference=userPreference,
                                deleteWishListViewModel=deleteWishListViewModel,
                                changeAddToCartBackground=isWishList
                            )
                        }
                    }
                } else {
                    // Only this list branch passes showPerforma from comeFromSearch and
                    // changeColor from fromPages. Cells built from paging data get
                    // ProductsGridItem's defaults for both.
                    wholeList?.let {
                        items(it) { item ->
                            ProductsGridItem(
                                item = item,
                                analyticsManager = analyticsManager,
                                sharedCartViewModel=sharedCartViewModel,
                                showPerforma =  comeFromSearch,
                                onClickProduct = onClickProduct,
                                logout = logout,
                                userPreference = userPreference,
                                wishlistBtnClicked = wishlistBtnClicked,
                                notifyMeBtn = notifyMeBtn,
                                boolean=fromList,
                                navController = navController,
                                deleteWishListViewModel=deleteWishListViewModel,
                                changeColor=fromPages,
                                changeAddToCartBackground=isWishList
                            )
                        }
                    }
                }
            }

            // Padding of 60dp on every side of an empty Spacer leaves 120dp of blank space under
            // the grid in the column.
            Spacer(modifier = Modifier.padding(60.dp))
        }
    }

    // productAddedToWishList closes the sheet unconditionally, while each hide callback closes it
    // only when passed true.
    if (isWishlistBottomSheetVisible.value) {
        CreateWishlistScreen(
            product = productIds.value,
            productCodes = arrayListOf(selectedNavigate.value),
            analyticsManager = analyticsManager,
            productAddedToWishList = {
                isWishlistBottomSheetVisible.value = false
            }, hideUserWishlistBottomSheet = {
                if (it) {
                    isWishlistBottomSheetVisible.value = false
                }
            },
            hideAddTitleBottomSheet = {
                if (it) {
                    isWishlistBottomSheetVisible.value = false
                }
            },
            hideChooseIconBottomSheet = { boolean ->
                if (boolean) {
                    isWishlistBottomSheetVisible.value = false
                }
            }

        )
    }

    // Shows the loading indicator while the wishlist-delete request is in flight, as reported by
    // that state's isLoading flag.
    Loader(context =context , imageLoader = deleteWishListViewModel.imageLoader, deleteWishListViewModel.deleteProductFromWishlistState.value.isLoading)
}
