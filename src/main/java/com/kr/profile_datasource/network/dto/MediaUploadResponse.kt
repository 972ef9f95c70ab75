/*
 * Response body for a media upload, decoded by a Moshi-generated adapter. Each field is a nullable
 * string that defaults to null, so a key missing from the JSON decodes to null instead of failing.
 */
package com.kr.profile_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Of these fields, toMediaUpload passes on only downloadUrl, mime, url, uuid and code.
 */
@JsonClass(generateAdapter = true)
data class MediaUploadResponse(
    @Json(name = "altText")
    val altText: String? = null,
    @Json(name = "catalogId")
    val catalogId: String? = null,
    @Json(name = "catalogVersion")
    val catalogVersion: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "downloadUrl")
    val downloadUrl: String? = null,
    @Json(name = "mime")
    val mime: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null
)
