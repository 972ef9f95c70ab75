/*
 * Renders one cart entry as a row showing the product image, brand, prices, name, matching
 * promotion text, a delete button and a quantity stepper, with optional buttons below to add or
 * change a free gift or discounted product. The shown quantity lives in local state: minus and
 * plus change it first, then send the new count through callUpdateCartItem, which picks a bundle
 * or standalone update and a "current" or "anonymous" cart. The auth type, cart code and cart GUID
 * are collected from the view model's user preference flows, and they decide which cart id the
 * update and delete calls use. Deletes and gift swaps go through SharedCartViewModel, while
 * wishlist moves go through the addProductToWishList callback. CLIENT users get a login dialog
 * instead of the wishlist move.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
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
import com.kr.components.CustomOutlinedButton
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.gifLoader
import com.kr.components.ui.theme.shapeCard
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.BundleType
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.ui_cart.ui.CartViewModel
import com.kr.ui_component.R

/**
 * Draws one entry. list holds the cart's applied promotions, matched to this entry by entry
 * number. rewards drives the add-gift button. isLastItem decides whether the trailing divider is
 * drawn. entry may be null, and every field read from it falls back to an empty string, false or a
 * default.
 */
@Composable
fun CartProductItems(
    list: List<CartDetailsModel.AppliedProductPromotion?>?,
    isLastItem: Boolean? = false,
    viewModel: CartViewModel,
    modifier: Modifier = Modifier,
    entry: CartDetailsModel.Entry?,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    rewards: CartDetailsModel.Rewards?,
    addProductToWishList: (entry: CartDetailsModel.Entry) -> Unit,
    addFreeGift: (rewards: CartDetailsModel.Rewards) -> Unit,
    logout: () -> Unit,
    userPreference: UserPreference
) {
    val context = LocalContext.current
    // The remember has no key, so the state object survives recomposition with a new entry. Its
    // value only follows new data through the effect below, and the stepper buttons write into it
    // directly.
    val itemToCart = remember { mutableStateOf<Int?>(entry?.quantity) }
    // Keyed on the entry quantity only, so a new quantity from the cart data relaunches this
    // effect and writes entry.quantity back (1 when it is null). The shown count therefore follows
    // the cart data once it is recomposed with a new entry.
    LaunchedEffect(entry?.quantity) {
        itemToCart.value = entry?.quantity ?: 1
    }
    // Shown through LoginDialog at the very end, outside the Column. It is set only when a CLIENT
    // user chooses to move the item to the wishlist.
    val isLoginDialogShow = remember { mutableStateOf(false) }
    val modeScope = rememberCoroutineScope()


    // collectAsState starts from empty strings until each flow emits. A tap in that window matches
    // neither USER nor CLIENT, so the update and delete calls made through these values are
    // skipped.
    val authType = viewModel.userPreference.authType().collectAsState("")
    val cartGuid = viewModel.userPreference.cartGuid().collectAsState("")
    val cartCode = viewModel.userPreference.cartCode().collectAsState("")
    // Set by the trash button. DeleteCartItem is composed while it is true, and the dialog's
    // cancel callback puts it back to false.
    val isDeleteDialogShow = remember { mutableStateOf(false) }

    // Starts false, so the plus button is disabled on the first frame. It is recomputed by the
    // LaunchedEffect below once that effect runs.
    val enabledPlus = remember { mutableStateOf(false) }

    // Set by the row click when the product is a gift card. That click opens BuyGiftCard instead
    // of navigating to the product details screen.
    val openBuyGiftCardWebView = remember { mutableStateOf(false) }

    if (openBuyGiftCardWebView.value) {
        BuyGiftCard(
            userPreference = userPreference,
            logOut = logout
        )
        openBuyGiftCardWebView.value = false
    }
    // Recomputes whether plus is allowed whenever the local count or the gift flags change. Chosen
    // gifts and giveaways can never be increased. Otherwise a null max order quantity means no
    // limit, and a positive max allows plus only while the count is below it. For example, with
    // max 3, a count of 2 enables plus, and after pressing it the count becomes 3, this effect
    // reruns and plus is disabled.
    LaunchedEffect(itemToCart.value, entry?.chosenGift, entry?.giveAway) {
        if (entry?.chosenGift == true) {
            enabledPlus.value = false
        } else if (entry?.giveAway == true) {
            enabledPlus.value = false

        } else {
            // A null max order quantity leaves the plus button enabled for non-gift entries.
            if (entry?.product?.maxOrderQuantity != null) {
                // A max order quantity of 0 places no limit on the plus button
                if (entry.product?.maxOrderQuantity != null && entry.product?.maxOrderQuantity == 0) {
                    enabledPlus.value = true
                } else if ((itemToCart.value ?: 1) < (entry.product?.maxOrderQuantity ?: 0)) {
                    enabledPlus.value = true
                } else {
                    enabledPlus.value = false
                }
            } else {
                enabledPlus.value = true

            }
        }
        // Logs the computed plus state after each recomputation.
        Log.v("enabledPlusenabledPlus up ", "${enabledPlus.value}")
    }
    // Row height depends on the current language and the screen density, with a separate cap for
    // each pairing. The returned isSmall flag picks the alternate text styles below.
    val heightOfMainRow = decideHeightByLangAndDensity(
        context = context,
        currentLang = Constants.CURRENT_LANG,
        highDensityEnMax = 190,
        highDensityArMax = 180,
        mediumDensityEnMax = 180,
        mediumDensityArMax = 170
    )
    // Remembered without a key, so it keeps the first isSmall value even if heightOfMainRow
    // changes later. When true, the brand, name and price texts switch to their alternate styles,
    // and the price uses Medium weight at 12sp instead of Bold at 14sp.
    val calculatedHeight = remember {
        mutableStateOf(heightOfMainRow.isSmall)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp, vertical = 3.dp)
    ) {
        // Fixed-height main row. Tapping anywhere in it opens the gift card purchase flow for gift
        // card products, and the product details screen for everything else.
        Row(
            Modifier
                .height(heightOfMainRow.height.dp)
                .clickable {

                    // The early return keeps gift card products from also triggering the details
                    // navigation.
                    if (entry?.product?.isGiftCardProduct == true) {
                        openBuyGiftCardWebView.value = true
                        return@clickable
                    }
                    // The product number is passed as a productNumber query argument on the
                    // details route.
                    navController.navigate(Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=${entry?.product?.productNumber}")
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image box is 110dp wide and 75% of the row height. A secondaryColor border marks
            // chosen gifts, giveaways and discounted items.
            Box(
                modifier = Modifier
                    .width(110.dp)
                    .fillMaxHeight(fraction = 0.75f)
                    .padding(start = 0.dp, end = 5.dp)
                    .background(color = whiteColor)
                    .shadow(
                        elevation = 2.dp,
                        shape = shapeCard.small,
                        clip = false
                    )
                    .then(
                        if ((entry?.chosenGift == true ||
                                    entry?.giveAway == true || entry?.discountedItem == true)
                        ) Modifier.border(2.dp, secondaryColor, shapeCard.small) else Modifier
                    ),
                contentAlignment = Alignment.CenterStart
            )
            {
                // The product url goes straight to the shared image component, together with the
                // view model's image loader.
                val imageProductUrl = entry?.product?.url
                CustomReusableImage(
                    context,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = whiteColor, shape = shapeCard.small)
                        .clip(shapeCard.small),
                    url = imageProductUrl,
                    imageLoader = viewModel.imageLoader,
                    contentScale = ContentScale.Inside,
                )
            }


            // Takes all width left after the image. SpaceBetween spreads the brand and price row,
            // the name, the promotion row and the stepper across the full height.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(2f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The brand gets 60% of the row and the price column gets the remaining 40%. A
                    // long brand is cut to one line with an ellipsis.
                    Text(
                        text = entry?.product?.brand?.name ?: "",
                        modifier = Modifier.weight(0.6f),
                        color = primaryColor,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = if (!calculatedHeight.value) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.displayMedium
                    )

                    Column(
                        modifier = Modifier.weight(0.4f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Logs both totals before they are drawn.
                        Log.v(
                            "cart",
                            " the new prices 1- noDiscount: ${entry?.totalPriceWithTaxNoDiscount?.value} , 2- wiDiscount ${entry?.totalPriceWithTaxWithDiscount?.value}"
                        )
                        // The discounted total is the main price and is drawn only when the cart
                        // data has a value for it.
                        if (entry?.totalPriceWithTaxWithDiscount?.value != null) {
                            TextPriceComponent(
                                entry.totalPriceWithTaxWithDiscount?.value,
                                if (calculatedHeight.value) FontWeight.Medium else FontWeight.Bold,
                                if (calculatedHeight.value) 12.sp else 14.sp,
                                modifier = Modifier.padding(
                                    start = 0.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 2.dp
                                ),
                            )
                        }

                        // The struck-through original total appears only when the two totals
                        // differ, with a missing value counted as 0.0. Example: 80.0 against 100.0
                        // shows both prices, while 100.0 against 100.0 shows only the first. A
                        // missing discounted total beside 100.0 shows only the struck-through
                        // 100.0.
                        if ((entry?.totalPriceWithTaxWithDiscount?.value ?: 0.00) !=
                            (entry?.totalPriceWithTaxNoDiscount?.value ?: 0.00)
                        ) {
                            TextPriceComponent(
                                entry?.totalPriceWithTaxNoDiscount?.value,
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier.padding(
                                    start = 0.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                ),
                                strikeThrough = true,
                                color = Color.Red,
                                fontSize = 8.sp
                            )
                        }
                    }
                }
                // Product name row, allowed up to two lines before it is cut with an ellipsis.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = entry?.product?.productName ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = primaryColor,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2,
                        style = if (!calculatedHeight.value) MaterialTheme.typography.bodyMedium.copy(lineHeight = 15.sp) else MaterialTheme.typography.bodySmall.copy(lineHeight = 13.sp)
                    )
                }

                // Holds the promotion and delete row, plus the optional discounted or free-gift
                // label below it.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        // Picks the first promotion whose consumedEntries include an entry with
                        // orderEntryNumber equal to this entry's entryNumber. Promotions with a
                        // null or empty consumedEntries list never match. With no match, the red
                        // description text is empty.
                        val promotionDescriptions = list?.firstOrNull { eachPromotion ->
                            if (
                                eachPromotion?.consumedEntries != null &&
                                eachPromotion.consumedEntries?.isNotEmpty() == true
                            ) {
                                eachPromotion.consumedEntries?.any { consumedEntry ->
                                    consumedEntry?.orderEntryNumber == entry?.entryNumber
                                }
                                    ?: false
                            } else false
                        }
                        // The description takes 80% of the row and the delete button takes the
                        // other 20%. Arabic uses the smaller body style.
                        Text(
                            text = promotionDescriptions?.description ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(0.8f),
                            color = Color.Red,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 2,
                            style = if (Constants.CURRENT_LANG == "ar") MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
                        )


                        // Only opens the confirmation dialog; the delete itself happens in the
                        // dialog's removeProduct callback. The button is disabled, and tinted
                        // gifLoader, for giveaway entries.
                        IconButton(
                            onClick = {
                                isDeleteDialogShow.value = true
                                Log.v("dialog", " is ${isDeleteDialogShow.value}")
                            },
                            Modifier
                                .height(25.dp)
                                .width(25.dp)
                                .weight(0.2f)
                                .background(Color.Transparent),
                            enabled = entry?.giveAway != true
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_delete),
                                contentDescription = "delete",
                                tint = if (entry?.giveAway == true) gifLoader else Color.Unspecified,
                            )
                        }
                    }
                    // When both flags are set, the discounted product label wins over the free
                    // gift label because it is checked first in the when.
                    if (entry?.discountedItem == true || entry?.chosenGift == true) {
                        Text(
                            text = when {
                                entry?.discountedItem == true -> stringResource(id = R.string.discounted_product)
                                entry?.chosenGift == true -> stringResource(id = R.string.free_gift)
                                else -> ""
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 5.dp, bottom = 5.dp),
                            color = secondaryColor,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = if (Constants.CURRENT_LANG == "ar") MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                // Stepper row of fixed 50dp height, with the optional points label pushed to the
                // far end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Sends the MINUS analytics event before the count changes, even when the
                        // count is clamped. The count never drops below 1, and a null count
                        // becomes 1. The new count is then sent to the cart, so 3 becomes 2 and an
                        // update for quantity 2 is requested. The button is disabled at a count of
                        // 1 and for giveaways.
                        IconButton(
                            onClick = {
                                analyticsManager.editToCart(
                                    entry?.product?.productNumber ?: "",
                                    entry?.product?.url ?: "",
                                    entry?.product?.productName ?: "",
                                    "",
                                    entry?.product?.brand?.name ?: "",
                                    entry?.product?.categories?.firstOrNull()?.name ?: "",
                                    "",
                                    "MINUS"
                                )
                                if (itemToCart.value != null) {
                                    if (itemToCart.value!! > 1) {
                                        itemToCart.value = itemToCart.value?.minus(1)
                                    } else {
                                        itemToCart.value = 1
                                    }
                                } else {
                                    itemToCart.value = 1
                                }
                                if (itemToCart.value != null) {
                                    callUpdateCartItem(
                                        authType.value,
                                        cartCode.value,
                                        cartGuid.value,
                                        entry?.entryNumber.toString(),
                                        itemToCart.value!!,
                                        sharedCartViewModel,
                                        entry
                                    )
                                }
                            },
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp)
                                .align(Alignment.CenterVertically),
                            enabled = (itemToCart.value != 1) && (entry?.giveAway != true)
                        ) {
                            // The greyed gifLoader tint matches the two cases in which the button
                            // is disabled.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_minus),
                                contentDescription = "minus",
                                tint =
                                if (itemToCart.value == 1)
                                    gifLoader
                                else if (entry?.giveAway == true) gifLoader else
                                    primaryColor,
                            )
                        }

                        // Shows the local count, which changes immediately on tap before the cart
                        // update returns.
                        Text(
                            text = itemToCart.value.toString(),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 8.dp, end = 8.dp),
                            color = primaryColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Logs the plus state on each composition of the stepper.
                        Log.v("enabledPlusenabledPlus", "${enabledPlus.value}")
                        // Increments the local count and sends it to the cart together with an ADD
                        // analytics event. If the count is null, plus leaves it null, so no event
                        // or update is sent. Reaching the max order quantity reruns the effect
                        // above, which disables this button.
                        IconButton(
                            onClick = {
                                itemToCart.value = itemToCart.value?.plus(1)

                                if (itemToCart.value != null) {
                                    analyticsManager.editToCart(
                                        entry?.product?.productNumber ?: "",
                                        entry?.product?.url ?: "",
                                        entry?.product?.productName ?: "",
                                        "",
                                        entry?.product?.brand?.name ?: "",
                                        entry?.product?.categories?.firstOrNull()?.name ?: "",
                                        "",
                                        "ADD"
                                    )
                                    callUpdateCartItem(
                                        authType.value,
                                        cartCode.value,
                                        cartGuid.value,
                                        entry?.entryNumber.toString(),
                                        itemToCart.value!!,
                                        sharedCartViewModel,
                                        entry
                                    )
                                }
                            },
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp)
                                .align(Alignment.CenterVertically),
                            enabled = enabledPlus.value
                        ) {
                            // Applies the same rules as the plus effect, but evaluates them during
                            // composition. The tint therefore reflects the newest count even
                            // before the LaunchedEffect updates enabledPlus.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_plus),
                                contentDescription = "plus",
                                tint = when {
                                    (entry?.chosenGift == true || (entry?.giveAway == true)) -> gifLoader
                                    entry?.product?.maxOrderQuantity == null -> primaryColor
                                    entry?.product?.maxOrderQuantity == 0 -> primaryColor
                                    (itemToCart.value ?: 1) < (entry?.product?.maxOrderQuantity ?: 0) -> primaryColor
                                    else -> gifLoader
                                }
                            )
                        }
                    }
                    // The points label appears only for products flagged for it. The points value
                    // is shown truncated to a whole number by toInt, so 12.9 is shown as 12.
                    if (entry?.product?.enabledArbahiPointsToHaveLabel == true) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = com.kr.components.R.drawable.arbahi_logo),
                                contentDescription = "arbahi icon"
                            )
                            Spacer(modifier = Modifier.padding(3.dp))
                            Text(
                                text = "${
                                    entry.cartEntryArbahiPoints?.let {
                                        "${it.toInt()}"
                                    } ?: "null"
                                } ", style = MaterialTheme.typography.bodyMedium,
                                color = primaryColor
                            )
                        }
                    }
                }
            }
        }

        // The add-gift branch needs rewards and a giveAway flag that is explicitly false; a null
        // giveAway skips it. The button appears only when this product's productNumber is in
        // sourceProdSkuList.
        if (
            rewards != null &&
            entry?.giveAway == false
        ) {
            if (rewards.sourceProdSkuList?.contains(entry.product?.productNumber) == true) {
                Log.v("rewards", rewards.productSkuList.toString())
                // freeGift takes precedence over isDiscountPopup. A 0 id means neither flag is
                // set, and no button is drawn.
                val textId = when {
                    rewards.freeGift == true -> R.string.add_free_gift
                    rewards.isDiscountPopup == true -> R.string.add_discounted_product
                    else -> 0
                }
                if (textId != 0) {
                    CustomOutlinedButton(
                        onClick = {
                            Log.v("rewards_onClick", rewards.toString())
                            addFreeGift(rewards)
                        },
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.CenterHorizontally),
                        statue = BTNSTATE.ACTIVEWITHBORDER,
                        contentText = stringResource(id = textId)
                    )
                }
            }

        } else if (entry?.discountedItem == true ||
            (entry?.chosenGift == true && (entry.productSkuList?.size ?: 0) > 1)
        ) {
            // This block is reached only when the branch above did not apply, and it also needs
            // giveAway to be false. Together these mean the change button appears only when
            // rewards is null, for discounted entries or for chosen gifts that have more than one
            // sku to pick from.
            if (entry?.giveAway == false) {
                // When both flags are set, the change-free-gift text wins because chosenGift is
                // checked first.
                val text = when {
                    entry.chosenGift == true -> stringResource(id = R.string.change_free_gift)
                    entry.discountedItem == true -> stringResource(R.string.change_discounted_product)
                    else -> ""
                }
                CustomOutlinedButton(
                    onClick = {
                        if (authType.value == PreferencesDataStore.Types.USER.name) {
                            sharedCartViewModel.deleteProductItem(
                                isDeleteFreeGift = true,
                                BundleType.STANDALONE.type,
                                "current",
                                cartCode.value,
                                entry.entryNumber.toString(),
                                false,
                                persistCart = entry.discountedItem == true
                            ) {
                                addFreeGift(
                                    CartDetailsModel.Rewards(
                                        productSkuList = entry.productSkuList,
                                        freeGift = entry.chosenGift,
                                        isDiscountPopup = entry.discountedItem
                                    )
                                )
                            }
                        } else if (authType.value == PreferencesDataStore.Types.CLIENT.name) {
                            sharedCartViewModel.deleteProductItem(
                                isDeleteFreeGift = true,
                                BundleType.STANDALONE.type,
                                "anonymous",
                                cartGuid.value,
                                entry.entryNumber.toString(),
                                false,
                                persistCart = entry.discountedItem == true
                            ) {
                                addFreeGift(
                                    CartDetailsModel.Rewards(
                                        productSkuList = entry.productSkuList,
                                        freeGift = entry.chosenGift,
                                        isDiscountPopup = entry.discountedItem
                                    )
                                )
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        )
                        .align(Alignment.CenterHorizontally),
                    statue = BTNSTATE.ACTIVEWITHBORDER,
                    contentText = text
                )
            }
        }
        // Fixed spacing under each entry before the optional divider.
        Spacer(Modifier.height(10.dp))
        // The divider is drawn only when isLastItem is exactly false, so passing null hides it
        // just like passing true.
        if (isLastItem == false) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0x4C002544),
                thickness = 1.dp,
                startIndent = 0.dp,

                )
        }

        // The dialog is composed only while the flag is set, and only for an entry that has an
        // entry number.
        if (isDeleteDialogShow.value) {
            Log.v("dialog", " draw dialog ${isDeleteDialogShow.value}")
            // Copying the entry number into a local lets the null check smart-cast it for
            // productId.
            val entryNumber = entry?.entryNumber
            if (entry != null && entryNumber != null) {
                // moveToWishList adds the item for USER and logs a wishlist event, and it asks a
                // CLIENT user to log in first. removeProduct logs a removal event with the cart's
                // current amount payable, then deletes the entry from the cart chosen by auth
                // type. For any other auth type, neither callback calls the cart.
                DeleteCartItem(
                    viewModel = sharedCartViewModel,
                    cancel = { isDeleteDialogShow.value = false },
                    _cancel = isDeleteDialogShow.value,
                    moveToWishList =
                        {
                            if (authType.value == PreferencesDataStore.Types.USER.name) {
                                addProductToWishList(entry)
                                analyticsManager.addToWishListEvent(
                                    entry.product?.url ?: "",
                                    entry.product?.productNumber ?: "",
                                    entry.product?.productName ?: "",
                                    entry.product?.productPrice ?: "",
                                    entry.product?.brand?.name ?: "",
                                    entry.product?.categories?.firstOrNull()?.name ?: "",
                                    ""
                                )
                                Log.v("event_wishlist", "removetowishList")
                            } else if (authType.value == PreferencesDataStore.Types.CLIENT.name) {
                                isLoginDialogShow.value = true
                            }
                        },
                    removeProduct = {
                        analyticsManager.removeItemFromCartEvent(
                            entry.product?.url ?: "",
                            entry.product?.productNumber ?: "",
                            entry.product?.productName ?: "",
                            entry.product?.productPrice ?: "",
                            entry.product?.brand?.name ?: "",
                            entry.product?.categories?.firstOrNull()?.name ?: "",
                            "",
                            sharedCartViewModel.cartWholeResponse.value?.response?.amountPayable?.value.toString() ?: ""
                        )
                        Log.v("event_remove", "removefromcart")
                        if (authType.value == PreferencesDataStore.Types.USER.name) {
                            sharedCartViewModel.deleteProductItem(
                                productType = BundleType.STANDALONE.type,
                                userType = "current",
                                cartId = cartCode.value,
                                itemNumber = entry.entryNumber.toString(),
                                isMissingProduct = false,
                                persistCart = entry.discountedItem == true
                            )
                        } else if (authType.value == PreferencesDataStore.Types.CLIENT.name) {
                            sharedCartViewModel.deleteProductItem(
                                productType = BundleType.STANDALONE.type,
                                userType = "anonymous",
                                cartId = cartGuid.value,
                                itemNumber = entry.entryNumber.toString(),
                                isMissingProduct = false,
                                persistCart = entry.discountedItem == true
                            )
                        }
                    },
                    productId = entryNumber,
                    productUrl = entry.product?.url.toString(),
                    productName = entry.product?.productName ?: "",
                    false
                )
            }

            // Logs the product url on each composition of the dialog block.
            Log.v("imageProductUrl", "${entry?.product?.url}")
        }
    }

    // Shown outside the Column. Its dismiss action clears the flag, and its login action only
    // navigates to the login screen.
    if (isLoginDialogShow.value) {
        LoginDialog(
            dismiss = { isLoginDialogShow.value = false },
            goLogin = {
                navController.navigate(Screens.LOGIN_SCREEN.name)
            }
        )
    }
}

