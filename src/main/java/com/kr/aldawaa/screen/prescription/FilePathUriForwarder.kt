package com.kr.aldawaa.screen.prescription

import android.net.Uri

// Passes the resolved URI on to the image callback.
@Suppress("unused")
private class FilePathUriForwarder(private val onImageUri: (Uri) -> Unit) : (Uri) -> Unit {
    /**
     * Calls onImageUri at once with the same Uri; its exceptions reach the caller.
     */
    override fun invoke(uriTo: Uri) = onImageUri(uriTo)
}
