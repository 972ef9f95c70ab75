/*
 * Two composables draw product cards for the missing-product part of checkout. MissingProductItem
 * shows one entry as a horizontal card with its image, brand, name, discounted price and a trash
 * button, and hands removal to the caller through delete. MissingProductItemAt wraps the shared
 * ProductItemView for one alternative and keeps a remembered quantity that the view's counter
 * writes. A tap passes that quantity to onSelected. Which alternative is selected is not stored
 * here: the caller passes a product number, and the card only derives its border from it.
 */
package com.kr.ui_checkout.ui.missingProduct

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.secondaryColor
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.components.ProductItemView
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.components.CustomReusableImage
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

/**
 * Draws one entry of the missing-product list. The displayed data comes from product, the image
 * loader comes from checkoutViewModel, and the trash button's action comes from delete.
 */
@Composable
fun MissingProductItem(
    missingProductviewModel: MissingProductViewModel,
    modifier: Modifier = Modifier,
    navController: NavController,
    product:ValidationMissingProductResponseModel.Alternative.Entry,
    userPreference: UserPreference,
    checkoutViewModel: CheckoutViewModel,
    delete: () -> Unit,
){
    val context = LocalContext.current
    // The caller's modifier is chained here, so the card fills 90% of the width the parent offers,
    // not the full width.
    Surface(
        modifier = modifier
            .fillMaxWidth(.9f),
        color = Color.White,
        shape = shapeCard.small,
        shadowElevation = 7.dp
    ) {
        // The fixed 160dp height gives the Column's SpaceBetween arrangement a known span, so
        // brand, name and the price row spread from top to bottom.
        Row(
            modifier = Modifier
                .height(160.dp)
                .padding( 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier
                .size(110.dp)
                .clip(shapeCard.small),
                contentAlignment = Alignment.CenterStart)
            {
                // The URL is the first image's url. If the product, the image list or the url is
                // null, Kotlin's toString on a null value gives the text "null", and that text is
                // what the loader receives.
                CustomReusableImage(
                    context =context,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .clip(shapeCard.small),
                    url = product.product?.productImage?.firstOrNull()?.url.toString(),
                    imageLoader = checkoutViewModel.imageLoader
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = 5.dp, top = 15.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {

                // Falls back to an empty string when either the product or its brand is null, so
                // the layout keeps its slot.
                Text(
                    text = product.product?.brand?.name ?: "",
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                // Names longer than two lines are cut off, which keeps the card within its fixed
                // height.
                Text(
                    text = product.product?.productName ?: "",
                    color = primaryColor,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 5.dp),
                    maxLines = 2,
                )
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // The discounted price is passed through as is, and may be null when
                    // basePriceWithTaxWithDiscount is missing.
                    TextPriceComponent(
                        amount = product.basePriceWithTaxWithDiscount?.value,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                    // Nothing is removed here. The button only calls delete, and the caller
                    // decides which entry goes and how the list updates.
                    IconButton(
                        modifier = Modifier
                            .height(25.dp)
                            .width(25.dp),
                        onClick = {
                            delete()
                        },
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.trash),
                            contentDescription = "",
                            tint = Color.Black,
                            modifier = Modifier
                                .fillMaxSize()
                        )
                    }

                }
            }

        }

        // This spacer sits inside the Surface after the Row, and it reuses the caller's modifier
        // with an added 10dp height.
        Spacer(modifier = modifier.height(10.dp))
    }
}

/**
 * Card for one alternative of the entry on screen, in the alternatives row. The alternative that
 * matches the selected product number gets a highlighted border. A tap reports the product with
 * the quantity its counter last reported.
 */
@Composable
fun MissingProductItemAt(
    alternative: ValidationMissingProductResponseModel.Alternative.AlternativeItem?,
    selectedProductNumber: String?,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference,
    isGuest: Boolean?,
    logout: () -> Unit,
    onSelected: (ProductModel, Int) -> Unit,
    onNotifyMe: (ProductModel) -> Unit,
    onFavClicked: (String) -> Unit,
) {
    // Starts at 0 and changes only when ProductItemView reports a count through itemCount. A tap
    // before any count is reported therefore sends 0. remember keeps the value across
    // recompositions only while this card stays in composition.
    val quantity = remember { mutableIntStateOf(0) }
    // True only when both numbers exist and match. For example, a selected "A1" against a target
    // "A1" gives true. A null selection makes the let return null, and null == true is false.
    val isSelected =
        selectedProductNumber?.let { productNumber ->
            productNumber == alternative?.target?.productNumber
        } == true
    // Only the selected card gets the 2dp secondary-colour border. The wishlist callback passes
    // the product number through a string template, so a null target gives the text "null". A
    // notify-me event is forwarded only when its isClick flag is true.
    Surface(
        modifier = Modifier.width(185.dp).wrapContentHeight(),
        shape = RoundedCornerShape(20.dp),
        tonalElevation = 0.dp,
        shadowElevation = 8.dp,
        border = if (isSelected) BorderStroke(2.dp, secondaryColor) else null,
    ) {
        // A null alternative or target still draws a card, built from an empty ProductModel.
        ProductItemView(
            navController = navController,
            analyticsManager = analyticsManager,
            sharedCartViewModel = sharedCartViewModel,
            modifier = Modifier.width(185.dp),
            product = (alternative?.target ?: ProductModel()),
            isMissingProduct = true,
            onClickItem = { onSelected(it, quantity.intValue) },
            userPreference = userPreference,
            wishlistBtnClicked = { onFavClicked("${alternative?.target?.productNumber}") },
            notifyMe = { pro, isClick: Boolean ->
                if (isClick) onNotifyMe(pro)
            },
            itemCount = { quantity.intValue = it },
            logOut = logout
        )
    }
}
