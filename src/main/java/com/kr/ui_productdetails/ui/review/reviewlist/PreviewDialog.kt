/*
 * Shows a single review in a modal dialog: a large image of the selected media, a scrollable
 * column of tappable thumbnails, then rating, alias and date, headline and comment. PreviewDialog
 * owns a remembered boolean that keeps the dialog composed, and DialogContent receives that state
 * and clears it from its back button. The selected image is tracked by the view model's
 * imageIndex. Thumbnail clicks write it and the large image reads it, so a click recomposes the
 * large image.
 */
package com.kr.ui_productdetails.ui.review.reviewlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.R
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.kr.component_domain.model.product.Review
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.indicator
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_productdetails.ui.components.ExpandedText
import com.kr.ui_productdetails.ui.components.RatingBar
import com.kr.ui_productdetails.ui.review.ReviewViewModel

// Close icon shown in the preview dialog
internal val closeIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_close_grey), contentDescription = "")
}

/**
 * Shown only while its remembered flag is true, and the flag starts true, so the dialog appears on
 * first composition. Tapping outside is disabled. A dismiss request clears the flag without
 * calling cancel, whereas the back button inside the content does both.
 */
@Composable
fun PreviewDialog(
    viewModel: ReviewViewModel,
    review: Review,
    cancel: () -> Unit
) {
    val context = LocalContext.current.applicationContext
    val dialogState = remember { mutableStateOf(true) }
    if (dialogState.value) {
        Dialog(
            onDismissRequest = { dialogState.value = false },
            properties = DialogProperties(
                dismissOnClickOutside = false
            )
        ) {
            DialogContent(viewModel, review, context, dialogState, cancel)
        }
    }
}

/**
 * Lays out the review top to bottom in a rounded surface, and leaves out each optional review
 * field that is null.
 */
@Composable
fun DialogContent(
    viewModel: ReviewViewModel,
    item: Review,
    context: Context,
    dialogState: MutableState<Boolean>,
    cancel: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(20.dp),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
             // Clears the flag first so the dialog leaves composition, then notifies the caller
             // through cancel.
             IconButton(
                 onClick = {
                     dialogState.value = false
                     cancel.invoke()
                 }
             ) {
                 Icon(imageVector = Icons.Rounded.ArrowBack, contentDescription = "Back button")
             }

            // A null or empty media list shows neither the large image nor the thumbnails; the
            // null from the empty branch is discarded.
            item.medias?.let {media->
                if (media.isEmpty()) null
                else {
                    // Reads the entry at the view model's imageIndex, so imageIndex is expected to
                    // be a valid position in media. For example, after a tap on the second
                    // thumbnail it is 1 and the second url is shown.
                    CustomReusableImage(
                        context = context,
                        modifier = Modifier
                            .height(185.dp)
                            .width(217.dp)
                            .padding(bottom = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        url = media[viewModel.imageIndex.value].url,
                        imageLoader = viewModel.imageLoader,
                        contentScale = ContentScale.FillBounds
                    )
                    // Remembered so the thumbnail list keeps its scroll position across the
                    // recompositions that a new selection triggers.
                    val state = rememberLazyListState()
                    // Fixed at 80 dp high, so with 64 dp thumbnails one full thumbnail and part of
                    // the next are visible and the rest scroll.
                    LazyColumn(
                        modifier = Modifier
                            .height(80.dp)
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally),
                        state = state,
                        ) {
                        // Each item captures its own index from itemsIndexed, so a click writes
                        // that item's position into imageIndex.
                        itemsIndexed(media) { index, item ->
                            MediaItem(
                                media = item,
                                onItemClicked = {
                                    viewModel.imageIndex.value = index
                                },
                                viewModel
                            )
                        }
                    }
                    }
            }

            // An absent rating hides the bar, and the bar is given an empty ratingNumber slot.
            item.rating?.let {
                RatingBar(
                    modifier = Modifier,
                    rating = it,
                    ratbarAlignment = Arrangement.Start,
                    isfixed = false,
                    ratingNumber = {}
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                item.alias?.let {
                    Text(
                        text = it,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                // Applying padding(5.dp) to an otherwise empty Spacer gives it 10 dp in each
                // direction, which is the gap between alias and date.
                Spacer(modifier = Modifier.padding(5.dp))
                item.date?.let {
                    Text(
                        text = it,
                        color = indicator,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }

            // The headline is capped at two lines, while the comment below goes through
            // ExpandedText.
            item.headline?.let {
                Text(
                    text = it,
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 2
                )
            }
           item.comment?.let {
                ExpandedText(text = it)
            }
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}
