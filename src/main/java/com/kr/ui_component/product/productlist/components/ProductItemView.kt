/*
 * Renders one fixed-width product card for list screens: an image with offer, wishlist and
 * sold-out overlays, product labels, a title with the brand in bold, a price block, promotion or
 * countdown text, loyalty point badges, and one bottom action chosen from the product's flags.
 * Card state lives in remembered values: a saveable quantity counter bounded by the product's
 * minimum and maximum order quantities, a free-gift counter that also drives the selected border,
 * and flags set from text layout that decide which filler lines follow. Cart type and identifiers
 * are collected from UserPreference flows and passed, with the counter, to
 * SharedCartViewModel.addToCart after the analytics call. Caller callbacks receive card clicks,
 * wishlist toggles and notify-me requests; for missing products they also receive the current
 * count on each composition.
 */
package com.kr.ui_component.product.productlist.components

import android.util.DisplayMetrics
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.ProductUiWheel
import com.kr.components.CustomOutlinedButton
import com.kr.components.CustomReusableImage
import com.kr.components.OffersCountDownMini
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.ErrorColor
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.SecondaryColor
import com.kr.components.ui.theme.ShapeCard
import com.kr.components.ui.theme.WhiteColor
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.componant.productlabel.ProductLabelViewV2
import com.kr.ui_component.product.componant.productlabel.ProductLabelViewV2_BottomOut
import com.kr.ui_component.product.free_gift.AddGiftComponent
import com.kr.ui_component.product.productlist.components.notifyme.NotifyMeComponent
import com.kr.ui_component.product.ui_cart.ui.CartViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

