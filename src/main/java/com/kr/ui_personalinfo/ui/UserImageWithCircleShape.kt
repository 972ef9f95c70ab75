package com.kr.ui_personalinfo.ui

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.kr.ui_personalinfo.R

/**
 * The user's photo in a circle: the media path under the base URL, the default avatar while it
 * loads, when it fails or when there is no photo.
 */
@Composable
internal fun UserImageWithCircleShape(
    userImg: String,
    baseUrl: String,
    modifier: Modifier = Modifier
) {
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(if (userImg.isNotEmpty()) baseUrl + userImg else "")
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .build()
        ),
        contentDescription = "userImg",
        modifier = modifier
            .size(60.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

/** Names the method that calls it, for log lines. */
internal class VariableFunctions {
    fun getCurrentMethodName(): String = Thread.currentThread().stackTrace.getOrNull(3)?.methodName.orEmpty()
}

/** Logs where a view is drawn and what it shows, so a failing image can be traced. */
internal fun Modifier.exceptionLogInfo(className: String, method: String, plus: String): Modifier {
    Log.v(className, "$method: $plus")
    return this
}
