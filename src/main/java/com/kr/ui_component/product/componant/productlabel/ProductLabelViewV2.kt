/*
 * Draws a list of product labels as overlays inside a Box that the caller owns, emitting one
 * composable per label in list order. For each label, its position code chooses an alignment and
 * vertical padding, and its shape code chooses a corner shape and a shadow outline. Its two color
 * strings are parsed, with theme colors used when parsing fails. Rectangle text labels become a
 * badge sized to their text, other text labels get a fixed-size box, and image labels load their
 * mobile image URL through the ImageLoader passed in. The product-details flag only enlarges
 * sizes, padding and typography.
 */
package com.kr.ui_component.product.componant.productlabel

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.customShapes
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.whiteColor
import com.kr.core.ProductLabelPosition
import com.kr.core.ProductLabelShap
import com.kr.core.ProductLabelType

/**
 * boxScope must be the scope of the parent Box, because the align modifier below exists only
 * inside a BoxScope. Labels that share an alignment are drawn over each other, and a later label
 * in the list draws above an earlier one.
 */
@Composable
fun ProductLabelViewV2(
    productLabel: List<ProductModel.ProductLabel>,
    boxScope: BoxScope,
    isCommingFromProductDetails:Boolean=false,
imageLoader:ImageLoader
) {

    // One plain holder, not observable state, is shared by every label and overwritten on each
    // pass, so it holds the last label's alignment after the loop. The else branch below guarantees
    // it is never null once the when has run.
    val alignmentState = object { var value: Alignment? = null }
    // Used only to hand the image loader call its context in the image branch.
    val context=LocalContext.current


    productLabel.forEach { productLabelItem ->

        when {
            // The branches are checked top to bottom against the label's position code. A null
            // position or an unmatched code falls to the else branch and gets TopStart.
            productLabelItem.position?.code == ProductLabelPosition.TOP_LEFT.position -> alignmentState.value =
                Alignment.TopStart

            productLabelItem.position?.code == ProductLabelPosition.CENTER_LEFT.position -> alignmentState.value =
                Alignment.CenterStart

            productLabelItem.position?.code == ProductLabelPosition.BOTTOM_LEFT.position -> alignmentState.value =
                Alignment.BottomStart

            productLabelItem.position?.code == ProductLabelPosition.BOTTOM_RIGHT.position -> alignmentState.value =
                Alignment.BottomEnd

            productLabelItem.position?.code == ProductLabelPosition.BOTTOM_OUT.position -> alignmentState.value =
                Alignment.BottomCenter

            // BELOW_FAV takes the TopEnd corner, and the 38dp top padding chosen below pushes it
            // down from that corner.
            productLabelItem.position?.code == ProductLabelPosition.BELOW_FAV.position -> alignmentState.value =
                Alignment.TopEnd

            else -> alignmentState.value = Alignment.TopStart

        }


        // Only CIRCLE gives a circle. RECTANGLE, any other code and a null shape all get
        // customShapes.medium. The same shape is used for both the background and the clip.
        var borderShape: CornerBasedShape = if (productLabelItem.shape?.code == ProductLabelShap.CIRCLE.shap) {
            CircleShape
        } else if (productLabelItem.shape?.code == ProductLabelShap.RECTANGLE.shap) {
            customShapes.medium
        } else {
            customShapes.medium
        }


            // Despite its name, this is the label's background fill, taken from
            // textBackgroundColor. parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so
            // "#FF0000" gives opaque red. A null, empty or malformed string throws, and the catch
            // falls back to primaryColor.
            val fontColor= try {
                Color(android.graphics.Color.parseColor(productLabelItem.textBackgroundColor))
            } catch (e: Exception) {
                Log.v("color","fontColorrrrrrrrrrrrrrrrrr2 $e")
                primaryColor
            }


            // Parses the text color the same way and falls back to whiteColor. A failure here does
            // not affect the background color parsed above.
            val textColor=  try {
                Color(android.graphics.Color.parseColor(productLabelItem.textColor))
            } catch (e: Exception) {
                Log.v("color","fontColorrrrrrrrrrrrrrrrrr2 $e")
                whiteColor
            }


        // Only BOTTOM_LEFT gets an 8dp bottom inset. BOTTOM_RIGHT and CENTER_LEFT sit flush with
        // the bottom or centre.
        val bottomPadding = when{
            productLabelItem.position?.code == ProductLabelPosition.BOTTOM_LEFT.position -> 8.dp
           else ->   0.dp
        }

        // Example: a TOP_LEFT label gets 8dp top padding plus the 8dp start padding added later,
        // so it sits 8dp in from both edges of the corner.
        val topPadding = when{

            productLabelItem.position?.code == ProductLabelPosition.BELOW_FAV.position -> 38.dp
            productLabelItem.position?.code == ProductLabelPosition.TOP_LEFT.position -> 8.dp

           else ->   0.dp
        }

        // The shadow is clipped to its outline. Every shape other than circle gets a square shadow
        // outline, even though its background uses rounded corners.
        val modifierShadow = if (productLabelItem.shape?.code == ProductLabelShap.CIRCLE.shap) {
            Modifier.shadow(10.dp, CircleShape, true)
        } else {
            Modifier.shadow(10.dp, RectangleShape, true)
        }



        // Labels positioned BOTTOM_OUT produce no output from this function.
        if (productLabelItem.position?.code != ProductLabelPosition.BOTTOM_OUT.position) {


            // A TEXT label with null or empty text draws nothing. It cannot fall into the image
            // branch, because that branch also requires the IMAGE type code.
            if (productLabelItem.type?.code == ProductLabelType.TEXT.code
                && !productLabelItem.text.isNullOrEmpty()
            ) {

                // RECTANGLE gets the badge that sizes itself to its text. CIRCLE, a null shape and
                // any other code take the fixed-size branch below.
                if (productLabelItem.shape?.code == ProductLabelShap.RECTANGLE.shap) {


                    // Both branches wrap content, so the badge grows with its text in either mode.
                    val modifier = if (isCommingFromProductDetails == true) {


                            Modifier.wrapContentWidth().wrapContentHeight()
                        } else {
                            Modifier.wrapContentWidth().wrapContentHeight()
                        }


                    // The label is only drawn once an alignment is known
                    alignmentState.value?.let { alignment ->
                        with(boxScope) {
                            // Padding comes first in the chain, so it acts as an outer margin and
                            // is not painted. Shadow, background and clip then apply only to the
                            // inner area, and align places the whole thing in the parent Box.
                            modifier.padding(start = 8.dp, top =topPadding, end = 8.dp, bottom = bottomPadding).then(modifierShadow)
                                .background(fontColor, borderShape)
                                .clip(borderShape)
                                .align(alignment)
                        }
                    }?.run {
                            // run makes the built modifier this, so the Box is emitted only when
                            // the let above returned a modifier.
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = this
                            ) {

                                val text = productLabelItem.text
                                if (text != null) {
                                    // On product details the text gets slightly larger padding and
                                    // bodyMedium instead of bodySmall.
                                    val textModifier = if (isCommingFromProductDetails){
                                        Modifier.padding(horizontal = 5.dp, vertical = 4.dp)
                                    }else{
                                        Modifier.padding(horizontal = 4.dp, vertical = 3.dp)

                                    }
                                    val textStyle =
                                        if (isCommingFromProductDetails)
                                            MaterialTheme.typography.bodyMedium
                                        else
                                            MaterialTheme.typography.bodySmall
                                    Text(
                                        text = text,
                                        modifier = textModifier,
                                        color = textColor,
                                        style = textStyle

                                    )

                                }
                            }

                        }


                } else {


                    // Here the size is set before the padding, so the padding eats into the fixed
                    // box instead of adding a margin. Example: a non-details TOP_LEFT label is
                    // 48x40, which leaves a 32dp-wide by 32dp-tall painted area after 8dp start,
                    // 8dp end and 8dp top padding.
                    val modifier = if (isCommingFromProductDetails == true) {
                            Modifier.width(58.dp).height(50.dp)
                        } else {
                            Modifier.width(48.dp).height(40.dp)
                        }


                    // The label is only drawn once an alignment is known
                    alignmentState.value?.let { alignment ->
                        with(boxScope) {
                            // The chain is the same as in the badge branch, but the fixed size set
                            // first caps the overall footprint.
                            modifier.padding(start = 8.dp,top= topPadding, end = 8.dp, bottom = bottomPadding).then(modifierShadow)
                                .background(fontColor, borderShape)
                                .clip(borderShape)
                                .align(alignment)
                        }
                    }?.run {
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = this
                            ) {

                                val text = productLabelItem.text
                                if (text != null) {
                                    // Larger padding is used on product details. Together with
                                    // maxLines = 1 below, any text too long for the fixed box is
                                    // cut to one line.
                                    val textModifier = if (isCommingFromProductDetails	){
                                        Modifier.padding(horizontal = 7.dp, vertical = 7.dp)
                                    }else{
                                        Modifier.padding(horizontal = 5.dp, vertical = 5.dp)

                                    }
                                    val textStyle =
                                        if (isCommingFromProductDetails)
                                            MaterialTheme.typography.bodyLarge
                                        else
                                                MaterialTheme.typography.bodyMedium
                                    // Aligning the text to Center overrides the Box's TopStart
                                    // content alignment for this child only.
                                    Text(
                                        text = text,
                                        modifier = textModifier.align(Alignment.Center),
                                        color = textColor,
                                        style =textStyle,
                                        maxLines = 1,
                                    )

                                }
                            }

                        }
                }
            } else if (productLabelItem.type?.code == ProductLabelType.IMAGE.code)
            {
                // An image label with a null or empty mobile image URL draws nothing.
                if (!productLabelItem.mobileImage?.url.isNullOrEmpty()) {
                    if(isCommingFromProductDetails){
                        Log.v("productLabelItem.shape?"," ${productLabelItem.shape?.code} ,  ${productLabelItem.mobileImage?.url}")
                    }

                    // This is the square slot the image fills: 52dp on product details, 33dp
                    // elsewhere.
                    val modifier = if (isCommingFromProductDetails) {
                            Modifier.width(52.dp).height(52.dp).background(Color.Transparent)
                        } else {
                            Modifier.width(33.dp).height(33.dp).background(Color.Transparent)
                        }

                    val clipModifier =if (isCommingFromProductDetails) {
                        Modifier.width(40.dp).height(40.dp).clip(CircleShape)
                    }else{
                        Modifier.width(28.dp).height(28.dp).clip(CircleShape)
                    }





                    // The label is only drawn once an alignment is known
                    alignmentState.value?.let { alignment ->
                        with(boxScope) {
                            // The outer Box wraps the image slot, and its padding serves as the
                            // margin from the parent's edges. The image path has no shadow and a
                            // transparent fill.
                            Modifier.wrapContentSize()
                                .padding(start = 8.dp,top=topPadding, end = 8.dp, bottom = bottomPadding)
                                .background(Color.Transparent, shapes.small)
                                .align(alignment)
                        }
                    }?.let { boxModifier ->
                    Box(
                        contentAlignment = Alignment.TopStart,

                        modifier = boxModifier

                    ) {

                        // The 4dp top padding sits inside the fixed square, so a 33dp slot leaves
                        // 29dp of height for the image, or 48dp out of 52dp on details. FillHeight
                        // scales the image to that height.
                        val imageModifier =
                            modifier.padding(top = 4.dp).background(Color.Transparent)

                        // Receives the sized modifier, the label's URL and the caller's shared
                        // ImageLoader.
                        CustomReusableImage(
                                    context = context,
                                    modifier = imageModifier,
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
