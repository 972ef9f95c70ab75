/*
 * A horizontal pager of card images that a coroutine advances one page every 3 seconds, wrapping
 * from the last page back to the first.
 */
package com.kr.components.slider

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.kr.components.CustomReusableImage
import kotlinx.coroutines.delay

/**
 * The card images of a product card, one page each, moving on by itself every 3 seconds like
 * AutoSliding; a tap reports the page's index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AutoSlidingForProduct(
    cards: List<String>,
    context: Context,
    imageLoader: ImageLoader,
    onSlideClick: (Int) -> Unit
) {
    val pagerState = rememberPagerState(initialPage = 0)
    // The effect is keyed on the count, so the loop restarts when the number of cards changes. An
    // empty list starts no loop, which also keeps the modulo below from dividing by zero.
    LaunchedEffect(key1 = cards.size) {
        if (cards.isNotEmpty()) {
            delay(3000)
            while (true) {
                // With 3 cards on page 2, (2 + 1) % 3 gives 0, so the pager animates back to the
                // first card.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % cards.size)
                delay(3000)
            }
        }
    }
    HorizontalPager(count = cards.size, state = pagerState) { index ->
        CustomReusableImage(
            context,
            Modifier
                .fillMaxSize()
                .clickable { onSlideClick(index) },
            cards[index],
            imageLoader,
            ContentScale.Crop
        )
    }
}
