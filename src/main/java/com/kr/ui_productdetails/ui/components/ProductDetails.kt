/*
 * Renders the upper part of a product details screen in Jetpack Compose from the loaded
 * `productDetailsResponse`: labels, brand, share action, name, bundle contents, a stock card or
 * pharmacy-availability button, the price block, the first promotion, the rating, two points rows
 * and the SKU. Most values are read straight from the response on each recomposition. The bundle
 * price comes from a flow in `ProductViewModel`, is collected as state, and is handed to
 * `BundlePriceView` whenever no discount pair is shown. A small row helper draws bundle item
 * titles, and `createProductCode` joins request product codes into one comma-separated string.
 */
package com.kr.ui_productdetails.ui.components

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.ImageLoader
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.sharing.ShortenUrl
import com.kr.components.sharing.sendAdjustDeeplink
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.indicator
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.primaryColorWithOpacity25
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.formatNumber
import com.kr.components_datasource.network.dto.product.bundle.AddBundleNewPriceRequest
import com.kr.core.Resource
import com.kr.core.Screens
import com.kr.core_domain.model.SiteConfigModel
import com.kr.ui_component.product.componant.productlabel.ProductLabelViewV2_BottomOut
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_productdetails.R
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes the loaded details state plus navigation, analytics and the currently selected codes
 * (`bundleOrProductCodes`), and lays everything out in one column. Clicks either navigate, share,
 * show a snackbar or call `onShowOfferDialog`; the composable writes nothing back to the view
 * model.
 */
