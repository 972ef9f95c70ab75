/*
 * Renders one home-page category card and builds Compose path outlines. HomeMainCategory reads a
 * Component, works out a title colour from its fontColor, then stacks up to four optional sections
 * inside a rounded, elevated Surface, in a fixed order: a header with rotating banners, a product
 * carousel, a brand strip and subcategories. Each section is drawn only when its id data is
 * present and non-empty, so a Component with none of them yields an empty card. Navigation,
 * analytics, view models and the slot indices are passed down unchanged to the child composables.
 * The path functions trace closed outlines: a card with a semi-elliptical bottom, a rectangle with
 * a curved notch in its top edge, and a ticket with scooped corners.
 */
package com.kr.ui_component.product.category_component

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.R
import com.kr.ui_component.banners.BannerView
import com.kr.ui_component.brands.BrandsScreen
import com.kr.ui_component.product.productlist.HomeProductsScreen
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel

/**
 * typeCode, contentSlotIndex, componentIndex and pageName are not used for layout here; they are
 * forwarded to BannerView, BrandsScreen and DefaultSubCategories. useDefaultColor only affects the
 * banner header, choosing primaryColor or white for its title, side title and arrow.
 */
@Composable
fun HomeMainCategory(
    result: Component,
    navController: NavController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    analyticsManager: AnalyticsManager,
    addProductToWishList:(ProductModel, String) -> Unit,
    componentViewModel: ComponentViewModel,
    typeCode:String="",
    contentSlotIndex:String = "",
    componentIndex:String ="",
    useDefaultColor:Boolean =true,
    notifyMeBtn:(ProductModel, Boolean) -> Unit,
    logout:() -> Unit,
    pageName:String
) {
    val shape = GenericShape{
        size: Size, layoutDirection: LayoutDirection ->
        roundedRectanglePath(size,1f,200f)

    }
    val context = LocalContext.current


    // Starts as the theme colour so that any exception from parseColor, such as an unrecognised
    // string, leaves primaryColor in place. For example, "#FF0000" parses to opaque red, and that
    // colour becomes the section title colour for the carousel, brands and subcategories.
    var originalColor = primaryColor
    try{
        originalColor = Color(android.graphics.Color.parseColor(result.fontColor))
    }catch (e:Exception){
        originalColor = primaryColor
        Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 $e")
    }
    val faintColor = originalColor.copy(alpha = 0.5f)
    val rotatingImages = result.rotatingImages
    val bannersIds = rotatingImages?.banners
    val productsCarousel = result.productsCarousel
    // Both values default to "" when there is no carousel. Only the uid decides whether the
    // carousel is shown further down, so a carousel with a uid but no productCodes is still
    // rendered, with an empty code string.
    val productsId = productsCarousel?.productCodes ?: ""
    val productsColabsId = productsCarousel?.uid ?: ""
    val brandsBanners = result.brandsBanners
    val brandsIds = brandsBanners?.banners
    // A missing "category" key becomes "", which hides the subcategory section below; the same key
    // is read again, still nullable, for BrandsScreen.
    val subCategoriesIds = result.categoryId["category"] as String? ?: ""
    Log.v(
        "homeMainCategory",
        " The rotatingImages result: ${rotatingImages} ,${bannersIds} "
    )

    Surface(
        modifier = Modifier
            .padding(top = 10.dp, start = 6.dp, end = 6.dp, bottom = 6.dp),
        shape = RoundedCornerShape(30.dp),
        shadowElevation = 5.dp

    ) {

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // The banner block needs a non-null and non-empty banner list; the header row is drawn
            // only together with the banners.
            if (bannersIds != null) {
                if (bannersIds.isNotEmpty()){

                        var title = result.title
                        var sideTitle = result.sideTitle
                        var mobileLinkUrl = result.link?.mobilelLinkUrl
                    Log.v(
                        "clicks",
                        " see All  Category -> MainCategory " + "title: $title , sideTitle: $sideTitle ,  mobileLink: $mobileLinkUrl "
                    )
                    // The Row and the Column are both children of this Box, so they overlap. The
                    // Column's 40dp top padding is what moves the banner below the header instead
                    // of under it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White)
                        ) {


                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 5.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = result.title ?: "",
                                    color = if(useDefaultColor) primaryColor else Color.White,
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .alignBy(FirstBaseline),
                                    style = MaterialTheme.typography.titleSmall
                                )
                                // The button counts as enabled only when both the side title and
                                // the mobile link are non-empty. Otherwise it is disabled and
                                // drawn at alpha 0, so it is invisible and cannot be clicked but
                                // still takes its place in the SpaceBetween row, which keeps the
                                // title's position stable.
                                val textButtonEnabled =
                                    !result.sideTitle.isNullOrEmpty() && !result.link?.mobilelLinkUrl.isNullOrEmpty()
                                // The click passes the link, or "" when it is null, to
                                // clickHanding together with the current userType value and the
                                // context. The empty string arguments fill the parameters this
                                // caller does not use.
                                TextButton(
                                    onClick = {
                                        Log.v("clicks"," see All  Category -> MainCategory ${result.link?.mobilelLinkUrl}  ")
                                        clickHanding(result.link?.mobilelLinkUrl ?:"" ,
                                        "",navController,componentViewModel.userType.value,"","", context)

                                    },
                                    content = {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.spacedBy(1.dp)
                                        ) {
                                            // When sideTitle is null, the localized see_all string
                                            // is shown instead.
                                            Text(
                                                text = result.sideTitle ?: stringResource(
                                                    id = R.string.see_all
                                                ),
                                                color =  if(useDefaultColor) primaryColor else Color.White,
                                                style = MaterialTheme.typography.titleSmall
                                            )

                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_arrow),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(
                                                        20.dp
                                                    ),
                                                tint = if(useDefaultColor)  primaryColor else  Color.White
                                            )
                                        }
                                    },
                                    enabled = textButtonEnabled,
                                    modifier = Modifier
                                        .alignBy(FirstBaseline)
                                        .alpha(if (textButtonEnabled) 1f else 0f)
                                )
                            }

                            // Aligned to CenterEnd inside the Box. The top padding keeps it clear
                            // of the header row above.
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(top = 40.dp, start = 5.dp, end = 5.dp, bottom = 5.dp)
                                    .align(
                                        Alignment.CenterEnd
                                    ),

                                ) {
                                // The slider background is transparent so the Box's white
                                // background shows through. FillBounds stretches each banner image
                                // to the slider's size, even if that distorts its aspect ratio.
                                BannerView(
                                    navController = navController,
                                    banners = bannersIds,
                                    contentScale = ContentScale.FillBounds,
                                    activeIndicatorColor = primaryColor,
                                    viewModel = componentViewModel,
                                    analyticsManager = analyticsManager,
                                    sliderBoxBackground=Color.Transparent,
                                    typeCode = typeCode,
                                    contentSlotIndex = contentSlotIndex,
                                    componentIndex = componentIndex,
                                    comefromPageName=pageName
                                )
                            }
                        }

                }
            }

            // The carousel receives the parsed title colour and the carousel's own title, side
            // title and link. The notify-me lambda drops the third argument, productNumber,
            // because the outer callback takes only the product and the flag.
            if (productsColabsId.count() > 0) {
                HomeProductsScreen(
                    productsId,
                    deleteWishListViewModel,
                    sharedCartViewModel,
                    analyticsManager,
                    userPreference,
                    navController,
                    productsColabsId,
                    originalColor,
                        productsCarousel?.title,
                        productsCarousel?.sideTitle,
                        productsCarousel?.link?.mobilelLinkUrl,
                    result.cardComponents,
                    { product, productID -> addProductToWishList(product, productID) },
                    { product, isNotifyMe, productNumber -> notifyMeBtn(product, isNotifyMe) },
                    { logout() }

                )
            }


            // Same gating as the banners: the brand list must be non-null and non-empty.
            if (brandsIds != null) {
                if (brandsIds.isNotEmpty()){
                    BrandsScreen(
                        navController = navController,
                        brandIds = brandsIds,
                        title = brandsBanners?.title,
                        titleColor = originalColor,
                        backgroundColor = 0xFF9CCC65,
                        
                        componentViewModel = componentViewModel,
                        typeCode = typeCode,
                        contentSlotIndex = contentSlotIndex,
                        componentIndex = componentIndex,
                        sideTitle = brandsBanners?.sideTitle,
                        sideTitleUrl = brandsBanners?.sideTitleUrl,
                        categoryId = result.categoryId["category"] as String?,
                        comefromPageName=pageName,
                        analyticsManager = analyticsManager
                    )
                }
            }
            // The 12dp spacer separates the subcategories from whatever section comes before them.
            // The title comes from the "title" entry of the same categoryId map.
            if (subCategoriesIds.count() > 0) {
                Spacer(modifier = Modifier.size(12.dp))
                DefaultSubCategories(
                    navController = navController,
                    categoryId = subCategoriesIds,
                    titleColor = originalColor,
                    title=  result.categoryId["title"] as String?,
                    typeCode = typeCode,
                    contentSlotIndex = contentSlotIndex,
                    componentIndex =  componentIndex,
                    comefromPageName=pageName,
                    analyticsManager =analyticsManager
                )
            }
        }
        }
    }




