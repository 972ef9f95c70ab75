/*
 * Outcome of a media upload: the uploaded media's URL, or the exception.
 */
package com.sinch.chat.sdk.data.models.results

sealed class UploadMediaResult {
    class Success(val uploadedMediaUrl: String) : UploadMediaResult()
    class Error(val error: Exception) : UploadMediaResult()
}
