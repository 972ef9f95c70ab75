package com.kr.components.slider

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import coil.ImageLoader
import coil.annotation.ExperimentalCoilApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.secondaryColor
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Shows sliderData as a fixed-height horizontal pager that auto-advances, with one image card per
 * entry. A tap reports the item's id and the item through onSlidClick in one of two ways: when
 * showBtn is false the whole image is the target, and when it is true only the "Learn more" button
 * is.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalCoilApi::class)
@Composable
fun AutoSliding(
    sliderData:List<SliderModel>,
    btnContainerColor : Color,
    btnContentColor : Color,
    activeIndicatorColor: Color = secondaryColor,
    inactiveIndicatorColor: Color = Color.White,
    context: Context,
    imageLoader: ImageLoader,
    boxBackground:Color = Color.LightGray,
    sliderHeight: Dp = 150.dp,
    scale : ContentScale = ContentScale.Crop,
    onSlidClick:(Int, SliderModel)-> Unit
){
    // One pager state is shared by the auto-scroll effect, the pager and every page's indicator,
    // so a scroll by either the timer or a swipe shows up in all three.
    val pagerState = rememberPagerState(initialPage = 0)
    rememberCoroutineScope()
    // pageCount is read during composition and used as the effect key, so when the pager reports a
    // different number of pages the running loop is cancelled and a fresh one starts.
    var count = pagerState.pageCount
    // Advance to the next page every 3 seconds, wrapping around at the end
    LaunchedEffect(key1 = count) {
        // With zero pages the body returns at once; without this check the modulo below would
        // divide by zero and throw an ArithmeticException.
        if (pagerState.pageCount > 0) {
            // The first page stays on screen for 3 seconds before the first advance.
            delay(3000)
            while (true) {
                // The modulo wraps the last page back to the first; with 4 pages, page 3 gives (3
                // + 1) % 4 = 0.
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                // The scroll suspends until its animation ends, so each slide stays for the
                // animation time plus 3 seconds. The loop only stops when the effect is cancelled
                // by a key change or by leaving composition.
                pagerState.animateScrollToPage(nextPage)
                delay(3000)
            }
        }
    }

    Column(
        modifier = Modifier
            .height(sliderHeight)
            .fillMaxWidth()
            .background(boxBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Page indexes run from 0 to sliderData.size - 1, so sliderData[index] below stays in
        // range.
        HorizontalPager(
            count = sliderData.count(),
            modifier = Modifier
                .fillMaxWidth()
                .height(sliderHeight),
            state = pagerState,
        ) {index->
                val itemList = sliderData[index]
                Card(
                    modifier = Modifier
                        .graphicsLayer {
                            // This is how many pages this page sits from the current scroll
                            // position; 0 means fully settled on it.
                            val pageOffset = abs(calculateCurrentOffsetForPage(index))
                            // The scale runs from 0.99 when a page is one or more pages away up to
                            // 1 when it is centred. At an offset of 0.5 the fraction is 0.5, which
                            // gives a scale of 0.995.
                            lerp(
                                start = 0.99f,
                                stop = 1f,
                                fraction = 1f - pageOffset.coerceIn(0f, 1f)
                            ).also { scale ->
                                scaleX = scale
                                scaleY = scale
                            }
                        }
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    // Children are drawn in order, so the text column and the indicator are
                    // painted over the full-size image.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(boxBackground).align(Alignment.CenterHorizontally),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // This logs on every composition of each page, along with the image URL
                        // below.
                        Log.v("contentScale->image1", scale.toString() )
                       // The image's click handler does nothing when showBtn is true, so the same
                       // item is never reported from both the image and the button.
                       CustomReusableImage(context, Modifier
                            .fillMaxSize()
                            .clickable { if(!itemList.showBtn){
                                onSlidClick(itemList.id , itemList)
                            } }, itemList.imgUrl, imageLoader, scale)
                        Log.v("image_banner",itemList.imgUrl)
                        // The title and description are always drawn in white, whatever the image
                        // behind them looks like.
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(15.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ){
                                Text(
                                    text = itemList.title,
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyMedium
                                )

                                Text(
                                    text = itemList.desc,
                                    color = Color.White,
                                    fontWeight = FontWeight.Normal,
                                    style = MaterialTheme.typography.bodyMedium,
                                    modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                                )
                               // The button only appears for items with showBtn set; those items
                               // rely on it as their only click target.
                               if(itemList.showBtn){
                                   Button(
                                       onClick = { onSlidClick(itemList.id , itemList) },
                                       colors = ButtonDefaults.buttonColors(
                                           containerColor = btnContainerColor,
                                           contentColor = btnContentColor
                                       ) ){
                                       // An explicit color here takes precedence over
                                       // btnContentColor for this label, so only the button
                                       // container uses the passed colours.
                                       Text(
                                           "Learn more",
                                           color = MaterialTheme.colorScheme.onBackground,
                                           fontWeight = FontWeight.Bold,
                                           style = MaterialTheme.typography.titleSmall
                                       )

                                   }
                               }
                        }

                        // Each page draws its own indicator, so during a swipe the indicator
                        // slides along with that page's content.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                            // The indicator reads the shared pager state, so the active dot
                            // follows both timed and manual page changes.
                            HorizontalPagerIndicator(
                                pagerState = pagerState,
                                activeColor = activeIndicatorColor,
                                inactiveColor = inactiveIndicatorColor,
                                modifier = Modifier.padding(15.dp)
                            )
                        }
                    }
                }
        }
    }
}
