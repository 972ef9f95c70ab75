/*
 * Shows a bottom sheet where the user picks one of their wish lists to save to. On first
 * composition it asks GetWishListViewModel to load the lists. Whenever the load's error string
 * changes to a non-empty value, it shows an error snackbar. The loaded lists are drawn by
 * UserWishListList, and a tapped row is stored in the caller's CreateWishListViewModel as
 * selectedWishlistObj. That selection sets the submit button's state and decides what submit does.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.DividerColor
import com.kr.components.ui.theme.PrimaryColor
import com.kr.core.SnackBarStatus
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_wishlist.CreateWishListViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel

/**
 * onItemClick takes no arguments; the chosen list is left in
 * createWishListViewModel.selectedWishlistObj rather than passed along.
 */
@Composable
fun UserWishListsBottomSheet(
    createWishListViewModel: CreateWishListViewModel,
    onItemClick: () -> Unit
) {

    val context = LocalContext.current
    // Hilt supplies the view model, scoped to the current ViewModelStoreOwner.
    val model: GetWishListViewModel = hiltViewModel()

    // Null response or null wishlist gives an empty list. The lazy is rebuilt on every
    // recomposition, so it always reads the current state.
    val userWishList by lazy {
        model.getWishListState.value.response?.wishlist
            ?: emptyList()
    }

    // Keyed on Unit, so the load starts once when the sheet enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit) {
        model.getWishList(context, true)
    }

    // Keyed on the error string, so the effect reruns only when that string changes; the same
    // error twice in a row gives one snackbar. The snackbar shows a generic IOException text, not
    // the error string itself.
    LaunchedEffect(key1 = model.getWishListState.value.errorsString) {
        val error = model.getWishListState.value.errorsString
        if (!error.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }
    // padding(5.dp) on an empty Spacer adds 5dp on every side, so it takes 10dp of height.
    Spacer(modifier = Modifier.padding(5.dp))
    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // width(60.dp) comes first, so the bar stays 60dp wide despite the later fillMaxWidth.
            Divider(
                modifier = Modifier
                    .width(60.dp)
                    .fillMaxWidth(),
                color = DividerColor,
                thickness = 4.dp
            )
            // As above, padding(10.dp) here gives a 20dp gap.
            Spacer(modifier = Modifier.padding(10.dp))
            Text(
                text = stringResource(id = R.string.save_to),
                color = PrimaryColor,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.padding(10.dp))
            // In the centred column, 0.9f width leaves a 5% margin on each side.
            Divider(
                modifier = Modifier.fillMaxWidth(0.9f),
                color = DividerColor,
                thickness = 1.5.dp
            )

            //items

            UserWishListList(
                list = userWishList,
                onItemClick = { createWishListViewModel.selectedWishlistObj.value = it },
                getWishListViewModel = model
            )

            // The button stays INACTIVE until the selection has a non-empty pk.
            val state =
                if (createWishListViewModel.selectedWishlistObj.value.pk.isNullOrEmpty()) BTNSTATE.INACTIVE else BTNSTATE.ACTIVE
            // For the "-1" entry, also() runs the two calls in order: the add-title sheet is
            // shown, then this sheet is hidden. Any other pk hands control to onItemClick.
            CustomOutlinedButton(
                onClick = {
                    // "-1" marks the entry for creating a new wish list
                    if (createWishListViewModel.selectedWishlistObj.value.pk == "-1")
                        createWishListViewModel.showBottomSheetAddTitle()
                            .also { createWishListViewModel.hideBottomSheetUserWisList() }
                    else onItemClick.invoke()
                },
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                statue = state,
                contentText = stringResource(id = R.string.submit),
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
