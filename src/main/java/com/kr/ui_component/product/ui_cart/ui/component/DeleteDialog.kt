/*
 * Builds the cart's confirmation dialogs with Jetpack Compose. There is one for a single product
 * (move to wishlist or remove), one for clearing the whole cart, a follow-up warning before
 * removing a product that carries a free gift, and one for a gift card entry (check out on the
 * website or remove). Each dialog is laid out inside CustomDialog and changes no cart data itself:
 * every button calls a lambda supplied by the caller. DeleteCartItem passes its own removeProduct
 * lambda to DeleteGiftProduct, so the same removal runs whether or not the gift warning appears
 * first. Product images load through the shared cart view model's imageLoader, and a grey
 * placeholder logo is drawn when no image address is available.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.CustomDialog
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.ShapeCard
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R

/**
 * Shows one product's image and name above two pill-shaped buttons. "Move to wishlist" calls
 * moveToWishList and then cancel. "Remove" branches on isFreeGift: false calls removeProduct at
 * once, while true opens DeleteGiftProduct, which calls removeProduct only after the user confirms
 * there. The caller supplies all three lambdas, so the actual cart change and the dismissal happen
 * outside this function.
 */
@Composable
fun DeleteCartItem(
    viewModel: SharedCartViewModel,
    cancel: () -> Unit,
    _cancel: Boolean,
    moveToWishList: () -> Unit,
    removeProduct: () -> Unit,
    productId: Int,
    productUrl: String,
    productName: String,
    isFreeGift: Boolean
) {
    // Because the value is remembered, _cancel only sets the starting value on first composition.
    // Later changes to the _cancel argument do not reach this state; only the button handlers
    // below assign it.
    var closeDialog by remember { mutableStateOf(_cancel) }
    val context = LocalContext.current
    // Set to true only by the Remove button when isFreeGift is true. Nothing here sets it back, so
    // it stays true for as long as this composable remains in composition.
    var openDeleteGiftProductDialog by remember { mutableStateOf(false) }
    // The gift warning is composed next to this dialog rather than replacing it, so both dialogs
    // are composed while the flag is set.
    if (openDeleteGiftProductDialog) DeleteGiftProduct(removeProduct, productName)
    CustomDialog(
        cancel = cancel,
        view = {
            Column(
                Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp)
            ) {
                // A 110 by 110 dp tile with an inputColor background and corners rounded at 12
                // percent. It holds either the loaded product image or the placeholder logo.
                Column(
                    Modifier.background(inputColor, RoundedCornerShape(12)).height(110.dp).width(110.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // a missing url can arrive as the text "null"
                    if (productUrl != "null") {
                        // The Box fills the whole tile, so its 1 dp border traces the tile's edge
                        // and the image can be centred inside it.
                        Box(
                            Modifier
                                .fillMaxSize()
                                .border(1.dp, inputColor, RoundedCornerShape(12.dp))
                        ) {
                            // Loads productUrl with the view model's shared imageLoader.
                            // FillBounds stretches the picture to the full 110 dp square whatever
                            // its aspect ratio, so a wide photo is squashed rather than cropped.
                            CustomReusableImage(
                                context,
                                Modifier.width(110.dp).height(110.dp).align(Alignment.Center),
                                productUrl,
                                viewModel.imageLoader,
                                ContentScale.FillBounds
                            )
                        }
                    } else {
                        // Placeholder branch. The 45 dp top padding is applied after the clip and
                        // pushes the small logo down toward the middle of the 110 dp tile.
                        Image(
                            painter = painterResource(id = R.drawable.ic_logo_placeholder_grey),
                            contentDescription = "product image",
                            modifier = Modifier
                                .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
                                .clip(ShapeCard.small)
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 45.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                // The prompt is the localized delete_item_cart string, a single space, then
                // productName. For example, a product named "Blue Mug" gives the prompt text
                // followed by " Blue Mug".
                Text(
                    text = stringResource(id = R.string.delete_item_cart) + " " + productName,
                    Modifier.padding(bottom = 10.dp),
                    color = primaryColor,
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Column(
                Modifier.padding(start = 24.dp, end = 24.dp).background(primaryColor, RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(true),
                        role = Role.Button
                    ) {
                        // Order matters here: the wishlist callback runs first, the local flag is
                        // set next, and cancel last hands dismissal back to the caller.
                        moveToWishList()
                        closeDialog = true
                        cancel()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label also paints primaryColor behind itself so it blends with the filled
                // pill underneath.
                Text(
                    text = stringResource(id = R.string.move_wish_list),
                    modifier = Modifier.background(primaryColor).align(Alignment.CenterHorizontally),
                    color = whiteColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Column(
                Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 28.dp)
                    .border(BorderStroke(2.dp, primaryColor), RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(true),
                        role = Role.Button
                    ) {
                        // In the gift case, neither removeProduct nor closeDialog is touched, and
                        // removal waits for the DeleteGiftProduct confirmation. In the plain case,
                        // removeProduct runs and the flag is set. Unlike the wishlist button,
                        // cancel is not called here, so whether the dialog goes away depends on
                        // what the caller does inside removeProduct.
                        if (isFreeGift) openDeleteGiftProductDialog = true
                        else {
                            removeProduct()
                            closeDialog = true
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The outlined button uses primaryColor for both its 2 dp border and its label
                // text, the reverse of the filled wishlist button above it.
                Text(
                    text = stringResource(id = R.string.remove),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = primaryColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        },
        )
}

/**
 * Confirmation for clearing the whole cart, titled with the delete_all_item_cart string. It keeps
 * no local state. Neither button calls cancel, so dismissing after a choice is left to the
 * moveToWishList or removeAll lambda. cancel is passed only to CustomDialog.
 */
@Composable
fun DeleteAllCartProducts(
    cancel: () -> Unit, moveToWishList: () -> Unit, removeAll: () -> Unit
) {
    CustomDialog(title = stringResource(id = R.string.delete_all_item_cart),
        cancel = cancel,
        view = {
            Column(
                Modifier.padding(start = 24.dp, end = 24.dp).background(primaryColor, RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(true),
                        role = Role.Button
                    ) {
                        // Only the caller's moveToWishList runs. Moving every item and closing the
                        // dialog happen in that lambda.
                        moveToWishList()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.move_wish_list),
                    modifier = Modifier.background(primaryColor).align(Alignment.CenterHorizontally),
                    color = whiteColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Column(
                Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 28.dp)
                    .border(BorderStroke(2.dp, primaryColor), RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(true),
                        role = Role.Button
                    ) {
                        // removeAll is the only action. There is no free gift check here, unlike
                        // the single-item dialog.
                        removeAll()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.remove),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = primaryColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        },
        )
}


/**
 * Warns that removing this product also removes its gift, then offers a single Remove button. The
 * title is if_you_remove_the_product, a space, productName, a space, then your_gift_remove. An
 * empty cancel lambda is given to CustomDialog, so the only way this composable hides itself is
 * through its own closeDialog flag.
 */
@Composable
fun DeleteGiftProduct(
    removeProduct: () -> Unit, productName: String
) {
    // Starts false on first composition. Once the button sets it to true, the dialog stays hidden
    // until this composable leaves composition and is composed again, which gives a fresh false
    // value.
    var closeDialog by remember { mutableStateOf(false) }
    // When the flag is true, CustomDialog is not composed at all, rather than being composed in a
    // closed state.
    if (!closeDialog)
        CustomDialog(
            title = stringResource(id = R.string.if_you_remove_the_product) + " " + productName + " " + stringResource(
                                        id = R.string.your_gift_remove
                                    ),
            cancel = {},
            view = {
                Column(
                    Modifier.padding(start = 90.dp, end = 80.dp, top = 16.dp, bottom = 28.dp)
                        .border(BorderStroke(2.dp, primaryColor), RoundedCornerShape(50))
                        .fillMaxWidth()
                        .height(40.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(true),
                            role = Role.Button
                        ) {
                            // Runs the removal passed down from DeleteCartItem, then hides this
                            // dialog. The parent's openDeleteGiftProductDialog stays true, so this
                            // composable remains in composition, and only this local flag keeps
                            // the dialog from showing again.
                            removeProduct()
                            closeDialog = true
                        },
                ) {
                    // This Column has no verticalArrangement, so the label is placed in the 40 dp
                    // pill by its 10 dp top padding rather than by centring.
                    Text(
                        text = stringResource(id = R.string.remove),
                        modifier = Modifier.padding(top = 10.dp).align(Alignment.CenterHorizontally),
                        color = primaryColor,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            },
            )
}

/**
 * Same layout as DeleteCartItem, but for a gift card entry. It shows the fixed cart_msg text
 * instead of a product name, and its buttons are "Check out on website" and "Remove gift card".
 * entry is nullable, and a missing entry, product or url all lead to the placeholder logo.
 */
@Composable
fun CheckGiftCardItem(
    entry: CartDetailsModel.Entry?,
    viewModel: SharedCartViewModel,
    cancel: () -> Unit,
    _cancel: Boolean,
    checkOnWebSite: () -> Unit,
    removeProduct: () -> Unit,
) {
    // As in DeleteCartItem, _cancel only seeds this remembered value on first composition, and
    // only the button handlers change it afterwards.
    var closeDialog by remember { mutableStateOf(_cancel) }
    val context = LocalContext.current
    CustomDialog(
        cancel = cancel,
        view = {
            Column(
                Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp)
            ) {
                Column(
                    Modifier.background(inputColor, RoundedCornerShape(12)).height(110.dp).width(110.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // This branch tests for a real null through the safe-call chain.
                    // DeleteCartItem instead compares its url with the text "null".
                    if (entry?.product?.url != null) {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .border(1.dp, inputColor, RoundedCornerShape(12.dp))
                        ) {
                            // The url is read again through the same safe calls; it was checked
                            // for null on the line above.
                            CustomReusableImage(
                                context,
                                Modifier.width(110.dp).height(110.dp).align(Alignment.Center),
                                entry?.product?.url,
                                viewModel.imageLoader,
                                ContentScale.FillBounds
                            )
                        }
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.ic_logo_placeholder_grey),
                            contentDescription = "product image",
                            modifier = Modifier
                                .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
                                .clip(ShapeCard.small)
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 45.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                // A fixed localized message that uses nothing from entry.
                Text(
                    text = stringResource(id = R.string.cart_msg),
                    Modifier.padding(bottom = 10.dp),
                    color = primaryColor,
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Column(
                Modifier.padding(start = 24.dp, end = 24.dp).background(primaryColor, RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(true),
                        role = Role.Button
                    ) {
                        // Same order as the wishlist button: checkOnWebSite runs, the local flag
                        // is set, and cancel passes dismissal to the caller.
                        checkOnWebSite()
                        closeDialog = true
                        cancel()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_on_website),
                    modifier = Modifier.background(primaryColor).align(Alignment.CenterHorizontally),
                    color = whiteColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Column(
                Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 28.dp)
                    .border(BorderStroke(2.dp, primaryColor), RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(true),
                        role = Role.Button
                    ) {
                        // removeProduct runs and then the flag is set. There is no cancel call and
                        // no gift confirmation step here.
                        removeProduct()
                        closeDialog = true
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label comes from remove_gift_card rather than the generic remove string used
                // by the other dialogs.
                Text(
                    text = stringResource(id = R.string.remove_gift_card),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = primaryColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        },
        )
}
