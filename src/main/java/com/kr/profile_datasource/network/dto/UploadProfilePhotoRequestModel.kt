/*
 * Request body for a profile photo upload, describing the image by url, format and code. Each
 * field is nullable and defaults to null.
 */
package com.kr.profile_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadProfilePhotoRequestModel(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "format")
    val format: String? = null,
    @Json(name = "code")
    val code: String? = null
)
