// Stand-in for the PDF reader library's ResourceType (com.fenrimex.bouquet, renamed, not in the tree): where a PDF comes from.
package com.fenrimex.bouquet

import android.net.Uri

sealed class ResourceType {
    data class Local(val uri: Uri) : ResourceType()
    data class Remote(val url: String) : ResourceType()
    data class Base64(val file: String) : ResourceType()
}