@Composable
fun ProductDetials(
    productDetails: ProductDetailsState,
    navController: NavController,
    imageLoader: ImageLoader,
    productViewModel: ProductViewModel,
    bundleOrProductCodes: String,
    siteConfigState: Resource<SiteConfigModel>,
    analyticsManager: AnalyticsManager,
    onShowOfferDialog: () -> Unit
) {
    // The context is needed outside composition, to start the share chooser and to show the
    // bundle-selection snackbar.
    val context = LocalContext.current
    // This scope is tied to the composition, so a snackbar launched from a click is cancelled if
    // this composable leaves the screen.
    val coroutineScope = rememberCoroutineScope()


    // Collecting as state makes this composable recompose whenever `updateBundleNewPriceState`
    // emits; the current value is then passed to every `BundlePriceView` call below.
    val updateBundleNewState = productViewModel.updateBundleNewPriceState.collectAsState()
    val updateBundlePriceState = updateBundleNewState.value

    // The fallback is a remembered one-element list holding a default label. When the response
    // carries `productLabels`, `list` points at that list instead for this composition.
    var list = remember { mutableListOf(ProductModel.ProductLabel()) };
    (productDetails.productDetailsResponse?.productLabels?.also {
        list = it as MutableList<ProductModel.ProductLabel>
    });
    // The label view receives a fresh copy rather than the response's own list object.
    val modifiedList = list.toMutableList()

    // Only read when `bundleProduct` is true, to draw one dotted line per item.
    val productBundleItems = productDetails.productDetailsResponse?.productBundleItems

    // Held as state, but it is reassigned from `averageRating` on every composition further down,
    // so its remembered value never survives a recomposition.
    var rating by remember {
        mutableDoubleStateOf(0.0)
    }

    // Log "viewPromotionEvent" when the screen is first viewed and promotion.name is not empty
    LaunchedEffect(Unit) {
        if (!productDetails.productDetailsResponse?.potentialPromotions?.firstOrNull()?.name.isNullOrEmpty()) {
            analyticsManager.viewPromotion()
            Log.v("viewPromotionEvent", "viewPromotionEvent_called")
        }
    }
    // Holds the link that the share icon sends; it starts empty, so a share before a value is
    // assigned would send an empty string.
    var shortenedUrl by remember { mutableStateOf("") }

    // The deep-link template for this page is the value whose key is "productDetailsPage" among
    // the site config's `deepLinkToken` entries. It is null when the config has no data or no such
    // entry.
    val pageLink: String? =
        siteConfigState.data?.deepLinkToken?.entry?.find { it?.key == "productDetailsPage" }?.value

    // Kotlin's `toString` on a null String? gives the text "null", so a missing product number
    // becomes that literal string rather than an empty one.
    val pageLinkWithCategory = productDetails.productDetailsResponse?.productNumber.toString()
    // An absent template becomes an empty string, so the next call always receives a non-null page
    // link.
    val finalPageLink = pageLink?.trim() ?: ""

    // Runs on every recomposition. Only the returned value is kept, because the callback body is
    // empty.
    shortenedUrl = ShortenUrl("productDetailsPage", pageLinkWithCategory, finalPageLink) { shortUrl ->


    }


    // The content uses 90% of the available width, with children stacked from the top-left.
    Column(
        modifier = Modifier.fillMaxWidth(0.9f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {

        // Labels are drawn inside a Box, and its `BoxScope` is passed along so the label view can
        // align itself within it.
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            ProductLabelViewV2_BottomOut(
                productLabel = modifiedList,
                boxScope = this,
                isCommingFromProductDetails = true,
                imageLoader = imageLoader
            )
        }
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

            // The brand takes 5 parts of the row and the share icon 1, so the brand gets five
            // sixths of the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = (productDetails.productDetailsResponse?.brand?.name.takeIf { !it.isNullOrEmpty() }
                        ?: ""),
                    modifier =
                    Modifier
                        .wrapContentHeight()
                        .weight(5f)
                        .padding(top = 3.dp)
                        .clickable {

                            // Opens the product list filtered by brand, with the brand code as
                            // `categoryId` and the brand name as `categoryName`. Both are
                            // URI-encoded so spaces or `&` in them do not break the route's query
                            // string.
                            navController.navigate(
                                Screens.PRODUCT_LIST_SCREEN.name +
                                        "?categoryId=${Uri.encode(productDetails.productDetailsResponse?.brand?.code)}" +
                                        "&categoryName=${Uri.encode(productDetails.productDetailsResponse?.brand?.name)}"
                            )
                        },
                    color = primaryColor,
                    style = MaterialTheme.typography.headlineMedium,
                )

                // A share tap logs a "SHARE" analytics event, builds an intent from the current
                // `shortenedUrl`, and wraps it in a system chooser titled "Share via".
                Icon(painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = "share icon",
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            analyticsManager.share(type = "SHARE")
                            val intent = sendAdjustDeeplink(shortenedUrl.toString(), "com.kr.ui_productdetails")
                            context.startActivity(Intent.createChooser(intent, "Share via"))
                        })


            }

            Spacer(modifier = Modifier.padding(2.dp))


            // Long product names are limited to two lines.
            Text(
                text = productDetails.productDetailsResponse?.productName
                    ?: "",
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = primaryColor,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall,
            )

            Spacer(modifier = Modifier.padding(2.dp))

            // Bundles list their contained items as dotted titles; a null item is drawn with an
            // empty title.
            if (productDetails.productDetailsResponse?.bundleProduct == true) {

                productBundleItems?.forEach {
                    DotAndTitleItem(it?.title ?: "")
                }

                Spacer(modifier = Modifier.padding(3.dp))
            }

            // A status of "outOfStock" or "forceOutOfStock" replaces the action button with a
            // half-width card that has no content. A null or any other status, for example
            // "inStock", shows the button.
            if (productDetails.productDetailsResponse?.stock?.stockLevelStatus?.let {
                    listOf(
                        "outOfStock",
                        "forceOutOfStock"
                    )
                        .contains(
                            it
                        )
                } == true) {
                Card(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth(0.5f),
                    shape = shapeCard.small,
                    colors = CardDefaults.cardColors(
                        containerColor = primaryColorWithOpacity25, contentColor = whiteColor
                    ),
                ) {
                }

            } else {

                // For a bundle with no selected codes the click only shows a snackbar. Otherwise
                // it opens the pharmacies screen with the codes as `productId`, empty latitude and
                // longitude, and the bundle flag. That flag is written as "null" when the response
                // is missing.
                CustomOutlinedButton(
                    onClick = {

                        if (productDetails.productDetailsResponse?.bundleProduct == true && bundleOrProductCodes.isEmpty()) {
                            // The snackbar call is a suspending call, so it is launched on the
                            // main dispatcher from the click handler.
                            coroutineScope.launch(Dispatchers.Main) {
                                showSelectBundleSnackbar(context = context)
                            }
                        } else {
                            Log.v("bundleCodesbundleCodes on click", bundleOrProductCodes)

                            navController.navigate(
                                Screens.MAIN_ORDER_DETAILS_PHARMACIES_SCREEN.name + "?productId=$bundleOrProductCodes" + "&latitude=" + "&longitude=" + "&isBundle=${productDetails.productDetailsResponse?.bundleProduct}")

                        }

                    },
                    modifier = Modifier
                        .width(225.dp)
                        .height(40.dp),
                    statue = BTNSTATE.ACTIVEWHITEBORDER,
                    contentText = stringResource(id = R.string.check_available_pharmacies),
                    style = MaterialTheme.typography.labelMedium
                )
            }

            Spacer(modifier = Modifier.padding(2.dp))

            Log.v("hidePrice", " SKU: ${productDetails.productDetailsResponse?.productNumber} hidePrice: ${productDetails.productDetailsResponse?.hidePrice}")


            // When the price is hidden, an empty one-line Text takes the price's place, so the
            // layout keeps that row's height.
            if (productDetails.productDetailsResponse?.hidePrice == true) {

                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = "",
                    color = colorResource(id = com.kr.ui_component.R.color.dark_blue),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
            } else {

                // Rounds half-up to two decimals before comparing. Kotlin's `toBigDecimal` goes
                // through the decimal string, so 12.345 becomes 12.35 rather than being affected
                // by binary error.
                val price: Double? = productDetails.productDetailsResponse?.productPriceValue
                val roundedPrice = price?.toBigDecimal()?.setScale(
                    2,
                    RoundingMode.HALF_UP
                )?.toDouble()

                // The simulated discount is rounded the same way, so both sides of the comparison
                // have the same precision.
                val simulatedDiscountPriceValue: Double? = productDetails.productDetailsResponse?.simulatedDiscountPrice?.value
                val roundedValuePrice = simulatedDiscountPriceValue?.toBigDecimal()?.setScale(
                    2,
                    RoundingMode.HALF_UP
                )?.toDouble()


                // A discount pair is shown only when a discount exists, its rounded value is below
                // the rounded price, and the raw discount is above zero. For example, a price of
                // 100.0 with a discount of 80.0 shows 80.0 and a struck-through 100.0. With a
                // discount of 100.0 against 100.0, or with no discount at all, the view falls back
                // to `BundlePriceView`.
                if (productDetails.productDetailsResponse?.simulatedDiscountPrice?.value != null) {
                    Log.v(
                        "PricePricePricePrice",
                        "Price: here 0 == ${productDetails.productDetailsResponse?.simulatedDiscountPrice?.value} and $roundedPrice"
                    )
                    // A missing rounded value counts as 0.0 on either side of this comparison.
                    if ((roundedValuePrice ?: 0.0) < (roundedPrice ?: 0.0)) {
                        Log.v(
                            "PricePricePricePrice",
                            "Price: here 1"
                        )
                        productDetails.productDetailsResponse?.simulatedDiscountPrice?.value?.let { discountValue ->
                            if (discountValue > 0.0) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
                                ) {
                                    // The discounted amount is passed unrounded; the rounded
                                    // copies are used only for the comparisons.
                                    TextPriceComponent(
                                        amount =
                                        (productDetails.productDetailsResponse?.simulatedDiscountPrice?.value),
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 16.sp
                                    )

                                    Spacer(modifier = Modifier.padding(5.dp))

                                    // The struck-through original price appears only when a price
                                    // exists and differs after rounding from the discount.
                                    if (roundedPrice != null && roundedPrice != roundedValuePrice) {
                                        TextPriceComponent(
                                            amount = productDetails.productDetailsResponse?.productPriceValue,
                                            fontWeight = FontWeight.Medium,
                                            fontSize = 14.sp,
                                            color = errorColor,
                                            strikeThrough = true
                                        )
                                    }
                                }
                            } else if (discountValue == 0.0 && roundedPrice == 0.0) {
                                Text(
                                    text = "",
                                    color = primaryColor,
                                    style = MaterialTheme.typography.titleMedium
                                )
                            } else {
                                // A zero or negative discount that is not the zero/zero case lands
                                // here and shows the bundle price state instead.
                                BundlePriceView(updateBundlePriceState, productDetails.productDetailsResponse)
                            }
                        }
                    } else {
                        BundlePriceView(updateBundlePriceState, productDetails.productDetailsResponse)
                    }
                } else {
                    BundlePriceView(updateBundlePriceState, productDetails.productDetailsResponse)
                }
            }


            // Only the first potential promotion is shown, and only when its name is non-empty.
            // This matches the condition used for the view event above.
            if (!productDetails.productDetailsResponse?.potentialPromotions?.firstOrNull()?.name.isNullOrEmpty()) {


                Spacer(modifier = Modifier.padding(2.dp))



                // The promotion text is red, may wrap to any number of lines, and opens the offer
                // dialog when tapped.
                Text(
                    text = productDetails.productDetailsResponse?.potentialPromotions?.firstOrNull()?.name.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onShowOfferDialog()
                        },
                    color = errorColor,
                    maxLines = Int.MAX_VALUE,
                    style = MaterialTheme.typography.titleMedium
                )
            }




            Spacer(modifier = Modifier.padding(2.dp))

            val numOfRweview = productDetails.productDetailsResponse?.numberOfReviews
            val ratingValue = productDetails.productDetailsResponse?.reviewerRate
            Log.v("review", " numOfRweview $numOfRweview , rate $ratingValue")

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {


                Spacer(modifier = Modifier.padding(2.dp))



                // The average rating goes through `formatNumber`; a missing rating shows as 0.0 in
                // both the bar and the text beside it.
                rating = productDetails.productDetailsResponse?.averageRating?.let {
                    formatNumber(
                        value = it
                    )
                } ?: 0.0

                Log.v(
                    "reviewformatted", "formatted $rating"
                )

                Log.v(
                    "reviewformatted in", "formatted $rating")
                // The click callback is empty, so tapping the bar does nothing here.
                RatingBar(
                    modifier = Modifier,
                    rating = rating.toDouble(),
                    ratbarAlignment = Arrangement.Start,
                    isfixed = false
                ) {}

                Spacer(modifier = Modifier.padding(3.dp))

                // The numeric text repeats the same value the bar draws, so the two always agree.
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = rating.toString(),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium,
                )
            }




            Spacer(modifier = Modifier.padding(4.dp))



            val arbahiEnabled = productDetails.productDetailsResponse?.enabledArbahiPointsToHaveLabel
            val arbahiNumber = productDetails.productDetailsResponse?.numberOfArbahiPointsToHave
            Log.v("arbahi", "enabledArbahiPointsToHaveLabel: $arbahiEnabled , numberOfArbahiPointsToHave $arbahiNumber")
            // The points-to-have row appears only when its flag is true and the count is non-null
            // and above 0.0. For example, a count of 0.0 or a false flag hides the row.
            if (productDetails.productDetailsResponse?.enabledArbahiPointsToHaveLabel == true && productDetails.productDetailsResponse?.numberOfArbahiPointsToHave != null && productDetails.productDetailsResponse?.numberOfArbahiPointsToHave!! > 0.0) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                )

                {

                    Icon(painter = painterResource(id = R.drawable.arbahi_logo),
                        contentDescription = "arbahi icon",
                        modifier = Modifier.size(28.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.padding(3.dp))

                    // The count is truncated by `toInt`, so 12.9 is shown as "12"; a trailing
                    // space is appended after the formatted string.
                    Text(text = stringResource(
                        id = com.kr.ui_component.R.string.arbahi_to_have_points_details,
                        productDetails.productDetailsResponse?.numberOfArbahiPointsToHave?.toInt()
                            .toString()
                    ) + " ",
                        color = primaryColor,
                        style = MaterialTheme.typography.labelMedium,
                    )

                }
            }





            // The points-to-pay row follows the same rule: flag true and count above 0.0,
            // otherwise nothing is drawn.
            if (productDetails.productDetailsResponse?.enabledQitafPointsToPayLabel == true && productDetails.productDetailsResponse?.numberOfQitafPointsToPay != null && productDetails.productDetailsResponse?.numberOfQitafPointsToPay!! > 0.0) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                )

                {

                    Icon(painter = painterResource(id = R.drawable.qitaf),
                        contentDescription = "qitaf icon",
                        modifier = Modifier.size(28.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.padding(3.dp))
                    // Same truncation as above: a count of 50.7 is inserted into the string as
                    // "50".
                    Text(text = stringResource(
                        id = com.kr.ui_component.R.string.qitaf_to_pay_points_details,
                        productDetails.productDetailsResponse?.numberOfQitafPointsToPay?.toInt()
                            .toString()
                    ) + " ",
                        color = primaryColor,
                        style = MaterialTheme.typography.labelMedium,
                    )

                }
            }


            Spacer(modifier = Modifier.padding(2.dp))


            // The SKU label and product number are pushed to the end of the row; a missing number
            // shows as an empty string.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    modifier = Modifier.weight(1.2f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = com.kr.ui_productdetails.R.string.sku),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall,
                    )

                    Spacer(modifier = Modifier.padding(2.dp))

                    Text(
                        text = productDetails.productDetailsResponse?.productNumber
                            ?: "",
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }

            }
            Spacer(modifier = Modifier.padding(8.dp))


        // The full-width 1dp divider is the last child of the inner column, so it sits below the
        // SKU spacing.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = indicator,
            thickness = 1.dp
        )


        }
    }
}

/**
 * Draws one bundle line: a 3dp filled circle in the primary colour, a 5dp gap, then the title in
 * the same colour.
 */
@Composable
fun DotAndTitleItem(title: String) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(3.dp)
                .clip(CircleShape)
                .background(primaryColor)
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = title,
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * Drops null and empty product codes and joins the rest with commas. For example, "A", null, ""
 * and "B" give "A,B", and an empty or all-empty request list gives an empty string.
 */
fun createProductCode(request: List<AddBundleNewPriceRequest.Request>): String {
    val productCodes = request.mapNotNull { it.productCode }.filter { it.isNotEmpty() }
    return productCodes.joinToString(",")
}
