/*
 * Uploads one optional multipart file part through the repository, together with its folder, media
 * type and MIME string, and exposes the outcome as a cold flow of Resource values. Unlike the
 * other use cases here, it emits no Loading before the call, so collectors see only the mapped
 * result.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.MediaUploadResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class MediaUploadeUseCase @Inject constructor(
    private val mediaUploadeRepImp: ProfileInfoRepoImp
) {

    operator fun invoke(folder: String, mediaType: String, mime: String, file: MultipartBody.Part?): Flow<Resource<MediaUploadResponseModel>>  = flow {
        val response = mediaUploadeRepImp.mediaUpload(folder, mediaType, mime, file)
        // A null success body becomes a default MediaUploadResponseModel, and a null error becomes
        // an empty ErrorResponse or string; any unlisted Resource kind emits nothing.
        when (response) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data?: MediaUploadResponseModel()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            else -> {}
        }
    }

}
