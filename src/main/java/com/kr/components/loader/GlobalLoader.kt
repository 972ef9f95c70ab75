/*
 * Shows a full-screen overlay with the animated logo while the shared LoaderManager.isLoading flag
 * is true, and draws nothing while it is false. The overlay fills whatever space its caller gives
 * it.
 */
package com.kr.components.loader

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.kr.components.R
import com.kr.components.ui.theme.loaderBackground

@Composable
fun GlobalLoader(context: Context) {
    // collectAsState recomposes this function on each new flag value, so any
    // LoaderManager.showLoader call toggles the overlay.
    val isLoading by LoaderManager.isLoading.collectAsState()

    // Remembered without keys, so the loader and its decoders are built once while this call stays
    // in composition, and a later context is ignored.
    val imageLoader = remember { ImageLoader.Builder(context)
            .crossfade(true)
            .components {
                // Lets this loader decode SVG files and, through the platform ImageDecoder,
                // animated images.
                add(SvgDecoder.Factory())
                add(ImageDecoderDecoder.Factory())
            }
            .build()
    }

    if (isLoading) {
        Box(
            modifier = Modifier
                .background(loaderBackground)
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Consume touch events to block interactions
                },
            contentAlignment = Alignment.Center
        ) {
            // Size.ORIGINAL decodes the logo at its own pixel size rather than scaling it to the
            // layout.
            val imageRequest =
                ImageRequest.Builder(context).data(R.raw.animated_logo).size(Size.ORIGINAL).crossfade(true).build()
            // Loader Image centered
            Image(
                painter = rememberAsyncImagePainter(imageRequest, imageLoader = imageLoader),
                contentDescription = null,
                modifier = Modifier
                    .background(Color.Transparent),
                contentScale = ContentScale.Fit
            )
        }
    }
}