/**
 * Resets the path and starts at the top-left origin, then draws the top edge and the full right
 * edge. Because forceMoveTo is false, arcTo first draws a line back up from the bottom-right
 * corner to the oval's 0° point at mid-height. It then sweeps 180° along the lower half of an
 * ellipse that fills the whole size. For a 100×60 size, the trace runs
 * (0,0)→(100,0)→(100,60)→(100,30), along the arc through (50,60) to (0,30), then up to (0,0). The
 * filled shape is the top half of a rectangle joined to the lower half of an ellipse.
 */
fun drawArcPath(size: Size): Path {
    val path = Path()
    path.apply {
        reset()
        lineTo(size.width, 0f)
        lineTo(size.width, size.height)
        arcTo(
            rect = Rect(
                offset = Offset(0f, 0f),
                size = Size(size.width, size.height)
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 180f,
            forceMoveTo = false
        )
        lineTo(0f, 0f)
        close()
    }
    return path
}

 /**
  * Adds a clockwise outline with rounded corners and a curved notch in the middle of the top edge
  * to the receiver. It does not reset, so it adds to whatever the path already holds. The notch is
  * fabRadius deep and 2.3×fabRadius wide. It stays within the straight top edge only while
  * 1.15×fabRadius + cornerRadius ≤ size.width/2.
  */
 fun Path.roundedRectanglePath(size: Size, cornerRadius: Float,fabRadius: Float) {
     // Despite the name, this holds half of the width, which is the x coordinate of the notch
     // centre.
     val width = size.width/2

     // Define the control points for the cubic Bezier curve at the start
     val p1 = Offset(x = (width-fabRadius*1.15f), y = 0f)
     // The bottom of the notch sits at the centre x, fabRadius below the top edge. For width 600
     // and fabRadius 100, p1 is (185,0) and p2 is (300,100).
     val p2 = Offset(x = (width), y = fabRadius*1f)
     // p3 holds the curve flat along the top edge as it leaves p1; p4, directly below p1, makes
     // the curve fall steeply towards the notch bottom.
     val p3 = Offset(x = (p1.x+ (fabRadius*.5f)), y = 0f)
     val p4 = Offset(x = (p1.x), y = fabRadius+0f)

     // Define the control points for the cubic Bezier curve at the end
     val e1 = Offset(x = p2.x, y =  p2.y)
     // The mirror image of p3 and p4 across the centre. For width 600 and fabRadius 100, the curve
     // leaves (300,100) towards e2 (400,100) and flattens via e4 (365,0) into e3 (415,0).
     val e2 = Offset(x = e1.x+ (fabRadius), y = fabRadius+0f)
     val e3 = Offset(x = width + (fabRadius*1.15f), y = 0f)
     val e4 = Offset(x = e3.x-(fabRadius*.5f), y = 0f)

     // Draw the rounded rectangle path
     arcTo(rect = Rect(left = 0f, top = 0f, right = cornerRadius * 2, bottom = cornerRadius * 2),
         startAngleDegrees = 180f, sweepAngleDegrees = 90f, forceMoveTo = false)
     // Runs along the top edge from the end of the top-left corner arc to the left edge of the
     // notch.
     lineTo(x = p1.x, y = p1.y)
     // The two cubics run in order p1→p2→e3. The second one starts where the first ends, so the
     // notch is a single smooth dip.
     cubicTo(p3.x, p3.y, p4.x, p4.y, p2.x, p2.y)
     cubicTo(e2.x, e2.y, e4.x, e4.y, e3.x, e3.y)
    lineTo(x = size.width - cornerRadius, y = 0f)
    arcTo(
        rect = Rect(
            left = size.width - cornerRadius * 2,
            top = 0f,
            right = size.width,
            bottom = cornerRadius * 2
        ),
        startAngleDegrees = -90f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )
    // The "+ 0f" has no effect; this is the right edge down to the start of the bottom-right
    // corner.
    lineTo(x = size.width + 0f, y = size.height - cornerRadius)
    arcTo(
        rect = Rect(
            left = size.width - cornerRadius * 2,
            top = size.height - cornerRadius * 2,
            right = size.width,
            bottom = size.height
        ),
        startAngleDegrees = 0f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )
    // Bottom edge, followed by the bottom-left quarter arc from 90° to 180°. The final lineTo and
    // close bring the outline back up the left edge to where the first corner arc started.
    lineTo(x = cornerRadius, y = size.height)
    arcTo(
        rect = Rect(
            left = 0f,
            top = size.height - cornerRadius * 2,
            right = cornerRadius * 2,
            bottom = size.height
        ),
        startAngleDegrees = 90f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )
    lineTo(x = 0f, y = cornerRadius)
    close()
}

/**
 * Builds a ticket outline whose four corners are concave quarter circles of cornerRadius, each
 * centred exactly on a corner of size. The negative sweeps run counter-clockwise on screen, so
 * each arc curves into the shape instead of rounding it outward. Because forceMoveTo is false,
 * each arcTo also joins the previous point to the arc's start with a straight edge. For a 200×100
 * size with radius 10, the outline runs
 * (0,10)→(10,0)→(190,0)→(200,10)→(200,90)→(190,100)→(10,100)→(0,90) and back to the start.
 */
fun drawTicketPath(size: Size, cornerRadius: Float): Path {
    val path = Path()
    path.apply {
        reset()
        // On the freshly reset path, this first arc starts at (0, cornerRadius) and curves inward
        // to (cornerRadius, 0).
        arcTo(
            rect = Rect(
                left = -cornerRadius,
                top = -cornerRadius,
                right = cornerRadius,
                bottom = cornerRadius,
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )
        // Centred on the top-right corner; the implicit line from the previous arc end forms the
        // top edge.
        arcTo(
            rect = Rect(
                left = size.width - cornerRadius,
                top = -cornerRadius,
                right = size.width + cornerRadius,
                bottom = cornerRadius,
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )
        lineTo(size.width, size.height - cornerRadius)
        // The sweep from 270° back to 180° cuts into the bottom-right corner, ending at (width −
        // cornerRadius, height).
        arcTo(
            rect = Rect(
                left = size.width - cornerRadius,
                top = size.height - cornerRadius,
                right = size.width + cornerRadius,
                bottom = size.height + cornerRadius,
            ),
            startAngleDegrees = 270f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )
        lineTo(cornerRadius, size.height)
        // The sweep from 0° to −90° around the bottom-left corner ends at (0, height −
        // cornerRadius); the following lineTo closes the left edge.
        arcTo(
            rect = Rect(
                left = -cornerRadius,
                top = size.height - cornerRadius,
                right = cornerRadius,
                bottom = size.height + cornerRadius,
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )
        lineTo(0f, cornerRadius)
        close()
    }
    return path
}
