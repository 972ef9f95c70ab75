/*
 * Shows one decorative drawable stretched to the full available width, with its height following
 * the picture's aspect ratio.
 */
package com.kr.ui_services.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.kr.ui_services.R

/**
 * The health services hub's header picture, across the list's width.
 */
@Composable
fun AppHeaderImage() {
    // A null contentDescription lets accessibility services skip the picture.
    Image(
        painter = painterResource(R.drawable.ic_healthservice),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