@Composable
fun ProductItemView(
    navController: NavController,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    modifier: Modifier = Modifier,
    product: ProductModel,
    isWishList :Boolean? = false,
    isMissingProduct : Boolean? = false,
    onClickItem: ((ProductModel) -> Unit)? = null,
    userPreference: UserPreference,
    wishlistBtnClicked : ((ProductModel)-> Unit),
    notifyMe:( (ProductModel , Boolean) -> Unit),
    itemCount : ( (Int) -> Unit),
    selected: ProductModel = ProductModel(),
    isFreeGift : Boolean? = false,
    onclickPlus: (() -> Unit) ? =null,
    onclickMinus : (() -> Unit)? = null,
    remain : Int? = null,
    comeFromSearch :Boolean? = false,
    rewards : CartDetailsModel.Rewards? =null,
    comeFromHome: Boolean? = false,
    fromList: Boolean ? =false,
    fromPages :Boolean ? =false,
    logOut: () -> Unit,
) {

    // Marks the card as chosen in free-gift mode, and while true the Surface draws a 2dp border.
    // Only the free-gift plus and minus handlers change it.
    val selectedItem = remember { mutableStateOf(false) }
    // Starts as the empty string until the flow emits. During that first composition isGuest is
    // null and addToCart would receive an empty type.
    val userType by userPreference.authType().collectAsState("")
    val viewModel = hiltViewModel<CartViewModel>()

    // Cart GUID and code also start empty. The add-to-cart handler passes whatever values are
    // current when the button is tapped.
    val cartGuid by userPreference.cartGuid().collectAsState("")
    val cartId by userPreference.cartCode().collectAsState("")

    // Remembered list that is cleared and refilled with point badges on every composition below.
    // The first clear removes the initial placeholder entry.
    val wheelList = remember { mutableListOf(ProductUiWheel()) }
    val isDescriptionTooWide = remember { mutableStateOf(false) }
    val isBrandNameTooWide = remember { mutableStateOf(false) }

    // Defaults to one empty label. It is replaced by the product's own labels when productLabels
    // is non-null.
    var labelList: MutableList<ProductModel.ProductLabel> = remember { mutableListOf(ProductModel.ProductLabel()) }
    val defaultLabelList = remember { mutableListOf(ProductModel.ProductLabel()) }
    var combinedProductLabels: List<ProductModel.ProductLabel> = remember { mutableListOf(ProductModel.ProductLabel()) }
    val openBottomSheet = remember { mutableStateOf(false) }

    var promotionLabels: MutableList<ProductModel.ProductLabel>? = null
    if (product.potentialPromotions?.firstOrNull()?.labels != null) {
        promotionLabels = product.potentialPromotions?.firstOrNull()?.labels as MutableList<ProductModel.ProductLabel>
    }

    if (product.productLabels != null) {
        Log.v("label", " label obj ${product.productLabels}")
        labelList = product.productLabels as MutableList<ProductModel.ProductLabel>
    }

    // A missing minimum, or one below 2, is treated as 1: minOrderQuantity 3 gives 3, while 0 or
    // null gives 1. A missing maximum becomes 0, which the checks below read as no upper limit.
    val actualMinQty = product.minOrderQuantity?.takeIf { it > 1 } ?: 1
    val actualMaxQty = product.maxOrderQuantity ?: 0
    // The counter starts at the minimum for each product and is kept across recomposition and
    // saved state. A later change to minOrderQuantity does not reset it.
    val counterCart = rememberSaveable(product.productNumber) { mutableIntStateOf(actualMinQty) }
    val context  = LocalContext.current

    var isLoginDialogShow by remember { mutableStateOf(false) }
    // Example with min 3 and max 5: the counter starts at 3 with minus disabled, plus stays
    // enabled at 3 and 4, and plus turns off at 5. With max 0, plus is never disabled.
    val isMinusEnabled = counterCart.intValue > actualMinQty
    val isPlusEnabled = actualMaxQty == 0 || counterCart.intValue < actualMaxQty

    // Counts how many of this free gift were added from this card. It is saved across
    // configuration changes but, unlike counterCart, is not keyed on the product.
    val itemAddGiftToCart = rememberSaveable { mutableStateOf(0) }


   // USER maps to false and CLIENT to true. Any other value, including the initial empty string,
   // gives null, which is passed as is to the prescription buttons.
   val isGuest = when(userType)  {
        PreferencesDataStore.Types.USER.name  -> false
        PreferencesDataStore.Types.CLIENT.name  -> true
        else -> null
    }

    // Card height in dp and a small-screen flag, both recomputed on every composition from
    // language and screen density. The flag also switches button text to the smaller typography.
    var isSmallDevice  = remember { mutableStateOf(false) }
    var height  = remember { mutableIntStateOf(0)}
    // Get the DisplayMetrics from the Context
    val displayMetrics: DisplayMetrics = remember { context.resources.displayMetrics }

    // Density comes from the DisplayMetrics remembered at first composition.
    val densityDpi = displayMetrics.densityDpi
    val displayDensity = displayMetrics.density
    Log.v("densityDpidensityDpi" , "Density DPI: $densityDpi, scale factor: $displayDensity" )
    // Copied on each composition, so both label views get a fresh list built from the current
    // labelList.
    combinedProductLabels = labelList.toMutableList()
    // Arabic cards are taller. A density of 350 dpi or less counts as small: Arabic gets 385dp
    // versus 345dp, and other languages get 330dp versus 305dp. For example, a 320 dpi screen in
    // English gives a 330dp card.
    if (Constants.CURRENT_LANG == "ar"){
        if (densityDpi <= 350) {
            height.intValue = 385
            isSmallDevice.value = true
        } else {
            height.intValue = 345
            isSmallDevice.value = false
        }

    }else{
        if (densityDpi <= 350) {
            height.intValue = 330
            isSmallDevice.value = true
        } else {
            height.intValue = 305
            isSmallDevice.value = false
        }
    }

    Log.v("densityDpidensityDpi" , "Density DPI: $densityDpi, scale factor: $displayDensity=====${height}." )
    // The dialog is composed only while the flag is true. The prescription buttons' goLogin raises
    // it and dismiss clears it; its login action navigates without clearing it.
    if (isLoginDialogShow) {
        LoginDialog(
            dismiss = { isLoginDialogShow = false },
            goLogin = {
                navController.navigate(Screens.LOGIN_SCREEN.name)
            }
        )
    }

    // Fixed 185dp width and density-based height. A tap anywhere on the card forwards the product
    // to onClickItem, and the tap is ignored when that callback is null.
    Surface(
        shape = RoundedCornerShape(20.dp),
        shadowElevation = 8.dp,
        modifier = modifier
            .width(185.dp)
            .height((height.intValue).dp)
            .clickable {
                 onClickItem?.invoke(product)
            },
        border = if (selectedItem.value) BorderStroke(2.dp, SecondaryColor) else null,
    ) {

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            )
            {

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Gift cards fill the width with the image stretched to bounds; other products
                    // use a centred 120dp box scaled to height. Search results take the URL from
                    // imageUrl for the current language (en, otherwise ar), while other screens
                    // take the first productImage URL. A missing entry yields the text "null"
                    // through Kotlin's nullable toString.
                    if (product.isGiftCardProduct == true){
                        CustomReusableImage(context,Modifier.fillMaxWidth()
                            .height(115.dp)
                            .background(WhiteColor, ShapeCard.small)
                            .padding(4.dp)
                            .clip(ShapeCard.small) , (if (comeFromSearch == true)    (if (Constants.CURRENT_LANG == "en") product.imageUrl?.find { it.key == "en" }?.value.toString()
                        else product.imageUrl?.find { it.key == "ar" }?.value.toString() ) else product.productImage?.getOrNull(0)?.url.toString()),
                            viewModel.imageLoader, ContentScale.FillBounds)
                    }else {
                        CustomReusableImage(context, Modifier
                        .width(120.dp)
                        .height(115.dp)
                        .align(Alignment.TopCenter)
                        .padding(top = 4.dp),
                        (if (comeFromSearch == true)    (if (Constants.CURRENT_LANG == "en") product.imageUrl?.find { it.key == "en" }?.value.toString()
                        else product.imageUrl?.find { it.key == "ar" }?.value.toString() ) else product.productImage?.getOrNull(0)?.url.toString()),
                            viewModel.imageLoader, ContentScale.FillHeight)
                    }
                    // Offer badge
                    product.offerNumber?.let {
                        // Shown only when offerNumber is non-null.
                        OfferProduct(modifier = Modifier.align(Alignment.TopStart)
                            .padding(start = 8.dp , end = 8.dp),
                        offer = product.offerNumber ?: "")
                    }

                    // Wishlist button
                    Log.v("isWishLIst" , isWishList.toString())
                    // A null isWishList hides the button. True or false is passed on as the
                    // current wishlist state.
                    isWishList?.let {
                        ButtonWishlist(modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            , inWishlist = it , wishlistBtnClicked = { wishlistBtnClicked.invoke(product) })
                    }

                    // The sold-out overlay appears only when comeFromHome is exactly false, so
                    // null hides it just as true does. Both outOfStock and forceOutOfStock count
                    // as sold out, the same pair checked for the bottom action.
                    if (comeFromHome == false) {
                        product.stock?.stockLevelStatus?.let {
                            if (it in listOf("outOfStock", "forceOutOfStock")) {
                                SoldOutComponent(
                                    modifier = Modifier.align(Alignment.BottomCenter), txt = stringResource(
                                        R.string.soldout
                                    )
                                )
                            }
                        }
                    }
                    // Display labels
                    ProductLabelViewV2(
                        combinedProductLabels,
                        this,
                        imageLoader = sharedCartViewModel.imageLoader,
                    )
                }
                // A fixed 26dp strip for the labels that ProductLabelViewV2_BottomOut draws. Its
                // height does not depend on those labels, so the title starts at the same offset
                // on every card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(26.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    ProductLabelViewV2_BottomOut(
                        combinedProductLabels,
                        this,
                        isCommingFromProductDetails = false,
                        imageLoader = sharedCartViewModel.imageLoader,
                    )
                }

                // English cards get small 2dp spacers between sections; Arabic cards get none.
                if (Constants.CURRENT_LANG == "en") {
                    Spacer(Modifier.padding(2.dp))
                }
                // Strips Arabic and Latin commas and periods, collapses whitespace runs to one
                // space and lowercases, so "Brand, Name" and "brand name" compare equal.
                fun normalize(s: String?) =
                    (s ?: "")
                        .trim()
                        .replace(Regex("[،,.]+"), "")
                        .replace(Regex("\\s+"), " ")
                        .lowercase(Locale.ROOT)

                // Title and brand are trimmed before both the normalized comparison and the
                // bolding.
                val display = (product.productName ?: "").let { it.trim() }
                val brandRaw = (product.brand?.name ?: "").let { it.trim() }
                val nameNorm = normalize(display)
                val brandNorm = normalize(brandRaw)

                // Bold the leading brand name inside the product title
                val annotatedTitle = buildAnnotatedString {
                    // Bolding applies only when the normalized title starts with the normalized
                    // brand. The normalized brand is then looked up in the lowercased raw title.
                    // Title "Nivea Soft Cream" with brand "Nivea" gives start 0 and end 5, so
                    // "Nivea" is bold. With brand "L.A. Girl" the lookup for "la girl" in "l.a.
                    // girl gloss" returns -1 and the title stays plain.
                    if (brandNorm.isNotEmpty() && nameNorm.startsWith(brandNorm)) {
                        val titleLower = display.lowercase(Locale.ROOT)
                        val start = titleLower.indexOf(brandNorm)
                        if (start >= 0) {
                            // The end index uses the raw brand length, capped at the title length
                            // so substring cannot run past the end.
                            val end = (start + brandRaw.length).coerceAtMost(display.length)
                            append(display.substring(0, start))
                            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                            append(display.substring(start, end))
                            pop()
                            if (end < display.length) append(display.substring(end))
                        } else {
                            append(display)
                        }
                    } else {
                        append(display)
                    }
                }

                // Up to two lines with ellipsis. onTextLayout records whether the title was cut
                // off, and that flag decides the extra line below on the next composition.
                Text(
                    text = annotatedTitle,
                    style = MaterialTheme.typography.labelMedium,
                    color = colorResource(R.color.dark_blue),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = { textLayoutResult ->
                        isBrandNameTooWide.value = textLayoutResult.hasVisualOverflow
                    },
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                )

                // An empty bodySmall line, added only when the title overflows its two lines.
                if (isBrandNameTooWide.value) {
                    Text(
                        text = "",
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                        modifier = Modifier.padding(start = 8.dp ,end =8.dp),
                    )
                }
                if (Constants.CURRENT_LANG == "en") {
                    Spacer(Modifier.padding(2.dp))
                }
                // A hidden price keeps one empty bodyMedium line in place of the price block.
                if (product.hidePrice == true) {
                    Text(
                        text =  "",
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.dark_blue),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(start = 8.dp),
                    )

                }
                else {

                    // Both prices are rounded to two decimals with HALF_UP through their string
                    // form, so 12.345 becomes 12.35. The comparisons below use these rounded
                    // values, while the inner checks and the shown discount use the raw discount
                    // value.
                    val productValue = product.productPriceValue?.let {
                       BigDecimal(it.toString())
                            .setScale(2, RoundingMode.HALF_UP)
                            .toDouble()
                    }
                    Log.v("productValue" , productValue.toString())
                    val productDisValue = product.simulatedDiscountPrice?.value?.let {
                        BigDecimal(it.toString())
                            .setScale(2, RoundingMode.HALF_UP)
                            .toDouble()
                    }
                     // With no discount value, BundlePriceCellView gets isMissingProduct. When the
                     // rounded discount is not below the rounded price, BundlePriceCellView is
                     // used without it. A null price counts as 0.0 here, so discount 5 with no
                     // price takes that path.
                     if (product.simulatedDiscountPrice?.value != null) {

                          if ((productDisValue ?: 0.0) < (productValue ?: 0.0)) {

                              // Within a lower discount, a positive value shows the two-price row
                              // and any other value reaches BundlePriceCellView. For example,
                              // discount 0 with price 5 goes to BundlePriceCellView.
                              product.simulatedDiscountPrice?.value?.let { discountValue ->
                              if (discountValue > 0.0) {

                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 8.dp)  // Added padding for the entire row
                                            .wrapContentHeight(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        val simulatedDiscountPriceEndDate =
                                            product.simulatedDiscountPriceEndDate
                                        // Search results with a discount end date use PriceDisplay
                                        // with both raw prices. Otherwise the discount is shown at
                                        // 16sp, followed by the original price struck through at
                                        // 10sp.
                                        if (comeFromSearch == true && !simulatedDiscountPriceEndDate.isNullOrEmpty()) {
                                            PriceDisplay(
                                                simulatedDiscountPriceEndDate = simulatedDiscountPriceEndDate.toString(),
                                                price = product.productPriceValue,
                                                discountPrice = product.simulatedDiscountPrice?.value
                                            )
                                        } else {

                                            TextPriceComponent(
                                                product.simulatedDiscountPrice?.value,
                                                fontWeight = FontWeight.Medium,
                                                fontSize = 16.sp
                                            )


                                            Spacer(Modifier.padding(3.dp))



                                            // The struck-through price is skipped when there is no
                                            // rounded price or when it equals the rounded
                                            // discount.
                                            if (productValue != null && productValue != productDisValue) {
                                                TextPriceComponent(
                                                    productValue.toDouble(),
                                                    fontWeight = FontWeight.Normal,
                                                    fontSize = 10.sp,
                                                    color = ErrorColor,
                                                    strikeThrough = true
                                                )
                                            }
                                        }

                                    }

                                } else if (discountValue == 0.0 && productValue == 0.0) {
                                        Text(
                                            text = "",
                                            style = MaterialTheme.typography.bodyMedium,
                                            color = PrimaryColor,
                                            maxLines = 1,
                                            modifier = Modifier.padding(start = 8.dp)
                                        )

                                    }
                                    else{
                                      BundlePriceCellView(product = product,
                                            productValue = productValue)
                                    }
                              }
               }else{
                             BundlePriceCellView(product = product,
                  productValue = productValue)
                         }

                     } else {
                         Log.v("productValueproductValue in " , product.productPrice.toString() )
                         Log.v("productValueproductValue in0 " , product.productPriceValue.toString() )
                         BundlePriceCellView(product = product,
                             productValue = productValue , isMissingProduct )

                    }

                }
                if (Constants.CURRENT_LANG == "en") {
                    Spacer(Modifier.padding(2.dp))
                }

                Column(modifier = Modifier) {

                // Only the first potential promotion is used: search results show its code and
                // other screens show its name.
                val promotion =
                    if (comeFromSearch == true) product.potentialPromotions?.firstOrNull()?.code
                    else product.potentialPromotions?.firstOrNull()?.name

                if (!promotion.isNullOrEmpty()) {

                    // No line limit. onTextLayout sets isDescriptionTooWide when the promotion
                    // wraps past one line, and the conditions below read that flag, so they
                    // reflect the layout from the previous pass.
                    Text(
                        text = promotion.toString(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = ErrorColor,
                        maxLines = Int.MAX_VALUE,
                        onTextLayout = { textLayoutResult ->
                            isDescriptionTooWide.value = textLayoutResult.lineCount > 1
                        },
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .fillMaxWidth()

                    )

                }
                // The countdown shows when the timer is active and either there is no promotion or
                // the promotion fits on one line. An active timer with a two-line promotion shows
                // no countdown.
                if (product.countDownTimer.active && (promotion.isNullOrEmpty() || !isDescriptionTooWide.value)) {
                    if (Constants.CURRENT_LANG == "en") {
                        Spacer(Modifier.padding(2.dp))
                    }
                    Log.v("countDownTimer" , " value is ${product.countDownTimer.active} ${product.countDownTimer.startDate} , ${product.countDownTimer.endDate}, ${product.productNumber}")
                        OffersCountDownMini(
                            startDateTime = product.countDownTimer.startDate.toString(),
                            endDateTime = product.countDownTimer.endDate.toString(),
                            finish = {

                            }
                        )

                    // When the discount end date fails countDownTimerValidation, one more empty
                    // line follows the countdown.
                    if (!product.simulatedDiscountPriceEndDate.isNullOrEmpty() && product.countDownTimer.active) {
                        if (!countDownTimerValidation(product.simulatedDiscountPriceEndDate ?: "")) {
                            Log.v("countDownTimer noooo" , " value is ${product.countDownTimer.active} ${product.simulatedDiscountPriceEndDate} , ${product.countDownTimer.endDate}, ${countDownTimerValidation(product.simulatedDiscountPriceEndDate ?: "")}")
                            Text(
                                text =  "",
                                style = MaterialTheme.typography.bodyMedium,
                                color = ErrorColor,
                                maxLines = 1,
                                modifier = Modifier.fillMaxWidth(),

                                )
                        }
                    }

                    if (Constants.CURRENT_LANG == "en") {
                        Spacer(Modifier.padding(2.dp))
                    }
                }
                // These three branches add empty lines where promotion or countdown rows are
                // absent. An inactive timer with a one-line promotion adds one, no promotion and
                // no timer adds two, and an active timer without a one-line-wide promotion adds
                // one. The first two cases skip prescription products.
                if (!product.countDownTimer.active && !promotion.isNullOrEmpty() && !isDescriptionTooWide.value && product.prescription  != true){
                        Text(
                            text = "",
                            style = MaterialTheme.typography.bodyMedium,
                            color = ErrorColor,
                            maxLines = 1,
                            modifier = Modifier.fillMaxWidth(),
                        )
                }
                if (promotion.isNullOrEmpty() && !product.countDownTimer.active && product.prescription  != true) {

                    Text(
                        text = "",
                        style = MaterialTheme.typography.bodyMedium,
                        color = ErrorColor,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Text(
                        text = "",
                        style = MaterialTheme.typography.bodyMedium,
                        color = ErrorColor,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                if (promotion.isNullOrEmpty() && product.countDownTimer.active && !isDescriptionTooWide.value){
                        Text(
                            text = "",
                            style = MaterialTheme.typography.bodyMedium,
                            color = ErrorColor,
                            maxLines = 1,
                            modifier = Modifier.fillMaxWidth(),

                            )
                }
                }


                // Badges are rebuilt from scratch on each composition. A free gift whose rewards
                // flag freeGift gets none. Otherwise each enabled point type with a count above
                // zero adds an entry, with points truncated to whole numbers, so 150.7 shows as
                // 150.
                wheelList.clear()
                if (isFreeGift == true && rewards?.freeGift == true){
                }else {
                    if (product.enabledArbahiPointsToPayLabel == true && product.numberOfArbahiPointsToPay != null) {
                        val points = product.numberOfArbahiPointsToPay
                        if (points != null && points > 0.0) {
                            wheelList.add(
                                ProductUiWheel(
                                    image = R.drawable.loyalty_point,
                                    text = stringResource(
                                        R.string.arbahi_to_pay_points, points?.toInt().toString()
                                    ),
                                    value = points?.toInt().toString()
                                )
                            )
                        }

                    }
                    if (product.enabledArbahiPointsToHaveLabel == true && product.numberOfArbahiPointsToHave != null) {
                        val points = product.numberOfArbahiPointsToHave
                        if (points != null && points > 0.0) {
                            wheelList.add(
                                ProductUiWheel(
                                    image = R.drawable.loyalty_point,
                                    text = stringResource(
                                        R.string.arbahi_to_have_points, points?.toInt().toString()
                                    ),
                                    value = points?.toInt().toString()

                                )
                            )
                        }
                    }

                    if (product.enabledQitafPointsToPayLabel == true && product.numberOfQitafPointsToPay != null) {
                        val points = product.numberOfQitafPointsToPay
                        if (points != null && points > 0.0) {
                            wheelList.add(
                                ProductUiWheel(
                                    image = R.drawable.qitaf_ic,
                                    text = stringResource(
                                        R.string.qitaf_to_pay_points, points?.toInt().toString()
                                    ),
                                    value = points?.toInt().toString()
                                )
                            )
                        }
                    }
                    // Prescription products never show the badge row, and an empty list shows
                    // nothing.
                    if (product.prescription  != true) {
                        if (wheelList.isNotEmpty()) {
                            ArbahiQitafWheelUi(wheelList = wheelList)
                        }
                    }
                }
            }

            // Set by the gift-card button. While true, BuyGiftCard is composed and the flag is
            // reset in the same pass, so the next recomposition reads false.
            var isAddGiftToCart by remember { mutableStateOf(false) }
            if (isAddGiftToCart) {
               BuyGiftCard(userPreference = userPreference ,  logOut = { logOut() })
                isAddGiftToCart =  false
            }
            Column(
                modifier = Modifier
            )
            {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
                ) {
                    // Reports the current counter to the caller on every composition for missing
                    // products, not only when the count changes.
                    if (isMissingProduct == true ){
                        itemCount.invoke(counterCart.intValue)
                    }
                    // Stock status is checked first, so a sold-out item shows consult buttons if
                    // it needs a prescription and NotifyMe otherwise, whatever its other flags.
                    // After that come bundle, multidimensional, prescription, gift card and free
                    // gift, with the quantity cart control as the fallback.
                    if (product.stock?.stockLevelStatus in listOf("outOfStock", "forceOutOfStock")) {
                        if (product.prescription == true) {

                         PrescriptionAndConsultButtons( isGuest = isGuest, isSmall =  isSmallDevice.value,
                             modifier = Modifier.align(Alignment.BottomCenter),
                             navController = navController,
                             goLogin = {
                                 isLoginDialogShow = true
                            })

                        } else {

                            // Forwards the product with the component's Boolean. Its login path
                            // navigates straight to the login screen instead of showing the
                            // dialog.
                            NotifyMeComponent(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomEnd),
                                product = product,
                                notifyMeBtn = {
                                    notifyMe.invoke(product, it)
                                },
                                sharedCartViewModel = sharedCartViewModel,
                                userPreference = userPreference,
                                isSmall = isSmallDevice.value,
                                goLogin = {
                                    navController.navigate(Screens.LOGIN_SCREEN.name)
                                })
                        }
                    }


                    else if (product.bundleProduct == true) {
                        CustomOutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(38.dp)
                                .align(Alignment.BottomEnd),
                            contentText = stringResource(R.string.customize),
                           statue =  BTNSTATE.ACTIVEWHITEBORDER,
                            style = if (isSmallDevice.value) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                            onClick = {
                                if (isMissingProduct != true) {
                                    // Bundles open through onClickItem, except on missing-product
                                    // cards, where the customize button does nothing.
                                    onClickItem?.invoke(product)
                                }
                            }
                        )
                    } else if (product.multidimensional == true) {
                        // Multidimensional products open through onClickItem even on
                        // missing-product cards.
                        CustomOutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(38.dp)
                                .align(Alignment.BottomEnd),
                            contentText = stringResource(R.string.select_options),
                            statue =  BTNSTATE.ACTIVEWHITEBORDER,
                            style = if (isSmallDevice.value) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                            onClick = {
                                onClickItem?.invoke(product)
                            }
                        )
                    } else if (product.prescription == true) {
                        PrescriptionAndConsultButtons( isGuest = isGuest, isSmall =  isSmallDevice.value,
                            modifier = Modifier.align(Alignment.BottomCenter),
                            navController = navController,
                            goLogin = {
                                isLoginDialogShow = true
                        })
                    } else if (product.isGiftCardProduct == true) {
                        CustomOutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(38.dp)
                                .align(Alignment.BottomEnd),
                            contentText = stringResource(R.string.gift_card_product),
                            statue =  BTNSTATE.ACTIVEWHITEBORDER,
                            style = if (isSmallDevice.value) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                            onClick = {
                                isAddGiftToCart = true
                            }
                        )
                    } else if (isFreeGift == true) {
                        // The free-gift control appears only when remain is non-null. It receives
                        // the local add count, remain and rewards.
                        remain?.let {
                            AddGiftComponent(
                                Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomEnd),
                                itemAddGiftToCart.value,
                                {
                                    // Plus marks the card selected and raises the local count
                                    // before notifying the caller.
                                    selectedItem.value = true
                                    itemAddGiftToCart.value = itemAddGiftToCart.value + 1
                                    onclickPlus?.invoke()
                                },
                                {
                                    // Minus lowers the count and keeps the selection only while
                                    // the count stays above zero.
                                    itemAddGiftToCart.value = itemAddGiftToCart.value - 1
                                    selectedItem.value = itemAddGiftToCart.value > 0
                                    onclickMinus?.invoke()
                                },
                                it,
                                rewards
                            )
                        }
                    } else {


                        // Default cart control. The counter starts at the product's minimum, and
                        // the plus and minus handlers change it only when the matching enabled
                        // flag from this composition allows it.
                        CartComponent(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomEnd),
                            counterCart.intValue,
                            isMissingProduct ?: false,
                            {
                                if (isPlusEnabled) counterCart.intValue++
                            },
                            {
                                if (isMinusEnabled) counterCart.intValue--
                            },
                            isMinusEnabled,
                            isPlusEnabled,
                            {
                                // Analytics are recorded first with the chosen quantity and source
                                // flags. The item is then added through the shared cart model with
                                // the user type and the cart identifiers collected from
                                // preferences.
                                analyticsManager.addToCart(
                                    product,
                                    counterCart.intValue,
                                    comeFromSearch,
                                    comeFromHome,
                                    fromList,
                                    fromPages
                                )
                                sharedCartViewModel.addToCart(
                                    product,
                                    counterCart.intValue,
                                    userType,
                                    cartId,
                                    cartGuid
                                )
                                // Also clears the gift-card flag after adding.
                                isAddGiftToCart = false
                            }
                        )
                    }
                }
            }
            }

        }


}
