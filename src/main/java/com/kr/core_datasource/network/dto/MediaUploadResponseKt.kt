/*
 * Copies the five upload fields the domain model uses, passing nulls through unchanged.
 */
package com.kr.core_datasource.network.dto

import com.kr.core_domain.model.MediaUploadResponseModel

fun MediaUploadResponse.toMediaUpload(): MediaUploadResponseModel{
    return MediaUploadResponseModel(
        downloadUrl = this.downloadUrl,
        mime = this.mime,
        url = this.url,
        uuid = this.uuid,
        code = this.code
        )
}
