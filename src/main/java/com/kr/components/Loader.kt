/*
 * Draws a full-screen loading overlay with the app's animated logo, and composes nothing at all
 * while show is false.
 */
package com.kr.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.kr.components.ui.theme.loaderBackground

/**
 * Covers its parent with the animated logo while show is true and takes the touches meant for the
 * content underneath. imageLoader must decode the animated logo.
 */
@Composable
fun Loader(
    context: Context,
    imageLoader: ImageLoader,
    show: Boolean = true,
    backgroundColor: Color = loaderBackground
) {
    if (show) {
        // fillMaxSize covers the whole parent. The empty pointerInput gives the overlay a hit
        // target, so taps land on it rather than on the content beneath.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .pointerInput(Unit) {},
            contentAlignment = Alignment.Center
        ) {
            // Size.ORIGINAL decodes the logo at its own pixel size, and crossfade fades it in once
            // it has loaded.
            val imageRequest =
                ImageRequest.Builder(context).data(R.raw.animated_logo).size(Size.ORIGINAL).crossfade(true).build()
            // ContentScale.Fit scales the decoded logo down or up to fit the box without cropping.
            Image(
                painter = rememberAsyncImagePainter(imageRequest, imageLoader = imageLoader),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}
