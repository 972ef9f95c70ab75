/*
 * Shows a product's gallery images in a swipeable pager, with previous/next buttons, page dots, a
 * wishlist button and product labels drawn over the images. ProductImageSlider reads everything
 * from the ProductDetailsState it is given and keeps only small UI state of its own: which image
 * was tapped and whether the zoom dialog is open. Tapping an image stores its pager index and then
 * opens a dialog that hands that image's URL to PinchToZoomView. PinchToZoomView keeps its own
 * scale and offset state, which pinch, pan and double-tap gestures change.
 */
package com.kr.ui_productdetails.ui.components

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.components.CustomDialog
import com.kr.components.CustomReusableImage
import com.kr.ui_component.product.componant.productlabel.ProductLabelViewV2
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductImageSlider(
    productDetails: ProductDetailsState,
    onWishListClicked: () -> Unit,
    imageLoader: ImageLoader
) {
    val context = LocalContext.current
    val isLikedButtonPress = rememberSaveable { mutableStateOf(false) }
    val isItemInProductList = rememberSaveable { mutableStateOf(true) }

    // These remembered lists start with one default ProductLabel; when the response has no
    // promotion labels, the default entry in the promo list is kept and is merged into the labels
    // passed on below.
    val listOfProductPromotionLabel = remember { mutableListOf(ProductModel.ProductLabel()) }
    var listOfProductLabels = remember { mutableListOf(ProductModel.ProductLabel()) }
    var listOfProductLabelsPromoLabel = remember { mutableListOf(ProductModel.ProductLabel()) }
    val artId by remember { mutableStateOf(null) }
    val productModel = productDetails.productDetailsResponse

    // Both lists are reassigned from the response on every recomposition, so they follow the
    // latest response; the remembered lists are only the fallback.
    if ((productModel?.potentialPromotions?.firstOrNull()?.labels) != null) {
        listOfProductLabelsPromoLabel = productModel.potentialPromotions?.firstOrNull()?.labels as MutableList<ProductModel.ProductLabel>
    }
    if ((productModel?.productLabels) != null) {
        listOfProductLabels = productModel.productLabels as MutableList<ProductModel.ProductLabel>
    }

    // Only entries with format "product" and imageType "GALLERY" are shown, in response order; a
    // null response gives an empty list, so the pager has zero pages and no dots are drawn.
    val galleryImagesList = productDetails.productDetailsResponse?.productImageSlider?.filter { it.format == "product" && it.imageType == "GALLERY" } ?: emptyList()

    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    val isShowImage = remember { mutableStateOf(false) }
    // Holds the index of the image last tapped; the dialog reads it to pick which image to zoom.
    var isShowImagePageIndex = remember { mutableStateOf(0) }
    // Keep only the product labels whose position is not already taken by a promotion label
    val filterLabels = listOfProductLabels.filter { productLabel ->
        // Get the position.code from the local object productLabel
        val productLabelPositionCode = productLabel.position?.code
        // Check if there is any matching code in the promo list
        val isLabelPresentInPromotion = listOfProductLabelsPromoLabel.any { promotionLabel ->
            promotionLabel.position?.code == productLabelPositionCode
        }
        // Return true if the label is NOT found in the promo list (to keep it in filterLabels)
        !isLabelPresentInPromotion
    }
    // Promotion labels come first, followed by the product labels kept above. For example, promo
    // labels at positions A and product labels at A and B give the promo A label and then the
    // product B label.
    val filterProductLabelsPromoLabel = (listOfProductLabelsPromoLabel + filterLabels).toMutableList()

    // The gallery box and the label box below have the same height and sit in the same Box, so the
    // labels are drawn on top of the images.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .height(250.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
        ) {
            // Derived from the pager's current page so the button is enabled only when a previous
            // page exists.
            val prevButtonVisible by remember { derivedStateOf { pagerState.currentPage > 0 } }
            // Keyed on the list size because the lambda captures it. With 3 images, page 2 gives 2
            // < 2, false, so the button is disabled; with no images, 0 < -1 is also false.
            val nextButtonVisible by remember(galleryImagesList.size) { derivedStateOf { pagerState.currentPage < galleryImagesList.size - 1 } }

            HorizontalPager(
                count = galleryImagesList.size,
                modifier = Modifier
                    .align(Alignment.Center),
                state = pagerState,
            ) { index ->
                Log.v("imageIndex", " index is:No1 ${isShowImagePageIndex.value} , ${index}")
                // The index is written before the dialog flag is set, so the dialog opens on the
                // tapped image.
                CustomReusableImage(
                    context = context,
                    modifier = Modifier
                        .width(225.dp)
                        .height(225.dp)
                        .clickable(onClick = {
                            isShowImagePageIndex.value = index
                            isShowImage.value = true
                        })
                        .align(Alignment.TopCenter),
                    url = galleryImagesList[index].url,
                    imageLoader = imageLoader,
                    contentScale = ContentScale.FillBounds
                )
            }

            // The dialog stays composed while the flag is true; its cancel callback clears the
            // flag to close it.
            if (isShowImage.value) {
                CustomDialog(
                    cancel = {
                        isShowImage.value = false
                    },
                    view = {
                        Log.v("imageIndex", " index is:No2 ${isShowImagePageIndex.value} ")
                        PinchToZoomView(
                            imageContentDescription = galleryImagesList?.get(isShowImagePageIndex.value)?.url ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(400.dp)
                                .align(Alignment.TopCenter),
                            imageLoader = imageLoader
                        )
                        Spacer(Modifier.padding(10.dp))
                    },
                )
            }

            // The icon is always the filled heart; the click is only forwarded to the caller's
            // callback.
            IconButton(
                onClick = onWishListClicked,
                modifier = Modifier
                    .height(32.dp)
                    .width(32.dp)
                    .align(Alignment.TopEnd)
            ) {
                Icon(Icons.Filled.Favorite, contentDescription = "Favorite")
            }

            // The target page is worked out from currentPage at click time, and the launched
            // coroutine runs the suspending scroll animation outside composition.
            IconButton(
                modifier = Modifier
                    .height(25.dp)
                    .width(25.dp)
                    .align(Alignment.CenterStart),
                enabled = prevButtonVisible,
                onClick = {
                    // Move to the previous page
                    val prevPage = pagerState.currentPage - 1
                    coroutineScope.launch {
                        // The enabled flag keeps this from running on page 0, so the target is
                        // never negative.
                        pagerState.animateScrollToPage(prevPage)
                    }
                },
            ) {
                Icon(
                    imageVector = Icons.Default.ChevronLeft,
                    contentDescription = "Previous Page",
                )
            }

            IconButton(
                modifier = Modifier
                    .height(25.dp)
                    .width(25.dp)
                    .align(Alignment.CenterEnd),
                enabled = nextButtonVisible,
                onClick = {
                    // Move to the next page
                    val nextPage = pagerState.currentPage + 1
                    coroutineScope.launch {
                        // The next-button flag only allows this while a later page exists, so the
                        // target stays below the image count.
                        pagerState.animateScrollToPage(nextPage)
                    }
                },
            ) {
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = "Next Page",
                )
            }

            Row(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(
                        top = 35.dp
                    )
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per gallery image, with the current pager page drawn dark grey. No dots
                // are drawn when the gallery list is empty.
                galleryImagesList.size.let {
                    for (i in 0 until it) {
                        Box(modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(if (pagerState?.currentPage == i) Color.DarkGray else Color.LightGray)
                            .size(8.dp))
                    }
                }
            }
        }
        // Start Promotion label
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .background(Color.Unspecified)
        ) {
            // The second argument passes this overlay Box's scope to the label view.
            ProductLabelViewV2(
                productLabel = filterProductLabelsPromoLabel,
                this,
                isCommingFromProductDetails = true,
                imageLoader = imageLoader
            )
        }
        // Promotion Label end
    }
}

