/*
 * Wraps the repository's media upload in a cold Flow that emits one Resource mirroring the
 * repository's result, with null payloads replaced by defaults.
 */
package com.kr.core_interactors.usecase.uploadImages

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_domain.model.MediaUploadResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

class MediaUploadeUseCase @Inject constructor(private val mediaUploadeRepImp: CoreRepoImp) {
    operator fun invoke(
        folder: String,
        mediaType: String,
        mime: String,
        file: MultipartBody.Part?
    ): Flow<Resource<MediaUploadResponseModel>> = flow {
        // The upload runs again on each collection, and Loading is emitted only if the repository
        // returns it. Null data becomes a default MediaUploadResponseModel(), and null errors
        // become defaults too. Any other Resource subtype emits nothing, so the flow completes
        // empty.
        when (val result = mediaUploadeRepImp.mediaUpload(folder, mediaType, mime, file)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(result.data ?: MediaUploadResponseModel()))
            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(
                    result.errorArray ?: ErrorResponse()
                )
            )
            is Resource.ErrorString -> emit(
                Resource.ErrorString(
                    result.errorString ?: ""
                )
            )
            else -> {}
        }
    }
}
