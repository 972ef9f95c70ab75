/*
 * Shows the animated logo over a full-screen dialog while isLoading is true, and nothing while it
 * is false. The caller supplies both the flag and the ImageLoader, so which logo formats decode
 * depends on how that loader was built.
 */
package com.kr.components.loader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.kr.components.R
import com.kr.components.ui.theme.loaderBackground

@Composable
fun PopupLoader(isLoading: Boolean = false, imageLoader: ImageLoader) {
    // The request's context is taken from the composition.
    val context = LocalContext.current

    if (isLoading) {
        // The dialog opens its own window above the app. onDismissRequest does nothing, so back
        // presses cannot close it and only a false isLoading removes it. usePlatformDefaultWidth =
        // false lets the content span the full window width.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(loaderBackground)
                    .pointerInput(Unit) {
                        // Consume touch events to block interactions
                    },
                contentAlignment = Alignment.Center
            ) {
                // The logo is decoded at full size, then drawn into a fixed 60 by 130 dp box.
                // FillHeight scales it to 130 dp tall and keeps its aspect ratio.
                val imageRequest =
                    ImageRequest.Builder(context).data(R.raw.animated_logo).size(Size.ORIGINAL).crossfade(true).build()
                // Loader Image centered
                Image(
                    painter = rememberAsyncImagePainter(imageRequest, imageLoader = imageLoader),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp,130.dp)
                        .background(Color.Transparent),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}
