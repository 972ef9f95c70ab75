/*
 * Shows a dimmed full-screen overlay with a centered animated image while a loading flag is set.
 * The image comes from a fixed remote GIF drawn through CustomReusableImage. RenderImage is a
 * general helper. It builds a Coil image request for any data model and draws it with an
 * asynchronous painter. Both functions take an ImageLoader from the caller, so how images are
 * fetched, cached and decoded depends on that loader.
 */
package com.kr.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.kr.components.ui.theme.opacityBlackColor

@Composable
fun CustomProgressbar(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader
) {

    val context = LocalContext.current

    // When isLoading is false nothing is emitted, so the overlay leaves the layout entirely
    // instead of just becoming invisible.
    if (isLoading) {


        // Filling the whole area and painting a semi-opaque background dims everything beneath the
        // spinner.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(opacityBlackColor)
        )
        {
            CustomReusableImage(
                context = context,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(10.dp)
                    .fillMaxSize(),
                url = "https://media.giphy.com/media/cfuL5gqFDreXxkWQ4o/giphy.gif",
                imageLoader = imageLoader
            )

        }

    }
}

@Composable
fun RenderImage(
    url: Any?,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader,
    contentDescription: String?,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {

    val context = LocalContext.current
    // Size.ORIGINAL loads the image at its own pixel dimensions instead of scaling to the
    // composable's bounds, which can use more memory for large images.
    val imageRequestBuilder = ImageRequest.Builder(context).data(url).apply {
        size(Size.ORIGINAL) // Set the target size to load the image at.
    }


    // The painter starts empty and redraws once the asynchronous load finishes, with no
    // placeholder configured.
    Image(
        painter = rememberAsyncImagePainter(model = imageRequestBuilder.build(), imageLoader),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