/**
 * Sends a quantity change for one entry. An entry with a non-empty bundleEntryNumber is updated as
 * a product bundle. A null product, or a null or empty bundleEntryNumber, is updated as
 * standalone. USER sends cartId with "current", and CLIENT sends cartGuid with "anonymous". For
 * example, a CLIENT entry with no bundle number updates the anonymous cart's standalone item
 * through the GUID. Any other userType, including the empty string used before the preferences
 * load, sends nothing.
 */
fun callUpdateCartItem(
    userType: String,
    cartId: String,
    cartGuid: String,
    itemNumber: String,
    qty: Int,
    sharedCartViewModel: SharedCartViewModel,
    product: CartDetailsModel.Entry?
) {
    if (userType == PreferencesDataStore.Types.USER.name) {
        // Logged-in path: the cart is addressed by cart code, and the bundle number only selects
        // the bundle type.
        if (product?.bundleEntryNumber?.isNotEmpty() == true) {
            sharedCartViewModel.updateProductItem(
                BundleType.PRODUCTBUNDLE.type,
                "current",
                cartId = cartId,
                itemNumber = itemNumber,
                qty = qty
            )
        } else {
            sharedCartViewModel.updateProductItem(
                BundleType.STANDALONE.type,
                "current",
                cartId = cartId,
                itemNumber = itemNumber,
                qty = qty
            )
        }
    } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
        // Anonymous path: the cart GUID replaces the cart code, and the bundle rule is the same as
        // for USER.
        if (product?.bundleEntryNumber?.isNotEmpty() == true) {
            sharedCartViewModel.updateProductItem(
                BundleType.PRODUCTBUNDLE.type,
                "anonymous",
                cartId = cartGuid,
                itemNumber = itemNumber,
                qty = qty
            )
        } else {
            sharedCartViewModel.updateProductItem(
                BundleType.STANDALONE.type,
                "anonymous",
                cartId = cartGuid,
                itemNumber = itemNumber,
                qty = qty
            )
        }
    }
}
