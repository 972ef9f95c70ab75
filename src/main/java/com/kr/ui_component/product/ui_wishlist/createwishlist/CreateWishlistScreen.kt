/*
 * Hosts a chain of three modal bottom sheets for saving products to a wishlist: picking an
 * existing list, entering a title for a new one, and choosing its icon. Which sheet shows is read
 * from flags on CreateWishListViewModel. Each sheet's callbacks clear one flag and set the next,
 * and the caller's hide callbacks are told whether each sheet is open. Creating a list and adding
 * products are driven by saveable one-shot flags that are checked during composition, start the
 * view-model call and then reset themselves. LaunchedEffect blocks keyed on the view models' state
 * refresh the lists and show success or error snackbars.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_wishlist.CreateWishListViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel

/**
 * product is only read for the analytics event, while productCodes is both logged and sent to
 * addProductToWishList. Each hide callback gets true when its sheet is hidden and false while it
 * is shown, and it may be called on every recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateWishlistScreen(
    product: ArrayList<ProductModel>,
    productCodes: ArrayList<String>,
    analyticsManager: AnalyticsManager,
    productAddedToWishList: () -> Unit,
    hideUserWishlistBottomSheet: (Boolean) -> Unit,
    hideAddTitleBottomSheet: (Boolean) -> Unit,
    hideChooseIconBottomSheet: (Boolean) -> Unit
) {
    val context = LocalContext.current

    val createWishListViewModel = hiltViewModel<CreateWishListViewModel>()
    // Set by the icon sheet's final step and reset in the same composition that acts on it.
    // rememberSaveable keeps a pending value across configuration changes.
    val btnCreateWishList = rememberSaveable { mutableStateOf(false) }
    val btnAddProductToFav = rememberSaveable { mutableStateOf(false) }

    val getWishListViewModel = hiltViewModel<GetWishListViewModel>()
    // Marks that this screen started an add request, so the success effect reacts only to
    // responses that follow it. It is cleared once the success snackbar is shown.
    val btnAddSuccess = rememberSaveable { mutableStateOf(false) }

    // Any open sheet makes a back press close all three and report all of them hidden. With no
    // sheet open, the handler is disabled, so the press passes on to normal back navigation.
    BackHandler(
        enabled = createWishListViewModel.isBottomSheetUserWisListVisible
                || createWishListViewModel.isBottomSheetCreateNewVisible
                || createWishListViewModel.isBottomSheetChooseIconVisible
    ) {
        when {
            createWishListViewModel.isBottomSheetUserWisListVisible
                    || createWishListViewModel.isBottomSheetCreateNewVisible
                    || createWishListViewModel.isBottomSheetChooseIconVisible -> {
                createWishListViewModel.hideBottomSheetUserWisList()
                createWishListViewModel.hideBottomSheetAddTitle()
                createWishListViewModel.hideBottomSheetChooseIcon()

                hideChooseIconBottomSheet(true)
                hideAddTitleBottomSheet(true)
                hideUserWishlistBottomSheet(true)

            }

        }
    }



    // Starts expanded so the sheet opens as soon as it is composed. This check runs on every
    // recomposition: once the sheet is dragged away, isVisible turns false, the view-model flag is
    // cleared and the caller is told the sheet is hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    if (sheetState.isVisible){
        hideUserWishlistBottomSheet(false)
    }else{
        createWishListViewModel.hideBottomSheetUserWisList()
        hideUserWishlistBottomSheet(true)
    }


    // Same visibility sync as the wishlist picker, here for the title sheet.
    val addTitleSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,

    )
    if (addTitleSheetState.isVisible){
        hideAddTitleBottomSheet(false)
    }else{
        createWishListViewModel.hideBottomSheetAddTitle()
        hideAddTitleBottomSheet(true)
    }


    // Same visibility sync as the wishlist picker, here for the icon sheet.
    val chooseIconSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    if (chooseIconSheetState.isVisible){
        hideChooseIconBottomSheet(false)
    }else{
        createWishListViewModel.hideBottomSheetChooseIcon()
        hideChooseIconBottomSheet(true)
    }


    // Keyed on Unit, so it runs only on first composition and the screen always opens on the
    // wishlist picker.
    LaunchedEffect(Unit) {
        createWishListViewModel.showBottomSheetUserWisList()
    }



    //* Create WishList *//
    if (btnCreateWishList.value){
        // The flag is cleared right after this call, so the next recomposition does not send a
        // second create request.
        createWishListViewModel.createWishList(
            context,
            name = createWishListViewModel.wishListName.value,
            imageCode = createWishListViewModel.wishListImageCode.value,
            description = createWishListViewModel.wishListName.value
        )
        btnCreateWishList.value = false
        // Brings back the picker, which the icon step hid, so the new list can be chosen once it
        // loads.
        createWishListViewModel.showBottomSheetUserWisList()
    }
    // The key is whether a create response exists. The effect runs once at start with false, which
    // fetches the lists, and runs again when the response becomes non-null, which refreshes the
    // lists so the new one appears.
    LaunchedEffect(
        !(createWishListViewModel.createWishListState.value.response == null)
    ){
        getWishListViewModel.getWishList(context, true)
    }

    LaunchedEffect(
        createWishListViewModel.createWishListState.value.errorsString
    ){
        // When errorsString changes to a non-empty value, a generic message from resources is
        // shown rather than the error text itself.
        if (createWishListViewModel.createWishListState.value.errorsString?.isNotEmpty() == true){
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Recreated on each composition, so it reads the current create error the first time it is
    // used in that composition.
    val errorResponse by lazy {
        createWishListViewModel.createWishListState.value.error
    }
    // Restarts only when the Boolean key changes, for example from null to true when errors
    // arrive. Only the first error's message is shown, with a dismiss action.
    LaunchedEffect(
        errorResponse?.errors?.isNotEmpty()
    ){
        errorResponse?.errors?.let { errors ->
            errors.firstOrNull()?.message?.let {
                SnackbarManager.showSnackbar(
                    message = it,
                    actionLabel = context.getString(com.kr.components.R.string.dismiss),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }



    //* Add Product To Wish List *//
    if (btnAddProductToFav.value) {
        // Each analytics field joins one value per product; for example, prices 10 and 20 become
        // "10, 20". If the selected list has no pk, nothing is logged or sent, but btnAddSuccess
        // is still set below.
        createWishListViewModel.selectedWishlistObj.value.pk?.let { wishListId ->
            analyticsManager.addToWishListEvent(
                product_url = product.map { it.url }.joinToString(", "),
                product_sku = productCodes.joinToString(", "),
                product_name = product.map { it.productName }.joinToString(", "),
                product_price = product.map { it.productPrice }.joinToString(", "),
                brand = product.map { it.brand?.name }.joinToString(", "),
                product_category = product.map { it.categories }.joinToString(", ") ?: "",
                product_subcategory = ""
            )
            Log.v("addToWishListEvent", "called")
            createWishListViewModel.addProductToWishList(wishListId, productCodes)
        }
        btnAddProductToFav.value = false
        btnAddSuccess.value = true
    }



    // Keyed on the add response object, so each new response restarts the effect. A response that
    // arrives while btnAddSuccess is false is ignored.
    LaunchedEffect(
        createWishListViewModel.addProductToWishListState.value.response
    ) {
        if (btnAddSuccess.value){
            if (createWishListViewModel.addProductToWishListState.value.response != null) {
                SnackbarManager.showSnackbar(
                    message = context.getString(R.string.add_Product_Success),
                    actionLabel = context.getString(R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.SUCCESS.type
                )
                Log.v("test_snackbar", "Create WIshlist Product")

                // Called only after a non-null response to an add that this screen started.
                productAddedToWishList()

                btnAddSuccess.value = false
            }
        }

    }
    LaunchedEffect(
        createWishListViewModel.addProductToWishListState.value.errorsString
    ){
        // Handles add failures the same way the create error effect handles create failures.
        if (createWishListViewModel.addProductToWishListState.value.errorsString?.isNotEmpty() == true){
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    val addProductErrorResponse by lazy {
        createWishListViewModel.addProductToWishListState.value.error
    }
    // Shows the first add error message and is keyed the same way as the create error effect.
    LaunchedEffect(
        addProductErrorResponse?.errors?.isNotEmpty()
    ){
        addProductErrorResponse?.errors?.let { errors ->
            errors.firstOrNull()?.message?.let {
                SnackbarManager.showSnackbar(
                    message = it,
                    actionLabel = context.getString(com.kr.components.R.string.dismiss),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }



    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Each step clears its own flag before setting the next, which keeps one sheet composed at
        // a time as the user moves through the chain.
        if (createWishListViewModel.isBottomSheetUserWisListVisible){
            ModalBottomSheetLayout(
                sheetState = sheetState,
                sheetShape =  RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                modifier = Modifier.fillMaxSize(),
                sheetContent = {
                    UserWishListsBottomSheet(
                        createWishListViewModel,
                    ) {


                        // A selection whose pk is "-1" only closes the picker. Any other pk sets
                        // the add flag, which the next composition turns into the add request.
                        if (createWishListViewModel.selectedWishlistObj.value.pk == "-1") {
                            // hide bottom sheet
                            createWishListViewModel.hideBottomSheetUserWisList()
                        } else {
                            btnAddProductToFav.value = true
                            createWishListViewModel.hideBottomSheetUserWisList()
                        }

                    }
                },
                content = {}
            )
        }


        if (createWishListViewModel.isBottomSheetCreateNewVisible){
            // In the title step, goPrev returns to the picker, cancel closes the sheet and tells
            // the caller, and onItemClick moves on to the icon step.
            ModalBottomSheetLayout(
                sheetState = addTitleSheetState,
                sheetShape =  RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                modifier = Modifier.fillMaxSize(),
                sheetContent = {
                    CreateNewFavBottomSheet(
                        createWishListViewModel,
                        goPrev = {
                            createWishListViewModel.hideBottomSheetAddTitle()
                            createWishListViewModel.showBottomSheetUserWisList()
                        },
                        cancel = {
                            createWishListViewModel.hideBottomSheetAddTitle()
                            hideAddTitleBottomSheet(true)
                        },
                        onItemClick = {
                            createWishListViewModel.hideBottomSheetAddTitle()
                            createWishListViewModel.showBottomSheetChooseIcon()
                        },
                    )
                },
                content = {}
            )
        }


        if (createWishListViewModel.isBottomSheetChooseIconVisible){
            // In the icon step, onItemClick closes all sheets and sets btnCreateWishList, so the
            // create block above runs on the next composition with the name and image code held in
            // the view model.
            ModalBottomSheetLayout(
                sheetState = chooseIconSheetState,
                sheetShape =  RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                modifier = Modifier.fillMaxSize(),
                sheetContent = {
                    GetImagesBottomSheet(
                        createWishListViewModel,
                        goPrev = {
                            createWishListViewModel.hideBottomSheetChooseIcon()
                            createWishListViewModel.showBottomSheetAddTitle()
                        },
                        cancel = {
                            createWishListViewModel.hideBottomSheetChooseIcon()
                            hideChooseIconBottomSheet(true)
                        },
                        onItemClick = {
                            createWishListViewModel.hideBottomSheetUserWisList()
                            createWishListViewModel.hideBottomSheetAddTitle()
                            createWishListViewModel.hideBottomSheetChooseIcon()
                            btnCreateWishList.value = true
                        },
                    )
                },
                content = {}
            )
        }

    }
}
