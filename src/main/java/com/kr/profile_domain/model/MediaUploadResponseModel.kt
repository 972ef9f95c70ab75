/*
 * Holds download URL, URL, MIME type, UUID and code strings, each nullable and null by default.
 */
package com.kr.profile_domain.model

data class MediaUploadResponseModel(
    val downloadUrl: String? = null,
    val mime: String? = null,
    val url: String? = null,
    val uuid: String? = null,
    val code: String? = null,
)
