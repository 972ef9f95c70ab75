/*
 * Shows a Coil image, optionally prefixed with the stored base URL, with placeholder and error
 * drawables. rememberUserPreference gets UserPreference through a Hilt entry point.
 * CustomReusableImage builds one request only to read the painter's state, which picks the content
 * scale. It then builds a second request that SubcomposeAsyncImage displays.
 */
package com.kr.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.EntryPointAccessors

@Composable
fun rememberUserPreference(): UserPreference {
    val context = LocalContext.current.applicationContext
    // remember has no keys, so the entry point lookup runs once while this composable stays in the
    // composition.
    return remember {
        EntryPointAccessors.fromApplication(
            context,
            UserPreferenceInit::class.java
        ).userPreference()
    }
}

@Composable
fun CustomReusableImage(
    context: Context, modifier: Modifier, url: Any?,
    imageLoader: ImageLoader,
    contentScale: ContentScale = ContentScale.FillWidth,
    errorContentScale : ContentScale= ContentScale.None,
    colorFilter: ColorFilter? = null,
    isSmallImage: Boolean? = false,
    isNeedBaseUrl: Boolean? = true,
) {
    val userPreference = rememberUserPreference()
    // The first composition builds the request before the stored base URL is read; each emission
    // recomposes and rebuilds both requests.
    val baseUrl = userPreference.getBaseUrl().collectAsState(initial = "")
    val painterRequest = ImageRequest.Builder(context)
        .error(R.drawable.ic_logo_error)
        .placeholder(R.drawable.ic_logo_placeholder_yellow)
        .crossfade(true)
        .data(
            if (isNeedBaseUrl == true) baseUrl.value + url
            else url
        )
        .size(Size.ORIGINAL)
        .build()
    val painter = rememberAsyncImagePainter(model = painterRequest, imageLoader = imageLoader)
    val isError = painter.state is AsyncImagePainter.State.Error
    val resultedContentScale =
        if (isError || painter.state is AsyncImagePainter.State.Loading) errorContentScale
        else contentScale
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context)
            .data(
                if (isNeedBaseUrl == true) baseUrl.value + url
                else url
            )
            .crossfade(true)
            .build(),
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = if (isSmallImage == true && (isError || painter.state is AsyncImagePainter.State.Loading))
            ContentScale.FillBounds
        else resultedContentScale,
        colorFilter = colorFilter,
        loading = {
            Image(
                painter = painterResource(id = R.drawable.ic_logo_placeholder_yellow),
                contentDescription = null
            )
        },
        error = {
            Image(
                painter = painterResource(id = R.drawable.ic_logo_error),
                contentDescription = null,
                modifier = modifier
            )
        }
    )
}