/**
 * Shows one image that can be zoomed between 1x and 4x and panned within limits. Pinch sets the
 * scale and pan sets the offsets, which are clamped so the scaled image keeps covering the box. A
 * double tap switches between 1x and 4x. Both gesture handlers sit before graphicsLayer in the
 * modifier chain, so touch positions and size are measured in the unscaled box, while the scale
 * and translation apply only to what is drawn.
 */
@Composable
fun PinchToZoomView(
    modifier: Modifier,
    imageContentDescription: String = "",
    imageLoader: ImageLoader
) {
    val context = LocalContext.current
    var scale by remember { mutableStateOf(1f) }
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }

    val minScale = 1f
    val maxScale = 4f

    val slowMovement = 0.5f // Damping factor applied to the pan movement

    var initialOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    Box(modifier = modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            detectTransformGestures { _, pan, zoom, _ ->
                scale *= zoom
                // The zoom factor from each gesture event multiplies the running scale, and the
                // result is clamped to 1..4.
                scale = scale.coerceIn(minScale, maxScale)

                // At scale 2 in a 400 px wide box, (2 - 1) * 400 / 2 = 200, so the image can move
                // at most 200 px either way before its edge would enter the box. At scale 1 the
                // limit is 0, which locks panning.
                val maxOffsetX = (scale - minScale) * size.width / 2
                val maxOffsetY = (scale - minScale) * size.height / 2

                // A pan is multiplied by scale times 0.5; a 10 px drag at scale 2 moves the image
                // 10 px, so movement grows with zoom.
                offsetX += pan.x * scale * slowMovement
                offsetY += pan.y * scale * slowMovement

                // Clamping after each step also pulls the offsets back in when the scale shrinks,
                // because the limits shrink with it.
                offsetX = offsetX.coerceIn(-maxOffsetX, maxOffsetX)
                offsetY = offsetY.coerceIn(-maxOffsetY, maxOffsetY)

                if (scale != minScale) {
                    initialOffset = Offset(
                        offsetX,
                        offsetY
                    )     // Remember the current offset while zoomed
                }
            }
        }
        .pointerInput(Unit) {
            // The check compares scale with exactly 1f, so any other scale, such as 1.5 after a
            // pinch, zooms out to 1x on a double tap.
            detectTapGestures(
                onDoubleTap = { touchPoint ->
                    if (scale == 1f) {
                        // Zoom in and remember the touch point of the double tap
                        scale = 4f
                        initialOffset = touchPoint
                    } else {
                        // Zoom out and reset the offset to the initial state
                        scale = 1f
                        // The offsets are cleared so the image returns to centre at 1x; without
                        // this, the last translation would stay applied to the unzoomed image.
                        offsetX = 0f
                        offsetY = 0f
                        initialOffset = Offset(0f, 0f)
                    }
                }
            )
        }
        .graphicsLayer {
            // graphicsLayer scales around its default centre origin and then translates by the
            // clamped offsets.
            scaleX = scale
            scaleY = scale
            translationX = offsetX
            translationY = offsetY
        }

    ) {
        // The caller's modifier is applied again to the inner image, so its height and alignment
        // also size the image inside the zoomed box.
        CustomReusableImage(
            context = context,
            modifier = modifier,
            url = imageContentDescription,
            imageLoader = imageLoader,
            contentScale = ContentScale.Fit
        )
    }
}
