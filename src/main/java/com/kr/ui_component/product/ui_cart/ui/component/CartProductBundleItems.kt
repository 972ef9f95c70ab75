/*
 * Shows one bundle entry of the cart with its image, name, prices, promotion text, delete button,
 * quantity stepper and an optional points label, and hosts the delete and login dialogs. The
 * quantity is kept in local state that starts from the bundle's bundleQty. The minus and plus
 * handlers change that count and pass it, with the bundle's entry group number, to
 * callUpdateCartItem. The user type, cart GUID and cart code are read from the view model's
 * preference flows, and they decide which user type and cart identifier the delete call sends.
 * Tapping the row opens product details for the bundle code, and the delete button opens
 * DeleteCartItem, whose wish-list action can open the login dialog.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.CustomReusableImage
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.gifLoader
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.BundleType
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_cart.ui.CartViewModel

/**
 * The entry's bundleGroup supplies the name, prices, images, quantity and group number. list holds
 * the cart's applied promotions and is searched only for a description to show. The two callbacks
 * hand the entry back to the caller for the wish-list and bundle-popup actions.
 */
@Composable
fun CartProductBundleItems(
    list: List<CartDetailsModel.AppliedProductPromotion?>?,
    isLastItem: Boolean? = false,
    sharedCartViewModel: SharedCartViewModel,
    viewModel: CartViewModel,
    modifier: Modifier = Modifier,
    entry: CartDetailsModel.Entry?,
    navController: NavController,
    addProductToWishList: (CartDetailsModel.Entry?) -> Unit,
    seeBundlePopup: (CartDetailsModel.Entry?) -> Unit
) {
    val context = LocalContext.current
    // Starts as the raw bundleQty, so it can be null until the effect below runs. While it is
    // null, the increment handler changes nothing and calls nothing.
    var itemToCart by remember { mutableStateOf(entry?.bundleGroup?.bundleQty) }
    // Keyed on bundleQty only, so a new bundle quantity from the cart data replaces the count (1
    // when it is null). The shown count therefore follows the cart's bundle quantity.
    LaunchedEffect(entry?.bundleGroup?.bundleQty) {
        itemToCart = entry?.bundleGroup?.bundleQty ?: 1
    }
    var isLoginDilogShow: Boolean by remember { mutableStateOf(false) }
    // All three preference values start as "" until their flows emit. While userType is "",
    // neither the wish-list branch nor the delete branch below matches, so those actions do
    // nothing.
    val userType: String by viewModel.userPreference.authType().collectAsState(initial = "")
    val cartGuid: String by viewModel.userPreference.cartGuid().collectAsState(initial = "")
    val cartId: String by viewModel.userPreference.cartCode().collectAsState(initial = "")
    var isDeleteBundleDilogShow: Boolean by remember {
        mutableStateOf(false)
    }
    val totalWithTax: Double? =
        entry?.bundleGroup?.totalPriceWithTaxWithDiscount?.value

    val totalWithOutDiscount: Double? =
        entry?.bundleGroup?.totalPriceWithTaxNoDiscount?.value

    val bundleName: String = entry?.bundleGroup?.bundleName ?: ""

    // A null or zero maximum means there is no cap. See isCountIncrementable.
    val maxOrderQuantity: Int? = entry?.product?.maxOrderQuantity
    // Decides whether the plus button is enabled and which tint it gets. Example: with
    // maxOrderQuantity 3 and a count of 2 it is true, and with a count of 3 it is false. A null
    // count is treated as 1.
    val isCountIncrementable =
        (maxOrderQuantity == null || maxOrderQuantity == 0 || (itemToCart
            ?: 1) < (maxOrderQuantity))

    // Takes the url of the first bundle image whose format is "product". If no image matches, the
    // value is null.
    val url: String? =
        entry?.bundleGroup?.images?.firstOrNull { it?.format == "product" }?.url
    // Lowers the count by one but never below 1. A count of 3 becomes 2, and a count of 1 or null
    // becomes 1. The resulting count is then sent with the bundle's entry group number as a
    // string.
    val itemDecrement: () -> Unit = {
        itemToCart = if (itemToCart != null && itemToCart!! > 1) {
            itemToCart?.minus(1)
        } else {
            1
        }
        itemToCart?.let {
            callUpdateCartItem(
                userType,
                cartId,
                cartGuid,
                entry?.bundleGroup?.bundleEntryGroupNumber.toString(),
                it,
                sharedCartViewModel,
                entry
            )
        }
    }

    // Raises the count by one and sends the new value. The plus button is disabled once
    // isCountIncrementable is false, so this handler cannot push the count past maxOrderQuantity
    // from the button.
    val itemIncrement: () -> Unit = {
        itemToCart = itemToCart?.plus(1)
        itemToCart?.let {
            callUpdateCartItem(
                userType,
                cartId,
                cartGuid,
                entry?.bundleGroup?.bundleEntryGroupNumber.toString(),
                it,
                sharedCartViewModel,
                entry
            )
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 3.dp, vertical = 3.dp),
    ) {
        // At least 135dp: a fixed height clipped the bundle's quantity buttons under its lines.
        Row(
            modifier = Modifier
                .heightIn(min = 135.dp)
                .clickable {
                    // Navigates to the details screen with the bundle code as the productNumber
                    // argument. The route is therefore built from the bundle, not from the entry's
                    // product.
                    Log.v("bundleCode", entry?.bundleGroup?.bundleCode.toString())
                    navController.navigate("${Screens.PRODUCT_DETAILS_SCREEN.name}?productNumber=${entry?.bundleGroup?.bundleCode}")
                },
        ) {
            // Fixed at 110dp wide and 75% of the row's height. The card shape is used for the
            // shadow, the white background and the clip, so all three share the same corners.
            Box(
                modifier = Modifier
                    .width(110.dp)
                    .fillMaxHeight(.75f)
                    .padding(start = 0.dp, end = 5.dp)
                    .shadow(
                        elevation = 2.dp, shape = shapeCard.small
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                CustomReusableImage(
                    context = context,
                    modifier = Modifier
                        .background(
                            whiteColor, shape = shapeCard.small
                        )
                        .fillMaxSize()
                        .clip(shapeCard.small),
                    url = url.toString(),
                    imageLoader = viewModel.imageLoader,
                    contentScale = ContentScale.Inside
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(2f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Takes 60% of the header row and is cut to one ellipsized line, which leaves
                    // the other 40% for the price column.
                    Text(
                        bundleName,
                        Modifier.weight(.6f),
                        color = primaryColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.headlineSmall,
                    )

                    Column(
                        modifier = Modifier
                            .weight(0.4f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Log.v("product_bundle_price", "${totalWithTax}---${totalWithTax}")
                        // The discounted total with tax is the main price and is drawn only when
                        // it exists.
                        if (totalWithTax != null) {
                            TextPriceComponent(
                                totalWithTax,
                                fontWeight = FontWeight.Bold,
                                fontSize = 14.sp,
                                modifier = Modifier.padding(bottom = 2.dp)

                            )
                        }
                        //Check Bundled Product price exist or not
                        if (totalWithOutDiscount != null && totalWithTax != totalWithOutDiscount) {
                            TextPriceComponent(
                                totalWithOutDiscount,
                                fontWeight = FontWeight.Normal,
                                fontSize = 8.sp,
                                strikeThrough = true,
                                color = Color.Red,
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        }
                    }
                }


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Adds the bundle quantity from the cart data in parentheses. It is read
                    // straight from bundleQty, not from the local count.
                    val seeBundleProductText =
                        stringResource(id = R.string.see_bundle_products) + " ( " + entry?.bundleGroup?.bundleQty + " )"
                    Text(
                        seeBundleProductText,
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                seeBundlePopup(entry)
                            },
                        color = primaryColor,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp),
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    //set text for discounted product from list of applied promos
                    val discountedProduct: String =
                        list?.find { promotion ->
                            promotion?.consumedEntries?.any { consumedEntry ->
                                // Check if any product in bundle listItems matches the consumed entry
                                entry?.bundleListItems?.any { product ->
                                    product.entryNumber == consumedEntry?.orderEntryNumber
                                } == true
                            } == true
                        }?.description ?: ""

                    Text(
                        discountedProduct,
                        Modifier
                            .fillMaxWidth()
                            .weight(.8f),
                        color = Color.Red,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1
                    )
                    // Only raises the dialog flag. The dialog itself is drawn further down, and
                    // only when the bundle has an entry group number.
                    IconButton(
                        onClick = {
                            isDeleteBundleDilogShow = true
                            Log.v("dialog", " is " + isDeleteBundleDilogShow)
                        },
                        modifier = Modifier
                            .height(25.dp)
                            .width(25.dp)
                            .weight(.2f)
                            .background(Color.Transparent)
                    ) {
                        CartProductBundleDeleteIcon()
                    }
                }


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {
                        // The minus button has no enabled condition. The decrement handler keeps
                        // the count at least 1.
                        IconButton(
                            onClick = itemDecrement,
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp)
                                .align(Alignment.CenterVertically),
                        ) {
                            CartProductBundleMinusIcon()
                        }
                        Text(
                            itemToCart.toString(),
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 8.dp, end = 8.dp),
                            color = primaryColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        IconButton(
                            onClick = itemIncrement,
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp)
                                .align(Alignment.CenterVertically),
                            enabled = isCountIncrementable,
                        ) {
                            // The tint follows the same condition as enabled, so a capped count
                            // shows the plus icon greyed with gifLoader.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_plus),
                                tint = if (isCountIncrementable) primaryColor else gifLoader,
                                contentDescription = "plus"
                            )
                        }
                    }
                    //Apply arbahi points label if product is true....
                    if (entry?.product?.enabledArbahiPointsToHaveLabel == true) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = com.kr.components.R.drawable.arbahi_logo),
                                contentDescription = "arbahi icon",
                            )
                            Spacer(modifier = Modifier.padding(3.dp))

                            //Calculate sum for cart product arbahi points for bundle
                            val sumOfCartProductArbahiPoints: Double? =
                                entry?.bundleListItems?.sumOf { item ->
                                    // Check and sum up the cartEntryArbahiPoints if it's not null
                                    item?.cartEntryArbahiPoints ?: 0.0
                                } ?: 0.0

                            // toInt drops the fraction, so a sum of 12.7 is shown as "12 ".
                            Text(
                                sumOfCartProductArbahiPoints?.toInt()
                                    .toString() + " ",
                                color = primaryColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The divider appears only when isLastItem is explicitly false. A null value hides it, the
        // same as true.
        if (isLastItem == false) Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0x4C002544),
            thickness = 1.dp,
            startIndent = 0.dp
        )


        if (isDeleteBundleDilogShow) {
            // The delete dialog is composed only when the bundle has an entry group number. With a
            // null group number, the flag can be set but no dialog shows.
            entry?.bundleGroup?.bundleEntryGroupNumber?.let { bundleEntryGroupNumber ->
                DeleteCartItem(
                    sharedCartViewModel,
                    cancel = { isDeleteBundleDilogShow = false },
                    _cancel = isDeleteBundleDilogShow,
                    moveToWishList = {
                        when (userType) {
                            // A signed-in user gets the entry passed to the wish-list callback. An
                            // anonymous client gets the login prompt, and any other user type does
                            // nothing.
                            PreferencesDataStore.Types.USER.name -> {
                                addProductToWishList(entry)
                            }

                            PreferencesDataStore.Types.CLIENT.name -> {
                                isLoginDilogShow = true
                            }
                        }
                    },
                    removeProduct =
                    {
                        when (userType) {
                            PreferencesDataStore.Types.USER.name -> {
                                entry?.bundleGroup?.bundleEntryGroupNumber?.let {
                                    // Signed-in users delete by cart code with user type
                                    // "current". The bundle's entry group number is the item
                                    // number.
                                    sharedCartViewModel.deleteProductItem(
                                        productType = BundleType.PRODUCTBUNDLE.type,
                                        userType = "current",
                                        cartId = cartId,
                                        itemNumber = it.toString(),
                                        isMissingProduct = false
                                    )
                                }
                            }

                            PreferencesDataStore.Types.CLIENT.name -> {
                                //Perform anonymous user delete product from cart
                                entry?.bundleGroup?.bundleEntryGroupNumber?.let {
                                    // Anonymous clients delete by cart GUID instead of the cart
                                    // code, with user type "anonymous".
                                    sharedCartViewModel.deleteProductItem(
                                        productType = BundleType.PRODUCTBUNDLE.type,
                                        userType = "anonymous",
                                        cartId = cartGuid,
                                        itemNumber = it.toString(),
                                        isMissingProduct = false,
                                    )
                                }
                            }

                            else -> {}
                        }
                    },
                    bundleEntryGroupNumber.toInt(),
                    url.toString(),
                    entry.bundleGroup?.bundleName ?: "",
                    false
                )
            }
        }
    }
    // Placed outside the Column, so the prompt is not part of the row layout. Dismissing it clears
    // the flag, and the login action navigates to the login screen.
    if (isLoginDilogShow) {
        LoginDialog(dismiss = { isLoginDilogShow = false }, goLogin = {
            navController.navigate(Screens.LOGIN_SCREEN.name)
        })
    }
}
