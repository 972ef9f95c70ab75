package com.kr.ui_productdetails.ui.components

import android.view.MotionEvent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.secondaryColor
import com.kr.ui_productdetails.R
import kotlin.math.ceil
import kotlin.math.floor

/**
 * RatingBar composable function for displaying a five-star rating.
 *
 * This composable function allows users to update the rating dynamically through touch events,
 * depending on whether it's fixed or not.
 *
 * @param modifier Modifier for the layout.
 * @param rating The current rating value.
 * @param ratbarAlignment The alignment of the stars within the row.
 * @param isfixed Flag indicating whether the rating bar reacts to touch.
 * @param ratingNumber Callback to notify the parent composable about the updated rating.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBar(
    modifier: Modifier = Modifier
        .wrapContentHeight()
        .wrapContentWidth(),
    rating: Double,
    ratbarAlignment: Arrangement.Horizontal = Arrangement.Center,
    isfixed: Boolean,
    ratingNumber: (Double) -> Unit,
) {

    // State for managing the rating value
    val ratingState = remember { mutableDoubleStateOf(rating) }

    // State for tracking whether a star is pressed
    val selected = remember {
        mutableStateOf(false)
    }

    // Update the rating state when the `rating` parameter changes; a full rating is reported back
    LaunchedEffect(rating) {
        // ratingState is seeded once by remember, so without this effect a later rating from the
        // caller would not be shown.
        ratingState.doubleValue = rating
        // The rating is reported back only when it is exactly 5.0. This runs on first composition
        // and again whenever the rating changes.
        if (rating == 5.0) {
            ratingNumber(5.0)
        }
    }

    // Row layout to arrange the stars horizontally with the specified alignment
    Row(
        modifier = modifier,
        horizontalArrangement = ratbarAlignment,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Generate the correct icon based on the rating and position
        for (i in 1..5) {
            // Determine whether to show a full star, a half star, or an empty star based on the rating
            val isFull = i <= floor(ratingState.doubleValue)
            // A half star appears only for a fractional rating, on the star just above the whole
            // part. For example, 3.5 gives stars 1–3 full, star 4 half and star 5 empty, while 3.0
            // gives no half star.
            val isHalf = i.toDouble() == ceil(ratingState.doubleValue) && ratingState.doubleValue % 1 != 0.0
            val imageRes = when {
                isFull -> R.drawable.ic_ratingbar_full // Full star
                isHalf -> R.drawable.ic_rank_half // Half star
                else -> R.drawable.ic_ratingbar // Empty star
            }

            // Star image component
            val image = painterResource(imageRes)

            // Modifier for each star with a fixed size
            val imageModifier = Modifier
                .width(25.dp)
                .height(25.dp)

            // Touch handler for this star, kept across recompositions
            val onStarTouch: (MotionEvent) -> Boolean = remember(
                isfixed,
                selected,
                ratingState,
                i,
                ratingNumber
            ) {
                {
                    // The handler is remembered per star and rebuilt when any key changes, so it
                    // always captures the current callback and star index.
                    if (isfixed) {
                        // Handle touch events on the rating bar
                        when (it.action) {
                            MotionEvent.ACTION_DOWN -> {
                                selected.value = true
                                // Touch always sets a whole number, so a touch alone never
                                // produces a half star. The local state is set before the
                                // callback, so the stars redraw even if the caller does not pass
                                // the value back.
                                ratingState.doubleValue = i.toDouble()
                                ratingNumber(i.toDouble())
                            }

                            MotionEvent.ACTION_UP -> {
                                selected.value = false
                            }
                        }
                        // Returning true consumes the event, so the ACTION_UP of the same gesture
                        // also reaches this filter.
                        true
                    } else {
                        // Returning false leaves the event unconsumed, so it passes on to other
                        // touch handlers.
                        false
                    }
                }
            }

            // Display the star icon with the corresponding image and interaction modifiers
            Icon(
                painter = image,
                contentDescription = "star",
                modifier = imageModifier.pointerInteropFilter(onTouchEvent = onStarTouch),
                tint = if (!isFull && !isHalf) Color.Unspecified else secondaryColor
            )
        }
    }
}

/**
 * Composable function for displaying a five-star rating bar whose empty stars use the primary-color image.
 *
 * The star size is animated while a star is pressed.
 *
 * @param modifier Modifier for the layout.
 * @param rating The initial rating value.
 * @param ratbarAlignment The alignment of the stars within the row.
 * @param isfixed Flag indicating whether the rating bar reacts to touch.
 * @param ratingNumber Callback for notifying the parent composable of rating changes.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBarInPrimaryColor(
    modifier: Modifier = Modifier
        .wrapContentHeight()
        .wrapContentWidth(),
    rating: Double,
    ratbarAlignment: Arrangement.Horizontal = Arrangement.Center,
    isfixed: Boolean,
    ratingNumber: (Double) -> Unit
) {

    // State for managing the rating value
    val ratingState = remember { mutableStateOf(rating) }

    // State for tracking whether a star is pressed (drives the size animation)
    val selected = remember {
        // One pressed flag is shared by all five stars, so pressing any star animates every star's
        // size.
        mutableStateOf(false)
    }

    // Animation for the size of the stars when interacted with
    val animateSize: Dp by animateDpAsState(
        targetValue = if (selected.value) 26.dp else 24.dp,
        animationSpec = spring(dampingRatio = 0.5f)
    )

    // Row layout to arrange the stars horizontally with the specified alignment
    Row(
        modifier = modifier,
        horizontalArrangement = ratbarAlignment,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Generate the correct icon based on the rating and position
        for (i in 1..5) {
            // Determine whether to show a full star, a half star, or an empty star based on the rating
            val isFull = i <= floor(ratingState.value)
            // ratingState here comes only from the initial rating and later touches. This
            // composable has no effect that copies a new rating in.
            val isHalf = i.toDouble() == ceil(ratingState.value) && ratingState.value % 1 != 0.0
            // Empty stars keep their drawable's own colours because their tint is Unspecified.
            // Full and half stars are tinted with secondaryColor.
            val imageRes = when {
                isFull -> R.drawable.ic_ratingbar_full // Full star
                isHalf -> R.drawable.ic_rank_half // Half star
                else -> R.drawable.ic_rank_empty_primary // Empty star
            }

            // Star image component
            val image = painterResource(imageRes)

            // Modifier for each star with animated size
            val imageModifier = Modifier
                .width(animateSize)
                .height(animateSize)

            // Touch handler for this star, kept across recompositions
            val onStarTouch: (MotionEvent) -> Boolean = remember(
                isfixed,
                selected,
                ratingState,
                i,
                ratingNumber
            ) {
                {
                    if (isfixed) {
                        // Handle touch events on the rating bar
                        when (it.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // On press all stars spring from 24 dp to 26 dp. A damping ratio
                                // of 0.5 lets the size overshoot before it settles.
                                selected.value = true
                                ratingState.value = i.toDouble()
                                ratingNumber(i.toDouble())
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                // Release returns the stars to 24 dp. The rating chosen on press
                                // is kept.
                                selected.value = false
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
            }

            // Display the star icon with the corresponding image and interaction modifiers
            Icon(
                painter = image,
                contentDescription = "star",
                modifier = imageModifier.pointerInteropFilter(onTouchEvent = onStarTouch),
                tint = if (!isFull && !isHalf) Color.Unspecified else secondaryColor
            )
        }
    }
}
