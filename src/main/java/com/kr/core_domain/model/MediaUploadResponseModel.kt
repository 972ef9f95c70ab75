/*
 * Carries the fields of a media upload result; every field is nullable and defaults to null.
 */
package com.kr.core_domain.model

data class MediaUploadResponseModel(
    val downloadUrl: String? = null,
    val mime: String? = null,
    val url: String? = null,
    val uuid: String? = null,
    val code: String? = null
)
