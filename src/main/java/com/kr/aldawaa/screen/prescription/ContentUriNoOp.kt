package com.kr.aldawaa.screen.prescription

import android.net.Uri

// Default callback for content URIs; ignores the URI.
@Suppress("unused")
private object ContentUriNoOp : (Uri) -> Unit {
    /**
     * Any URI is dropped with no effect and no error.
     */
    override fun invoke(uri: Uri) = Unit
}
