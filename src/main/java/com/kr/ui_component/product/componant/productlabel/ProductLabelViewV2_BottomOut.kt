/*
 * Draws a product's bottom-out labels inside the caller's BoxScope. Each label in the list has its
 * shape picked and its background and text colors parsed from strings, and a full-width box is
 * aligned to the bottom center of the enclosing Box. Text labels show their text on the parsed
 * background color; image labels show a remote image on a fixed theme color, sized for either the
 * details screen or a listing. Labels at any other position produce no UI here.
 */
package com.kr.ui_component.product.componant.productlabel

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.bottomOutLabelColor
import com.kr.components.ui.theme.customShapes
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.ProductLabelPosition
import com.kr.core.ProductLabelShap
import com.kr.core.ProductLabelType

/**
 * boxScope must be the scope of the Box these labels overlay, since align is only reachable
 * through it; imageLoader is passed straight to the image loader composable.
 */
@Composable
fun ProductLabelViewV2_BottomOut(
    productLabel: List<ProductModel.ProductLabel>,
    boxScope: BoxScope,
    isCommingFromProductDetails: Boolean = false,
    imageLoader: ImageLoader
) {
    // remember keeps one state holder across recompositions; it starts null, but each label sets
    // it to BottomCenter before any drawing, so the null checks below pass.
    val labelAlignment = remember { mutableStateOf<Alignment?>(null) }
    val context = LocalContext.current


    productLabel.forEach { productLabelItem ->
        run {
            // Starts from the theme's medium shape, which stays in effect unless the shape code
            // matches the circle code.
            var shapeType = customShapes.medium
            labelAlignment.value = Alignment.BottomCenter
            (productLabelItem.position?.code == ProductLabelPosition.BOTTOM_OUT.position).let {
                Alignment.BottomCenter
            } ?: Alignment.TopStart
            when (productLabelItem.shape?.code) {
                // A circle code gives a fully rounded background; a rectangle, unknown or missing
                // code keeps the medium theme shape.
                ProductLabelShap.CIRCLE.shap ->shapeType= CircleShape
                ProductLabelShap.RECTANGLE.shap ->shapeType= customShapes.medium
                else -> shapeType = customShapes.medium
            }

            // Falls back to the theme colors when the label color can't be parsed
            val labelColor = kotlin.runCatching {
                // parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; a missing or malformed
                // string throws, runCatching catches it and primaryColor is used instead.
                Color(android.graphics.Color.parseColor(productLabelItem.textBackgroundColor))
            }.onFailure { e ->
                Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 $e")
            }.getOrDefault(primaryColor)


            val labeltextColor = kotlin.runCatching {
                // Same parsing for the text color, falling back to white, so a bad color string
                // never stops the label from being drawn.
                Color(android.graphics.Color.parseColor(productLabelItem.textColor))
            }.onFailure { e ->
                Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 $e")
            }.getOrDefault(whiteColor)

            val startPadding = if (productLabelItem.position?.code == ProductLabelPosition.BELOW_FAV.position ||
                productLabelItem.position?.code == ProductLabelPosition.BOTTOM_OUT.position
            ) 40f else 8f
            val xOffset = startPadding.dp
            // Only bottom-out labels are drawn; a label at any other position passes through this
            // loop without emitting UI.
            if (productLabelItem.position?.code == ProductLabelPosition.BOTTOM_OUT.position) {
                // A text label needs non-empty text, otherwise nothing is drawn for it.
                if (productLabelItem.type?.code == ProductLabelType.TEXT.code && !productLabelItem.text.isNullOrEmpty()) {
                    // with(boxScope) brings the BoxScope receiver into reach so align can place
                    // the box relative to the parent Box.
                    with(boxScope) {
                        labelAlignment.value?.let { alignment ->
                            Box(
                               modifier= Modifier
                                   .fillMaxWidth()
                                   .background(labelColor,shape=shapeType)
                                   .align(alignment),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Text is known to be non-empty here, so this let always emits the
                                // Text.
                                productLabelItem.text?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier.padding( 3.dp),
                                        color = labeltextColor,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }

                            }
                        }
                    }
                } else if (productLabelItem.type?.code == ProductLabelType.IMAGE.code && !productLabelItem.mobileImage?.url.isNullOrEmpty()) {
                    Log.v("productLabelItem.shape?",productLabelItem.shape?.code.toString())
                    // On the details screen the image area is 40dp tall and as wide as its
                    // content; elsewhere it is 27dp tall and fills the width, and FillHeight
                    // scales the image to that height.
                    val labelSize = (if (isCommingFromProductDetails) Modifier.height(
                        40.dp
                    ).wrapContentWidth() else Modifier.height(27.dp).fillMaxWidth())
                    val labelImagesize =( if (isCommingFromProductDetails) Modifier.size(40.dp,40.dp).padding(2.dp) else Modifier.size(40.dp,30.dp).padding(2.dp))
                    // Aligned the same way as text labels, but the background is the fixed
                    // bottomOutLabelColor rather than the label's parsed color.
                    with(boxScope) {
                        labelAlignment.value?.let { alignment ->
                            Box(
                               modifier = Modifier
                                   .fillMaxWidth()
                                   .wrapContentHeight()
                                   .background(bottomOutLabelColor,shape=shapeType) .align(alignment),
                               contentAlignment = Alignment.Center ,
                            ) {
                                // Image fetching and caching go through the supplied imageLoader,
                                // using the label's mobile image URL.
                                CustomReusableImage(
                                    context,
                                    modifier = labelSize,
                                    url = productLabelItem.mobileImage?.url,
                                    imageLoader = imageLoader,
                                    contentScale = ContentScale.FillHeight,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
