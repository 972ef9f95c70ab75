/*
 * Wraps one profile photo upload in a cold Flow: it emits Loading, calls the repository once per
 * collection, then re-emits the result with any null payload replaced by an empty default.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.UploadProfilePhotoRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class UploadProfilePhotoUseCase @Inject constructor(
    private val uploadProfilePhotoRepoImp: ProfileInfoRepoImp,
) {
    operator fun invoke(uploadProfilePhoto: UploadProfilePhotoRequestModel): Flow<Resource<ResponseBody>> =
        flow {
            emit(Resource.Loading())
            // A repository Loading result produces a second Loading in a row. Any Resource subtype
            // not listed here is ignored, so the flow then completes after the first Loading.
            when (val result = uploadProfilePhotoRepoImp.uploadProfilePhoto(uploadProfilePhoto)) {
                is Resource.Loading -> emit(Resource.Loading())

                is Resource.Success -> {
                    // A null success body becomes an empty ResponseBody with no media type, so
                    // collectors never receive Success with null data.
                    val model = result.data ?: ResponseBody.create(null, "")

                    emit(Resource.Success(model))
                }

                is Resource.ErrorArray -> {
                    val model = result.errorArray ?: ErrorResponse()

                    emit(Resource.ErrorArray(model))
                }

                is Resource.ErrorString -> {
                    val model = result.errorString ?: ""
                    emit(Resource.ErrorString(model))
                }
                else -> {}
            }
        }
}
