/*
 * Renders one review as a full-width vertical card: a star rating, an author and time row, a
 * headline, an expandable comment and an optional horizontal strip of media thumbnails. Each
 * missing field simply drops its element, except the rating, which shows as 0.0. Tapping the card
 * and tapping any thumbnail both call the same onItemClicked, and reviewViewModel is only passed
 * on to MediaItem.
 */
package com.kr.ui_productdetails.ui.review.reviewlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.Review
import com.kr.components.ui.theme.indicator
import com.kr.components.ui.theme.primaryColor
import com.kr.components.util.calculateTimeDifference
import com.kr.ui_productdetails.ui.components.ExpandedText
import com.kr.ui_productdetails.ui.components.RatingBar
import com.kr.ui_productdetails.ui.review.ReviewViewModel

@Composable
fun ReviewsItems(
    review: Review,
    isfixed: Boolean,
    onItemClicked: () -> Unit,
    reviewViewModel: ReviewViewModel
) {
    val context = LocalContext.current
    val modifier = Modifier
    // clickable is on the whole Column, so a tap anywhere in the card, including the rating bar,
    // calls onItemClicked.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClicked() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // padding(5.dp) on every side of an empty Spacer gives it a 10dp by 10dp size, so each
        // such spacer adds 10dp of gap.
        Spacer(modifier = modifier.padding(5.dp))
        // The trailing lambda passed to RatingBar is empty, so nothing here reacts to it.
        RatingBar(
            modifier = modifier,
            rating = review.rating ?: 0.0,
            ratbarAlignment = Arrangement.Start,
            isfixed = isfixed
        ) {}
        Spacer(modifier = modifier.padding(5.dp))
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            review.alias?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.titleSmall,
                    color = primaryColor
                )
            }
            // This spacer stays even when alias or date is null.
            Spacer(modifier = modifier.padding(5.dp))
            review.date?.let {
                Text(
                    text = context.calculateTimeDifference(it),
                    style = MaterialTheme.typography.titleSmall,
                    color = indicator
                )
            }
        }
        // The headline is capped at two lines, and Text's default overflow clips any longer text.
        review.headline?.let {
            Text(
                text = it,
                modifier = modifier,
                style = MaterialTheme.typography.titleSmall,
                color = primaryColor,
                maxLines = 2
            )
        }
        review.comment?.let {
            ExpandedText(text = it)

        }
        Spacer(modifier = modifier.padding(5.dp))
        // The strip appears only when medias is non-null and non-empty. Its scroll state is
        // remembered inside this branch, so it starts over if the list empties and later returns.
        review.medias?.let { mediaList ->
            if (mediaList.isNotEmpty()) {
                val itemState = rememberLazyListState()
                LazyRow(
                    modifier = modifier
                        .height(80.dp)
                        .wrapContentWidth(),
                    state = itemState
                ) {
                    // No keys are given, so items are identified by their position in mediaList.
                    items(mediaList.size) { index ->
                        MediaItem(
                            mediaList[index],
                            { onItemClicked() },
                            reviewViewModel
                        )
                    }
                }
                // This closing 10dp gap is added only when the strip is shown.
                Spacer(modifier = modifier.padding(5.dp))
            }
        }

    }
    }
