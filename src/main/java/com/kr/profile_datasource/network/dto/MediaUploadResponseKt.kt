/*
 * Maps a decoded upload response to the domain model, keeping five of its fields.
 */
@file:JvmName("MediaUploadResponseKt")

package com.kr.profile_datasource.network.dto

import com.kr.profile_domain.model.MediaUploadResponseModel

fun MediaUploadResponse.toMediaUpload(): MediaUploadResponseModel {
    // The arguments are positional, so their order must match the model constructor's parameter
    // order.
    return MediaUploadResponseModel(downloadUrl, mime, url, uuid, code)

}
