/*
 * Shows a confirmation dialog before a wishlist is deleted, naming the list in its text and
 * offering one delete button that hands control back through the supplied callback.
 */
package com.kr.ui_component.product.ui_wishlist.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.ui_component.R

/**
 * The cancel callback is an empty lambda, so removeProduct is the only action this dialog passes
 * back to the caller.
 */
@Composable
fun DeleteWishListDialog(
    removeProduct: () -> Unit,
    wishListName: String
) {
    // The description joins two string resources with the list name between them, one space on
    // each side, so a list named Summer reads as the first text, then Summer, then the second
    // text.
    CustomDialog(title = stringResource(R.string.delete_your_list),
        description = "${stringResource(R.string.once_you_click_delete)} $wishListName ${stringResource(R.string.once_you_click_delete_part)}",
        cancel = {},
        view = {
            CustomOutlinedButton(
                onClick = {removeProduct() },
                modifier = Modifier.fillMaxWidth(0.7f),
                statue = BTNSTATE.ACTIVEBR,
                contentText = stringResource(R.string.delete)
            )
            Spacer(modifier = Modifier.size(20.dp))
        },
        dismissOnBackPress = false)
}
