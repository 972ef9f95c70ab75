/*
 * Renders one gift card as a clickable tile that shows its balance, a logo and, when the card has
 * a code, a barcode with the code printed under it. The card's bgcolor string is parsed into a
 * Compose colour first. That colour fills the tile only when bgImage is null or empty; otherwise
 * the image is loaded through the view model's imageLoader. Tapping anywhere on the tile passes
 * the same item back through onClick, so the caller decides what selecting a card does.
 */
package com.kr.ui_giftcard.component

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.CustomReusableImage
import com.kr.components.calendar.clickable
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.BarcodeGenerator
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_giftcard.R

/**
 * The view model is read only for its imageLoader, which is handed to CustomReusableImage when the
 * card has an image.
 */
@Composable
fun GiftCardItemViw(
    userPreference: UserPreference,
    item: ALLGiftCardResponseModel.UserGiftCardAccountData,
    onClick: (ALLGiftCardResponseModel.UserGiftCardAccountData) -> Unit,
    viewModel: GiftCardViewModel
) {
        val context = LocalContext.current
        // Stays an empty string unless bgImage is non-empty, and is read only in that case.
        var url by remember { mutableStateOf("") }
        // Starts as white and is reassigned only when bgImage is null or empty; remember keeps the
        // value across recompositions of this call.
        var backgroundColor by remember { mutableStateOf(whiteColor) }
        val fontColor = whiteColor
    var fontColorrrrrrrrrrrrrrrrrr:Color

    // Falls back to white when the card colour can't be parsed
    try {
        // parseColor turns strings such as "#RRGGBB" or "#AARRGGBB" into an ARGB int, so "#FF0000"
        // gives opaque red; a string it cannot parse throws, which the catch below turns into
        // white.
        fontColorrrrrrrrrrrrrrrrrr = Color(android.graphics.Color.parseColor(item.bgcolor))
    }catch (e :Exception){
        fontColorrrrrrrrrrrrrrrrrr= whiteColor
        // Logs at verbose level under the "color" tag, so a bad colour string can be traced while
        // the tile still renders.
        Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 $e")
    }

    // For a null bgImage the safe call yields null, and null == true is false, so null and empty
    // both take the colour branch.
    if (item.bgImage?.isNotEmpty() ==true){

        url=item.bgImage.toString()
    }
    else{
        backgroundColor= fontColorrrrrrrrrrrrrrrrrr

    }
    // Because fillMaxWidth comes before width(230.dp), the fixed width is clamped to the width
    // already fixed by the parent, so the tile spans its parent while the height stays at 139 dp.
    Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(139.dp)
                .width(230.dp)
                .background(
                    backgroundColor,
                    shapeCard.small,
                )
                .clickable {
                    // Hands back the exact item this tile was built from.
                    onClick(item)
                },
            shape = shapeCard.small,
            shadowElevation = 7.dp,
        ) {
            // A non-empty bgImage gives white, while an empty or null one gives the parsed
            // colour, matching the Surface behind it.
            Box(
                modifier = Modifier
                    .height(height = 139.dp)
                    .width(232.dp)
                    .background(
                        if(item.bgImage?.isNotEmpty() == true)whiteColor else if (item.bgImage?.isNotEmpty() == false)backgroundColor
                        else
                            backgroundColor
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The image is composed first inside the Box, so the text, logo and barcode
                // composed after it are drawn on top of it.
                if(item.bgImage?.isNotEmpty() == true){
                    // FillWidth scales the image to the tile's full width and keeps its aspect
                    // ratio.
                    CustomReusableImage(context = context, url = url, imageLoader = viewModel.imageLoader, contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxSize())
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.TopStart)
                        .padding(start = 15.dp, top = 15.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.gift_balance),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Shows balanceAmount through the shared price component at medium weight and
                    // 14 sp.
                    TextPriceComponent(
                        item.balanceAmount,
                        FontWeight.Medium,
                        14.sp
                    )

                }
                // The 58 by 30 dp size is set before the padding, so the 15 dp top and end padding
                // comes out of that box, leaving the logo an area of 43 by 15 dp.
                Box(
                    modifier = Modifier
                        .size(width = 58.dp, height = 30.dp)
                        .align(Alignment.TopEnd)
                        .padding(top = 15.dp, end = 15.dp),
                    contentAlignment = Alignment.Center,
                ) {

                    // FillHeight scales the logo to that 15 dp inner height and keeps its aspect
                    // ratio.
                    Image(
                        modifier = Modifier
                            .fillMaxSize(),
                        painter = painterResource(id = R.drawable.logo_with_slogan),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight,
                    )


                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomEnd)
                        .padding(end = 15.dp, bottom = 15.dp)
                ) {

                    // A white rounded strip of 110 by 24 dp sits behind the barcode so it stays
                    // readable on any card colour or image; with a null code it stays an empty
                    // white strip.
                    Box(
                        modifier = Modifier
                            .background(
                                whiteColor,
                                shapeCard.small,
                            )
                            .size(width = 110.dp, height = 24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The barcode is requested at width 100 and height 20, inside the 110 by
                        // 24 strip.
                        item.code?.let { BarcodeGenerator(text = it, width = 100, height = 20) }

                    }

                    // The readable code under the barcode is likewise left out when code is null.
                    item.code?.let {
                        Text(
                            text = it,
                            modifier = Modifier,
                            color = primaryColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                }
            }
        }

    }
