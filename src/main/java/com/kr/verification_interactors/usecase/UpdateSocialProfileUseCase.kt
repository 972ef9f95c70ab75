/*
 * Wraps the repository's social-profile update in a cold Flow. Each collection emits Loading, runs
 * one repository call and emits at most one mapped Resource. On success the network data is
 * converted with toUpdateSocialProfileResponse, so collectors receive the domain response model
 * rather than the transport object.
 */
package com.kr.verification_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.authentication_domain.model.UpdateSocialProfileResponseModel
import com.kr.verification_datasource.network.VerificationRepoImp
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.verification_datasource.network.dto.completedata.toUpdateSocialProfileResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateSocialProfileUseCase @Inject constructor(
    private val repository: VerificationRepoImp
) {
    operator fun invoke(request: CompleteSocialProfileRequest): Flow<Resource<UpdateSocialProfileResponseModel>> = flow {
        emit(Resource.Loading())

        when (val resource = repository.updateSocialProfile(request)) {
            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                // A null body yields a default-constructed UpdateSocialProfileResponseModel, so
                // the Success payload is never null. A repository Loading result gives a second
                // Loading emission.
                emit(Resource.Success(resource.data?.toUpdateSocialProfileResponse() ?: UpdateSocialProfileResponseModel()))
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }
    }
}
