package com.kr.aldawaa.screen.prescription

import android.net.Uri

// Default callback for file path URIs; ignores the URI.
@Suppress("unused")
private object FilePathUriNoOp : (Uri) -> Unit {
    /**
     * Returns Unit at once; the URI is never read or opened.
     */
    override fun invoke(uri: Uri): Unit = Unit
}
