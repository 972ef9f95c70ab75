/*
 * Renders one review media thumbnail as a 64 by 64 dp image inside a full-width row aligned to the
 * top start. The url comes from the nullable media, so a null media passes a null url. The image
 * loader is taken from the review view model, and tapping the image runs the caller's
 * onItemClicked.
 */
package com.kr.ui_productdetails.ui.review.reviewlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.Media
import com.kr.components.CustomReusableImage
import com.kr.ui_productdetails.ui.review.ReviewViewModel

@Composable
fun MediaItem(media: Media?, onItemClicked: () -> Unit, reviewViewModel: ReviewViewModel) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
         verticalAlignment = Alignment.Top
    ) {
        CustomReusableImage(context,modifier = Modifier
            .height(64.dp)
            .width(64.dp)
            .clickable { onItemClicked() }, url = media?.url, reviewViewModel.imageLoader)
    }
}
