/*
 * Shows a one-line banner that cycles through icon-and-text items. The main composable keeps the
 * current item in remembered state, and a coroutine advances that state every three seconds.
 * AnimatedContent then slides the new item in from below while the old one leaves upward. A single
 * item is drawn without animation, and an empty list draws nothing. WheelItemContent draws one
 * item, and addAnimation builds the transition.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.ProductUiWheel
import com.kr.components.ui.theme.primaryColor

import kotlinx.coroutines.delay
import androidx.compose.animation.ExperimentalAnimationApi

@Composable
fun ArbahiQitafWheelUi(wheelList: List<ProductUiWheel>) {
    // Returning before any state is created means an empty list produces no Box at all.
    if (wheelList.isEmpty()) return // Nothing to display

    // Because remember has no key, the shown item is kept across recompositions even if a new list
    // is passed in.
    val state = remember { mutableStateOf(wheelList.first()) } // Start with first item

    // Animation loop
    if (wheelList.size > 1) {
        // Keyed on Unit, the effect starts once, uses the list captured at that first composition,
        // and is cancelled when this composable leaves composition.
        LaunchedEffect(Unit) {
            while (true) {
                // The item is looked up by equality each time. If it is missing, indexOf gives -1,
                // and (−1+1)%size restarts at 0. With size 3 and index 2, (2+1)%3 wraps to 0.
                // Equal duplicate items resolve to the first match.
                val currentIndex = wheelList.indexOf(state.value)
                val nextIndex = (currentIndex + 1) % wheelList.size
                // The advance runs before the first delay, so the second item replaces the first
                // as soon as the effect starts.
                state.value = wheelList[nextIndex]
                delay(3000)
            }
        }
    }

    // Fixed position Box for UI
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(35.dp)
            .padding(vertical = 4.dp, horizontal = 0.dp), // Fixed location
        contentAlignment = Alignment.Center
    ) {
        // The same check as the loop ensures that animation is only used while the state is
        // changing.
        if (wheelList.size > 1) {
            // Animated content when more than 1 item
            AnimatedContent(
                targetState = state.value,
                transitionSpec = {
                    addAnimation(1500) using SizeTransform(clip = true)
                }, label = ""
            ) { targetItem ->
                WheelItemContent(targetItem)
            }
        } else {
            // Single static item, no animation
            WheelItemContent(state.value)
        }
    }
}

@Composable
fun WheelItemContent(targetItem: ProductUiWheel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp), // fixed height
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // image is an optional drawable resource id, so items without one show only text.
        val painter = targetItem.image?.let { painterResource(id = it) }
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = "text",
                modifier = Modifier
                    .size(26.dp)
                    .padding(start = 5.dp)
            )
        }
        // Padding of 1.dp on each side leaves a 2dp gap between icon and text.
        Spacer(modifier = Modifier.padding(1.dp))
        Text(
            text = targetItem.text?.trim() ?: "",
            color = primaryColor,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
    }
}

/**
 * Offset it means the full height, so new content enters from below. -it moves old content out the
 * top, and both slides are paired with fades of the same duration.
 */
@OptIn(ExperimentalAnimationApi::class)
fun addAnimation(duration: Int = 400): ContentTransform {
    return (slideInVertically(
        animationSpec = tween(durationMillis = duration)
    )
            {
                it
            } + fadeIn(tween(duration))).with(
        slideOutVertically(
            animationSpec = tween(durationMillis = duration)
        )
        { -it } + fadeOut(tween(duration))
    )
}
