/*
 * Shows one wish list as a header with its icon, name and a delete action, above a paged product
 * grid. On first composition it asks GetWishListViewModel to load products for the pk of the
 * current wishListEntry, then collects the paging flow from getWishListByPkState into the grid.
 * Results of deleting the whole list or removing one product come back through
 * DeleteWishListViewModel state. LaunchedEffects keyed on those fields close the dialog and
 * navigate, or show error snackbars. Remembered boolean flags drive the login dialog, gift card
 * sheet, delete dialog and notify-me sheet.
 */
package com.kr.ui_component.product.ui_wishlist

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.components.ProductsGridList
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_wishlist.component.DeleteWishListDialog
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Takes its view models and preferences from the caller. onRequestNavigation is invoked only after
 * a successful whole-list delete, goLogin is handed to the login dialog, and logout goes to the
 * gift card sheet and the grid.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun WishListsScreen(
    analyticsManager:AnalyticsManager,
    navController: NavController,
    userPreference: UserPreference,
    getWishListViewModel: GetWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel : DeleteWishListViewModel,
    onRequestNavigation: (() -> Unit) ,
    logout: () -> Unit,
    goLogin: () -> Unit
    ) {

    val staggeredGridState = rememberLazyGridState()
    val context= LocalContext.current

    val wishListEntry = getWishListViewModel.wishListEntry
    // The pk and name read here feed the initial load, the header, the delete-list call and the
    // reload after a product is removed.
    val wishList =wishListEntry.value

    // Keyed on Unit, so the load runs once each time the screen enters composition, not again when
    // wishList changes.
    LaunchedEffect(Unit) {
        getWishListViewModel.getWishListByPk("${wishList.pk}")
    }

    val isDeleteDialogView = remember {
        mutableStateOf(false)
    }

    val state = getWishListViewModel.getWishListByPkState.value
    // Stays null until the by-pk request has a response, so the grid gets a null pagingList until
    // then.
    val products = state.response?.flow?.collectAsLazyPagingItems()

    // true for the client (guest) auth type, false for a signed-in user, null otherwise
    val authType=userPreference.authType().collectAsState(initial = "").value
    // With the initial "" the value is null until the datastore emits, so the wishlist button
    // takes the remove branch rather than the login branch in that window.
    val isGuest: Boolean? = when (authType) {
        PreferencesDataStore.Types.USER.name -> {
            false
        }
        PreferencesDataStore.Types.CLIENT.name -> {
           true
        }
        else -> null
    }

    val isShowLoginDialog= remember {
        mutableStateOf(false)
    }

    // The dialog stays up while the flag is true; its dismiss callback clears the flag.
    if (isShowLoginDialog.value)LoginDialog(dismiss = { isShowLoginDialog.value = false }, goLogin)


    // Re-runs whenever the response object changes. The open-dialog check keeps a response left
    // over from earlier from navigating away, since the flag starts false each time the screen is
    // entered.
    LaunchedEffect(deleteWishListViewModel.deleteWishlistState.value.response){
        if (deleteWishListViewModel.deleteWishlistState.value.response != null
            && isDeleteDialogView.value){
            isDeleteDialogView.value = false
            onRequestNavigation.invoke()
        }
    }

    LaunchedEffect(deleteWishListViewModel.deleteWishlistState.value.errorsString){
        // Shows the generic IOException text, not errorsString itself. This state is not reset
        // here, so an identical string on a later failure does not re-trigger the effect.
        if (deleteWishListViewModel.deleteWishlistState.value.errorsString.isNullOrEmpty().not()){
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type)
        }
    }

    LaunchedEffect(deleteWishListViewModel.deleteWishlistState.value.error?.errors){
        deleteWishListViewModel.deleteWishlistState.value.error?.let {serverError ->
            if (serverError.errors?.isNotEmpty() == true){
                // Uses only the first server error's message and falls back to unknown_error when
                // it is null.
                val message = serverError.errors?.first()?.message
                    ?: context.getString(R.string.unknown_error)
                SnackbarManager.showSnackbar(message = message,
                    context.getString(R.string.ok),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type)
            }
        }
    }

    val isNofiMeBottomSheetVisible = remember {
        mutableStateOf(false)
    }
    val selectedProduct = remember {
        mutableStateOf(ProductModel())
    }
    // show bottom sheet "Buy Gift Card"
    val isShowBuyGiftCardBottomSheet = remember { mutableStateOf(false) }

    if (isShowBuyGiftCardBottomSheet.value) {
        BuyGiftCard(userPreference,logout)
        isShowBuyGiftCardBottomSheet.value = false
    }

    // handle delete errors
    LaunchedEffect(deleteWishListViewModel.deleteProductFromWishlistState.value.errorsString){
        // Resetting after the snackbar sets the key back, so a later failure with the same string
        // fires this effect again.
        if (deleteWishListViewModel.deleteProductFromWishlistState.value.errorsString.isNullOrEmpty().not()){
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type)

            // reset state after showing request error
            deleteWishListViewModel.resetDeleteFromFavProductState()
        }
    }


    // error
    LaunchedEffect(deleteWishListViewModel.deleteProductFromWishlistState.value.error){
        // Shows the first server message, or an empty string if it is null, and then resets the
        // state the same way as the network-error branch.
        deleteWishListViewModel.deleteProductFromWishlistState.value.error?.let { error->
            if (error.errors.isNullOrEmpty().not()){
                SnackbarManager.showSnackbar(
                    error.errors?.get(0)?.message ?: "",
                    context.getString(R.string.ok),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type)

                // reset state after showing request error
                deleteWishListViewModel.resetDeleteFromFavProductState()
            }
        }

    }



    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.padding(8.dp))

        // The outer row spans 90% of the width with content pushed to the end. The weighted inner
        // row holds the icon and name, leaving the delete label at the right edge.
        Row(modifier = Modifier.fillMaxWidth(0.9f),
             verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {

            Row(modifier = Modifier.weight(0.9f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CustomReusableImage(
                    context = context ,
                    modifier = Modifier.size(18.dp),
                    url = wishList.wishListIcon?.url ,
                    imageLoader =getWishListViewModel.imageLoader ,
                )

                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    "${wishList.name}",
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
            }





            Text(
                stringResource(id = R.string.delete),
                modifier=Modifier.clickable {
                    // Only opens the dialog. It is closed by the response effect above once a
                    // delete succeeds, not here.
                    isDeleteDialogView.value =true
                },
                color = Color.Red,
                style = MaterialTheme.typography.titleSmall
            )
        }

        if (isDeleteDialogView.value){
            // removeProduct is the only callback given, and it requests deletion of this whole
            // list by its pk as a string.
            DeleteWishListDialog(
                removeProduct = {
                    deleteWishListViewModel.deleteWishlist("${wishList.pk}")
                },
                wishListName = wishList.name.orEmpty())
        }




        // With list and wholeList null and isPaging3 true, the grid reads its items from
        // pagingList.
        ProductsGridList(
            analyticsManager=analyticsManager,
            navController = navController
            , getWishListViewModel = getWishListViewModel
            , sharedCartViewModel=sharedCartViewModel
            , userPreference=userPreference
            , list = null
            , isPaging3 = true
            , wholeList = null
            , pagingList = products
            , lazyColumnListState = staggeredGridState
            ,
            onClickProduct = { product ->

                if (product.isGiftCardProduct == true){
                    isShowBuyGiftCardBottomSheet.value = true
                }else {
                    // Builds the route from the enum name plus a query argument, e.g.
                    // productNumber 123 gives "PRODUCT_DETAILS_SCREEN?productNumber=123".
                    navController.navigate(Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=" + product.productNumber)
                }
            },
            wishlistBtnClicked = {
                if (isGuest==true)isShowLoginDialog.value= true
                else it.linkedWishList?.pk?.let { linkedWishListPk ->
                    it.productNumber?.let { productNumber ->
                        deleteWishListViewModel.deleteProductFromWishlist(linkedWishListPk,
                            productNumber) {
                            // The trailing lambda passed to deleteProductFromWishlist re-requests
                            // this list by the same pk, so the grid can show the list after the
                            // removal. Guests get the login dialog instead. Removal is attempted
                            // only when the product has both a linked wish list pk and a product
                            // number.
                            getWishListViewModel.getWishListByPk("${wishList.pk}")
                        }
                    }
                }
                  },
            onClickCard = {

            },
            notifyMeBtn = { productModel, isProductNotifyActivated ->
                if (isProductNotifyActivated){
                    // Only an activated notify state opens the sheet, and the chosen product is
                    // stored for the sheet to read its productNumber.
                    isNofiMeBottomSheetVisible.value = true
                    selectedProduct.value = productModel
                }else isNofiMeBottomSheetVisible.value = false
            },
            isWishList = true) { logout() }


            // Called on every recomposition, so the loader follows the delete-list request's
            // isLoading. Single-product removal does not drive it.
            LoaderManager.showLoader(deleteWishListViewModel.deleteWishlistState.value.isLoading)


        //  for notify me bottom sheet
        if (isNofiMeBottomSheetVisible.value){
            // Its callback's boolean is inverted, so true hides the sheet and false keeps it
            // showing.
            NotIfyMeBottomSheetView("${selectedProduct.value.productNumber}"
                , userPreference , sharedCartViewModel
            )
            {
                isNofiMeBottomSheetVisible.value = !it

            }
        }
    }

}
